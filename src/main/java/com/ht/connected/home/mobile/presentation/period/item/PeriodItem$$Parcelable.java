package com.ht.connected.home.mobile.presentation.period.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import org.parceler.ParcelWrapper;
import org.parceler.a;
import org.parceler.d_2;

/**
 * Parcel form of PeriodItem. read must consume values in the exact order write emits them:
 * identity int, password, start calendar, end calendar.
 */
public class PeriodItem$$Parcelable implements Parcelable, ParcelWrapper<PeriodItem> {

    public static final Creator<PeriodItem$$Parcelable> CREATOR = new Creator<PeriodItem$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        public PeriodItem$$Parcelable createFromParcel(Parcel parcel) {
            return new PeriodItem$$Parcelable(read(parcel, new a()));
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
     * The leading int is read before any field. Any change to the field order here must be
     * mirrored in write.
     */
    public static PeriodItem read(Parcel parcel, a identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PeriodItem) identityMap.b(identity);
        }
        PeriodItem periodItem = new PeriodItem();
        int reservedIdentity = identityMap.g();
        identityMap.f(reservedIdentity, periodItem);
        periodItem.setPassword(parcel.readString());
        // Calendars travel as Serializable. A null start written by write is read back as null.
        periodItem.setStartCalendar((Calendar) parcel.readSerializable());
        periodItem.setEndCalendar((Calendar) parcel.readSerializable());
        identityMap.f(identity, periodItem);
        return periodItem;
    }

    public static void write(PeriodItem periodItem, Parcel parcel, int flags, a identityMap) {
        int identityForInstance = identityMap.c(periodItem);
        // When c returns anything but -1, only that int is written and no fields follow. read must
        // then stop after the int as well.
        if (identityForInstance != -1) {
            parcel.writeInt(identityForInstance);
            return;
        }
        parcel.writeInt(identityMap.e(periodItem));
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
        write(periodItem, parcel, flags, new a());
    }
}
