package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

/**
 * The type Room event.
 */
public class RoomEvent extends BaseEvent<Room> {

    /**
     * The enum Room event type.
     */
    public enum RoomEventType {
        /**
         * Room clicked room event type.
         */
        ROOM_CLICKED,
        /**
         * Room delete clicked room event type.
         */
        ROOM_DELETE_CLICKED,
        /**
         * Room edit clicked room event type.
         */
        ROOM_EDIT_CLICKED,
        /**
         * Room add success room event type.
         */
        ROOM_ADD_SUCCESS,
        /**
         * Room list refresh room event type.
         */
        ROOM_LIST_REFRESH,
        /**
         * Room edit nickname room event type.
         */
        ROOM_EDIT_NICKNAME,
        /**
         * Room delete room event type.
         */
        ROOM_DELETE,
        /**
         * room select
         */
        ROOM_SELECT
    }

    /**
     * Set only by the (type, room, position) constructor. It stays 0 for the other two
     * constructors.
     */
    public int position;
    /**
     * Set only by the (type, roomItem) constructor. It is null otherwise.
     */
    public RoomItem roomItem;

    /**
     * Instantiates a new Room event.
     *
     * @param type the type
     */
    public RoomEvent(Enum type) {
        // Carries only the type. RoomAddTask posts ROOM_ADD_SUCCESS this way. Any enum is
        // accepted, not only RoomEventType.
        super(type);
    }

    /**
     * Instantiates a new Room event.
     *
     * @param type     the type
     * @param roomItem the room item
     */
    public RoomEvent(Enum type, RoomItem roomItem) {
        super(type);
        this.roomItem = roomItem;
    }

    /**
     * Instantiates a new Room event.
     *
     * @param type     the type
     * @param room     the room
     * @param position the position
     */
    public RoomEvent(Enum type, Room room, int position) {
        // The room goes to the base event, and roomItem stays null for this form.
        super(type, room);
        this.position = position;
    }

    /**
     * Gets position.
     *
     * @return the position
     */
    public int getPosition() {
        return position;
    }

    public RoomItem getRoomItem() {
        return roomItem;
    }

    @Override
    public RoomEventType getType() {
        return (RoomEventType) super.getType();
    }
}
