/*
 * Writes a UnitStatusEntity into an Android Parcel and reads it back, either on its own through
 * writeToParcel and CREATOR or nested inside a unit record. In the nested case,
 * UnitEntity$$Parcelable calls the static write and read with its own IdentityCollection. An
 * object already seen in that collection is written as a key only and resolves to the same
 * instance on read. Values are positional, so read must mirror write's order exactly, and that
 * order does not follow the field order in UnitStatusEntity.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UnitStatusEntity$$Parcelable implements Parcelable, ParcelWrapper<UnitStatusEntity> {

    private UnitStatusEntity unitStatusEntity;

    public UnitStatusEntity$$Parcelable(UnitStatusEntity unitStatusEntity) {
        this.unitStatusEntity = unitStatusEntity;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(unitStatusEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(UnitStatusEntity unitStatusEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written. Any other value means a full record is
        // already in the stream, so only the key follows.
        int identity = identityMap.getKey(unitStatusEntity);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(unitStatusEntity));
            parcel.writeString(unitStatusEntity.getOperationMinValue());
            parcel.writeInt(unitStatusEntity.getZwaveUnitStatusNo());
            parcel.writeInt(unitStatusEntity.getGatewayNo());
            parcel.writeString(unitStatusEntity.getOperationValue());
            parcel.writeString(unitStatusEntity.getOperationScale());
            // isLoading is stored as 1 or 0 and read back as true only for 1.
            parcel.writeInt(unitStatusEntity.isLoading() ? 1 : 0);
            parcel.writeString(unitStatusEntity.getOperationMaxValue());
            parcel.writeString(unitStatusEntity.getSpecialType());
            parcel.writeInt(unitStatusEntity.getDisplayGroupNo());
            parcel.writeString(unitStatusEntity.getIconType());
            // controllable is a String, so it is copied as text and not converted to a flag.
            parcel.writeString(unitStatusEntity.getControllable());
            parcel.writeString(unitStatusEntity.getNickname());
            parcel.writeString(unitStatusEntity.getOperationStepValue());
            parcel.writeString(unitStatusEntity.getOperationType());
            parcel.writeString(unitStatusEntity.getClickType());
            parcel.writeString(unitStatusEntity.getCmdIcon());
        }
    }

    public static final Parcelable.Creator<UnitStatusEntity$$Parcelable> CREATOR = new Parcelable.Creator<UnitStatusEntity$$Parcelable>() {

        @Override
        public UnitStatusEntity$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection here matches writeToParcel, which also starts a fresh one, so the
            // keys on both sides line up.
            return new UnitStatusEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UnitStatusEntity$$Parcelable[] newArray(int size) {
            return new UnitStatusEntity$$Parcelable[size];
        }

    };

    public static UnitStatusEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is present but still reserved has no finished instance, so reading stops
            // with ParcelerRuntimeException instead of returning a half-built object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (UnitStatusEntity) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            UnitStatusEntity unitStatusEntity = new UnitStatusEntity();
            // The entity is registered before its fields are read. Those fields are all plain ints
            // and strings, consumed in write's order.
            identityMap.put(reservation, unitStatusEntity);
            unitStatusEntity.setOperationMinValue(parcel.readString());
            unitStatusEntity.setZwaveUnitStatusNo(parcel.readInt());
            unitStatusEntity.setGatewayNo(parcel.readInt());
            unitStatusEntity.setOperationValue(parcel.readString());
            unitStatusEntity.setOperationScale(parcel.readString());
            unitStatusEntity.setLoading(parcel.readInt() == 1);
            unitStatusEntity.setOperationMaxValue(parcel.readString());
            unitStatusEntity.setSpecialType(parcel.readString());
            unitStatusEntity.setDisplayGroupNo(parcel.readInt());
            unitStatusEntity.setIconType(parcel.readString());
            unitStatusEntity.setControllable(parcel.readString());
            unitStatusEntity.setNickname(parcel.readString());
            unitStatusEntity.setOperationStepValue(parcel.readString());
            unitStatusEntity.setOperationType(parcel.readString());
            unitStatusEntity.setClickType(parcel.readString());
            unitStatusEntity.setCmdIcon(parcel.readString());
            // The entity is also recorded under the key read from the parcel, so a later record
            // carrying this key returns this same instance.
            identityMap.put(identity, unitStatusEntity);
            return unitStatusEntity;
        }
    }

    @Override
    public UnitStatusEntity getParcel() {
        return unitStatusEntity;
    }

}
