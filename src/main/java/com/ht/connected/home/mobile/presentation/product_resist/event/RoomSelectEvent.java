/*
 * Event carrying the room item picked during registration. getType casts the base type to
 * RoomSelectAction, so the event must be created with that enum.
 */
package com.ht.connected.home.mobile.presentation.product_resist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;

public class RoomSelectEvent extends BaseEvent<RoomItem> {

    public RoomSelectEvent(Enum<?> ordinal, RoomItem roomItem) {
        super(ordinal, roomItem);
    }

    @Override
    public RoomSelectAction getType() {
        return (RoomSelectAction) super.getType();
    }

    public enum RoomSelectAction {
        ROOMITEM_SELECTED
    }
}
