/*
 * Writes a RoomItem.RoomType enum value to an Android Parcel and reads it back, in the same
 * identity-keyed format used for RoomItem. The format is an int key, followed by the constant name
 * the first time that value appears. A value already registered in the IdentityCollection is
 * written as the key only, and read returns the instance cached under that key. The wrapper holds
 * one value, and writeToParcel and CREATOR each use a fresh collection.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoomItem$RoomType$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType> {

    private com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType roomType;

    public RoomItem$RoomType$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType wrappedType) {
        roomType = wrappedType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(roomType, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType type, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(type);
        if (identity != (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(type));
            // Only the name is written, so reading back depends on the constant names ADD_ROOM and
            // LIST_ROOM staying the same. A null value is written as a null string.
            parcel.writeString(type == null ? null : type.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType getParcel() {
        return roomType;
    }

    public static final Parcelable.Creator<RoomItem$RoomType$$Parcelable> CREATOR = new Parcelable.Creator<RoomItem$RoomType$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$RoomType$$Parcelable createFromParcel(Parcel parcel) {
            return new RoomItem$RoomType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$RoomType$$Parcelable[] newArray(int size) {
            return new RoomItem$RoomType$$Parcelable[size];
        }
    };

    public static com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key has no finished instance yet, so the exception stops read from
            // returning a placeholder.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType) identityMap.get(identity);
        }
        String typeName = parcel.readString();
        // An unknown name makes Enum.valueOf throw IllegalArgumentException, and a null string
        // reads back as null.
        com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem.RoomType type = typeName == null ? null : Enum.valueOf(RoomItem.RoomType.class, typeName);
        // Caching under the parcel's key lets a later occurrence of the same key return this value
        // without reading another string.
        identityMap.put(identity, type);
        return type;
    }
}
