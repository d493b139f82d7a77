/*
 * Event for reading or updating group data, carrying either a DeviceGroupItem payload or a list
 * position.
 */
package com.ht.connected.home.mobile.presentation.device_detail.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;

public class GroupDateEvent extends BaseEvent<DeviceGroupItem> {
     /**
      * This stays 0 when the DeviceGroupItem constructor is used.
      */
     int position;

    public GroupDateEvent(Enum action, DeviceGroupItem groupData) {
        super(action, groupData);
    }

    public GroupDateEvent(Enum action, int position) {
        super(action);
        this.position = position;
    }

    /**
     * Casts the stored action, so an event built with an enum other than GroupDateAction throws
     * ClassCastException here.
     */
    @Override
    public GroupDateAction getType() {
        return (GroupDateAction) super.getType();
    }

    public int getPosition() {
        return position;
    }

    public static enum GroupDateAction{
        GET_GROUP_DATE, UPDATE_GROUP_DATE
    }
}
