/*
 * Carries a clicked RoomOptionItem and its adapter position through BaseEvent. getType casts the
 * stored type to EventType, so an event built with another enum throws ClassCastException when its
 * type is read.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem;

/**
 * RoomClickEvent는 사용자가 선택한 방에 대한 클릭 이벤트를 처리하는 데 사용되는 이벤트입니다.
 */
public class RoomClickEvent extends BaseEvent<RoomOptionItem> {

    /**
     * Public and mutable; it stays 0 unless the three-argument constructor sets it.
     */
    public int position;

    public enum EventType {
        ROOM_CLICK,
        ROOM_SAVE_ENABLE,
        ROOM_SAVE_DISEABLE,
        ROOM_KEYBOARD_HIDE
    }

    public RoomClickEvent(Enum type) {
        super(type);
    }

    public RoomClickEvent(Enum type, RoomOptionItem roomItem, int position) {
        super(type, roomItem);
        this.position = position;
    }

    @Override
    public EventType getType() {
        return (EventType) super.getType();
    }
}
