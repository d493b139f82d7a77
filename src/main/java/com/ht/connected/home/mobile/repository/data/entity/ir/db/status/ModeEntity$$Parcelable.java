/*
 * Converts a ModeEntity to and from an Android Parcel through Parceler's IdentityCollection. The
 * static write and read carry the record in one fixed order: identity, defaultValue, executeOnly,
 * value, then the valueTypeList count and strings. writeToParcel and CREATOR supply a fresh
 * collection per parcel. getParcel hands back the wrapped instance.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ModeEntity$$Parcelable implements Parcelable, ParcelWrapper<ModeEntity>{

    private ModeEntity modeEntity;

    public ModeEntity$$Parcelable(ModeEntity modeEntity) {
        this.modeEntity = modeEntity;
    }

    public static final Parcelable.Creator<ModeEntity$$Parcelable> CREATOR = new Creator<ModeEntity$$Parcelable>() {
        @Override
        public ModeEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new ModeEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ModeEntity$$Parcelable[] newArray(int size) {
            return new ModeEntity$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection means only repeats inside this one parcel are written as
        // back-references.
        write(modeEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(ModeEntity modeEntity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet seen in this parcel.
        int identity = identityCollection.getKey(modeEntity);
        // An instance written before is stored only by its identity
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The identity number comes first so read can tell a full record from a back-reference.
        parcel.writeInt(identityCollection.put(modeEntity));
        parcel.writeString(modeEntity.getDefaultValue());
        parcel.writeInt(modeEntity.isExecuteOnly() ? 1 : 0);
        parcel.writeString(modeEntity.getValue());
        // The count precedes the items: -1 for null, 0 for an empty list, n followed by n strings
        // otherwise.
        List<String> list = modeEntity.getValueTypeList();
        if (list == null) {
            parcel.writeInt(-1);
        }  else  {
            parcel.writeInt(list.size());
            for (String item : list) {
                parcel.writeString(item);
            }
        }
    }

    public static ModeEntity read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // An instance read before is shared instead of read again
        if (identityCollection.containsKey(identity)) {
            // Still being reserved means the instance is mid-construction, so a reference to it is
            // treated as a loop and aborts with ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ModeEntity) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        ModeEntity modeEntity = new ModeEntity();
        identityCollection.put(reservation, modeEntity);
        modeEntity.setDefaultValue(parcel.readString());
        modeEntity.setExecuteOnly(parcel.readInt() == 1);
        modeEntity.setValue(parcel.readString());
        // Any negative count restores null, which keeps the null/empty distinction made by write.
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
        modeEntity.setValueTypeList(list);
        identityCollection.put(identity, modeEntity);
        return modeEntity;
    }

    @Override
    public ModeEntity getParcel() {
        return modeEntity;
    }
}
