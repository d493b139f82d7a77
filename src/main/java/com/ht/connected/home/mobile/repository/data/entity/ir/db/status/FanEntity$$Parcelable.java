/*
 * Parcels a FanEntity using Parceler's identity scheme. On first sight it writes an id and then,
 * in order, the depend object (through FanDependEntity's wrapper), defaultValue, executeOnly as an
 * int, fanValuePosition, value, and valueTypeList as a length followed by its strings. The
 * IdentityCollection is shared with the depend call, so a shared dependency object is written
 * once. read consumes the fields in the same order.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FanEntity$$Parcelable
    implements Parcelable, ParcelWrapper<FanEntity>
{

    private FanEntity fanEntity;
    /**
     * A fresh identity map is used for each top-level unparcel.
     */
    public static final Creator<FanEntity$$Parcelable> CREATOR = new Creator<FanEntity$$Parcelable>() {


        @Override
        public FanEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new FanEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FanEntity$$Parcelable[] newArray(int i) {
            return new FanEntity$$Parcelable[i];
        }

    };

    public FanEntity$$Parcelable(FanEntity entity) {
        fanEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fanEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * A known id means this FanEntity was already rebuilt, and none of its fields follow in the
     * parcel.
     */
    public static FanEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        FanEntity entity;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            entity = ((FanEntity) identityMap.get(identity));
        } else {
            // Reserving and storing the instance first lets nested reads resolve a reference back
            // to it.
            int reservation = identityMap.reserve();
            entity = new FanEntity();
            identityMap.put(reservation, entity);
            // depend comes first because write emits it first; its nested read consumes its own id
            // and list bytes before defaultValue.
            entity.setDepend(FanDependEntity$$Parcelable.read(parcel, identityMap));
            entity.setDefaultValue(parcel.readString());
            // The boolean travels as an int, so only 1 reads back as true.
            entity.setExecuteOnly((parcel.readInt() == 1));
            entity.setFanValuePosition(parcel.readInt());
            entity.setValue(parcel.readString());
            // A size of -1 restores a null list; 0 restores an empty one.
            int size = parcel.readInt();
            ArrayList<String> list;
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList<String>(size);
                for (int count = 0; count < size; count++) {
                    list.add(parcel.readString());
                }
            }
            entity.setValueTypeList(list);
            identityMap.put(identity, entity);
        }
        return entity;
    }

    /**
     * An instance already written in this parcel is sent as its id alone.
     */
    public static void write(FanEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(entity);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(entity);
            parcel.writeInt(id);
            FanDependEntity$$Parcelable.write(entity.getDepend(), parcel, flags, identityMap);
            parcel.writeString(entity.getDefaultValue());
            // true is written as 1 and false as 0, matching the test in read.
            parcel.writeInt((entity.isExecuteOnly())?1:0);
            parcel.writeInt(entity.getFanValuePosition());
            parcel.writeString(entity.getValue());
            // A null list is written as -1, with no strings after it.
            if (entity.getValueTypeList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(entity.getValueTypeList().size());
                for (String valueType : entity.getValueTypeList()) {
                    parcel.writeString(valueType);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FanEntity getParcel() {
        return fanEntity;
    }

}
