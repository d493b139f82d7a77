/*
 * Flattens a NotificationEntity into a Parcel and rebuilds it. The entity has only six strings and
 * six ints, so there are no nested writers. The IdentityCollection it receives, from an
 * EndPointEntity write or from its own writeToParcel, only lets a repeated instance be written as
 * a bare key. Read must take the values in write's exact order, because a Parcel carries no field
 * names and any shift would put values into the wrong fields.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationEntity$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity> {

	private com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity notificationEntity;

	public NotificationEntity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity notificationEntity) {
		this.notificationEntity = notificationEntity;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new map for a standalone write of one notification.
		write(notificationEntity, parcel, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
		// -1 means not yet written in this parcel; any other value is its existing key.
		int identity = identityMap.getKey(entity);
		if ((identity) != (-1)) {
			// For example, if the same notification instance sits in two endpoint lists, the first
			// write emits key k and twelve values, and the second write emits only k.
			parcel.writeInt(identity);
		} else {
			// Registers the instance, writes its new key, then all twelve fields in fixed order.
			parcel.writeInt(identityMap.put(entity));
			parcel.writeString(entity.getNotification_type());
			parcel.writeInt(entity.getNo());
			parcel.writeInt(entity.getSequence());
			parcel.writeString(entity.getDevice_type_name());
			parcel.writeString(entity.getFunction_code());
			parcel.writeInt(entity.getZwave_no());
			parcel.writeInt(entity.getEvent_code());
			parcel.writeString(entity.getDevice_type_code());
			parcel.writeInt(entity.getNotification_code());
			parcel.writeString(entity.getFunction_name());
			parcel.writeInt(entity.getEndpoint_no());
			parcel.writeString(entity.getEvent_name());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity getParcel() {
		return notificationEntity;
	}

	public static final Parcelable.Creator<NotificationEntity$$Parcelable> CREATOR = new Parcelable.Creator<NotificationEntity$$Parcelable>() {
		@Override
		public NotificationEntity$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh map, to match writeToParcel.
			return new NotificationEntity$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public NotificationEntity$$Parcelable[] newArray(int size) {
			return new NotificationEntity$$Parcelable[size];
		}
	};

	public static com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved but unbound key means the instance is still being built further up the
			// stack, so reading stops with an exception.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity) identityMap.get(identity);
		}
		int reservation = identityMap.reserve();
		com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity entity = new com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity();
		// Bound before the fields are read, following the same sequence as the other readers.
		identityMap.put(reservation, entity);
		entity.setNotification_type(parcel.readString());
		entity.setNo(parcel.readInt());
		entity.setSequence(parcel.readInt());
		entity.setDevice_type_name(parcel.readString());
		entity.setFunction_code(parcel.readString());
		entity.setZwave_no(parcel.readInt());
		entity.setEvent_code(parcel.readInt());
		entity.setDevice_type_code(parcel.readString());
		entity.setNotification_code(parcel.readInt());
		entity.setFunction_name(parcel.readString());
		entity.setEndpoint_no(parcel.readInt());
		entity.setEvent_name(parcel.readString());
		// Binds the parcel's key to the finished entity for later repeats.
		identityMap.put(identity, entity);
		return entity;
	}
}
