/*
 * Moves a NotiDataEntity through an Android Parcel, beside its Serializable form. writeToParcel
 * hands the held entity to the static write with a fresh IdentityCollection, and CREATOR rebuilds
 * one with the static read. Both walk one fixed layout: an identity int, fourteen strings from
 * title to toUserName, then the flag as an int. A field added to NotiDataEntity has to go in at
 * the same place in both methods, or every later value lands in the wrong field.
 */
package com.ht.connected.home.mobile.repository.data.entity.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels NotiDataEntity as an identity int followed by its fourteen strings and the SIP flag.
 */
public class NotiDataEntity$$Parcelable implements Parcelable, ParcelWrapper<NotiDataEntity> {

    private NotiDataEntity notiDataEntity;

    /**
     * Android finds the factory through this public static CREATOR; its IdentityCollection lives
     * only for one createFromParcel call.
     */
    public static final Parcelable.Creator<NotiDataEntity$$Parcelable> CREATOR = new Parcelable.Creator<NotiDataEntity$$Parcelable>() {
        @Override
        public NotiDataEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new NotiDataEntity$$Parcelable(NotiDataEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public NotiDataEntity$$Parcelable[] newArray(int size) {
            return new NotiDataEntity$$Parcelable[size];
        }
    };

    public NotiDataEntity$$Parcelable(NotiDataEntity notiDataEntity) {
        this.notiDataEntity = notiDataEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(notiDataEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(NotiDataEntity notiDataEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(notiDataEntity);
        // A key other than -1 means this entity already went into the parcel during this pass, so
        // only its identity is written and read returns the same instance.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(notiDataEntity));
            // read takes the strings back in field order, then the flag as 1 or 0.
            parcel.writeString(notiDataEntity.getTitle());
            parcel.writeString(notiDataEntity.getMessage());
            parcel.writeString(notiDataEntity.getType());
            parcel.writeString(notiDataEntity.getAction());
            parcel.writeString(notiDataEntity.getBody());
            parcel.writeString(notiDataEntity.getFromCall());
            parcel.writeString(notiDataEntity.getFromHomeName());
            parcel.writeString(notiDataEntity.getFromCallDeviceId());
            parcel.writeString(notiDataEntity.getPushTokenUpdateTlsPort());
            parcel.writeString(notiDataEntity.getTurnUdpPort());
            parcel.writeString(notiDataEntity.getSipTlsPort());
            parcel.writeString(notiDataEntity.getToDomain());
            parcel.writeString(notiDataEntity.getFromUserName());
            parcel.writeString(notiDataEntity.getToUserName());
            // The flag travels as an int: 1 for true, 0 for false.
            parcel.writeInt(notiDataEntity.isImazuSip() ? 1 : 0);
        }
    }

    public static NotiDataEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity seen before in this read gives back the instance already built; if it is
        // only reserved, the entity is needed while still being filled, and read throws rather
        // than return a half-built object.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (NotiDataEntity) identityMap.get(identity);
            }
        }
        // The new entity is registered under a reservation before its fields are read, and under
        // the written identity once they are done.
        int reservation = identityMap.reserve();
        NotiDataEntity notiDataEntity = new NotiDataEntity();
        identityMap.put(reservation, notiDataEntity);
        // Parcel.readString returns null where write put a null, so fields that were absent stay
        // null across the trip.
        notiDataEntity.setTitle(parcel.readString());
        notiDataEntity.setMessage(parcel.readString());
        notiDataEntity.setType(parcel.readString());
        notiDataEntity.setAction(parcel.readString());
        notiDataEntity.setBody(parcel.readString());
        notiDataEntity.setFromCall(parcel.readString());
        notiDataEntity.setFromHomeName(parcel.readString());
        notiDataEntity.setFromCallDeviceId(parcel.readString());
        notiDataEntity.setPushTokenUpdateTlsPort(parcel.readString());
        notiDataEntity.setTurnUdpPort(parcel.readString());
        notiDataEntity.setSipTlsPort(parcel.readString());
        notiDataEntity.setToDomain(parcel.readString());
        notiDataEntity.setFromUserName(parcel.readString());
        notiDataEntity.setToUserName(parcel.readString());
        // Only exactly 1 reads as true; 0 or any other int reads false.
        notiDataEntity.setImazuSip(parcel.readInt() == 1);
        identityMap.put(identity, notiDataEntity);
        return notiDataEntity;
    }

    @Override
    public NotiDataEntity getParcel() {
        return notiDataEntity;
    }
}
