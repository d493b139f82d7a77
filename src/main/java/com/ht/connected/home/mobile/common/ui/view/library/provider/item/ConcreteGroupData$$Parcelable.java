/*
 * Lets a ConcreteGroupData travel through an Android Parcel, writing the pinned flag, group id and
 * text and reading them back in that order. The counter used for new child ids is not part of that
 * data, so an unparcelled group starts it at 0. A per-call IdentityCollection turns repeated
 * references into a single identity int. On read, that int resolves to the instance that was
 * already built.
 */
package com.ht.connected.home.mobile.common.ui.view.library.provider.item;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConcreteGroupData$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData> {
    private com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData concreteGroupData;

    public ConcreteGroupData$$Parcelable(com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData data) {
        concreteGroupData = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(concreteGroupData, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData data, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance is new to the map. Any other value means it was
        // written earlier in this pass, and only that number goes out.
        int identity = identityMap.getKey(data);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The order is int pinned, long group id, then string text. It differs from the child
            // wrapper and must match read line for line.
            parcel.writeInt(identityMap.put(data));
            parcel.writeInt((data.isPinned()) ? 1 : 0);
            parcel.writeLong(data.getGroupId());
            parcel.writeString(data.getText());
        }
    }

    @Override
    public com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData getParcel() {
        return concreteGroupData;
    }

    public static final Creator<ConcreteGroupData$$Parcelable> CREATOR = new Creator<ConcreteGroupData$$Parcelable>() {
        @Override
        public ConcreteGroupData$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A fresh IdentityCollection per createFromParcel means identities resolve only within
            // this one parcel read.
            return new ConcreteGroupData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ConcreteGroupData$$Parcelable[] newArray(int size) {
            return new ConcreteGroupData$$Parcelable[size];
        }
    };

    public static com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved identity means the instance is still being built further up the same read, so
        // the code throws instead of returning a half-filled object.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData data;
        // identityMap.put gets the empty instance before its fields are read and again, under the
        // parcel's identity, after them; keep that order.
        int reservation = identityMap.reserve();
        data = new com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData();
        identityMap.put(reservation, data);
        // Only the value 1 means pinned.
        data.setPinned(parcel.readInt() == 1);
        data.setGroupId(parcel.readLong());
        data.setText(parcel.readString());
        identityMap.put(identity, data);
        return data;
    }
}
