/*
 * Bus event carrying a device action and an optional untyped payload; DeviceActionType names the
 * actions, though either constructor accepts any enum value.
 */
package com.ht.connected.home.mobile.device.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class DeviceActionEvent extends BaseEvent<Object> {

    public DeviceActionEvent(Enum action) {
        super(action);
    }

    public DeviceActionEvent(Enum action, Object data) {
        super(action, data);
    }

    public enum DeviceActionType {
        IPC_CLICKED,
        EMERGENCY_CLICKED,
        EMERGENCY_STATUS,
        SHOW_IPC_STATUS,
        LABEL_MODIFY_CLICKED,
        LABEL_MODIFY_DOOR_LOCK_CLICKED,
        LABEL_MODIFY_PERIOD_CLICKED
    }
}
