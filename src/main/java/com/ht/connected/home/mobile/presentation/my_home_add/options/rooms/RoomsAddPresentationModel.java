/*
 * Holds the room list that the activity fills from its intent and the fragment reads and edits
 * through the presenter. A null list tells the fragment to build its default rooms.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem;

import java.util.ArrayList;

public class RoomsAddPresentationModel extends BaseModel {

    ArrayList<RoomOptionItem> roomsItems = null;

    public ArrayList<RoomOptionItem> getRoomsItems() {
        return roomsItems;
    }

    public void setRoomsItems(ArrayList<RoomOptionItem> roomsItems) {
        this.roomsItems = roomsItems;
    }
}
