/*
 * Reads and writes an EmailAuthPresentationModel to an Android Parcel through Parceler's wrapper
 * contract. write() emits an identity int, then the fields only the first time a model is seen in
 * the IdentityCollection; read() mirrors that order. The shared collection lets a repeated
 * reference come back as the same instance. It also reports a reference loop met while an object
 * is still being built. Each top-level parcel round trip starts with a fresh collection.
 */
package com.ht.connected.home.mobile.presentation.email_auth;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class EmailAuthPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<EmailAuthPresentationModel> {

	/**
	 * The wrapped model returned by getParcel() and written by writeToParcel().
	 */
	private EmailAuthPresentationModel model;

	public EmailAuthPresentationModel$$Parcelable(EmailAuthPresentationModel model) {
		this.model = model;
	}

	@SuppressWarnings("unchecked")
	public static com.ht.connected.home.mobile.presentation.email_auth.EmailAuthPresentationModel read(android.os.Parcel parcel, org.parceler.IdentityCollection identityCollection) {
		// The first int is always the identity key that write() emitted.
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A reserved key means that object is still being read further up the stack, so the
			// reference forms a loop.
			if (identityCollection.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (com.ht.connected.home.mobile.presentation.email_auth.EmailAuthPresentationModel) identityCollection.get(identity);
			}
		} else {
			// The slot is reserved before fields are read, so a nested reference to an unfinished
			// object can be detected.
			int reservation = identityCollection.reserve();
			com.ht.connected.home.mobile.presentation.email_auth.EmailAuthPresentationModel email_auth_presentation_model = new com.ht.connected.home.mobile.presentation.email_auth.EmailAuthPresentationModel();
			identityCollection.put(reservation, email_auth_presentation_model);

			// Must read fields in the same order write() wrote them, here just the e-mail string.
			email_auth_presentation_model.setSignUpEmail(parcel.readString());
			identityCollection.put(
					identity, email_auth_presentation_model
			);
			return email_auth_presentation_model;
		}
	}

	public static void write(com.ht.connected.home.mobile.presentation.email_auth.EmailAuthPresentationModel model, android.os.Parcel parcel, int i, org.parceler.IdentityCollection identityCollection) {
		// getKey() gives -1 for an unseen model. put() then assigns a new id, which is written
		// ahead of the fields; a model already seen is written as its id alone.
		int id = identityCollection.getKey(model);
		if (id != -1) {
			parcel.writeInt(id);
		} else {
			parcel.writeInt(identityCollection.put(model));

			parcel.writeString(model.getSignUpEmail());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.email_auth.EmailAuthPresentationModel getParcel() {
		return model;
	}

    @Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// A new collection per top-level write means identities are shared only within this one
		// parcel.
		write(model, parcel, flags, new org.parceler.IdentityCollection());
	}
	
	public static final Parcelable.Creator<EmailAuthPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<EmailAuthPresentationModel$$Parcelable>() {
		@Override
		public EmailAuthPresentationModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
			// Mirrors writeToParcel() with its own fresh collection.
			return new EmailAuthPresentationModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public EmailAuthPresentationModel$$Parcelable[] newArray(int size) {
			return new EmailAuthPresentationModel$$Parcelable[size];
		}
	};
}
