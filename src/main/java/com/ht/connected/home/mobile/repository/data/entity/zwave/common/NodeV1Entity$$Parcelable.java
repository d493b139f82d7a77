/*
 * Flattens a NodeV1Entity into a Parcel and rebuilds it. write and read share one
 * IdentityCollection with UnitEntity$$Parcelable for the unit list, so an instance that appears
 * twice is written once and read back as one object. The wire order is key, gatewayNo, productId,
 * installationStatus, unit list, createdTime, deviceNo, battery, dsk, status. Any change on one
 * side must be made on the other side at the same position.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NodeV1Entity$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity> {

	private com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity nodeV1Entity;

	public NodeV1Entity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity nodeV1Entity) {
		this.nodeV1Entity = nodeV1Entity;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A fresh identity map for each top-level write.
		write(nodeV1Entity, parcel, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
		// -1 means not yet written in this parcel; any other value is the key assigned earlier.
		int identity = identityMap.getKey(entity);
		if ((identity) != (-1)) {
			// A repeated instance costs one int; read returns the object it already built for that
			// key.
			parcel.writeInt(identity);
		} else {
			// First sighting: register the instance, write its key, then each instance field.
			parcel.writeInt(identityMap.put(entity));
			parcel.writeInt(entity.getGatewayNo());
			parcel.writeString(entity.getProductId());
			parcel.writeString(entity.getInstallationStatus());
			// Count -1 marks a null unit list, so read restores null rather than an empty list.
			if (entity.getUnitList() == null) {
				parcel.writeInt((-1));
			} else {
				parcel.writeInt(entity.getUnitList().size());
				for (com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity unitEntity : entity.getUnitList()) {
					UnitEntity$$Parcelable.write(unitEntity, parcel, flags, identityMap);
				}
			}
			// The static constants of NodeV1Entity are not written; only the nine instance fields
			// are.
			parcel.writeString(entity.getCreatedTime());
			parcel.writeInt(entity.getDeviceNo());
			parcel.writeInt(entity.getBattery());
			parcel.writeString(entity.getDsk());
			parcel.writeString(entity.getStatus());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity getParcel() {
		return nodeV1Entity;
	}

	public static final Parcelable.Creator<NodeV1Entity$$Parcelable> CREATOR = new Parcelable.Creator<NodeV1Entity$$Parcelable>() {
		@Override
		public NodeV1Entity$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh map, to match writeToParcel.
			return new NodeV1Entity$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public NodeV1Entity$$Parcelable[] newArray(int size) {
			return new NodeV1Entity$$Parcelable[size];
		}
	};

	public static com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved key with no bound instance means this node is still mid-read further up,
			// so reading stops with an exception.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity) identityMap.get(identity);
		}
		// The node is registered before the units are read through the shared map.
		int reservation = identityMap.reserve();
		com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity entity = new com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity();
		identityMap.put(reservation, entity);
		entity.setGatewayNo(parcel.readInt());
		entity.setProductId(parcel.readString());
		entity.setInstallationStatus(parcel.readString());
		int unitCount = parcel.readInt();
		ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity> unitList;
		// For example, -1 gives a null list, 0 an empty list, and 2 reads two unit records in
		// turn.
		if (unitCount < 0) {
			unitList = null;
		} else {
			unitList = new ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.UnitEntity>(unitCount);
			for (int i = 0; i < unitCount; i++) {
				unitList.add(UnitEntity$$Parcelable.read(parcel, identityMap));
			}
		}
		entity.setUnitList(unitList);
		entity.setCreatedTime(parcel.readString());
		entity.setDeviceNo(parcel.readInt());
		entity.setBattery(parcel.readInt());
		entity.setDsk(parcel.readString());
		entity.setStatus(parcel.readString());
		// Binds the key from the parcel to the finished node.
		identityMap.put(identity, entity);
		return entity;
	}
}
