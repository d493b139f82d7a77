/*
 * An event posted when a room row is tapped, carrying the room item and that row's adapter
 * position.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;

public class RoomClickEvent extends BaseEvent<RoomItem> {
    public enum RoomClickEventType {
        CLICKED_ITEM;
    }
    /**
     * The adapter position taken by RoomViewHolder at the moment of the tap, not the position at
     * bind time.
     */
    private int position;

    public RoomClickEvent(Enum eventType, RoomItem value, int position) {
        super(eventType, value);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public RoomClickEventType getType() {
        // As with the other events, this fails with ClassCastException if the event was built with
        // another enum type.
        return (RoomClickEventType) super.getType();
    }
}
