/*
 * Wraps a DevicesItem for transport in an Android Parcel: writeToParcel passes it to the static
 * write, and CREATOR rebuilds it through the static read. For an instance new to the
 * IdentityCollection, the stream holds its key, then deviceType as a string, then deviceCount as
 * an int, and read must consume that same order.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class DevicesItem$$Parcelable
implements Parcelable,
ParcelWrapper<DevicesItem> {
    private DevicesItem devicesItem$$0;
    public static final Parcelable.Creator<DevicesItem$$Parcelable> CREATOR = new Parcelable.Creator<DevicesItem$$Parcelable>(){

        @Override
        public DevicesItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so keys resolve only within
            // this one parcel.
            return new DevicesItem$$Parcelable(DevicesItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public DevicesItem$$Parcelable[] newArray(int size) {
            return new DevicesItem$$Parcelable[size];
        }
    };

    public DevicesItem$$Parcelable(DevicesItem devicesItem) {
        this.devicesItem$$0 = devicesItem;
    }

    public static DevicesItem read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        // A known key means this item came earlier in the stream and only its key was written; a
        // key that is still reserved belongs to an object whose fields are mid-read, so read
        // throws rather than return it.
        if (parcelContext.containsKey(identity)) {
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DevicesItem)parcelContext.get(identity);
        }
        // The new instance goes to parcelContext.put before its fields are read and again under
        // identity after them; keep both calls around the field reads.
        int reservedIdentity = parcelContext.reserve();
        DevicesItem devicesItem = new DevicesItem();
        parcelContext.put(reservedIdentity, devicesItem);
        devicesItem.setDeviceType(parcel.readString());
        devicesItem.setDeviceCount(parcel.readInt());
        parcelContext.put(identity, devicesItem);
        return devicesItem;
    }

    public static void write(DevicesItem devicesItem, Parcel parcel, int flags, IdentityCollection parcelContext) {
        int identity = parcelContext.getKey(devicesItem);
        // getKey gives -1 for an object not yet written in this pass: the first write of an item
        // stores it and emits its new key and both fields, while a repeat of the same instance
        // writes only the key.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(parcelContext.put(devicesItem));
            parcel.writeString(devicesItem.getDeviceType());
            parcel.writeInt(devicesItem.getDeviceCount());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DevicesItem getParcel() {
        return this.devicesItem$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DevicesItem$$Parcelable.write(this.devicesItem$$0, parcel, flags, new IdentityCollection());
    }

}
