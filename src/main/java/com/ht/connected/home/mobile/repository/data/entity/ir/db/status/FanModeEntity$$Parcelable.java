/*
 * Converts a FanModeEntity to and from an Android Parcel. writeToParcel and CREATOR each start a
 * fresh Parceler IdentityCollection and hand off to the static write and read. Those two must
 * visit fields in the same order: identity, condition, defaultValue, executeOnly,
 * fanValuePosition, value, then the valueTypeList count and items. Reordering one side shifts
 * every later field. An instance that repeats within one parcel is written once and afterwards
 * referred to by its identity number.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FanModeEntity$$Parcelable implements Parcelable, ParcelWrapper<FanModeEntity>{

    private FanModeEntity fanModeEntity;

    public FanModeEntity$$Parcelable(FanModeEntity fanModeEntity) {
        this.fanModeEntity = fanModeEntity;
    }

    public static final Parcelable.Creator<FanModeEntity$$Parcelable> CREATOR = new Creator<FanModeEntity$$Parcelable>() {
        @Override
        public FanModeEntity$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel gets its own IdentityCollection, so instances are only shared within
            // this one read.
            return new FanModeEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FanModeEntity$$Parcelable[] newArray(int size) {
            return new FanModeEntity$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fanModeEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * Callers that nest this entity in a larger parcel pass their own IdentityCollection, so
     * repeated references stay linked across the whole parcel.
     */
    public static void write(FanModeEntity fanModeEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(fanModeEntity);
        // An instance written before is stored only by its identity
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the next identity and records the instance before its fields are written, so
        // a second write of the same object takes the short path above.
        parcel.writeInt(identityCollection.put(fanModeEntity));
        parcel.writeString(fanModeEntity.getCondition());
        parcel.writeString(fanModeEntity.getDefaultValue());
        // Written as 1 or 0; read treats only 1 as true.
        parcel.writeInt(fanModeEntity.isExecuteOnly() ? 1 : 0);
        parcel.writeInt(fanModeEntity.getFanValuePosition());
        parcel.writeString(fanModeEntity.getValue());
        List<String> list = fanModeEntity.getValueTypeList();
        // A null list is marked with count -1 so read restores null, while an empty list writes 0
        // and comes back as an empty ArrayList. For example, ["auto","low"] is written as 2,
        // "auto", "low".
        if (list == null) {
            parcel.writeInt(-1);
        }  else  {
            parcel.writeInt(list.size());
            for (String item : list) {
                parcel.writeString(item);
            }
        }
    }

    public static FanModeEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // An instance read before is shared instead of read again
        if (identityCollection.containsKey(identity)) {
            // A key that is still reserved belongs to an instance whose fields are still being
            // read, so the code treats it as a reference loop and stops.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FanModeEntity) identityCollection.get(identity);
        }
        // The new instance is registered under a reservation before its fields are read; once it
        // is complete, it is stored under the identity taken from the parcel.
        int reservation = identityCollection.reserve();
        FanModeEntity fanModeEntity = new FanModeEntity();
        identityCollection.put(reservation, fanModeEntity);
        fanModeEntity.setCondition(parcel.readString());
        fanModeEntity.setDefaultValue(parcel.readString());
        fanModeEntity.setExecuteOnly(parcel.readInt() == 1);
        fanModeEntity.setFanValuePosition(parcel.readInt());
        fanModeEntity.setValue(parcel.readString());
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
        fanModeEntity.setValueTypeList(list);
        identityCollection.put(identity, fanModeEntity);
        return fanModeEntity;
    }

    @Override
    public FanModeEntity getParcel() {
        return fanModeEntity;
    }
}
