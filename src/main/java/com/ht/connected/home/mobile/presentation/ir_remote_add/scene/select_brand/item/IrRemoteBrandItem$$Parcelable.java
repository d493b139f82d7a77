/*
 * Writes an IrRemoteBrandItem into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an object seen twice in one parcel is written once and read back as
 * the same instance. writeToParcel and createFromParcel each start a fresh IdentityCollection. The
 * static write and read take one as a parameter, so an enclosing wrapper can share its map when it
 * nests this item. Each record starts with an identity int: a first occurrence is followed by its
 * fields, and a repeat is the int alone.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for IrRemoteBrandItem. write and read must handle the fields in the same
 * order: no, name, modelCnt.
 */
public class IrRemoteBrandItem$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem> {

    /**
     * The wrapped item, which getParcel returns as is.
     */
    private com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem irRemoteBrandItem;

    public IrRemoteBrandItem$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem wrappedItem) {
        irRemoteBrandItem = wrappedItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(irRemoteBrandItem, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this item has not yet been written into this parcel.
        int identity = identityMap.getKey(item);
        if (identity != (-1)) {
            // A repeat writes only the identity. read finds it in its map and returns the earlier
            // instance without reading fields.
            parcel.writeInt(identity);
        } else {
            // put assigns the new identity, which is written first. The fields follow as int,
            // string, int. Example: a first item with no 3, name "A" and modelCnt 2 writes its
            // identity, then 3, "A", 2.
            parcel.writeInt(identityMap.put(item));
            parcel.writeInt(item.getNo());
            parcel.writeString(item.getName());
            parcel.writeInt(item.getModelCnt());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem getParcel() {
        return irRemoteBrandItem;
    }

    public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty identity map, matching the fresh map in
            // writeToParcel.
            return new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem$$Parcelable[size];
        }
    };

    public static com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map means the item was read earlier in this parcel, so that
        // same instance is returned.
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an item still being filled. Returning it would give
            // out a half-built object, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem) identityMap.get(identity);
        }
        // The empty instance is registered under a reservation before its fields are read, so any
        // nested reference met meanwhile resolves to it.
        int reservation = identityMap.reserve();
        com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem item = new IrRemoteBrandItem();
        identityMap.put(reservation, item);
        item.setNo(parcel.readInt());
        item.setName(parcel.readString());
        item.setModelCnt(parcel.readInt());
        // The finished item is stored under the identity that was written, so later repeats of
        // that identity return it.
        identityMap.put(identity, item);
        return item;
    }
}
