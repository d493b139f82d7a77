/*
 * Event reporting that a RoomItem was picked. ROOMITEM_SELECTED is the only type, and the single
 * constructor always attaches the item.
 */
package com.ht.connected.home.mobile.presentation.device_mode.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;

public class RoomItemEvent extends BaseEvent<RoomItem> {

    @Override
    public RoomItemEventType getType() {
        return (RoomItemEventType) super.getType();
    }

    public enum RoomItemEventType {
        ROOMITEM_SELECTED;
    }

    public RoomItemEvent(Enum type, RoomItem data) {
        super(type, data);
    }

}
