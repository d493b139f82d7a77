/*
 * Wraps a RoomItem.RoomType enum value so it can travel in an Android Parcel. The value is sent by
 * constant name, or as null. write first writes an identity number from the shared
 * IdentityCollection. When the same constant comes up again in the same pass, only that number is
 * written, and read returns the value already mapped to it.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class RoomItem$RoomType$$Parcelable
    implements Parcelable, ParcelWrapper<RoomItem.RoomType>
{

    public static final Parcelable.Creator<RoomItem$RoomType$$Parcelable> CREATOR = new Parcelable.Creator<RoomItem$RoomType$$Parcelable>() {


        @Override
        public RoomItem$RoomType$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A fresh IdentityCollection is used for each top-level unparcel, so identities do not
            // carry over between parcels.
            return new RoomItem$RoomType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RoomItem$RoomType$$Parcelable[] newArray(int size) {
            return new RoomItem$RoomType$$Parcelable[size];
        }
    };
    private RoomItem.RoomType roomType$$0;

    public RoomItem$RoomType$$Parcelable(RoomItem.RoomType roomType$$2) {
        roomType$$0 = roomType$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(roomType$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(RoomItem.RoomType roomType$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        // Enum constants are single instances, so writing the same constant twice in one pass
        // finds the key here the second time.
        int identity$$0 = identityMap$$2 .getKey(roomType$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The new key is written before the name so read can map it. For example, a first
            // ADD_ROOM writes its key and then "ADD_ROOM", while a second ADD_ROOM writes only the
            // key.
            parcel$$1 .writeInt(identityMap$$2 .put(roomType$$1));
            // A null value is written as a null string and is still registered, so later nulls may
            // be sent as the key alone.
            if (roomType$$1 == null) {
                parcel$$1 .writeString(null);
            } else {
                parcel$$1 .writeString(roomType$$1 .name());
            }
        }
    }

    public static RoomItem.RoomType read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$5) {
        int identity$$2 = parcel$$3 .readInt();
        if (identityMap$$5 .containsKey(identity$$2)) {
            // A reserved key is treated as an object still being built; this method never reserves
            // one itself.
            if (identityMap$$5 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RoomItem.RoomType) identityMap$$5 .get(identity$$2));
        }
        // No reservation is needed, because an enum has no nested objects that could refer back to
        // it.
        RoomItem.RoomType roomType$$5;
        final String string$$0;
        string$$0 = parcel$$3 .readString();
        // A name that matches no constant makes Enum.valueOf throw IllegalArgumentException.
        roomType$$5 = string$$0 == null?null :Enum.valueOf(RoomItem.RoomType.class, string$$0);
        identityMap$$5 .put(identity$$2, roomType$$5);
        return roomType$$5;
    }

    @Override
    public RoomItem.RoomType getParcel() {
        return roomType$$0;
    }
}
