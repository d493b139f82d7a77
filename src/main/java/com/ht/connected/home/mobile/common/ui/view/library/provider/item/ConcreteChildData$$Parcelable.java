/*
 * Wraps a ConcreteChildData so that Android can pass it through a Parcel. The pinned flag, text
 * and child id are written and then read back in that same order. An IdentityCollection tracks
 * which instances have already been handled during one write or read. An instance seen again is
 * written only as its integer identity, and on read that identity resolves to the same object.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, so identities are shared only
 * among nested calls that are given the same map.
 */
package com.ht.connected.home.mobile.common.ui.view.library.provider.item;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConcreteChildData$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData> {
    private com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData concreteChildData;

    public ConcreteChildData$$Parcelable(com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData data) {
        concreteChildData = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(concreteChildData, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData data, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this map has not seen data yet. Otherwise only the existing
        // identity is written and the fields are skipped, so the reader must already hold that
        // instance.
        int identity = identityMap.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The field layout must match read exactly: an int for pinned (1 or 0), then a string
            // for the text, then a long for the child id. Changing either side alone shifts every
            // later value.
            parcel.writeInt(identityMap.put(data));
            parcel.writeInt((data.isPinned()) ? 1 : 0);
            parcel.writeString(data.getText());
            parcel.writeLong(data.getChildId());
        }
    }

    @Override
    public com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData getParcel() {
        return concreteChildData;
    }

    public static final Creator<ConcreteChildData$$Parcelable> CREATOR = new Creator<ConcreteChildData$$Parcelable>() {
        @Override
        public ConcreteChildData$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level unparcel starts with an empty map, so identities from other parcels
            // never leak in.
            return new ConcreteChildData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ConcreteChildData$$Parcelable[] newArray(int size) {
            return new ConcreteChildData$$Parcelable[size];
        }
    };

    public static com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity is either finished, in which case the shared instance is returned, or
        // still reserved because its read has not completed. A reserved identity is treated as an
        // instance loop and aborts.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        ConcreteChildData data;
        // identityMap.put gets the empty instance before its fields are read and again, under the
        // parcel's identity, after them; keep that order.
        int reservation = identityMap.reserve();
        data = new com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData();
        identityMap.put(reservation, data);
        // Any int other than 1 reads as not pinned.
        data.setPinned(parcel.readInt() == 1);
        data.setText(parcel.readString());
        data.setChildId(parcel.readLong());
        identityMap.put(identity, data);
        return data;
    }
}
