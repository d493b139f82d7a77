/*
 * Writes a PeriodItem into an Android Parcel and rebuilds it from one. Each instance gets an
 * integer identity, so an object referenced twice in one write is stored once and is read back as
 * the same object. write emits the identity, then the password, start calendar and end calendar,
 * and read must consume them in exactly that order.
 */
package com.ht.connected.home.mobile.presentation.period.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class PeriodItem$$Parcelable implements Parcelable, ParcelWrapper<PeriodItem> {

    public static final Creator<PeriodItem$$Parcelable> CREATOR = new Creator<PeriodItem$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        public PeriodItem$$Parcelable createFromParcel(Parcel parcel) {
            return new PeriodItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PeriodItem$$Parcelable[] newArray(int size) {
            return new PeriodItem$$Parcelable[size];
        }
    };
    private PeriodItem periodItem;

    public PeriodItem$$Parcelable(PeriodItem periodItem) {
        this.periodItem = periodItem;
    }

    /**
     * A known identity returns the instance already built. A reserved identity means that object
     * is still being filled in, so an exception is thrown rather than handing back a half-built
     * item.
     */
    public static PeriodItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PeriodItem) identityMap.get(identity);
        }
        PeriodItem periodItem = new PeriodItem();
        // The new item is registered under a reserved slot before its fields are read, so a loop
        // back to it during reading is caught above.
        int reservedIdentity = identityMap.reserve();
        identityMap.put(reservedIdentity, periodItem);
        periodItem.setPassword(parcel.readString());
        periodItem.setStartCalendar((Calendar) parcel.readSerializable());
        periodItem.setEndCalendar((Calendar) parcel.readSerializable());
        // Registering the item under the identity read from the parcel lets later back-references
        // in the same read resolve to this object.
        identityMap.put(identity, periodItem);
        return periodItem;
    }

    public static void write(PeriodItem periodItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identityForInstance = identityMap.getKey(periodItem);
        // When getKey returns anything but -1, only that int is written and no fields follow. read must
        // then stop after the int as well.
        if (identityForInstance != -1) {
            parcel.writeInt(identityForInstance);
            return;
        }
        parcel.writeInt(identityMap.put(periodItem));
        parcel.writeString(periodItem.getPassword());
        parcel.writeSerializable(periodItem.getStartCalendar());
        parcel.writeSerializable(periodItem.getEndCalendar());
    }

    public int describeContents() {
        return 0;
    }

    public PeriodItem getParcel() {
        return periodItem;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection on each call means identities are shared only within a single
        // writeToParcel.
        write(periodItem, parcel, flags, new IdentityCollection());
    }
}
