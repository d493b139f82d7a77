/*
 * Wraps an IpcViewItem in a BaseEvent, and getType casts the stored type to this enum, whose only
 * value is MOVE_IPC_DETAIL.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem;

public class IpcEvent extends BaseEvent<IpcViewItem> {
    @Override
    public EventType getType() {
        return (EventType) super.getType();
    }

    public enum EventType {
        MOVE_IPC_DETAIL,
    }

    protected IpcEvent() {
        super(null);
    }
}
