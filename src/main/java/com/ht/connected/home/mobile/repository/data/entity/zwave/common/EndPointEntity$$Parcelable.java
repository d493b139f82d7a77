/*
 * Flattens an EndPointEntity into an Android Parcel and rebuilds it from one. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and pass it to the static write and read. Those
 * pass the same map down to NotificationEntity$$Parcelable and ZwaveUnitStatusEntity$$Parcelable
 * for the two lists, so an instance that appears twice in one tree is written once and read back
 * as a single object. Read must consume values in exactly the order write emits them: identity
 * key, device type name, notification list, function code, device type code, unit status list,
 * endpoint number, ep status, nickname, epid.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one EndPointEntity so it can be handed to anything that accepts a Parcelable; getParcel
 * returns the wrapped object unchanged.
 */
public class EndPointEntity$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity> {

	private com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity endPointEntity;

	public EndPointEntity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity endPointEntity) {
		this.endPointEntity = endPointEntity;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Each top-level write gets its own identity map, so the keys written are only meaningful
		// inside this one parcel.
		write(endPointEntity, parcel, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey yields -1 when this exact instance has not yet been written into the current
		// parcel.
		int identity = identityMap.getKey(entity);
		if ((identity) != (-1)) {
			// A repeat instance is written as its bare key only; read recognises the key and
			// returns the object it already built.
			parcel.writeInt(identity);
		} else {
			// First sighting: register the instance, write the key it was given, then every field
			// in fixed order.
			parcel.writeInt(identityMap.put(entity));
			parcel.writeString(entity.getDevice_type_name());
			// A null list is written as count -1 and an empty one as 0, so read can tell them
			// apart; for example, two notifications write 2 followed by two full notification
			// records.
			if (entity.getNotificationEntitytList() == null) {
				parcel.writeInt((-1));
			} else {
				parcel.writeInt(entity.getNotificationEntitytList().size());
				for (com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity notificationEntity : entity.getNotificationEntitytList()) {
					NotificationEntity$$Parcelable.write(notificationEntity, parcel, flags, identityMap);
				}
			}
			parcel.writeString(entity.getFunction_code());
			parcel.writeString(entity.getDevice_type_code());
			if (entity.getZwaveUnitStatusEntityList() == null) {
				parcel.writeInt((-1));
			} else {
				parcel.writeInt(entity.getZwaveUnitStatusEntityList().size());
				for (com.ht.connected.home.mobile.repository.data.entity.zwave.common.ZwaveUnitStatusEntity zwaveUnitStatusEntity : entity.getZwaveUnitStatusEntityList()) {
					ZwaveUnitStatusEntity$$Parcelable.write(zwaveUnitStatusEntity, parcel, flags, identityMap);
				}
			}
			// The Parcel holds no field names, so these trailing values must stay in step with the
			// reads at the end of read.
			parcel.writeInt(entity.getEndpoint_no());
			parcel.writeString(entity.getEp_status());
			parcel.writeString(entity.getNickname());
			parcel.writeInt(entity.getEpid());
		}
	}

	/**
	 * Zero means the flattened content carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity getParcel() {
		return endPointEntity;
	}

	public static final Parcelable.Creator<EndPointEntity$$Parcelable> CREATOR = new Parcelable.Creator<EndPointEntity$$Parcelable>() {
		@Override
		public EndPointEntity$$Parcelable createFromParcel(Parcel parcel) {
			// Rebuilds with a fresh identity map, matching the fresh map that writeToParcel used.
			return new EndPointEntity$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public EndPointEntity$$Parcelable[] newArray(int size) {
			return new EndPointEntity$$Parcelable[size];
		}
	};

	/**
	 * Returns the instance already built for a key seen earlier in this parcel. Otherwise it
	 * builds a new entity and reads the fields in write's order.
	 */
	public static com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A key that is only reserved belongs to an entity still being built further up the
			// stack, so there is nothing complete to return and reading stops with an exception.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity) identityMap.get(identity);
		}
		// The new entity is bound to a reserved key before its fields are read, so the nested
		// notification and unit status reads run with it already in the shared map.
		int reservation = identityMap.reserve();
		com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity entity = new com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity();
		identityMap.put(reservation, entity);
		entity.setDevice_type_name(parcel.readString());
		int notificationCount = parcel.readInt();
		ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity> notificationList;
		// A negative count is write's -1 null marker: -1 leaves the list null, 0 gives an empty
		// list, and 3 reads three notification records.
		if (notificationCount < 0) {
			notificationList = null;
		} else {
			notificationList = new ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.NotificationEntity>(notificationCount);
			for (int i = 0; i < notificationCount; i++) {
				notificationList.add(NotificationEntity$$Parcelable.read(parcel, identityMap));
			}
		}
		entity.setNotificationEntitytList(notificationList);
		entity.setFunction_code(parcel.readString());
		entity.setDevice_type_code(parcel.readString());
		int unitStatusCount = parcel.readInt();
		ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.ZwaveUnitStatusEntity> unitStatusList;
		if (unitStatusCount < 0) {
			unitStatusList = null;
		} else {
			unitStatusList = new ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.ZwaveUnitStatusEntity>(unitStatusCount);
			for (int i = 0; i < unitStatusCount; i++) {
				unitStatusList.add(ZwaveUnitStatusEntity$$Parcelable.read(parcel, identityMap));
			}
		}
		entity.setZwaveUnitStatusEntityList(unitStatusList);
		entity.setEndpoint_no(parcel.readInt());
		entity.setEp_status(parcel.readString());
		entity.setNickname(parcel.readString());
		entity.setEpid(parcel.readInt());
		// Binds the key read from the parcel to the finished entity, so later occurrences of that
		// key resolve to this object.
		identityMap.put(identity, entity);
		return entity;
	}
}
