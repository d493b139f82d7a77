/*
 * Converts a TempEntity to and from a Parcel with Parceler's identity tracking. It writes the
 * scalar fields itself and hands the nested depend object to TempDependEntity$$Parcelable, which
 * in turn hands off each mode entry. All three levels share the single IdentityCollection created
 * in writeToParcel or createFromParcel, so keys stay unique across the whole tree and a shared
 * instance is written once. Any change to the field sequence in write must be made in read at the
 * same position.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of TempEntity. Fields go out as unit, min, depend, max, default, executeOnly, value,
 * and read takes them back in exactly that order
 */
public class TempEntity$$Parcelable implements Parcelable, ParcelWrapper<TempEntity> {

	/**
	 * The wrapped entity, returned by getParcel and serialized by writeToParcel.
	 */
	private TempEntity tempEntity;

	public TempEntity$$Parcelable(TempEntity entity) {
		tempEntity = entity;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		TempEntity entity = this.tempEntity;
		write(entity, parcel, flags, new IdentityCollection());
	}

	public static void write(TempEntity entity, Parcel parcel, int i, IdentityCollection identityMap) {
		int key = identityMap.getKey(entity);
		// An instance already written is referenced by its key
		if (-1 != key) {
			parcel.writeInt(key);
		} else {
			// The newly assigned key comes first so that read can recognise a later reference to
			// the same entity.
			parcel.writeInt(identityMap.put(entity));
			parcel.writeString(entity.getUnit());
			parcel.writeString(entity.getMin());
			// The depend record sits between min and max, so read must decode it at that same
			// point.
			com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempDependEntity$$Parcelable.write(entity.getDepend(), parcel, i, identityMap);
			parcel.writeString(entity.getMax());
			parcel.writeString(entity.getDefaultValue());
			// executeOnly goes out as 1 or 0, and read treats only 1 as true.
			parcel.writeInt((entity.isExecuteOnly())?1:0);
			parcel.writeString(entity.getValue());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public TempEntity getParcel() {
		return tempEntity;
	}

	public static final Parcelable.Creator<TempEntity$$Parcelable> CREATOR = new Parcelable.Creator<TempEntity$$Parcelable>() {
		@Override
		public TempEntity$$Parcelable createFromParcel(Parcel parcel) {
			TempEntity entity = read(parcel, new IdentityCollection());
			TempEntity$$Parcelable wrapper = new TempEntity$$Parcelable(entity);
			return wrapper;
		}
		@Override
		public TempEntity$$Parcelable[] newArray(int size) {
			return new TempEntity$$Parcelable[size];
		}
	};

	public static TempEntity read(Parcel parcel, IdentityCollection identityMap) {
		int key = parcel.readInt();
		// An instance already known is returned from the identity map
		if (identityMap.containsKey(key)) {
			if (identityMap.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TempEntity) identityMap.get(key);
		}

		// The fresh entity is registered under its reserved identity before the nested depend
		// read, so a back-reference resolves to this instance.
		int identity = identityMap.reserve();
		TempEntity entity = new TempEntity();
		identityMap.put(identity, entity);
		entity.setUnit(parcel.readString());
		entity.setMin(parcel.readString());
		entity.setDepend(com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempDependEntity$$Parcelable.read(parcel, identityMap));
		entity.setMax(parcel.readString());
		entity.setDefaultValue(parcel.readString());
		// TempEntity has no setter for executeOnly, so the public field is assigned directly.
		entity.executeOnly = (parcel.readInt() == 1);
		entity.setValue(parcel.readString());
		// Also stores the entity under the key read from the parcel, so later references with that
		// key return this instance.
		identityMap.put(key, entity);
		return entity;
	}
}
