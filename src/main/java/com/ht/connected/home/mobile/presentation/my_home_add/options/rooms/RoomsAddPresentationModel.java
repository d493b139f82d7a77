package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomItem2;

import java.util.ArrayList;

public class RoomsAddPresentationModel extends BaseModel {

    /**
     * Null means no rooms were passed in. The fragment reads and replaces this field directly.
     */
    ArrayList<RoomItem2> roomsItems = null;

    public ArrayList<RoomItem2> getRoomsItems() {
        return roomsItems;
    }

    public void setRoomsItems(ArrayList<RoomItem2> roomsItems) {
        this.roomsItems = roomsItems;
    }
}
