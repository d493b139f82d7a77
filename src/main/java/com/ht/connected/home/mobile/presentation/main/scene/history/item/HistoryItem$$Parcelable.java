/*
 * Writes a HistoryItem to an Android Parcel and reads it back, using Parceler's IdentityCollection
 * to track instances. CREATOR and writeToParcel each start a fresh collection. The nested sdbData
 * entity is passed to UserHistorySdbEntity$$Parcelable with that same collection. write and read
 * must list the fields in the same order and with the same types.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.repository.data.entity.user_history.UserHistorySdbEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HistoryItem$$Parcelable
    implements Parcelable, ParcelWrapper<HistoryItem>
{

    private HistoryItem historyItem$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<HistoryItem$$Parcelable> CREATOR = new Creator<HistoryItem$$Parcelable>() {


        @Override
        public HistoryItem$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new HistoryItem$$Parcelable(HistoryItem$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public HistoryItem$$Parcelable[] newArray(int size) {
            return new HistoryItem$$Parcelable[size] ;
        }

    }
    ;

    public HistoryItem$$Parcelable(HistoryItem historyItem$$2) {
        historyItem$$0 = historyItem$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(historyItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An item already written is sent only as its key. Otherwise the new key is written, then the
     * fields. The delete flag is written as int 1 or 0, and sdbData is written in line between
     * message and targetNickname.
     */
    public static void write(HistoryItem historyItem$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$2) {
        int identity$$0 = parcelContext$$2 .getKey(historyItem$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(parcelContext$$2 .put(historyItem$$1));
            parcel$$1 .writeString(historyItem$$1 .getDate());
            parcel$$1 .writeString(historyItem$$1 .getFilterSubtype());
            parcel$$1 .writeLong(historyItem$$1 .getCreateTime());
            parcel$$1 .writeInt((historyItem$$1 .isDeleteChecked()?1 : 0));
            parcel$$1 .writeString(historyItem$$1 .getHomeNickname());
            parcel$$1 .writeInt(historyItem$$1 .getHomeNo());
            parcel$$1 .writeInt(historyItem$$1 .getHistoryNo());
            parcel$$1 .writeString(historyItem$$1 .getType());
            parcel$$1 .writeString(historyItem$$1 .getMessage());
            UserHistorySdbEntity$$Parcelable.write(historyItem$$1 .getSdbData(), parcel$$1, flags, parcelContext$$2);
            parcel$$1 .writeString(historyItem$$1 .getTargetNickname());
        }
    }

    /**
     * Reverses write. A known key returns the same instance, and a key that is still reserved
     * throws because it means a loop. A new item is registered before its fields are read, so
     * nested data can refer back to it.
     */
    public static HistoryItem read(Parcel parcel$$3, IdentityCollection parcelContext$$3) {
        int nextId$$1 = parcel$$3 .readInt();
        if (parcelContext$$3 .containsKey(nextId$$1)) {
            if (parcelContext$$3 .isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((HistoryItem) parcelContext$$3 .get(nextId$$1));
        } else {
            int nextId$$2 = parcelContext$$3 .reserve();
            HistoryItem historyItem$$3 = new HistoryItem();
            parcelContext$$3 .put(nextId$$2, historyItem$$3);
            historyItem$$3 .setDate(parcel$$3 .readString());
            historyItem$$3 .setFilterSubtype(parcel$$3 .readString());
            historyItem$$3 .setCreateTime(parcel$$3 .readLong());
            // Only the value 1 reads as true, matching how write encodes the flag.
            historyItem$$3 .setDeleteChecked((parcel$$3 .readInt()== 1));
            historyItem$$3 .setHomeNickname(parcel$$3 .readString());
            historyItem$$3 .setHomeNo(parcel$$3 .readInt());
            historyItem$$3 .setHistoryNo(parcel$$3 .readInt());
            historyItem$$3 .setType(parcel$$3 .readString());
            historyItem$$3 .setMessage(parcel$$3 .readString());
            // Uses this call's collection, so an sdb entity shared by several items comes back as
            // a single instance.
            historyItem$$3 .setSdbData(UserHistorySdbEntity$$Parcelable.read(parcel$$3, parcelContext$$3));
            historyItem$$3 .setTargetNickname(parcel$$3 .readString());
            parcelContext$$3 .put(nextId$$1, historyItem$$3);
            return historyItem$$3;
        }
    }

    @Override
    public HistoryItem getParcel() {
        return historyItem$$0;
    }

}
