/*
 * Flattens a LoginPresentationModel into an Android Parcel and rebuilds it. It uses Parceler's
 * IdentityCollection, so an object seen twice in one graph is written once and later referenced by
 * its integer identity. write and read must keep the same field order: password, encrypted
 * password, invite count, home item, e-mail, push token, login item, notification data. Changing
 * one without the other shifts every later field. Nested items go through their own helpers and
 * share the same identity collection.
 */
package com.ht.connected.home.mobile.presentation.login;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.login.LoginPresentationModel> {

	/**
	 * Every createFromParcel starts a fresh identity collection, so identities never carry over
	 * between parcels.
	 */
	public static final LoginPresentationModel$$Parcelable.Creator<LoginPresentationModel$$Parcelable> CREATOR = new Creator<LoginPresentationModel$$Parcelable>() {


		@Override
		public LoginPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
			return new LoginPresentationModel$$Parcelable(LoginPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public LoginPresentationModel$$Parcelable[] newArray(int pSize) {
			return new LoginPresentationModel$$Parcelable[pSize];
		}

	};
	private LoginPresentationModel loginPresentationModel$$0;

	public LoginPresentationModel$$Parcelable(LoginPresentationModel loginPresentationModel$$2) {
		this.loginPresentationModel$$0 = loginPresentationModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(loginPresentationModel$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.presentation.login.LoginPresentationModel loginPresentationModel$$1, Parcel parcel$$3, int flags, IdentityCollection parcelContext$$0) {
		// getKey gives -1 for a model not yet written in this graph. Otherwise only that earlier
		// identity is written, with no fields; for example, the same model referenced twice is
		// written in full once and then as a single int.
		int identity = parcelContext$$0.getKey(loginPresentationModel$$1);
		if (identity != -1) {
			parcel$$3.writeInt(identity);
		} else {
			// put returns the new identity. It is written before the fields so read can register
			// the instance first.
			parcel$$3.writeInt(parcelContext$$0.put(loginPresentationModel$$1));
			parcel$$3.writeString(loginPresentationModel$$1.getUserPassword());
			parcel$$3.writeString(loginPresentationModel$$1.getEncryptPassword());
			parcel$$3.writeInt(loginPresentationModel$$1.getInviteCount());
			com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(loginPresentationModel$$1.getMyHomeItem(), parcel$$3, flags, parcelContext$$0);
			parcel$$3.writeString(loginPresentationModel$$1.getUserEmail());
			parcel$$3.writeString(loginPresentationModel$$1.getPushToken());
			com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(loginPresentationModel$$1.getLoginItem(), parcel$$3, flags, parcelContext$$0);
			com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity$$Parcelable.write(loginPresentationModel$$1.getNotiData(), parcel$$3, flags, parcelContext$$0);
		}
	}

	/**
	 * The leading int decides the path: a known identity returns the instance already built, and
	 * an unknown one is followed by the full field list.
	 */
	public static com.ht.connected.home.mobile.presentation.login.LoginPresentationModel read(Parcel parcel$$4, IdentityCollection parcelContext$$1) {
		int identity$$0 = parcel$$4.readInt();
		if (parcelContext$$1.containsKey(identity$$0)) {
			// A reserved identity reached again means its object is still being built, so there is
			// no finished instance to return.
			if (parcelContext$$1.isReserved(identity$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((com.ht.connected.home.mobile.presentation.login.LoginPresentationModel) (parcelContext$$1.get(identity$$0)));
		} else {
			com.ht.connected.home.mobile.presentation.login.LoginPresentationModel loginPresentationModel$$6;
			// Reserve an identity first so that nested references resolve while reading.
			int identity$$1 = parcelContext$$1.reserve();
			loginPresentationModel$$6 = new com.ht.connected.home.mobile.presentation.login.LoginPresentationModel();
			// The empty instance is registered under the reserved key before its fields are read,
			// so nested reads that point back to it get this same object.
			parcelContext$$1.put(identity$$1, loginPresentationModel$$6);
			loginPresentationModel$$6.setUserPassword(parcel$$4.readString());
			loginPresentationModel$$6.setEncryptPassword(parcel$$4.readString());
			loginPresentationModel$$6.setInviteCount(parcel$$4.readInt());
			loginPresentationModel$$6.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$4, parcelContext$$1));
			loginPresentationModel$$6.setUserEmail(parcel$$4.readString());
			loginPresentationModel$$6.setPushToken(parcel$$4.readString());
			loginPresentationModel$$6.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$4, parcelContext$$1));
			loginPresentationModel$$6.setNotiData(com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity$$Parcelable.read(parcel$$4, parcelContext$$1));
			// Also registered under the identity read from the parcel, so later references using
			// that number resolve to this instance.
			parcelContext$$1.put(identity$$0, loginPresentationModel$$6);
			return loginPresentationModel$$6;
		}
	}

	@Override
	public int describeContents() {
		// Returns 0 because the contents include no file descriptors.
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.login.LoginPresentationModel getParcel() {
		return loginPresentationModel$$0;
	}

}
