/*
 * Writes and reads a PeriodPresentationModel to and from an Android Parcel for Parceler. An
 * IdentityCollection tracks objects already handled within one parcel. Each object is written as
 * an int id, followed by its fields only on its first appearance, so shared or repeated references
 * come back as one instance. read must consume the fields in exactly the order write emits them:
 * protocol, home item, period item, trait, change label, login item, device, then the period value
 * map.
 */
package com.ht.connected.home.mobile.presentation.period;

import android.os.Parcel;
import android.os.Parcelable;

public class PeriodPresentationModel$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel> {

	private com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel periodPresentationModel;

	public PeriodPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel periodPresentationModel$$2) {
		periodPresentationModel = periodPresentationModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A fresh IdentityCollection per parcel keeps the ids local to this parcel.
		write(periodPresentationModel, parcel, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel periodPresentationModel$$1, Parcel parcel, int flags, org.parceler.IdentityCollection parcelContext) {
		// -1 means this instance has not been written yet; otherwise only its id is written.
		int identity = parcelContext.getKey(periodPresentationModel$$1);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put assigns the id written ahead of the fields; read registers the new object under
			// the id it reads here.
			parcel.writeInt(parcelContext.put(periodPresentationModel$$1));
			com.ht.connected.home.mobile.repository.data.entity.device.Protocol$$Parcelable.write(periodPresentationModel$$1.getProtocol(), parcel, flags, parcelContext);
			com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(periodPresentationModel$$1.getMyHomeItem(), parcel, flags, parcelContext);
			com.ht.connected.home.mobile.presentation.period.item.PeriodItem$$Parcelable.write(periodPresentationModel$$1.getPeriodItem(), parcel, flags, parcelContext);
			com.ht.connected.home.mobile.repository.data.entity.device.Trait$$Parcelable.write(periodPresentationModel$$1.getTrait(), parcel, flags, parcelContext);
			parcel.writeString(periodPresentationModel$$1.getChangeLabel());
			com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(periodPresentationModel$$1.getLoginItem(), parcel, flags, parcelContext);
			com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.write(periodPresentationModel$$1.getDevice(), parcel, flags, parcelContext);
			// The map goes through Java serialization, so each of its values must be Serializable.
			parcel.writeSerializable(periodPresentationModel$$1.getPeriodValue());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel getParcel() {
		return periodPresentationModel;
	}

	public static final Parcelable.Creator<PeriodPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<PeriodPresentationModel$$Parcelable>() {
		@Override
		public PeriodPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh collection mirrors writeToParcel, so the ids line up with the ones that were
			// written.
			return new PeriodPresentationModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public PeriodPresentationModel$$Parcelable[] newArray(int size) {
			return new PeriodPresentationModel$$Parcelable[size];
		}
	};

	public static com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel read(Parcel parcel, org.parceler.IdentityCollection parcelContext) {
		int identity = parcel.readInt();
		if (parcelContext.containsKey(identity)) {
			// A reserved id whose object is still under construction means the data refers back to
			// it, which cannot be resolved here.
			if (parcelContext.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel) parcelContext.get(identity);
		}
		// The empty instance is registered before its fields are read, so nested references back
		// to it resolve to this same object. The default PeriodItem from the no-arg constructor is
		// replaced by the one read below.
		int key$$7 = parcelContext.reserve();
		com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel periodPresentationModel = new com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel();
		parcelContext.put(key$$7, periodPresentationModel);
		periodPresentationModel.setProtocol(com.ht.connected.home.mobile.repository.data.entity.device.Protocol$$Parcelable.read(parcel, parcelContext));
		periodPresentationModel.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel, parcelContext));
		periodPresentationModel.setPeriodItem(com.ht.connected.home.mobile.presentation.period.item.PeriodItem$$Parcelable.read(parcel, parcelContext));
		periodPresentationModel.setTrait(com.ht.connected.home.mobile.repository.data.entity.device.Trait$$Parcelable.read(parcel, parcelContext));
		periodPresentationModel.setChangeLabel(parcel.readString());
		periodPresentationModel.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel, parcelContext));
		periodPresentationModel.setDevice(com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.read(parcel, parcelContext));
		periodPresentationModel.setPeriodValue((java.util.HashMap<java.lang.String, java.lang.Object>) parcel.readSerializable());
		// Also registered under the id read from the parcel, so later occurrences of that id
		// return this instance.
		parcelContext.put(identity, periodPresentationModel);
		return periodPresentationModel;
	}
}
