/*
 * Flattens a BaseCommonGroupItem, including its child list, into an Android Parcel and rebuilds
 * it, using the Parceler runtime's IdentityCollection so that an object reached twice in one
 * parcel is written once and read back as the same instance. The public entry points are
 * writeToParcel and CREATOR.createFromParcel; both start a fresh IdentityCollection and delegate
 * to the static write and read. Those statics are also what other wrappers call to embed a group
 * item in a larger parcel. read must consume values in exactly the order and types that write
 * emits them.
 */
package com.ht.connected.home.mobile.common.ui.list.item.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseCommonGroupItem$$Parcelable implements Parcelable, ParcelWrapper<BaseCommonGroupItem> {

	/**
	 * The wrapped item: writeToParcel serialises it and getParcel hands it back after CREATOR has
	 * rebuilt it.
	 */
	private BaseCommonGroupItem baseCommonGroupItem$$0;

	public BaseCommonGroupItem$$Parcelable(BaseCommonGroupItem baseCommonGroupItem$$2) {
		baseCommonGroupItem$$0 = baseCommonGroupItem$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// A new IdentityCollection per top-level write limits reference sharing to this one
		// parcel.
		write(baseCommonGroupItem$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(BaseCommonGroupItem baseCommonGroupItem$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$0) {
		// getKey returns -1 when this instance has not yet been written in the current context.
		int index$$0 = parcelContext$$0.getKey(baseCommonGroupItem$$1);
		if (index$$0 != -1) {
			// A repeated reference writes only its index; read sees a known key and returns the
			// instance it already built.
			parcel$$1.writeInt(index$$0);
		} else {
			// put registers the instance before its fields are written, so children that point
			// back to it emit an index instead of recursing.
			parcel$$1.writeInt(parcelContext$$0.put(baseCommonGroupItem$$1));
			// Booleans travel as ints 1 or 0; read treats only 1 as true.
			parcel$$1.writeInt(baseCommonGroupItem$$1.isConnected() ? 1 : 0);
			BaseCommonGroupItem.ItemType itemType$$0 = baseCommonGroupItem$$1.getItemType();
			// Enums travel by name() and a null string stands for a null enum, so renaming a
			// constant breaks reading parcels written earlier.
			parcel$$1.writeString(itemType$$0 == null ? null : itemType$$0.name());
			BaseCommonGroupItem.ListMode modeType$$0 = baseCommonGroupItem$$1.getModeType();
			parcel$$1.writeString(modeType$$0 == null ? null : modeType$$0.name());
			parcel$$1.writeInt(baseCommonGroupItem$$1.getGroupPosition());
			parcel$$1.writeInt(baseCommonGroupItem$$1.getDataIdentifyKey());
			parcel$$1.writeInt(baseCommonGroupItem$$1.isChecked() ? 1 : 0);
			parcel$$1.writeInt(baseCommonGroupItem$$1.isChildToGroup() ? 1 : 0);
			parcel$$1.writeString(baseCommonGroupItem$$1.getLabel());
			if (baseCommonGroupItem$$1.getBaseCommonChildItem() == null) {
				// A count of -1 marks a null list, kept distinct from an empty list, which writes
				// 0.
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(baseCommonGroupItem$$1.getBaseCommonChildItem().size());
				for (BaseCommonChildItem baseCommonChildItem$$0 : baseCommonGroupItem$$1.getBaseCommonChildItem()) {
					// Children share the same context, so a child already written elsewhere in
					// this parcel is emitted as an index only.
					BaseCommonChildItem$$Parcelable.write(baseCommonChildItem$$0, parcel$$1, flags, parcelContext$$0);
				}
			}
			BaseCommonGroupItem.ConnectionType connectedType$$0 = baseCommonGroupItem$$1.getConnectedType();
			parcel$$1.writeString(connectedType$$0 == null ? null : connectedType$$0.name());
			BaseCommonGroupItem.UiType uIType$$0 = baseCommonGroupItem$$1.getuIType();
			parcel$$1.writeString(uIType$$0 == null ? null : uIType$$0.name());
			parcel$$1.writeString(baseCommonGroupItem$$1.getOrder());
			parcel$$1.writeInt(baseCommonGroupItem$$1.isPinned() ? 1 : 0);
			parcel$$1.writeLong(baseCommonGroupItem$$1.getGroupId());
			parcel$$1.writeString(baseCommonGroupItem$$1.getText());
			parcel$$1.writeInt(baseCommonGroupItem$$1.isPinned() ? 1 : 0);
			parcel$$1.writeString(baseCommonGroupItem$$1.getText());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public BaseCommonGroupItem getParcel() {
		return baseCommonGroupItem$$0;
	}

	public static final Parcelable.Creator<BaseCommonGroupItem$$Parcelable> CREATOR = new Parcelable.Creator<BaseCommonGroupItem$$Parcelable>() {
		@Override
		public BaseCommonGroupItem$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Reading starts with its own empty context, matching the fresh context used by
			// writeToParcel.
			return new BaseCommonGroupItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public BaseCommonGroupItem$$Parcelable[] newArray(int size) {
			return new BaseCommonGroupItem$$Parcelable[size];
		}
	};

	public static BaseCommonGroupItem read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
		// This is the index written first by write: either a back-reference or the key of a new
		// instance.
		int identity$$0 = parcel$$3.readInt();
		if (parcelContext$$1.containsKey(identity$$0)) {
			// A reserved but not yet filled key means the instance is still being built, so
			// returning it would hand out a half-built object.
			if (parcelContext$$1.isReserved(identity$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (BaseCommonGroupItem)parcelContext$$1.get(identity$$0);
		}
		BaseCommonGroupItem baseCommonGroupItem$$3 = new BaseCommonGroupItem();
		// The new item is registered before its fields are read, so nested child reads that refer
		// back to it get this same object.
		int identity$$1 = parcelContext$$1.reserve();
		parcelContext$$1.put(identity$$1, baseCommonGroupItem$$3);
		// setConnected also derives uIType and pushes it to children, but the list is still the
		// constructor's empty default here, and uIType is overwritten from the parcel further
		// down.
		baseCommonGroupItem$$3.setConnected(parcel$$3.readInt() == 1);
		String string$$1 = parcel$$3.readString();
		// Enum.valueOf throws IllegalArgumentException if the stored name is not a constant of
		// ItemType.
		baseCommonGroupItem$$3.setItemType(string$$1 == null ? null : Enum.valueOf(BaseCommonGroupItem.ItemType.class, string$$1));
		String string$$2 = parcel$$3.readString();
		baseCommonGroupItem$$3.setModeType(string$$2 == null ? null : Enum.valueOf(BaseCommonGroupItem.ListMode.class, string$$2));
		baseCommonGroupItem$$3.setGroupPosition(parcel$$3.readInt());
		baseCommonGroupItem$$3.setDataIdentifyKey(parcel$$3.readInt());
		baseCommonGroupItem$$3.setChecked(parcel$$3.readInt() == 1);
		baseCommonGroupItem$$3.setChildToGroup(parcel$$3.readInt() == 1);
		baseCommonGroupItem$$3.setLabel(parcel$$3.readString());
		int count$$0 = parcel$$3.readInt();
		// Any negative count, including the -1 null marker, restores a null child list.
		if (count$$0 < 0) {
			baseCommonGroupItem$$3.setBaseCommonChildItem(null);
		} else {
			// The list is presized from the count; for example, a count of 3 reads exactly three
			// child records in order.
			ArrayList<BaseCommonChildItem> list$$0 = new ArrayList<BaseCommonChildItem>(count$$0);
			for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
				list$$0.add(BaseCommonChildItem$$Parcelable.read(parcel$$3, parcelContext$$1));
			}
			baseCommonGroupItem$$3.setBaseCommonChildItem(list$$0);
		}
		String string$$3 = parcel$$3.readString();
		baseCommonGroupItem$$3.setConnectedType(string$$3 == null ? null : Enum.valueOf(BaseCommonGroupItem.ConnectionType.class, string$$3));
		String string$$4 = parcel$$3.readString();
		baseCommonGroupItem$$3.setuIType(string$$4 == null ? null : Enum.valueOf(BaseCommonGroupItem.UiType.class, string$$4));
		baseCommonGroupItem$$3.setOrder(parcel$$3.readString());
		baseCommonGroupItem$$3.setPinned(parcel$$3.readInt() == 1);
		baseCommonGroupItem$$3.setGroupId(parcel$$3.readLong());
		baseCommonGroupItem$$3.setText(parcel$$3.readString());
		baseCommonGroupItem$$3.setPinned(parcel$$3.readInt() == 1);
		baseCommonGroupItem$$3.setText(parcel$$3.readString());
		// The item is also stored under the key taken from the parcel, so later back-references to
		// that key resolve to it.
		parcelContext$$1.put(identity$$0, baseCommonGroupItem$$3);
		return baseCommonGroupItem$$3;
	}
}
