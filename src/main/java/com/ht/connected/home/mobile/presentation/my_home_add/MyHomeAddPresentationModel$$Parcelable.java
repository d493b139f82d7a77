/*
 * Writes a MyHomeAddPresentationModel into an Android Parcel with Parceler identity tracking, and
 * rebuilds it from one. write emits an identity int, then the location, the room list (a size
 * prefix, or -1 for null), the label and the login item; read consumes them in exactly that order.
 * The IdentityCollection lets a model already written to the same parcel be emitted as just its
 * id, and read then returns the earlier instance. CREATOR builds the wrapper when Android
 * unparcels it.
 */
package com.ht.connected.home.mobile.presentation.my_home_add;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MyHomeAddPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel> {

	private com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel model$$2;

	public MyHomeAddPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel model$$2) {
		this.model$$2 = model$$2;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel getParcel() {
		return model$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		write(model$$2, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel object, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey returns -1 for an object not yet written. A seen object is written as its id
		// alone.
		int identity = identityMap.getKey(object);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put registers the object and returns its new id. The id is written first so that
			// read can key on it.
			parcel.writeInt(identityMap.put(object));
			parcel.writeSerializable(object.getLocationItem());
			if (object.getRoomsItems() == null) {
				// -1 marks a null list, as distinct from an empty one of size 0. Two rooms, for
				// example, write 2 followed by two serializables.
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(object.getRoomsItems().size());
				for (com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem roomItem : object.getRoomsItems()) {
					parcel.writeSerializable(roomItem);
				}
			}
			parcel.writeString(object.getInputMyHomeLabel());
			// The login item is written with the same identityMap, so references shared across the
			// whole parcel collapse to ids.
			LoginItem$$Parcelable.write(object.getLoginItem(), parcel, flags, identityMap);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
		int id = parcel.readInt();
		if (identityMap.containsKey(id)) {
            // A reserved id means that instance was still being built when it was referenced
            // again, so deserialization cannot finish.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel) identityMap.get(id);
		} else {
            // reserve claims the next id and the new instance is stored under it before its fields
            // are read. Afterwards it is stored under the id from the parcel as well, so later
            // references resolve to this instance.
            int id$$1 = identityMap.reserve();
            com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel model$$1 = new com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel();
            identityMap.put(id$$1, model$$1);
            model$$1.setLocationItem((com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem) parcel.readSerializable());
            int size$$2 = parcel.readInt();
            ArrayList<com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem> list$$2;
            // Reading -1, or any negative size, restores a null list.
            if (size$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem>(size$$2);
                for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
                    list$$2.add((com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem) parcel.readSerializable());
                }
            }
            model$$1.setRoomsItems(list$$2);
            model$$1.setInputMyHomeLabel(parcel.readString());
            model$$1.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
            identityMap.put(id, model$$1);
            return model$$1;
        }
	}

	public static final Parcelable.Creator<MyHomeAddPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<MyHomeAddPresentationModel$$Parcelable>() {
        @Override
		public MyHomeAddPresentationModel$$Parcelable createFromParcel(Parcel parcel$$7) {
			// Each top-level parcel gets a fresh IdentityCollection, so ids never carry over
			// between parcels.
			return new MyHomeAddPresentationModel$$Parcelable(read(parcel$$7, new IdentityCollection()));
		}

        @Override
		public MyHomeAddPresentationModel$$Parcelable[] newArray(int size) {
			return new MyHomeAddPresentationModel$$Parcelable[size];
		}
	};
}
