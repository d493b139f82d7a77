/*
 * Moves a PresetDataEntity through an Android Parcel: writeToParcel calls the static write with a
 * fresh IdentityCollection, and CREATOR calls the static read. The layout is an identity int, then
 * nickname, then preset, and read must take them in that order. An entity repeated within one pass
 * is written as its identity alone and read back as the shared instance.
 */
package com.ht.connected.home.mobile.repository.data.entity.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels PresetDataEntity as an identity int followed by its two strings.
 */
public class PresetDataEntity$$Parcelable implements Parcelable, ParcelWrapper<PresetDataEntity> {

    private PresetDataEntity presetDataEntity;

    /**
     * Android requires this public static field named CREATOR; newArray only allocates an empty
     * array.
     */
    public static final Parcelable.Creator<PresetDataEntity$$Parcelable> CREATOR = new Parcelable.Creator<PresetDataEntity$$Parcelable>() {
        @Override
        public PresetDataEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new PresetDataEntity$$Parcelable(PresetDataEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PresetDataEntity$$Parcelable[] newArray(int size) {
            return new PresetDataEntity$$Parcelable[size];
        }
    };

    public PresetDataEntity$$Parcelable(PresetDataEntity presetDataEntity) {
        this.presetDataEntity = presetDataEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(presetDataEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(PresetDataEntity presetDataEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(presetDataEntity);
        // -1 means the entity is seen for the first time in this pass, so the identity from put
        // goes out followed by both strings; any other key writes the identity alone.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(presetDataEntity));
            // read takes nickname and preset back in this order.
            parcel.writeString(presetDataEntity.getNickname());
            parcel.writeString(presetDataEntity.getPreset());
        }
    }

    public static PresetDataEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A repeated identity returns the finished instance; one still reserved means a loop
        // during construction and throws ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PresetDataEntity) identityMap.get(identity);
            }
        }
        int reservation = identityMap.reserve();
        PresetDataEntity presetDataEntity = new PresetDataEntity();
        identityMap.put(reservation, presetDataEntity);
        // Example: nickname "Door" and preset "3" are read back in the order identity, "Door",
        // "3"; a null string written by write reads back null.
        presetDataEntity.setNickname(parcel.readString());
        presetDataEntity.setPreset(parcel.readString());
        identityMap.put(identity, presetDataEntity);
        return presetDataEntity;
    }

    @Override
    public PresetDataEntity getParcel() {
        return presetDataEntity;
    }
}
