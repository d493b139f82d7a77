/*
 * Writes a RoomItem into an Android Parcel and rebuilds it, using an IdentityCollection so that an
 * instance met twice in one parcel is written once and read back as one shared object. write and
 * read must keep the same field order: identity key, checked flag, room type name, nested Room,
 * room name. The wrapper's writeToParcel and CREATOR each start a fresh IdentityCollection, so
 * this sharing holds only within a single parcel.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.Room$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoomItem$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem> {

    private com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem roomItem;

    public RoomItem$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem wrappedItem) {
        roomItem = wrappedItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(roomItem, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An item that is already registered is written as its key alone. If the first write put
        // it under key k, a second write of the same item emits only k and no fields.
        int identity = identityMap.getKey(item);
        if (identity != (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(item));
            // Encoded as 1 or 0; read treats only 1 as true.
            parcel.writeInt(item.isChecked() ? 1 : 0);
            com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType roomType = item.getRoomType();
            // The enum is stored by its constant name, and null is kept as a null string.
            parcel.writeString(roomType == null ? null : roomType.name());
            // The Room goes through the same identity map, so a Room shared by several items in
            // this parcel is written once.
            Room$$Parcelable.write(item.getRoom(), parcel, flags, identityMap);
            parcel.writeString(item.getRoomName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem getParcel() {
        return roomItem;
    }

    public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable[size];
        }
    };

    public static com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means the instance was already read from this parcel. A key that is still
        // only reserved belongs to an object under construction, so read throws instead of handing
        // back an incomplete object.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem) identityMap.get(identity);
        }
        // reserve a slot so that nested references to this instance can be detected
        int reservation = identityMap.reserve();
        com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem item = new RoomItem();
        identityMap.put(reservation, item);
        item.setChecked(parcel.readInt() == 1);
        String roomTypeName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the stored name matches no RoomType
        // constant.
        com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType roomType = roomTypeName == null ? null : Enum.valueOf(RoomItem.RoomType.class, roomTypeName);
        item.setRoomType(roomType);
        Room room = Room$$Parcelable.read(parcel, identityMap);
        item.setRoom(room);
        item.setRoomName(parcel.readString());
        // Stores the finished item under the key written in the parcel, so later occurrences of
        // that key return this same instance.
        identityMap.put(identity, item);
        return item;
    }
}
