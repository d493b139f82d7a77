/*
 * Writes a C2cSiteListEntity into a Parcel and rebuilds it. The parcel holds the entity's
 * IdentityCollection key, then its data, which C2cSiteDataEntity$$Parcelable writes and reads with
 * the same map. An instance written a second time in one parcel is reduced to its key, and read
 * returns the instance already rebuilt. The parcel holds only positional values, so write and read
 * must keep this exact order.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class C2cSiteListEntity$$Parcelable implements Parcelable, ParcelWrapper<C2cSiteListEntity> {

private C2cSiteListEntity c2cSiteListEntity;

    public static final Parcelable.Creator<C2cSiteListEntity$$Parcelable> CREATOR = new Parcelable.Creator<C2cSiteListEntity$$Parcelable>() {
@Override
public C2cSiteListEntity$$Parcelable createFromParcel(Parcel parcel) {
return new C2cSiteListEntity$$Parcelable(C2cSiteListEntity$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public C2cSiteListEntity$$Parcelable[] newArray(int size) {
return new C2cSiteListEntity$$Parcelable[size];
}
};

    public C2cSiteListEntity$$Parcelable(C2cSiteListEntity c2cSiteListEntity) {
        this.c2cSiteListEntity = c2cSiteListEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(c2cSiteListEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(C2cSiteListEntity c2cSiteListEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not yet been written to this parcel.
        int identity = identityMap.getKey(c2cSiteListEntity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(c2cSiteListEntity));
            // Passing the shared map lets a data object already written elsewhere in the parcel go
            // out as a single key.
            C2cSiteDataEntity$$Parcelable.write(c2cSiteListEntity.getData(), parcel, flags, identityMap);
        }
    }

    public static C2cSiteListEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not filled makes read throw instead of returning a partly
            // built wrapper.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (C2cSiteListEntity) identityMap.get(identity);
            }
        }
        // The empty instance is registered before its data is read, so a reference back to it
        // resolves to this object.
        int reservation = identityMap.reserve();
        C2cSiteListEntity c2cSiteListEntity = new C2cSiteListEntity();
        identityMap.put(reservation, c2cSiteListEntity);
        c2cSiteListEntity.setData(C2cSiteDataEntity$$Parcelable.read(parcel, identityMap));
        // The instance is also stored under the key read from the parcel, for later references
        // that carry that key.
        identityMap.put(identity, c2cSiteListEntity);
        return c2cSiteListEntity;
    }

    @Override
    public C2cSiteListEntity getParcel() {
        return c2cSiteListEntity;
    }
}
