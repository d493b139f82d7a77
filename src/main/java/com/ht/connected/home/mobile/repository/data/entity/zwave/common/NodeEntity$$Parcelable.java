/*
 * Flattens a NodeEntity into a Parcel and rebuilds it. The static write and read pass one
 * IdentityCollection into EndPointEntity$$Parcelable for each endpoint, and from there into the
 * notification and unit status writers, so the whole node tree shares one map. On the wire the
 * order is key, zwave_no, nickname, endpoint list, nodeId, status, and read follows that order
 * exactly.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NodeEntity$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeEntity> {

	private com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeEntity nodeEntity;

	public NodeEntity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeEntity nodeEntity) {
		this.nodeEntity = nodeEntity;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new identity map for each top-level write, so keys are local to this parcel.
		write(nodeEntity, parcel, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
		// -1 means this node has not been written yet in this parcel; any other value is its
		// existing key.
		int identity = identityMap.getKey(entity);
		if ((identity) != (-1)) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(entity));
			parcel.writeInt(entity.getZwave_no());
			parcel.writeString(entity.getNickname());
			// Count -1 marks a null endpoint list. For example, one endpoint writes 1 and then
			// that endpoint's full record, including its own nested lists.
			if (entity.getEndPointList() == null) {
				parcel.writeInt((-1));
			} else {
				parcel.writeInt(entity.getEndPointList().size());
				for (com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity endPointEntity : entity.getEndPointList()) {
					EndPointEntity$$Parcelable.write(endPointEntity, parcel, flags, identityMap);
				}
			}
			// These two values follow the whole endpoint tree, so read reaches them only after
			// consuming every nested record.
			parcel.writeInt(entity.getNodeId());
			parcel.writeString(entity.getStatus());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeEntity getParcel() {
		return nodeEntity;
	}

	public static final Parcelable.Creator<NodeEntity$$Parcelable> CREATOR = new Parcelable.Creator<NodeEntity$$Parcelable>() {
		@Override
		public NodeEntity$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh map, to match the one writeToParcel started with.
			return new NodeEntity$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public NodeEntity$$Parcelable[] newArray(int size) {
			return new NodeEntity$$Parcelable[size];
		}
	};

	public static com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeEntity read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A key that is reserved but not yet bound means this node is still being read higher
			// up, so reading stops with an exception.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeEntity) identityMap.get(identity);
		}
		// Registers the empty node before the endpoints are read through the same map.
		int reservation = identityMap.reserve();
		com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeEntity entity = new com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeEntity();
		identityMap.put(reservation, entity);
		entity.setZwave_no(parcel.readInt());
		entity.setNickname(parcel.readString());
		int endPointCount = parcel.readInt();
		ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity> endPointList;
		// -1 restores a null list and 0 an empty one; any other count reads that many endpoint
		// records.
		if (endPointCount < 0) {
			endPointList = null;
		} else {
			endPointList = new ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.EndPointEntity>(endPointCount);
			for (int i = 0; i < endPointCount; i++) {
				endPointList.add(EndPointEntity$$Parcelable.read(parcel, identityMap));
			}
		}
		entity.setEndPointList(endPointList);
		entity.setNodeId(parcel.readInt());
		entity.setStatus(parcel.readString());
		// Binds the parcel's key to the finished node so that repeated references resolve to it.
		identityMap.put(identity, entity);
		return entity;
	}
}
