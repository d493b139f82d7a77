/*
 * Writes a C2cStateEntity into a Parcel as its IdentityCollection key followed by three strings,
 * and rebuilds it in the same order. A state already written earlier in the same parcel becomes
 * just its key and reads back as the same object. The CREATOR and writeToParcel start a new map;
 * the list wrapper passes its own map in.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class C2cStateEntity$$Parcelable implements Parcelable, ParcelWrapper<C2cStateEntity> {

private C2cStateEntity c2cStateEntity;

    public static final Parcelable.Creator<C2cStateEntity$$Parcelable> CREATOR = new Parcelable.Creator<C2cStateEntity$$Parcelable>() {
@Override
public C2cStateEntity$$Parcelable createFromParcel(Parcel parcel) {
return new C2cStateEntity$$Parcelable(C2cStateEntity$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public C2cStateEntity$$Parcelable[] newArray(int size) {
return new C2cStateEntity$$Parcelable[size];
}
};

    public C2cStateEntity$$Parcelable(C2cStateEntity c2cStateEntity) {
        this.c2cStateEntity = c2cStateEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(c2cStateEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(C2cStateEntity c2cStateEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(c2cStateEntity);
        // A key other than -1 means this state is already in the parcel, so only that key is
        // written.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(c2cStateEntity));
            // The strings go out in a fixed order, krName, enName, then id, and read must take
            // them back in that order. Parcel writes null strings as null, so a missing name stays
            // null after reading.
            parcel.writeString(c2cStateEntity.getKrName());
            parcel.writeString(c2cStateEntity.getEnName());
            parcel.writeString(c2cStateEntity.getId());
        }
    }

    public static C2cStateEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key with no finished instance makes read throw ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (C2cStateEntity) identityMap.get(identity);
            }
        }
        // The empty object is registered before the strings are read, matching the other wrappers
        // that share this map.
        int reservation = identityMap.reserve();
        C2cStateEntity c2cStateEntity = new C2cStateEntity();
        identityMap.put(reservation, c2cStateEntity);
        c2cStateEntity.setKrName(parcel.readString());
        c2cStateEntity.setEnName(parcel.readString());
        c2cStateEntity.setId(parcel.readString());
        // The instance is also stored under the key read from the parcel, so later references
        // carrying that key find it.
        identityMap.put(identity, c2cStateEntity);
        return c2cStateEntity;
    }

    @Override
    public C2cStateEntity getParcel() {
        return c2cStateEntity;
    }
}
