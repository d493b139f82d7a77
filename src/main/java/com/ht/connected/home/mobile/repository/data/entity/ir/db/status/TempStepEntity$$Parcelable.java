/*
 * Converts a TempStepEntity to and from a Parcel with Parceler's identity tracking. The record is
 * the identity key and the value string, then the length of valueTypeList followed by each string,
 * with -1 standing for a null list. The strings are written directly rather than through the
 * identity map, so equal strings are stored each time. read mirrors write step for step, and both
 * sides must change together.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TempStepEntity$$Parcelable implements Parcelable, ParcelWrapper<TempStepEntity> {

	/**
	 * The wrapped entity, returned by getParcel and serialized by writeToParcel.
	 */
	private TempStepEntity tempStepEntity;

	public TempStepEntity$$Parcelable(TempStepEntity entity) {
		tempStepEntity = entity;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		TempStepEntity entity = this.tempStepEntity;
		write(entity, parcel, flags, new IdentityCollection());
	}

	public static void write(TempStepEntity entity, Parcel parcel, int i, IdentityCollection identityMap) {
		int key = identityMap.getKey(entity);
		// An instance already written is referenced by its key
		if (-1 != key) {
			parcel.writeInt(key);
		} else {
			// Example: value "24" with list ["a","b"] writes the new key, "24", 2, "a", "b".
			parcel.writeInt(identityMap.put(entity));
			parcel.writeString(entity.getValue());
			if (entity.getValueTypeList() == null) {
				// -1 keeps a null list apart from an empty one, which writes 0 and no entries.
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(entity.getValueTypeList().size());
				for (String string : entity.getValueTypeList()) {
					parcel.writeString(string);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public TempStepEntity getParcel() {
		return tempStepEntity;
	}

	public static final Parcelable.Creator<TempStepEntity$$Parcelable> CREATOR = new Parcelable.Creator<TempStepEntity$$Parcelable>() {
		@Override
		public TempStepEntity$$Parcelable createFromParcel(Parcel parcel) {
			TempStepEntity entity = read(parcel, new IdentityCollection());
			TempStepEntity$$Parcelable wrapper = new TempStepEntity$$Parcelable(entity);
			return wrapper;
		}
		@Override
		public TempStepEntity$$Parcelable[] newArray(int size) {
			return new TempStepEntity$$Parcelable[size];
		}
	};

	public static TempStepEntity read(Parcel parcel, IdentityCollection identityMap) {
		int key = parcel.readInt();
		// An instance already known is returned from the identity map
		if (identityMap.containsKey(key)) {
			if (identityMap.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TempStepEntity) identityMap.get(key);
		}

		// The entity is registered under a reserved identity before its fields are read, as in the
		// other wrappers.
		int identity = identityMap.reserve();
		TempStepEntity entity = new TempStepEntity();
		identityMap.put(identity, entity);
		entity.setValue(parcel.readString());
		int size = parcel.readInt();
		ArrayList<String> list;
		// A negative count restores null, and zero gives an empty list.
		if (size < 0) {
			list = null;
		} else {
			list = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				String string;
				string = parcel.readString();
				list.add(string);
			}
		}
		entity.setValueTypeList(list);
		// Stores the entity under the parcel key, so a repeat of that key returns this instance.
		identityMap.put(key, entity);
		return entity;
	}
}
