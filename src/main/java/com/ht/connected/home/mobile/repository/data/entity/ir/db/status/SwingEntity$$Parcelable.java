/*
 * Converts a SwingEntity to and from an Android Parcel, following the same identity scheme as the
 * other status wrappers. The static write and read pair handles the record in a fixed order:
 * identity, valueList, exclusive, executeOnly, valueTypeList, then defaultList. This order differs
 * from the entity's field declaration order and must match exactly on both sides. Each of the
 * three lists carries its own count, with -1 for null. writeToParcel and CREATOR start a fresh
 * IdentityCollection per parcel.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SwingEntity$$Parcelable implements Parcelable, ParcelWrapper<SwingEntity>{

    private SwingEntity swingEntity;

    public SwingEntity$$Parcelable(SwingEntity swingEntity) {
        this.swingEntity = swingEntity;
    }

    public static final Parcelable.Creator<SwingEntity$$Parcelable> CREATOR = new Creator<SwingEntity$$Parcelable>() {
        @Override
        public SwingEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new SwingEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SwingEntity$$Parcelable[] newArray(int size) {
            return new SwingEntity$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per call means back-references only span this one parcel.
        write(swingEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * Given a shared IdentityCollection, a SwingEntity already written earlier in the same parcel
     * costs one int.
     */
    public static void write(SwingEntity swingEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(swingEntity);
        // An instance written before is stored only by its identity
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The identity is recorded before any list is written, so a later write of the same
        // instance takes the short path above.
        parcel.writeInt(identityCollection.put(swingEntity));
        List<String> valueList = swingEntity.getValueList();
        // valueList goes first; null writes -1 and an empty list writes 0. For example,
        // ["up","down"] writes 2, "up", "down".
        if (valueList == null) {
            parcel.writeInt(-1);
        }  else  {
            parcel.writeInt(valueList.size());
            for (String item : valueList) {
                parcel.writeString(item);
            }
        }
        // Both flags are written as 1 or 0, exclusive before executeOnly, and read restores them
        // in that order.
        parcel.writeInt(swingEntity.isExclusive() ? 1 : 0);
        parcel.writeInt(swingEntity.isExecuteOnly() ? 1 : 0);
        List<String> valueTypeList = swingEntity.getValueTypeList();
        if (valueTypeList == null) {
            parcel.writeInt(-1);
        }  else  {
            parcel.writeInt(valueTypeList.size());
            for (String item : valueTypeList) {
                parcel.writeString(item);
            }
        }
        // defaultList is written last, so read must finish the valueTypeList items before reaching
        // its count.
        List<String> defaultList = swingEntity.getDefaultList();
        if (defaultList == null) {
            parcel.writeInt(-1);
        }  else  {
            parcel.writeInt(defaultList.size());
            for (String item : defaultList) {
                parcel.writeString(item);
            }
        }
    }

    public static SwingEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // An instance read before is shared instead of read again
        if (identityCollection.containsKey(identity)) {
            // A reserved key means the instance is still being filled in; a reference to it is
            // treated as a loop and aborts.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SwingEntity) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        SwingEntity swingEntity = new SwingEntity();
        identityCollection.put(reservation, swingEntity);
        int valueCount = parcel.readInt();
        List<String> valueList;
        // A negative count restores null, keeping the null/empty distinction for each of the three
        // lists.
        if (valueCount < 0) {
            valueList = null;
        }		else 		{
            valueList = new ArrayList<String>(valueCount);
            for (int i = 0; i < valueCount; i++) {
                valueList.add(parcel.readString());
            }
        }
        swingEntity.setValueList(valueList);
        swingEntity.setExclusive(parcel.readInt() == 1);
        swingEntity.setExecuteOnly(parcel.readInt() == 1);
        int valueTypeCount = parcel.readInt();
        List<String> valueTypeList;
        if (valueTypeCount < 0) {
            valueTypeList = null;
        }		else 		{
            valueTypeList = new ArrayList<String>(valueTypeCount);
            for (int i = 0; i < valueTypeCount; i++) {
                valueTypeList.add(parcel.readString());
            }
        }
        swingEntity.setValueTypeList(valueTypeList);
        // The last count in the record; a mismatch in any earlier read would misplace it.
        int defaultCount = parcel.readInt();
        List<String> defaultList;
        if (defaultCount < 0) {
            defaultList = null;
        }		else 		{
            defaultList = new ArrayList<String>(defaultCount);
            for (int i = 0; i < defaultCount; i++) {
                defaultList.add(parcel.readString());
            }
        }
        swingEntity.setDefaultList(defaultList);
        identityCollection.put(identity, swingEntity);
        return swingEntity;
    }

    @Override
    public SwingEntity getParcel() {
        return swingEntity;
    }
}
