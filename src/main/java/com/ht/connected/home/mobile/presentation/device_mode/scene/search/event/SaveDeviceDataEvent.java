/*
 * Event carrying a DeviceGroupItem plus an action enum; getType casts the stored action to this
 * class's Action, so building it with any other enum makes getType throw ClassCastException.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;

public class SaveDeviceDataEvent extends BaseEvent<DeviceGroupItem> {
    public SaveDeviceDataEvent(Enum action, DeviceGroupItem in) {
        super(action, in);
    }

    @Override
    public Action getType() {
        return (Action) super.getType();
    }

    public enum Action {
        SAVE_DEVICE_DATA
    }
}
