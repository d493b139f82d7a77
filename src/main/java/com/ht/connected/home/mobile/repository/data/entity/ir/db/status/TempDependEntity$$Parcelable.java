/*
 * Converts a TempDependEntity to and from an Android Parcel using Parceler's IdentityCollection,
 * so an instance met twice in one write is stored once and read back as one shared object.
 * writeToParcel and the CREATOR each start a fresh identity map and pass it to the static write
 * and read. The TempEntity wrapper also calls those static methods with its own map to nest a
 * depend inside a TempEntity. The record holds an identity key, then the mode list length, then
 * each TempModeEntity written by that type's own wrapper. read must consume exactly that sequence.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TempDependEntity$$Parcelable implements Parcelable, ParcelWrapper<TempDependEntity> {

	/**
	 * The wrapped entity, returned by getParcel and serialized by writeToParcel.
	 */
	private TempDependEntity tempDependEntity;

	public TempDependEntity$$Parcelable(TempDependEntity entity) {
		tempDependEntity = entity;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		TempDependEntity entity = this.tempDependEntity;
		write(entity, parcel, flags, new IdentityCollection());
	}

	/**
	 * The flags value i is passed unchanged to each nested mode write.
	 */
	public static void write(TempDependEntity entity, Parcel parcel, int i, IdentityCollection identityMap) {
		int key = identityMap.getKey(entity);
		// An instance already written is referenced by its key
		if (-1 != key) {
			parcel.writeInt(key);
		} else {
			// put assigns the entity a new key, which is written first so that read can match
			// later references to it.
			parcel.writeInt(identityMap.put(entity));
			if (entity.getMode() == null) {
				// -1 marks a null list, which keeps it apart from an empty list that writes a
				// count of 0 and no entries.
				parcel.writeInt(-1);
			} else {
				// Example: two modes write the count 2, then two mode records, each starting with
				// its own identity key.
				parcel.writeInt(entity.getMode().size());
				for (com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempModeEntity modeEntity : entity.getMode()) {
					com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempModeEntity$$Parcelable.write(modeEntity, parcel, i, identityMap);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public TempDependEntity getParcel() {
		return tempDependEntity;
	}

	public static final Parcelable.Creator<TempDependEntity$$Parcelable> CREATOR = new Parcelable.Creator<TempDependEntity$$Parcelable>() {
		@Override
		public TempDependEntity$$Parcelable createFromParcel(Parcel parcel) {
			TempDependEntity entity = read(parcel, new IdentityCollection());
			TempDependEntity$$Parcelable wrapper = new TempDependEntity$$Parcelable(entity);
			return wrapper;
		}
		@Override
		public TempDependEntity$$Parcelable[] newArray(int size) {
			return new TempDependEntity$$Parcelable[size];
		}
	};

	public static TempDependEntity read(Parcel parcel, IdentityCollection identityMap) {
		int key = parcel.readInt();
		// An instance already known is returned from the identity map
		if (identityMap.containsKey(key)) {
			if (identityMap.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TempDependEntity) identityMap.get(key);
		}

		// The new entity is registered before its mode list is read, so a nested read that refers
		// back to this instance finds it in the map.
		int identity = identityMap.reserve();
		TempDependEntity entity = new TempDependEntity();
		identityMap.put(identity, entity);
		int size = parcel.readInt();
		ArrayList<com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempModeEntity> list;
		// A negative count restores the null list written as -1, and zero gives an empty list.
		if (size < 0) {
			list = null;
		} else {
			list = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempModeEntity modeEntity;
				modeEntity = com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempModeEntity$$Parcelable.read(parcel, identityMap);
				list.add(modeEntity);
			}
		}
		entity.setMode(list);
		// Stores the entity again under the key taken from the parcel, so a later reference with
		// that key returns this instance.
		identityMap.put(key, entity);
		return entity;
	}
}
