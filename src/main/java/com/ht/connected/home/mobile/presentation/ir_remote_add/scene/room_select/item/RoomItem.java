/*
 * Holds one entry of the room picker: an optional Room, the name shown, whether the entry is a
 * real room or the add-room entry, and a checked flag. Two static helpers set a row's icon from
 * the entry type and its background from the checked state.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

public class RoomItem {
    private Room room;
    private String roomName;
    /**
     * A new item counts as the add-room entry until setRoomType is called.
     */
    private RoomType roomType = RoomItem.RoomType.ADD_ROOM;
    private boolean isChecked;

    public enum RoomType {
        ADD_ROOM,
        LIST_ROOM
    }

    public static void setRoomIcon(ImageView _imageView, RoomType type) {
        // Switching on a null type throws NullPointerException, so type must be set. LIST_ROOM
        // gets the active room icon and ADD_ROOM the add-device icon.
        switch (type) {
            case LIST_ROOM:
                _imageView.setImageResource(R.drawable.commom_icon_room_active);
                break;

            case ADD_ROOM:
                _imageView.setImageResource(R.drawable.scenario_icon_btn_device_add);
                break;
        }
    }

    public static void setSelectRoomBackground(FrameLayout _frame, boolean type) {

        if (type) {
            _frame.setBackgroundColor(_frame.getContext().getResources().getColor(R.color.color_bg_light_pink));
        } else {
            // Resource id 0 removes the background rather than setting a color.
            _frame.setBackgroundResource(0);
        }

    }

    public Room getRoom() {
        return room;
    }

    public String getRoomName() {
        return roomName;
    }

    public RoomType getRoomType() {
        return roomType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }

}
