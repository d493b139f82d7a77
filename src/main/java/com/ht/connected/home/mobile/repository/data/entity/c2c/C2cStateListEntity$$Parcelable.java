/*
 * Writes a C2cStateListEntity into a Parcel and rebuilds it. The parcel holds the entity's
 * IdentityCollection key, then its data, which C2cStateDataEntity$$Parcelable writes and reads
 * with the same map. A repeated wrapper in one parcel is written as its key alone, and read
 * returns the object rebuilt earlier. Write and read must keep this order, since the parcel stores
 * only positional values.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class C2cStateListEntity$$Parcelable implements Parcelable, ParcelWrapper<C2cStateListEntity> {

private C2cStateListEntity c2cStateListEntity;

    public static final Parcelable.Creator<C2cStateListEntity$$Parcelable> CREATOR = new Parcelable.Creator<C2cStateListEntity$$Parcelable>() {
@Override
public C2cStateListEntity$$Parcelable createFromParcel(Parcel parcel) {
return new C2cStateListEntity$$Parcelable(C2cStateListEntity$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public C2cStateListEntity$$Parcelable[] newArray(int size) {
return new C2cStateListEntity$$Parcelable[size];
}
};

    public C2cStateListEntity$$Parcelable(C2cStateListEntity c2cStateListEntity) {
        this.c2cStateListEntity = c2cStateListEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(c2cStateListEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(C2cStateListEntity c2cStateListEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(c2cStateListEntity);
        // getKey returned a real key, so this wrapper was already written and only that key goes
        // out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(c2cStateListEntity));
            // The shared map lets the nested data reuse keys already assigned elsewhere in this
            // parcel.
            C2cStateDataEntity$$Parcelable.write(c2cStateListEntity.getData(), parcel, flags, identityMap);
        }
    }

    public static C2cStateListEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not filled makes read throw rather than hand back a
            // partial object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (C2cStateListEntity) identityMap.get(identity);
            }
        }
        // The empty instance is registered before its data is read, so a reference back to it
        // resolves to this object.
        int reservation = identityMap.reserve();
        C2cStateListEntity c2cStateListEntity = new C2cStateListEntity();
        identityMap.put(reservation, c2cStateListEntity);
        c2cStateListEntity.setData(C2cStateDataEntity$$Parcelable.read(parcel, identityMap));
        // The instance is also stored under the key read from the parcel, so later references by
        // that key return it.
        identityMap.put(identity, c2cStateListEntity);
        return c2cStateListEntity;
    }

    @Override
    public C2cStateListEntity getParcel() {
        return c2cStateListEntity;
    }
}
