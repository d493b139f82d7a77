/*
 * Wraps a RoomItem so it can travel in an Android Parcel. write stores the item's fields in a
 * fixed order, and read rebuilds the item by reading the same order back. Both pass an
 * IdentityCollection along: an instance already written or read in the same pass is sent as just
 * its identity number, and reading that number returns the same object. The nested Room goes
 * through Room$$Parcelable.write and read with the same collection, so identities are shared
 * across both types within one pass.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.Room$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class RoomItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem>
{

    /**
     * Each top-level unparcel starts a fresh IdentityCollection, so shared instances are only
     * recognised within one parcel.
     */
    public static final Parcelable.Creator<RoomItem$$Parcelable> CREATOR = new Parcelable.Creator<RoomItem$$Parcelable>() {


        @Override
        public RoomItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new RoomItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RoomItem$$Parcelable[] newArray(int size) {
            return new RoomItem$$Parcelable[size];
        }
    };
    /**
     * The wrapped item, which may be null; writeToParcel writes it and getParcel returns it.
     */
    private com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem roomItem$$0;

    public RoomItem$$Parcelable(com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem roomItem$$2) {
        roomItem$$0 = roomItem$$2;
    }

    @Override
    public int describeContents() {
        // Zero means no special content such as file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(roomItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem roomItem$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$2) {
        // getKey returns -1 when this instance has not been written yet in this pass.
        int identity$$0 = identityMap$$2 .getKey(roomItem$$1);
        if (identity$$0 != -1) {
            // A repeated instance is written as its identity number alone, which read resolves to
            // the object it already built.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // On first sight, put registers the instance and the returned key is written first,
            // followed by the fields in the fixed order: checked, type name, room, name. read must
            // consume them in exactly this order.
            parcel$$1 .writeInt(identityMap$$2 .put(roomItem$$1));
            // The boolean is stored as an int: true as 1 and false as 0. read treats only 1 as
            // true.
            parcel$$1 .writeInt(roomItem$$1 .isChecked()?1 :0);
            if (roomItem$$1 .getRoomType() == null) {
                parcel$$1 .writeString(null);
            } else {
                // The enum is stored by name. For example, LIST_ROOM is written as the string
                // "LIST_ROOM", and read restores it with Enum.valueOf.
                parcel$$1 .writeString(roomItem$$1 .getRoomType().name());
            }
            Room$$Parcelable.write(roomItem$$1 .getRoom(), parcel$$1 , flags, identityMap$$2);
            parcel$$1 .writeString(roomItem$$1 .getRoomName());
        }
    }

    public static com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$5) {
        int identity$$2 = parcel$$3 .readInt();
        // This identity was seen before in this pass, so the existing object is returned instead
        // of reading fields.
        if (identityMap$$5 .containsKey(identity$$2)) {
            // A reserved key means the object with this identity is still being built, so
            // returning it would expose an incomplete instance.
            if (identityMap$$5 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem) identityMap$$5 .get(identity$$2));
        }
        // Reserves a slot and fills it with the new empty instance before the nested Room is read.
        int identity$$3 = identityMap$$5 .reserve();
        com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem roomItem$$8;
        roomItem$$8 = new com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem();
        identityMap$$5 .put(identity$$3, roomItem$$8);
        final boolean boolean$$10;
        boolean$$10 = parcel$$3 .readInt() == 1;
        roomItem$$8 .setChecked(boolean$$10);
        final String string$$0;
        string$$0 = parcel$$3 .readString();
        final RoomItem.RoomType roomType$$4;
        // A null string gives a null type. A name that matches no constant makes Enum.valueOf
        // throw IllegalArgumentException.
        roomType$$4 = string$$0 == null?null :Enum.valueOf(com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem.RoomType.class, string$$0);
        roomItem$$8 .setRoomType(roomType$$4);
        final Room room$$4;
        // The Room is read from the same parcel, so its fields sit between the type name and the
        // room name.
        room$$4 = Room$$Parcelable.read(parcel$$3, identityMap$$5);
        roomItem$$8 .setRoom(room$$4);
        final String string$$10;
        string$$10 = parcel$$3 .readString();
        roomItem$$8 .setRoomName(string$$10);
        com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem roomItem$$1;
        roomItem$$1 = roomItem$$8;
        // Maps the identity number read from the parcel to the finished item, so later
        // back-references to that number resolve to it.
        identityMap$$5 .put(identity$$2, roomItem$$1);
        return roomItem$$1;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem getParcel() {
        return roomItem$$0;
    }
}
