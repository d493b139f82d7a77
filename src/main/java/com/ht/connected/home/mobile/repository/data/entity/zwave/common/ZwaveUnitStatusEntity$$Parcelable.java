/*
 * Copies a ZwaveUnitStatusEntity into an Android Parcel and back, keyed through an
 * IdentityCollection. An instance written twice under the same collection is stored once and read
 * back as one shared object. writeToParcel and CREATOR start a fresh collection for a stand-alone
 * parcel, while the static write and read can be given an existing one. read must take the eight
 * field values after the key in the same order that write puts them.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ZwaveUnitStatusEntity$$Parcelable implements Parcelable, ParcelWrapper<ZwaveUnitStatusEntity> {

    private ZwaveUnitStatusEntity zwaveUnitStatusEntity;

    public ZwaveUnitStatusEntity$$Parcelable(ZwaveUnitStatusEntity zwaveUnitStatusEntity) {
        this.zwaveUnitStatusEntity = zwaveUnitStatusEntity;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(zwaveUnitStatusEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(ZwaveUnitStatusEntity zwaveUnitStatusEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(zwaveUnitStatusEntity);
        // Any value other than -1 means this object already has a full record in the stream, so
        // only its key is written.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(zwaveUnitStatusEntity));
            parcel.writeInt(zwaveUnitStatusEntity.getZwaveUnitNo());
            // These string fields default to null in the entity. writeString accepts null and
            // readString returns it, so nulls survive the round trip.
            parcel.writeString(zwaveUnitStatusEntity.getOperationValue());
            parcel.writeString(zwaveUnitStatusEntity.getOperationScale());
            parcel.writeString(zwaveUnitStatusEntity.getCommandKey());
            parcel.writeString(zwaveUnitStatusEntity.getNickname());
            parcel.writeInt(zwaveUnitStatusEntity.getOperationSortNo());
            parcel.writeString(zwaveUnitStatusEntity.getOperationType());
            parcel.writeString(zwaveUnitStatusEntity.getCustomIconType());
        }
    }

    public static final Parcelable.Creator<ZwaveUnitStatusEntity$$Parcelable> CREATOR = new Parcelable.Creator<ZwaveUnitStatusEntity$$Parcelable>() {

        @Override
        public ZwaveUnitStatusEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new ZwaveUnitStatusEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ZwaveUnitStatusEntity$$Parcelable[] newArray(int size) {
            return new ZwaveUnitStatusEntity$$Parcelable[size];
        }

    };

    public static ZwaveUnitStatusEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A known key that is still reserved has no finished instance, so reading stops with
            // ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ZwaveUnitStatusEntity) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            ZwaveUnitStatusEntity zwaveUnitStatusEntity = new ZwaveUnitStatusEntity();
            // The entity is registered under a reservation before any field is read.
            identityMap.put(reservation, zwaveUnitStatusEntity);
            zwaveUnitStatusEntity.setZwaveUnitNo(parcel.readInt());
            zwaveUnitStatusEntity.setOperationValue(parcel.readString());
            zwaveUnitStatusEntity.setOperationScale(parcel.readString());
            zwaveUnitStatusEntity.setCommandKey(parcel.readString());
            zwaveUnitStatusEntity.setNickname(parcel.readString());
            zwaveUnitStatusEntity.setOperationSortNo(parcel.readInt());
            zwaveUnitStatusEntity.setOperationType(parcel.readString());
            zwaveUnitStatusEntity.setCustomIconType(parcel.readString());
            // Once all eight values are read, the entity is stored under the key from the parcel,
            // so later back-references in this parcel return the same object.
            identityMap.put(identity, zwaveUnitStatusEntity);
            return zwaveUnitStatusEntity;
        }
    }

    @Override
    public ZwaveUnitStatusEntity getParcel() {
        return zwaveUnitStatusEntity;
    }

}
