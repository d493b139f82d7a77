/*
 * Flattens a LocationAddPresentationModel into a Parcel and rebuilds it using Parceler's
 * IdentityCollection. An instance met twice in one pass is written once and then referred to by
 * its identity number. write emits the identity int and, only on the first sighting, the location
 * item as a Serializable; read consumes the same order, so the two must change together. Each
 * writeToParcel and createFromParcel call starts with a fresh IdentityCollection.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationAddPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<LocationAddPresentationModel> {

    private LocationAddPresentationModel locationAddPresentationModel;

    public LocationAddPresentationModel$$Parcelable(LocationAddPresentationModel model) {
        this.locationAddPresentationModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(locationAddPresentationModel, parcel, flags, new IdentityCollection());
    }

    public static void write(LocationAddPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        // The model was already written in this pass, so only the back-reference id goes out and
        // the item is not repeated.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(model);
            parcel.writeInt(identity);
            parcel.writeSerializable(model.getLocationItem());
        }
    }

    @Override
    public LocationAddPresentationModel getParcel() {
        return locationAddPresentationModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LocationAddPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<LocationAddPresentationModel$$Parcelable>() {

        @Override
        public LocationAddPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new LocationAddPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LocationAddPresentationModel$$Parcelable[] newArray(int size) {
            return new LocationAddPresentationModel$$Parcelable[size];
        }
    };

    public static LocationAddPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        LocationAddPresentationModel model;
        if (identityMap.containsKey(identity)) {
            // A reserved but unfilled identity means this model is still being built further up
            // the call stack, so returning it would hand out a half-built object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            model = (LocationAddPresentationModel) identityMap.get(identity);
        } else {
            // The empty model is reserved and stored before its field is read, so nested
            // references resolve to this same instance; it is then registered under the identity
            // read from the parcel.
            int reservation = identityMap.reserve();
            model = new LocationAddPresentationModel();
            identityMap.put(reservation, model);
            model.setLocationItem((LocationItem) parcel.readSerializable());
            identityMap.put(identity, model);
        }
        return model;
    }
}
