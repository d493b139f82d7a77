/*
 * Event for asking about and returning one device's group. The request form holds only an int
 * device number, and the reply form holds the DeviceGroupItem as the base event's data. getType
 * narrows the stored enum back to Type.
 */
package com.ht.connected.home.mobile.presentation.device_detail.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;

/**
 * Asks the dashboard for a device's group item (GET_GROUP_DATE with the device number) and carries
 * the answer back (UPDATE_GROUP_DATE with the group item).
 */
public class DeviceUpdateDataEvent extends BaseEvent<DeviceGroupItem> {
    private int deviceNo;

    /**
     * Carries a group item; deviceNo stays 0.
     */
    public DeviceUpdateDataEvent(Enum type, DeviceGroupItem groupItem) {
        super(type, groupItem);
    }

    /**
     * Carries only the device number, with no group item payload.
     */
    public DeviceUpdateDataEvent(Enum type, int deviceNo) {
        super(type);
        this.deviceNo = deviceNo;
    }

    @Override
    public Type getType() {
        // The cast holds only when the event was built with a Type constant; the constructors
        // accept any Enum, so an event built with another enum throws ClassCastException here.
        return (Type) super.getType();
    }

    public int getDeviceNo() {
        return deviceNo;
    }

    public enum Type {
        GET_GROUP_DATE, UPDATE_GROUP_DATE
    }
}
