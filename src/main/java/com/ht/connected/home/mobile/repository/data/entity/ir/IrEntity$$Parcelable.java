/*
 * Packs an IrEntity into an Android Parcel and rebuilds it, so the entity can go wherever a
 * Parcelable is accepted. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand off to the static write and read. Other wrappers can call write and
 * read with a shared collection, so an instance met twice is stored once. The parcel carries no
 * field names, so read must consume values in exactly the order write emits them: remoteType,
 * brandName, gatewayNo, roomNo, nickname, channel, remoteNo, subType, modelNo, brandNo,
 * resultCode, resultMessage.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrEntity$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity> {

	/**
	 * The wrapped entity, set by the constructor, returned unchanged by getParcel and written by
	 * writeToParcel.
	 */
	private com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity irEntity;

	public IrEntity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity entity) {
		irEntity = entity;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(irEntity, parcel, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 for an entity not yet in this collection; any other value means it was
		// already written earlier in the same pass.
		int identity = identityMap.getKey(entity);
		if (identity != -1) {
			// already written: only its identity is stored
			parcel.writeInt(identity);
		} else {
			// The newly assigned identity goes first so read can look it up before touching any
			// field.
			parcel.writeInt(identityMap.put(entity));
			parcel.writeString(entity.getRemoteType());
			parcel.writeString(entity.getBrandName());
			parcel.writeInt(entity.getGatewayNo());
			parcel.writeInt(entity.getRoomNo());
			parcel.writeString(entity.getNickname());
			parcel.writeInt(entity.getChannel());
			parcel.writeInt(entity.getRemoteNo());
			// nullable Integers are prefixed by -1 (null) or 1 (value follows)
			if (entity.getSubType() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(entity.getSubType());
			}
			if (entity.getModelNo() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(entity.getModelNo());
			}
			if (entity.getBrandNo() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(entity.getBrandNo());
			}
			// resultCode and resultMessage are not declared in IrEntity, so these getters come
			// from ApiResult and the inherited status travels with the entity.
			parcel.writeString(entity.getResultCode());
			parcel.writeString(entity.getResultMessage());
		}
	}

	@Override
	public com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity getParcel() {
		return irEntity;
	}

	public static com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known identity means the instance was already rebuilt in this pass, so the same object
		// is returned and shared references stay shared.
		if (identityMap.containsKey(identity)) {
			// A still-reserved identity belongs to an instance whose fields are still being read,
			// and returning it would hand out a half-built object, so reading stops with an
			// exception.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity) identityMap.get(identity);
		}
		com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity entity = new com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity();
		// The new entity is registered under a reservation before any field is read, so a nested
		// read in the same pass runs with it already known.
		int reservation = identityMap.reserve();
		identityMap.put(reservation, entity);
		entity.setRemoteType(parcel.readString());
		entity.setBrandName(parcel.readString());
		entity.setGatewayNo(parcel.readInt());
		entity.setRoomNo(parcel.readInt());
		entity.setNickname(parcel.readString());
		entity.setChannel(parcel.readInt());
		entity.setRemoteNo(parcel.readInt());
		// Example: with subType null and modelNo 5, write emits -1, then 1 and 5; here the -1 is
		// below zero so no second int is read, then 1 passes the check and 5 is read.
		entity.setSubType(parcel.readInt() < 0 ? null : parcel.readInt());
		entity.setModelNo(parcel.readInt() < 0 ? null : parcel.readInt());
		entity.setBrandNo(parcel.readInt() < 0 ? null : parcel.readInt());
		entity.setResultCode(parcel.readString());
		entity.setResultMessage(parcel.readString());
		// Stores the finished entity under the identity taken from the parcel, so later lookups of
		// that identity in this pass return it.
		identityMap.put(identity, entity);
		return entity;
	}

	public static final Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable>() {
		@Override
		public com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read gets its own collection, so identities from separate parcels
			// never mix.
			return new com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable[] newArray(int size) {
			return new com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable[size];
		}
	};
}
