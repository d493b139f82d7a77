/*
 * Builds RoomItem lists from a RoomList and finds items by room number. The three create methods
 * walk the rooms in order and wrap each in a RoomItem labelled with its nickname. They hold back
 * the room with roomNo -1, rename it to the localized empty-room label, and add it last only when
 * asked. createRoomItemsWithSelection also marks the chosen room checked, and createTypedRoomItems
 * returns the same items typed as RoomItem. Both find methods mark the matching room checked,
 * which changes Room objects shared with the caller's lists.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.helper;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import java.util.ArrayList;
import java.util.List;

public class RoomItemHelper {

    /**
     * Each element is cast to RoomItem, so any other item type throws ClassCastException; returns
     * the first item with roomNo -1 after checking its room, or null when there is none, including
     * on an empty list.
     */
    public static RoomItem findEmptyRoomItem(List<BaseCommonGroupItem> eraseList) {

        for (Object o : eraseList) {
            RoomItem eraseItem = (RoomItem)o;
            if (-1 == eraseItem.getRoomNo()) {
                eraseItem.getRoom().setChecked(true);
                return eraseItem;
            }

        }
        return null;
    }

    /**
     * When nothing matches, the result is a new placeholder with roomNo -1 and the empty-room
     * label; it has no Room and is not added to eraseList.
     */
    public static RoomItem findOrCreateRoomItem(Context context, List<BaseCommonGroupItem> eraseList, int roomNo) {

        for (Object o : eraseList) {
            RoomItem eraseItem = (RoomItem)o;
            if (roomNo == eraseItem.getRoomNo()) {
                eraseItem.getRoom().setChecked(true);
                return eraseItem;
            }

        }
        RoomItem roomItem = new RoomItem();
        roomItem.setRoomNo(-1);
        roomItem.setLabel(context.getString(R.string.room_registration_item_empty_room));
        return roomItem;
    }

    public static List<BaseCommonGroupItem> createRoomItems(Context context, RoomList roomList, boolean isIncludingEmptyRoom) {
        List<BaseCommonGroupItem> groupItems = new ArrayList<>();
        RoomItem emptyRoom = null;
        for (Room room : roomList.getRooms()) {
            RoomItem roomItem = new RoomItem();
            roomItem.setRoomNo(room.getRoomNo());
            roomItem.setLabel(room.getNickname());
            // Packs room number and item-type ordinal together: roomNo 5 with ordinal k gives 500
            // + k, and the empty room -1 gives -100 + k.
            roomItem.setDataIdentifyKey(roomItem.getRoomNo() * 100 + roomItem.getItemType().ordinal());

            roomItem.setRoom(room);

            // roomNo -1 is the empty room; it is held back and appended last on request
            if (room.getRoomNo() == -1) {
                // The nickname is changed on the shared Room itself, so anyone holding the
                // RoomList also sees the localized label.
                room.setNickname(context.getString(R.string.room_registration_item_empty_room));
                roomItem.setLabel(room.getNickname());
                emptyRoom = roomItem;
            } else {
                groupItems.add(roomItem);
            }
        }

        // If several rooms have roomNo -1, only the last one seen is kept, and it is dropped
        // unless isIncludingEmptyRoom is true.
        if (isIncludingEmptyRoom && emptyRoom != null) {
            groupItems.add(emptyRoom);
        }
        return groupItems;
    }

    public static List<BaseCommonGroupItem> createRoomItemsWithSelection(Context context, RoomList roomList, boolean isIncludingEmptyRoom, int selectedRoomNo) {
        List<BaseCommonGroupItem> groupItems = new ArrayList<>();
        RoomItem emptyRoom = null;
        for (Room room : roomList.getRooms()) {
            RoomItem roomItem = new RoomItem();
            roomItem.setRoomNo(room.getRoomNo());
            roomItem.setLabel(room.getNickname());
            roomItem.setDataIdentifyKey(roomItem.getRoomNo() * 100 + roomItem.getItemType().ordinal());
            roomItem.setRoom(room);

            // This check comes before the empty-room branch, so a selectedRoomNo of -1 checks the
            // empty room even when it is left out; rooms that don't match keep whatever checked
            // state they had.
            if (room.getRoomNo() == selectedRoomNo) {
                room.setChecked(true);
            }

            // roomNo -1 is the empty room; it is held back and appended last on request
            if (room.getRoomNo() == -1) {
                room.setNickname(context.getString(R.string.room_registration_item_empty_room));
                roomItem.setLabel(room.getNickname());
                emptyRoom = roomItem;
            } else {
                groupItems.add(roomItem);
            }
        }

        if (isIncludingEmptyRoom && emptyRoom != null) {
            groupItems.add(emptyRoom);
        }

        return groupItems;
    }

    /**
     * Same steps as createRoomItems, returned as List<RoomItem> for callers that need the concrete
     * type.
     */
    public static List<RoomItem> createTypedRoomItems(Context context, RoomList roomList, boolean isIncludingEmptyRoom) {
        List<RoomItem> groupItems = new ArrayList<>();
        RoomItem emptyRoom = null;
        for (Room room : roomList.getRooms()) {
            RoomItem roomItem = new RoomItem();
            roomItem.setRoomNo(room.getRoomNo());
            roomItem.setLabel(room.getNickname());
            roomItem.setDataIdentifyKey(roomItem.getRoomNo() * 100 + roomItem.getItemType().ordinal());

            roomItem.setRoom(room);

            // roomNo -1 is the empty room; it is held back and appended last on request
            if (room.getRoomNo() == -1) {
                room.setNickname(context.getString(R.string.room_registration_item_empty_room));
                roomItem.setLabel(room.getNickname());
                emptyRoom = roomItem;
            } else {
                groupItems.add(roomItem);
            }
        }

        if (isIncludingEmptyRoom && emptyRoom != null) {
            groupItems.add(emptyRoom);
        }
        return groupItems;
    }

}
