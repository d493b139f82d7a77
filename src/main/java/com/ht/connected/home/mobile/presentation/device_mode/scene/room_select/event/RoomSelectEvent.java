/*
 * Event posted when a room row is clicked. It carries the clicked RoomItem as its data, plus the
 * row's adapter position so subscribers can tell which row it came from.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;

public class RoomSelectEvent extends BaseEvent<RoomItem> {
    private int position;
    public RoomSelectEvent(Enum eventType, RoomItem data, int position) {
        super(eventType, data);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
