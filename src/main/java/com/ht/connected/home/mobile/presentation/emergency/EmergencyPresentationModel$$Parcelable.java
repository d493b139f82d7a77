/*
 * Reads and writes an EmergencyPresentationModel to an Android Parcel through Parceler's wrapper
 * contract. write() emits an identity int, then the home item, message and login item only the
 * first time the model is seen. Nested items go through their own wrappers with the same
 * IdentityCollection. read() mirrors that exact order. So shared references come back as one
 * instance, and a loop met while an object is still being built raises an error.
 */
package com.ht.connected.home.mobile.presentation.emergency;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class EmergencyPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<EmergencyPresentationModel> {

	/**
	 * The wrapped model returned by getParcel() and written by writeToParcel().
	 */
	private EmergencyPresentationModel model;

	public EmergencyPresentationModel$$Parcelable(EmergencyPresentationModel model) {
		this.model = model;
	}

	@SuppressWarnings("unchecked")
	public static com.ht.connected.home.mobile.presentation.emergency.EmergencyPresentationModel read(android.os.Parcel parcel, org.parceler.IdentityCollection identityCollection) {
		// The first int is the identity key emitted by write().
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A reserved key means this object is still being read further up the stack, so
			// continuing would loop.
			if (identityCollection.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (com.ht.connected.home.mobile.presentation.emergency.EmergencyPresentationModel) identityCollection.get(identity);
			}
		} else {
			// Reserving before reading the nested items lets a reference back to this model be
			// detected as a loop.
			int reservation = identityCollection.reserve();
			com.ht.connected.home.mobile.presentation.emergency.EmergencyPresentationModel emergency_presentation_model = new com.ht.connected.home.mobile.presentation.emergency.EmergencyPresentationModel();
			identityCollection.put(reservation, emergency_presentation_model);
			// Field order, home item then message then login item, must match write() exactly or
			// every later value is misread.
			emergency_presentation_model.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel, identityCollection));
			emergency_presentation_model.setMessage(parcel.readString());

			emergency_presentation_model.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel, identityCollection));
			identityCollection.put(
					identity, emergency_presentation_model
			);
			return emergency_presentation_model;
		}
	}

	public static void write(com.ht.connected.home.mobile.presentation.emergency.EmergencyPresentationModel model, android.os.Parcel parcel, int i, org.parceler.IdentityCollection identityCollection) {
		// getKey() gives -1 for an unseen model. put() then assigns the id written before the
		// fields; a repeat is written as its id only.
		int id = identityCollection.getKey(model);
		if (id != -1) {
			parcel.writeInt(id);
		} else {
			parcel.writeInt(identityCollection.put(model));

			// Nested writers share the identity collection, so an item reached twice in one parcel
			// is written once and then referenced by id.
			com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, i, identityCollection);
			parcel.writeString(model.getMessage());

			com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(model.getLoginItem(), parcel, i, identityCollection);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.emergency.EmergencyPresentationModel getParcel() {
		return model;
	}

    @Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// A fresh collection per top-level write keeps identities local to this parcel.
		write(model, parcel, flags, new org.parceler.IdentityCollection());
	}
	
	public static final Creator<EmergencyPresentationModel$$Parcelable> CREATOR = new Creator<EmergencyPresentationModel$$Parcelable>() {
		@Override
		public EmergencyPresentationModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
			// Mirrors writeToParcel() with its own fresh collection.
			return new EmergencyPresentationModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public EmergencyPresentationModel$$Parcelable[] newArray(int size) {
			return new EmergencyPresentationModel$$Parcelable[size];
		}
	};
}
