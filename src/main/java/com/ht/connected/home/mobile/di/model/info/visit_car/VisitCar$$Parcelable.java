/*
 * Parcelable wrapper for VisitCar. writeToParcel and CREATOR both go through the static write and
 * read, each with a fresh IdentityCollection, so a VisitCar met twice with the same collection is
 * written once in full and afterwards only as its identity int. read maps each identity int it
 * meets back to the object it built, so write and read must keep the same field order.
 */
package com.ht.connected.home.mobile.di.model.info.visit_car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels VisitCar as an identity int followed by the car number and the visit time.
 */
public class VisitCar$$Parcelable implements Parcelable, ParcelWrapper<VisitCar> {

    private VisitCar visitCar;

    public static final Parcelable.Creator<VisitCar$$Parcelable> CREATOR = new Parcelable.Creator<VisitCar$$Parcelable>() {
        @Override
        public VisitCar$$Parcelable createFromParcel(Parcel parcel) {
            return new VisitCar$$Parcelable(VisitCar$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public VisitCar$$Parcelable[] newArray(int size) {
            return new VisitCar$$Parcelable[size];
        }
    };

    public VisitCar$$Parcelable(VisitCar visitCar) {
        this.visitCar = visitCar;
    }

    @Override
    public int describeContents() {
        // Only a string and a long are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(visitCar, parcel, flags, new IdentityCollection());
    }

    public static void write(VisitCar visitCar, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this object has not yet been written with this collection.
        int identity = identityMap.getKey(visitCar);
        if (identity != -1) {
            // Already written: only the identity goes out, and read returns the instance it built
            // earlier for it.
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(visitCar));
            // read takes carNo and dateTime back in this order.
            parcel.writeString(visitCar.getCarNo());
            parcel.writeLong(visitCar.getDateTime());
        }
    }

    public static VisitCar read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An identity that is still reserved is treated as an instance loop and ends
            // deserialization with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (VisitCar) identityMap.get(identity);
            }
        }
        // The reserved slot holds the new object before its fields are read; afterwards it is also
        // stored under the identity read from the parcel so later references to that identity
        // resolve to it.
        int reservation = identityMap.reserve();
        VisitCar visitCar = new VisitCar();
        identityMap.put(reservation, visitCar);
        visitCar.setCarNo(parcel.readString());
        visitCar.setDateTime(parcel.readLong());
        identityMap.put(identity, visitCar);
        return visitCar;
    }

    @Override
    public VisitCar getParcel() {
        return visitCar;
    }
}
