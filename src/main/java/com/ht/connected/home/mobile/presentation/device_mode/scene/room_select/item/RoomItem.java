/*
 * Data for one row in the room picker: either a real room (LIST_ROOM) or the trailing add-room
 * entry (ADD_ROOM), with a display name and a checked flag. The two static helpers set a row's
 * icon from its type and its background from an active flag.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

public class RoomItem {

    public enum RoomType{
        ADD_ROOM, // add item
        LIST_ROOM; // regular room
    }

    private Room room;
    private String roomName;
    /**
     * Defaults to ADD_ROOM, so an item becomes a room row only after setRoomType(LIST_ROOM).
     */
    private RoomType roomType = RoomType.ADD_ROOM;
    /**
     * Starts false, which is Java's default for boolean fields.
     */
    private boolean isChecked;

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

    public static void setRoomIcon(ImageView iconView, RoomType roomType) {
        // The room icon is the default, so LIST_ROOM keeps it and only ADD_ROOM swaps in the add
        // icon.
        int resId = R.drawable.commom_icon_room_active;
        // roomType must not be null, because switching on a null enum throws NullPointerException.
        switch (roomType) {
            case ADD_ROOM:
                resId = R.drawable.scenario_icon_btn_device_add;
                break;
            case LIST_ROOM:
                break;
            default:
                // Neither constant reaches this branch; it leaves the image unchanged.
                return;
        }
        iconView.setImageResource(resId);
    }

    public static void setSelectRoomBackground(FrameLayout iconBackground, boolean isActive) {
        if (isActive) {
            // The active state fills the background with the light pink color resource.
            iconBackground.setBackgroundColor(iconBackground.getContext().getResources().getColor(R.color.color_bg_light_pink));
        } else {
            // Resource id 0 removes the background.
            iconBackground.setBackgroundResource(0);
        }
    }
}
