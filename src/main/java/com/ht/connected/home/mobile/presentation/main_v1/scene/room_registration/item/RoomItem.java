/*
 * Group-list item that carries one Room and its room number and tags itself as a ROOM_ITEM. It
 * also has a static helper that switches an ImageButton between a selected and an unselected icon.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item;

import android.widget.ImageButton;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

public class RoomItem extends BaseCommonGroupItem {
    public Room room;
    /**
     * Kept apart from room; RoomItemHelper uses -1 here for the empty room, and its placeholder
     * item has this set with no Room.
     */
    public int roomNo;

    public RoomItem() {

        // Set at construction so getItemType is never null here; RoomItemHelper builds
        // dataIdentifyKey from its ordinal.
        setItemType(BaseCommonGroupItem.ItemType.ROOM_ITEM);
    }

    public static void setMyHomeSelectedIcon(ImageButton imageButton, boolean isSelect) {

        if (isSelect) {
            imageButton.setImageDrawable(imageButton.getContext().getDrawable(R.drawable.myhome_listselect_active));
        } else {
            imageButton.setImageDrawable(imageButton.getContext().getDrawable(R.drawable.selector_btn_my_home_icon_slot_check));
        }
    }

    public Room getRoom() {
        return room;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }
}
