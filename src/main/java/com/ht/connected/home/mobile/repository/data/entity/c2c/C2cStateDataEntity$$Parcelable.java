/*
 * Writes a C2cStateDataEntity into a Parcel and rebuilds it, tracking instances in an
 * IdentityCollection so a repeated one becomes just its key. The parcel holds, in order, the
 * identity key, then the list size or -1 for null, then each state through
 * C2cStateEntity$$Parcelable with the same map. The CREATOR and writeToParcel each start a new
 * map; nested calls reuse the caller's, so keys stay consistent across the whole parcel.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class C2cStateDataEntity$$Parcelable implements Parcelable, ParcelWrapper<C2cStateDataEntity> {

private C2cStateDataEntity c2cStateDataEntity;

    public static final Parcelable.Creator<C2cStateDataEntity$$Parcelable> CREATOR = new Parcelable.Creator<C2cStateDataEntity$$Parcelable>() {
@Override
public C2cStateDataEntity$$Parcelable createFromParcel(Parcel parcel) {
return new C2cStateDataEntity$$Parcelable(C2cStateDataEntity$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public C2cStateDataEntity$$Parcelable[] newArray(int size) {
return new C2cStateDataEntity$$Parcelable[size];
}
};

    public C2cStateDataEntity$$Parcelable(C2cStateDataEntity c2cStateDataEntity) {
        this.c2cStateDataEntity = c2cStateDataEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(c2cStateDataEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(C2cStateDataEntity c2cStateDataEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(c2cStateDataEntity);
        // An instance already written in this parcel emits only its key, and read hands back the
        // object it rebuilt earlier.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // For example, three states write the new key, 3, then three state records in list
            // order.
            parcel.writeInt(identityMap.put(c2cStateDataEntity));
            if (c2cStateDataEntity.getStateList() == null) {
                // -1 stands for a null list and 0 for an empty one, so reading keeps the two
                // apart.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(c2cStateDataEntity.getStateList().size());
                for (C2cStateEntity c2cStateEntity : c2cStateDataEntity.getStateList()) {
                    C2cStateEntity$$Parcelable.write(c2cStateEntity, parcel, flags, identityMap);
                }
            }
        }
    }

    public static C2cStateDataEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A still-reserved key makes read throw ParcelerRuntimeException rather than return an
            // instance that is only partly read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (C2cStateDataEntity) identityMap.get(identity);
            }
        }
        // The empty instance is registered before the list is read, so a nested entry pointing
        // back to it resolves to this object.
        int reservation = identityMap.reserve();
        C2cStateDataEntity c2cStateDataEntity = new C2cStateDataEntity();
        identityMap.put(reservation, c2cStateDataEntity);
        int size = parcel.readInt();
        ArrayList<C2cStateEntity> list;
        // A negative size restores null. Size 0 gives an empty ArrayList, and size 3 reads exactly
        // three state records.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<C2cStateEntity>(size);
            for (int i = 0; i < size; i++) {
                list.add(C2cStateEntity$$Parcelable.read(parcel, identityMap));
            }
        }
        c2cStateDataEntity.setStateList(list);
        // The instance is also registered under the key read from the parcel, so later references
        // by that key return it.
        identityMap.put(identity, c2cStateDataEntity);
        return c2cStateDataEntity;
    }

    @Override
    public C2cStateDataEntity getParcel() {
        return c2cStateDataEntity;
    }
}
