/*
 * Lets a ResetPresentationModel travel through an Android Parcel by wrapping it for writeToParcel
 * and CREATOR. The static write and read share an IdentityCollection. An instance already written
 * is stored as its id alone and, on reading, comes back as the same object rather than a copy. The
 * model's only parceled state is its login item, which LoginItem$$Parcelable writes and reads
 * through the same identity map.
 */
package com.ht.connected.home.mobile.presentation.reset;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResetPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel> {

	private com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel resetPresentationModel$$0;

	public ResetPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel resetPresentationModel$$0) {
		this.resetPresentationModel$$0 = resetPresentationModel$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// A fresh identity map for each top-level write means ids only match references within
		// this one parcel.
		write(resetPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
	}

	@Override
	public int describeContents() {
		// 0 means the contents hold no file descriptors.
		return 0;
	}

	public static final Creator<ResetPresentationModel$$Parcelable> CREATOR = new Creator<ResetPresentationModel$$Parcelable>() {

		@Override
		public ResetPresentationModel$$Parcelable createFromParcel(Parcel parcel$$0) {
			// Reads with a fresh identity map, matching the fresh map used by writeToParcel.
			return new ResetPresentationModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}

		@Override
		public ResetPresentationModel$$Parcelable[] newArray(int size) {
			return new ResetPresentationModel$$Parcelable[size];
		}

	};

	public static com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel read(Parcel parcel$$0, IdentityCollection identityMap$$1) {
		// The first int is either an id seen earlier in this parcel or a new id followed by the
		// login item.
		int identity$$0 = parcel$$0.readInt();
		// A known id returns the earlier instance, so two references written into one parcel come
		// back as one object.
		if (identityMap$$1.containsKey(identity$$0)) {
			// an instance still being built means a reference loop
			if (identityMap$$1.isReserved(identity$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel) identityMap$$1.get(identity$$0);
			}
		}
		// Reserves a slot and stores the new instance in it before reading nested data; the
		// instance is stored under the parcel's id only after its login item is read.
		int reservation$$1 = identityMap$$1.reserve();
		com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel resetPresentationModel$$4 = new com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel();
		identityMap$$1.put(reservation$$1, resetPresentationModel$$4);
		resetPresentationModel$$4.setLoginItem(LoginItem$$Parcelable.read(parcel$$0, identityMap$$1));
		identityMap$$1.put(identity$$0, resetPresentationModel$$4);
		return resetPresentationModel$$4;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel getParcel() {
		return resetPresentationModel$$0;
	}

	/**
	 * Writes only an int when getKey returns an id other than -1; otherwise an int followed by the
	 * login item. read() consumes them in that order.
	 */
	public static void write(com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel resetPresentationModel$$6, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$3) {
		int id$$2 = identityMap$$3.getKey(resetPresentationModel$$6);
		// For example, writing the same model twice into one parcel emits a new id plus the login
		// item the first time and only that id the second time.
		if (id$$2 != -1) {
			parcel$$2.writeInt(id$$2);
		} else {
			parcel$$2.writeInt(identityMap$$3.put(resetPresentationModel$$6));
			LoginItem$$Parcelable.write(resetPresentationModel$$6.getLoginItem(), parcel$$2, flags$$1, identityMap$$3);
		}
	}
}
