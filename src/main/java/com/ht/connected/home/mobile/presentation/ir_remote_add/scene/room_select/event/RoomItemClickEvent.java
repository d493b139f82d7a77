/*
 * Event that carries a clicked RoomItem as its contents, together with the adapter position of the
 * row that was clicked, for subscribers that need both.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;

public class RoomItemClickEvent extends BaseEvent<RoomItem> {
    private int position;

    public RoomItemClickEvent(Enum eventType, RoomItem contents, int position) {
        super(eventType, contents);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
