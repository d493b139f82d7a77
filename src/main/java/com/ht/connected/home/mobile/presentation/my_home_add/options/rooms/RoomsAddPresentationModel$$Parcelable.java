/*
 * Converts a RoomsAddPresentationModel to and from an Android Parcel using the Parceler runtime.
 * write puts an identity int first. A model not yet seen in this IdentityCollection is followed by
 * the list size (-1 for null) and each room written as a Serializable. read mirrors that order: a
 * known id returns the instance already built, and a new id creates a model and fills its list.
 * CREATOR is the entry point Android calls, and it starts each top-level read with a fresh
 * IdentityCollection.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class RoomsAddPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel> {

    private com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel model;

    public RoomsAddPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel model) {
        this.model = model;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel getParcel() {
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new IdentityCollection per top-level write means identity ids only need to be unique
        // within one parcel.
        write(model, parcel, i, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel model, Parcel parcel, int i, IdentityCollection identityMap) {
        // getKey returns -1 when this instance has not been written yet in this parcel.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            // The model was already written, so only its id goes out, and the reader returns the
            // same instance.
            parcel.writeInt(identity);
        } else {
            // The new id is written before the fields, so the reader can register the instance
            // under it before reading them.
            parcel.writeInt(identityMap.put(model));
            if (model.getRoomsItems() == null) {
                // -1 marks a null list, so read gives back null rather than an empty list.
                // Example: three rooms write id, 3 and then three serialized items.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getRoomsItems().size());
                for (com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem roomsItem : model.getRoomsItems()) {
                    // Each room goes through Java serialization, so RoomOptionItem and everything it
                    // holds must be Serializable.
                    parcel.writeSerializable(roomsItem);
                }
            }
        }
    }

    public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel$$Parcelable[] newArray(int i) {
            return new com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel$$Parcelable[i];
        }
    };

    public static com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved id whose instance is still being built means a reference back to an object
        // under construction, which cannot be resolved.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel) identityMap.get(identity);
        }
        // Reserve an id first so that nested references to this instance can be resolved
        int newId = identityMap.reserve();
        com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel model = new com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddPresentationModel();

        identityMap.put(newId, model);

        ArrayList<com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem> roomsItems;
        int count = parcel.readInt();
        // A negative count brings back the null written by write, which RoomsAddFragment treats as
        // a request for the default rooms.
        if (count < 0) {
            roomsItems = null;
        } else {
            roomsItems = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                roomsItems.add((com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem) parcel.readSerializable());
            }
        }
        model.setRoomsItems(roomsItems);

        // Registers the model under the id read from the parcel, so later references carrying that
        // id resolve to this instance.
        identityMap.put(identity, model);
        return model;
    }
}
