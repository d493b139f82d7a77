/*
 * Bus event the device row holders post on a trait click, carrying that view's Protocols; getType
 * narrows the action to ControlDeviceAction, so the action given must be one.
 */
package com.ht.connected.home.mobile.device.protocol.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

public class ControlDeviceEvent extends BaseEvent<Protocols> {

    public ControlDeviceEvent(Enum action, Protocols protocols) {
        super(action, protocols);
    }

    @Override
    public ControlDeviceAction getType() {
        return (ControlDeviceAction) super.getType();
    }

    public enum ControlDeviceAction {
        CONTROL_DEVICE_CLICKED
    }
}
