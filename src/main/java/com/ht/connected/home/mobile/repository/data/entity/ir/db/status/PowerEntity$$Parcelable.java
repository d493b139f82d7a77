/*
 * Converts a PowerEntity to and from an Android Parcel. writeToParcel and CREATOR delegate to the
 * static write and read, each with a new IdentityCollection. write records identity, defaultValue,
 * executeOnly, value and the valueTypeList in that order, and read consumes them in exactly the
 * same order. A repeated instance is stored once and then referred to by number.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PowerEntity$$Parcelable implements Parcelable, ParcelWrapper<PowerEntity>{

    private PowerEntity powerEntity;

    public PowerEntity$$Parcelable(PowerEntity powerEntity) {
        this.powerEntity = powerEntity;
    }

    public static final Parcelable.Creator<PowerEntity$$Parcelable> CREATOR = new Creator<PowerEntity$$Parcelable>() {
        @Override
        public PowerEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new PowerEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PowerEntity$$Parcelable[] newArray(int size) {
            return new PowerEntity$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The collection lives only for this write, so repeats are detected within this parcel
        // alone.
        write(powerEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * Either a back-reference (just the identity int) or the full record is written, never both.
     */
    public static void write(PowerEntity powerEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(powerEntity);
        // An instance written before is stored only by its identity
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Recording the instance before its fields lets a nested repeat of it be written as a
        // back-reference.
        parcel.writeInt(identityCollection.put(powerEntity));
        parcel.writeString(powerEntity.getDefaultValue());
        // Encoded as 1 for true and 0 for false.
        parcel.writeInt(powerEntity.isExecuteOnly() ? 1 : 0);
        parcel.writeString(powerEntity.getValue());
        List<String> list = powerEntity.getValueTypeList();
        // -1 stands for a null list, so read can tell it apart from an empty list, which writes 0.
        if (list == null) {
            parcel.writeInt(-1);
        }  else  {
            parcel.writeInt(list.size());
            for (String item : list) {
                parcel.writeString(item);
            }
        }
    }

    public static PowerEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // An instance read before is shared instead of read again
        if (identityCollection.containsKey(identity)) {
            // Hitting a still-reserved key means the instance is referenced while being built;
            // deserialization stops with ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PowerEntity) identityCollection.get(identity);
        }
        // The reservation is filled at once so the instance is findable during its own read; the
        // parcel identity is stored once the fields are set.
        int reservation = identityCollection.reserve();
        PowerEntity powerEntity = new PowerEntity();
        identityCollection.put(reservation, powerEntity);
        powerEntity.setDefaultValue(parcel.readString());
        powerEntity.setExecuteOnly(parcel.readInt() == 1);
        powerEntity.setValue(parcel.readString());
        // A negative count gives back null; otherwise exactly that many strings are read into a
        // new ArrayList.
        int count = parcel.readInt();
        List<String> list;
        if (count < 0) {
            list = null;
        }		else 		{
            list = new ArrayList<String>(count);
            for (int i = 0; i < count; i++) {
                list.add(parcel.readString());
            }
        }
        powerEntity.setValueTypeList(list);
        identityCollection.put(identity, powerEntity);
        return powerEntity;
    }

    @Override
    public PowerEntity getParcel() {
        return powerEntity;
    }
}
