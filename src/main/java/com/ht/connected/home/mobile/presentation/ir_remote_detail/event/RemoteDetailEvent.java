/*
 * Event sent over EventBus on the remote detail screen, carrying one EventType and an optional
 * payload, such as the Boolean expected with CUSTOM_REMOTE_EMPTY.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class RemoteDetailEvent extends BaseEvent<Object> {
    public enum EventType {
        MOVE_EDIT,
        MOVE_LEARN,
        MOVE_SETTING,
        CUSTOM_REMOTE_EMPTY     // 自訂遙控器是否為空
    }

    public RemoteDetailEvent(Enum eventType) {
        super(eventType);
    }

    public RemoteDetailEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
