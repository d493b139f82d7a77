/*
 * Lets a DeviceControlReq be put into a Parcel and rebuilt from one. write and read share one
 * field order: zwaveUnitStatusNo as an int, then operationValue and operationType as strings. An
 * identity key from a Parceler IdentityCollection comes first, so one instance written twice in
 * the same pass comes back as one object. writeToParcel and CREATOR each start a fresh collection,
 * so that sharing holds only within a single parcel operation.
 */
package com.ht.connected.home.mobile.repository.data.reqbody.zwave.v1;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceControlReq$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.reqbody.zwave.v1.DeviceControlReq> {

    private com.ht.connected.home.mobile.repository.data.reqbody.zwave.v1.DeviceControlReq req$$10;

    public DeviceControlReq$$Parcelable(DeviceControlReq req$$11) {
        req$$10 = req$$11;
    }

    @Override
    public void writeToParcel(Parcel parcel$$19, int flags) {
        write(req$$10, parcel$$19, flags, new IdentityCollection());
    }

    /**
     * When getKey finds no key, put assigns one, which is written before the fields; a later write
     * of the same instance with the same collection emits only that key. Null strings are written
     * as null and read back as null, not as the empty default of operationType.
     */
    public static void write(com.ht.connected.home.mobile.repository.data.reqbody.zwave.v1.DeviceControlReq req$$12, Parcel parcel$$20, int flags$$3, IdentityCollection identityMap$$3) {
        int ident$$5 = identityMap$$3.getKey(req$$12);
        if (ident$$5 != -1) {
            parcel$$20.writeInt(ident$$5);
        } else {
            parcel$$20.writeInt(identityMap$$3.put(req$$12));
            parcel$$20.writeInt(req$$12.getZwaveUnitStatusNo());
            parcel$$20.writeString(req$$12.getOperationValue());
            parcel$$20.writeString(req$$12.getOperationType());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.repository.data.reqbody.zwave.v1.DeviceControlReq getParcel() {
        return req$$10;
    }

    public static com.ht.connected.home.mobile.repository.data.reqbody.zwave.v1.DeviceControlReq read(Parcel parcel$$21, IdentityCollection identityMap$$4) {
        com.ht.connected.home.mobile.repository.data.reqbody.zwave.v1.DeviceControlReq req$$13;
        int ident$$6 = parcel$$21.readInt();
        // A known key that is still reserved marks an instance whose fields are still being read,
        // so deserialisation throws instead of returning it partly filled.
        if (identityMap$$4.containsKey(ident$$6)) {
            if (identityMap$$4.isReserved(ident$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            req$$13 = (com.ht.connected.home.mobile.repository.data.reqbody.zwave.v1.DeviceControlReq) identityMap$$4.get(ident$$6);
        } else {
            // Registering the new object under a reserved key first, and under the parcel's key
            // only after the three setters, is what lets the reserved check above spot such loops.
            int ident$$7 = identityMap$$4.reserve();
            req$$13 = new com.ht.connected.home.mobile.repository.data.reqbody.zwave.v1.DeviceControlReq();
            identityMap$$4.put(ident$$7, req$$13);
            req$$13.setZwaveUnitStatusNo(parcel$$21.readInt());
            req$$13.setOperationValue(parcel$$21.readString());
            req$$13.setOperationType(parcel$$21.readString());
            identityMap$$4.put(ident$$6, req$$13);
        }
        return req$$13;
    }

    public static final Parcelable.Creator<DeviceControlReq$$Parcelable> CREATOR = new Parcelable.Creator<DeviceControlReq$$Parcelable>() {

        @Override
        public DeviceControlReq$$Parcelable createFromParcel(Parcel parcel$$25) {
            return new DeviceControlReq$$Parcelable(DeviceControlReq$$Parcelable.read(parcel$$25, new IdentityCollection()));
        }

        @Override
        public DeviceControlReq$$Parcelable[] newArray(int size) {
            return new DeviceControlReq$$Parcelable[size];
        }
    };
}
