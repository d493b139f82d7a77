/*
 * Flattens a UnitEntity into an Android Parcel and rebuilds it, including its nested
 * UnitStatusEntity list. writeToParcel and the CREATOR each start a fresh IdentityCollection and
 * pass it to the static write or read. Those methods hand the same collection down to
 * UnitStatusEntity$$Parcelable, so an instance reached twice is stored once and later referenced
 * only by its key. The layout is positional: read must consume every value in exactly the order
 * write emits it, so any field change has to be made in both methods together.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UnitEntity$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity> {

    private com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity unitEntity;

    public UnitEntity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity unitEntity) {
        this.unitEntity = unitEntity;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(unitEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity unitEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Every record starts with an identity key. If this object was already written through the
        // same collection, only its key is emitted and the fields are skipped; otherwise put
        // assigns a new key, which is written ahead of the fields.
        int identity = identityMap.getKey(unitEntity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(unitEntity));
            parcel.writeInt(unitEntity.getParentNo());
            parcel.writeString(unitEntity.getDeviceType());
            parcel.writeInt(unitEntity.getZwaveUnitNo());
            parcel.writeString(unitEntity.getDeviceIcon());
            parcel.writeInt(unitEntity.getDisplyCount());
            parcel.writeString(unitEntity.getNickname());
            parcel.writeString(unitEntity.getDeviceIconDetail());
            // A null list is written as size -1 so that read can restore null. An empty list
            // writes 0 and comes back as an empty ArrayList. A list of two entries writes 2,
            // followed by two status records.
            if (unitEntity.getUnitStatusList() == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(unitEntity.getUnitStatusList().size());
                for (com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitStatusEntity UnitStatusEntity : unitEntity.getUnitStatusList()) {
                    // Status records are inlined here, between deviceIconDetail and
                    // customIconType, and they share identityMap. A status object listed twice is
                    // therefore written in full once and the second time only as its key.
                    com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitStatusEntity$$Parcelable.write(UnitStatusEntity, parcel, flags, identityMap);
                }
            }
            parcel.writeString(unitEntity.getCustomIconType());
            // Booleans travel as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(unitEntity.isPush() ? 1 : 0);
            parcel.writeInt(unitEntity.isControllablePush() ? 1 : 0);
        }
    }

    public static final Parcelable.Creator<UnitEntity$$Parcelable> CREATOR = new Parcelable.Creator<UnitEntity$$Parcelable>() {

        @Override
        public UnitEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new UnitEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UnitEntity$$Parcelable[] newArray(int size) {
            return new UnitEntity$$Parcelable[size];
        }

    };

    public static com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // The key is already known. If it is still marked reserved, no finished instance exists
        // for it and reading stops with ParcelerRuntimeException; otherwise the earlier instance
        // is returned, so shared references stay shared.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity unitEntity = new com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity();
            // The empty entity is registered before its fields are read, so it is already in the
            // collection while the nested status list is being read.
            identityMap.put(reservation, unitEntity);
            unitEntity.setParentNo(parcel.readInt());
            unitEntity.setDeviceType(parcel.readString());
            unitEntity.setZwaveUnitNo(parcel.readInt());
            unitEntity.setDeviceIcon(parcel.readString());
            unitEntity.setDisplyCount(parcel.readInt());
            unitEntity.setNickname(parcel.readString());
            unitEntity.setDeviceIconDetail(parcel.readString());
            // a negative size marks a null list
            int listSize = parcel.readInt();
            ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitStatusEntity> arrayList = null;
            if (listSize >= 0) {
                arrayList = new ArrayList<>(listSize);
                for (int i = 0; i < listSize; i++) {
                    com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitStatusEntity UnitStatusEntity = com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitStatusEntity$$Parcelable.read(parcel, identityMap);
                    arrayList.add(UnitStatusEntity);
                }
            }
            unitEntity.setUnitStatusList(arrayList);
            unitEntity.setCustomIconType(parcel.readString());
            unitEntity.setPush(parcel.readInt() == 1);
            unitEntity.setControllablePush(parcel.readInt() == 1);
            // The finished entity is recorded under the key read from the parcel, so later
            // references to that key in this parcel resolve to this same object.
            identityMap.put(identity, unitEntity);
            return unitEntity;
        }
    }

    @Override
    public com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity getParcel() {
        return unitEntity;
    }

}
