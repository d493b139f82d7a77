/*
 * Wraps a list of room options as BaseEvent data under a type.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem;

import java.util.ArrayList;

/**
 * RoomListSaveEvent는 사용자가 방 목록을 저장할 때 발생하는 이벤트를 처리하는 데 사용되는 이벤트입니다.
 */
public class RoomListSaveEvent extends BaseEvent<ArrayList<RoomOptionItem>> {

    public enum RoomListEventType {
        ROOM_LIST_SAVE
    }

    /**
     * Any enum is accepted here, but getType casts to RoomListEventType, so another enum throws
     * ClassCastException when the type is read.
     */
    public RoomListSaveEvent(Enum type, ArrayList<RoomOptionItem> arrayList) {
        super(type, arrayList);
    }

    @Override
    public RoomListEventType getType() {
        return (RoomListEventType) super.getType();
    }
}
