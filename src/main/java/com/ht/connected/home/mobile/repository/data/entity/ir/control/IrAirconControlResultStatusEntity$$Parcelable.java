/*
 * Packs an IrAirconControlResultStatusEntity into a Parcel and back by writing an identity and
 * then handing its single executeResult field to IrAirconControlStatusEntity$$Parcelable. The same
 * IdentityCollection is passed down, so identities stay unique across the outer and nested objects
 * within one pass, and an instance met twice is written once. writeToParcel and CREATOR start each
 * top-level pass with a fresh collection.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.control;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrAirconControlResultStatusEntity$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity> {

	/**
	 * The wrapped entity, passed to the constructor and returned by getParcel.
	 */
	private com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity irAirconControlResultStatusEntity;

	public IrAirconControlResultStatusEntity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity entity) {
		irAirconControlResultStatusEntity = entity;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(irAirconControlResultStatusEntity, parcel, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(entity);
		// -1 from getKey means this entity is new to the collection and its contents must follow.
		if (identity != -1) {
			// already written: only its identity is stored
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(entity));
			// Passing identityMap rather than a new collection keeps nested identities consistent
			// with this one, and read must call the matching nested read at the same position.
			com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity$$Parcelable.write(entity.getExecuteResult(), parcel, flags, identityMap);
		}
	}

	@Override
	public com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity getParcel() {
		return irAirconControlResultStatusEntity;
	}

	public static com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// An identity seen earlier in this pass returns the stored instance instead of reading
		// fields again.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity) identityMap.get(identity);
		}
		com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity entity = new com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity();
		// The placeholder is registered before executeResult is read, so the nested read runs with
		// the outer entity already known to the collection.
		int reservation = identityMap.reserve();
		identityMap.put(reservation, entity);
		entity.setExecuteResult(com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity$$Parcelable.read(parcel, identityMap));
		// The final put under the parcel's identity makes the finished entity available to later
		// references in the same read.
		identityMap.put(identity, entity);
		return entity;
	}

	public static final Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity$$Parcelable>() {
		@Override
		public com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh collection per createFromParcel keeps identities from one parcel out of the
			// next.
			return new com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity$$Parcelable[] newArray(int size) {
			return new com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity$$Parcelable[size];
		}
	};
}
