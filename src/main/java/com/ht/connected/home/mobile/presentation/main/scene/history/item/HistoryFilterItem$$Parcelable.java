/*
 * Writes a HistoryFilterItem to an Android Parcel and reads it back, using Parceler's
 * IdentityCollection to track instances. CREATOR and writeToParcel each start a fresh collection
 * and hand it to the static read or write. write and read must handle the same ints in the same
 * order.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HistoryFilterItem$$Parcelable
    implements Parcelable, ParcelWrapper<HistoryFilterItem>
{

    /**
     * The wrapped item; getParcel returns it.
     */
    private HistoryFilterItem historyFilterItem$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<HistoryFilterItem$$Parcelable> CREATOR = new Creator<HistoryFilterItem$$Parcelable>() {


        @Override
        public HistoryFilterItem$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new HistoryFilterItem$$Parcelable(HistoryFilterItem$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public HistoryFilterItem$$Parcelable[] newArray(int size) {
            return new HistoryFilterItem$$Parcelable[size] ;
        }

    }
    ;

    public HistoryFilterItem$$Parcelable(HistoryFilterItem historyFilterItem$$2) {
        historyFilterItem$$0 = historyFilterItem$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(historyFilterItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An item already in the collection is written only as its key. Otherwise the new key is
     * written, then the list size, or -1 for a null list. Each element is -1 for null, or 1
     * followed by 1 or 0. For example, [true, null] becomes key, 2, 1, 1, -1.
     */
    public static void write(HistoryFilterItem historyFilterItem$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$2) {
        int identity$$0 = parcelContext$$2 .getKey(historyFilterItem$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(parcelContext$$2 .put(historyFilterItem$$1));
            if (historyFilterItem$$1 .getbCheckList() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(historyFilterItem$$1 .getbCheckList().size());
                Iterator iterator$$0 = historyFilterItem$$1 .getbCheckList().iterator();
                while (iterator$$0 .hasNext()) {
                    Boolean boolean$$0 = ((Boolean)iterator$$0 .next());
                    if (boolean$$0 == null) {
                        parcel$$1 .writeInt(-1);
                    } else {
                        parcel$$1 .writeInt(1);
                        parcel$$1 .writeInt((boolean$$0 ? 1 : 0));
                    }
                }
            }
        }
    }

    /**
     * Reverses write. A key that is already known returns the same instance, so shared references
     * stay shared; a key that is only reserved means a loop and throws. A new item is registered
     * before its list is read.
     */
    public static HistoryFilterItem read(Parcel parcel$$3, IdentityCollection parcelContext$$3) {
        int nextId$$1 = parcel$$3 .readInt();
        if (parcelContext$$3 .containsKey(nextId$$1)) {
            if (parcelContext$$3 .isReserved(nextId$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((HistoryFilterItem) parcelContext$$3 .get(nextId$$1));
        } else {
            int nextId$$2 = parcelContext$$3 .reserve();
            // The default constructor fills 22 false entries, but setbCheckList below replaces
            // that list with the one read here, which is null if the size was -1.
            HistoryFilterItem historyFilterItem$$3 = new HistoryFilterItem();
            parcelContext$$3 .put(nextId$$2, historyFilterItem$$3);
            ArrayList<Boolean> list$$0 = null;
            int int$$2 = parcel$$3 .readInt();
            if (!(int$$2 < 0)) {
                list$$0 = new ArrayList<Boolean>(int$$2);
                for (int int$$1 = 0; (int$$1 < int$$2); int$$1++) {
                    Boolean boolean$$1 = null;
                    int int$$3 = parcel$$3 .readInt();
                    if (!(int$$3 < 0)) {
                        boolean$$1 = (parcel$$3 .readInt() == 1);
                    }
                    list$$0 .add(boolean$$1);
                }
            }
            historyFilterItem$$3 .setbCheckList(list$$0);
            // Registers the item under the key read from the parcel, so later references to that
            // key resolve to this instance.
            parcelContext$$3 .put(nextId$$1, historyFilterItem$$3);
            return historyFilterItem$$3;
        }
    }

    @Override
    public HistoryFilterItem getParcel() {
        return historyFilterItem$$0;
    }

}
