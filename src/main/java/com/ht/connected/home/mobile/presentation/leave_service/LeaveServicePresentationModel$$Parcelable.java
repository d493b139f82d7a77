/*
 * Parceler wrapper that lets LeaveServicePresentationModel cross a Parcel. writeToParcel and
 * CREATOR both delegate to the static write and read, which serialize only the model's login item
 * through LoginItem$$Parcelable. One IdentityCollection is shared across each top-level write or
 * read. It maps every instance to an integer id, so an object met a second time is written as just
 * its id and read back as the same instance.
 */
package com.ht.connected.home.mobile.presentation.leave_service;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LeaveServicePresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel> {

	/**
	 * Android uses CREATOR to rebuild the wrapper. Each top-level read starts with a fresh
	 * IdentityCollection.
	 */
	public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel$$Parcelable>() {
		@Override
		public com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel$$Parcelable createFromParcel(Parcel parcel) {
			return new com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel$$Parcelable[] newArray(int size) {
			return new com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel$$Parcelable[size];
		}
	};

	/**
	 * The wrapped model, which getParcel returns after unwrapping.
	 */
	private com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel leaveServicePresentationModel$$0;

	public LeaveServicePresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel leaveServicePresentationModel$$2) {
		leaveServicePresentationModel$$0 = leaveServicePresentationModel$$2;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the flags are 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(leaveServicePresentationModel$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel leaveServicePresentationModel$$1, Parcel parcel, int i, IdentityCollection parcelContext) {
		// getKey returns -1 for an instance this write has not seen yet.
		int identity = parcelContext.getKey(leaveServicePresentationModel$$1);
		if (identity != -1) {
			// A repeated reference writes only its existing id; read then returns the instance it
			// already built.
			parcel.writeInt(identity);
		} else {
			// put assigns the next id, which is written before the contents so the reader can
			// register the new object under the same id.
			parcel.writeInt(parcelContext.put(leaveServicePresentationModel$$1));
			// The same context is passed down so that references shared with the login item keep
			// their identity.
			LoginItem$$Parcelable.write(leaveServicePresentationModel$$1.getLoginItem(), parcel, i, parcelContext);
		}
	}

	public static com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel read(Parcel parcel, IdentityCollection parcelContext) {
		// The first int is always an id, for either a new or a repeated instance, as written by
		// write.
		int identity = parcel.readInt();
		if (parcelContext.containsKey(identity)) {
			// A reserved id means that instance is still being built higher up the read, so a loop
			// cannot be resolved and the read aborts.
			if (parcelContext.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel) parcelContext.get(identity);
		}
		// The new model is registered under a reserved id before its login item is read, so nested
		// reads can look it up.
		int nextId = parcelContext.reserve();
		LeaveServicePresentationModel leaveServicePresentationModel$$3 = new LeaveServicePresentationModel();
		parcelContext.put(nextId, leaveServicePresentationModel$$3);
		leaveServicePresentationModel$$3.setLoginItem(LoginItem$$Parcelable.read(parcel, parcelContext));
		// Registering under the id from the parcel matches the writer's numbering for any later
		// reference.
		parcelContext.put(identity, leaveServicePresentationModel$$3);
		return leaveServicePresentationModel$$3;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel getParcel() {
		return leaveServicePresentationModel$$0;
	}
}
