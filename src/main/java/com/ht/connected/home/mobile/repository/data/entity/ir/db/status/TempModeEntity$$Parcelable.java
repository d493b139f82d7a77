/*
 * Converts a TempModeEntity to and from a Parcel with Parceler's identity tracking.
 * TempDependEntity$$Parcelable calls its static write and read directly for each list entry,
 * sharing that caller's IdentityCollection. After the identity key the record holds unit,
 * condition, min, max, default, executeOnly and value. That order differs from TempEntity's, so
 * read must stay in step with write field for field.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TempModeEntity$$Parcelable implements Parcelable, ParcelWrapper<TempModeEntity> {

	/**
	 * The wrapped entity, returned by getParcel and serialized by writeToParcel.
	 */
	private TempModeEntity tempModeEntity;

	public TempModeEntity$$Parcelable(TempModeEntity entity) {
		tempModeEntity = entity;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		TempModeEntity entity = this.tempModeEntity;
		write(entity, parcel, flags, new IdentityCollection());
	}

	public static void write(TempModeEntity entity, Parcel parcel, int i, IdentityCollection identityMap) {
		int key = identityMap.getKey(entity);
		// An instance already written is referenced by its key
		if (-1 != key) {
			parcel.writeInt(key);
		} else {
			// A first-time entity gets a new key, written ahead of its fields so that a later
			// repeat can be written as the key alone.
			parcel.writeInt(identityMap.put(entity));
			parcel.writeString(entity.getUnit());
			parcel.writeString(entity.getCondition());
			parcel.writeString(entity.getMin());
			parcel.writeString(entity.getMax());
			parcel.writeString(entity.getDefaultValue());
			// Written as 1 or 0, and read maps only 1 to true.
			parcel.writeInt(entity.isExecuteOnly() ? 1 : 0);
			parcel.writeString(entity.getValue());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public TempModeEntity getParcel() {
		return tempModeEntity;
	}

	public static final Parcelable.Creator<TempModeEntity$$Parcelable> CREATOR = new Parcelable.Creator<TempModeEntity$$Parcelable>() {
		@Override
		public TempModeEntity$$Parcelable createFromParcel(Parcel parcel) {
			TempModeEntity entity = read(parcel, new IdentityCollection());
			TempModeEntity$$Parcelable wrapper = new TempModeEntity$$Parcelable(entity);
			return wrapper;
		}
		@Override
		public TempModeEntity$$Parcelable[] newArray(int size) {
			return new TempModeEntity$$Parcelable[size];
		}
	};

	public static TempModeEntity read(Parcel parcel, IdentityCollection identityMap) {
		int key = parcel.readInt();
		// An instance already known is returned from the identity map
		if (identityMap.containsKey(key)) {
			if (identityMap.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TempModeEntity) identityMap.get(key);
		}

		// The entity is registered under a reserved identity before its fields are read.
		int identity = identityMap.reserve();
		TempModeEntity entity = new TempModeEntity();
		identityMap.put(identity, entity);
		entity.setUnit(parcel.readString());
		entity.setCondition(parcel.readString());
		entity.setMin(parcel.readString());
		entity.setMax(parcel.readString());
		entity.setDefaultValue(parcel.readString());
		entity.setExecuteOnly((parcel.readInt() == 1));
		entity.setValue(parcel.readString());
		// Stores the entity under the key read from the parcel, so a repeat of that key in the
		// same read returns this instance.
		identityMap.put(key, entity);
		return entity;
	}
}
