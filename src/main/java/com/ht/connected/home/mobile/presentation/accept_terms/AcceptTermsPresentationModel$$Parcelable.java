package com.ht.connected.home.mobile.presentation.accept_terms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for the field-less model, so a single identity int is all that goes into the
 * parcel.
 */
public class AcceptTermsPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<AcceptTermsPresentationModel> {

    private AcceptTermsPresentationModel acceptTermsPresentationModel;

    public AcceptTermsPresentationModel$$Parcelable(AcceptTermsPresentationModel model) {
        acceptTermsPresentationModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(acceptTermsPresentationModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Exactly one int is written either way: the value from getKey, or the value from put when getKey gives
     * -1. read consumes that one int.
     */
    public static void write(AcceptTermsPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
        }
    }

    @Override
    public AcceptTermsPresentationModel getParcel() {
        return acceptTermsPresentationModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AcceptTermsPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<AcceptTermsPresentationModel$$Parcelable>() {
        @Override
        public AcceptTermsPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new AcceptTermsPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AcceptTermsPresentationModel$$Parcelable[] newArray(int size) {
            return new AcceptTermsPresentationModel$$Parcelable[size];
        }
    };

    /**
     * Reads the single int that write produced. A known identity returns the stored instance,
     * unless isReserved also holds, in which case deserialization stops with a ParcelerRuntimeException.
     */
    public static AcceptTermsPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AcceptTermsPresentationModel) identityMap.get(identity);
        }
        // An unknown identity gets a fresh model, registered with put under both the reservation and
        // the read identity.
        int reservation = identityMap.reserve();
        AcceptTermsPresentationModel model;
        model = new AcceptTermsPresentationModel();
        identityMap.put(reservation, model);
        identityMap.put(identity, model);
        return model;
    }
}
