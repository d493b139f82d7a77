/*
 * Writes a C2cSiteDataEntity into an Android Parcel and rebuilds it, using an IdentityCollection
 * so that an instance reached twice is written once and read back as the same object. write and
 * read must agree on field order: identity key, totalCount, list size or -1, then each site
 * through C2cSiteEntity$$Parcelable with the same map. CREATOR and writeToParcel start a fresh map
 * for each parcel, while nested calls share the caller's map.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class C2cSiteDataEntity$$Parcelable implements Parcelable, ParcelWrapper<C2cSiteDataEntity> {

private C2cSiteDataEntity c2cSiteDataEntity;

    public static final Parcelable.Creator<C2cSiteDataEntity$$Parcelable> CREATOR = new Parcelable.Creator<C2cSiteDataEntity$$Parcelable>() {
@Override
public C2cSiteDataEntity$$Parcelable createFromParcel(Parcel parcel) {
return new C2cSiteDataEntity$$Parcelable(C2cSiteDataEntity$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public C2cSiteDataEntity$$Parcelable[] newArray(int size) {
return new C2cSiteDataEntity$$Parcelable[size];
}
};

    public C2cSiteDataEntity$$Parcelable(C2cSiteDataEntity c2cSiteDataEntity) {
        this.c2cSiteDataEntity = c2cSiteDataEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(c2cSiteDataEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(C2cSiteDataEntity c2cSiteDataEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written to this parcel. Otherwise only its
        // earlier key is written, and read returns the instance it already rebuilt.
        int identity = identityMap.getKey(c2cSiteDataEntity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which read uses to find it. For
            // example, totalCount 5 with two sites writes the key, 5, 2, then the two site
            // records.
            parcel.writeInt(identityMap.put(c2cSiteDataEntity));
            parcel.writeInt(c2cSiteDataEntity.getTotalCount());
            if (c2cSiteDataEntity.getSiteList() == null) {
                // -1 marks a null list. An empty list writes 0 and reads back as an empty
                // ArrayList, so null and empty stay distinct.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(c2cSiteDataEntity.getSiteList().size());
                for (C2cSiteEntity c2cSiteEntity : c2cSiteDataEntity.getSiteList()) {
                    C2cSiteEntity$$Parcelable.write(c2cSiteEntity, parcel, flags, identityMap);
                }
            }
        }
    }

    public static C2cSiteDataEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved makes read throw ParcelerRuntimeException rather
            // than return an instance whose fields are not yet filled.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (C2cSiteDataEntity) identityMap.get(identity);
            }
        }
        // The empty instance is registered before its fields are read, so a nested site that
        // refers back to it resolves to this same object.
        int reservation = identityMap.reserve();
        C2cSiteDataEntity c2cSiteDataEntity = new C2cSiteDataEntity();
        identityMap.put(reservation, c2cSiteDataEntity);
        c2cSiteDataEntity.setTotalCount(parcel.readInt());
        int size = parcel.readInt();
        ArrayList<C2cSiteEntity> list;
        // Mirrors the -1 written for a null list; a size of 0 yields an empty list.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<C2cSiteEntity>(size);
            for (int i = 0; i < size; i++) {
                list.add(C2cSiteEntity$$Parcelable.read(parcel, identityMap));
            }
        }
        c2cSiteDataEntity.setSiteList(list);
        // The instance is also registered under the key read from the parcel, so later references
        // carrying that key return it.
        identityMap.put(identity, c2cSiteDataEntity);
        return c2cSiteDataEntity;
    }

    @Override
    public C2cSiteDataEntity getParcel() {
        return c2cSiteDataEntity;
    }
}
