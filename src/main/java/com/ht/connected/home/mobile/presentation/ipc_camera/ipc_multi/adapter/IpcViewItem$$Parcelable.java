/*
 * Parceler wrapper that writes an IpcViewItem into an Android Parcel and rebuilds it. An
 * IdentityCollection lets an object reached twice be written once and then referenced by its
 * integer key. write and read must use the same order: identity, device info, camera info, data
 * identify key, type, then the nested HomewayItem. The nested item is written through its own
 * wrapper, sharing the same identity context. Each top-level write or read starts with a fresh
 * context.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * getParcel hands back the wrapped item as given, or as rebuilt by CREATOR.
 */
public class IpcViewItem$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem> {

	private com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem ipcViewItem;

	public IpcViewItem$$Parcelable(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem ipcViewItem) {
		this.ipcViewItem = ipcViewItem;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(ipcViewItem, parcel, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem item, Parcel parcel, int flags, IdentityCollection parcelContext) {
		// getKey gives -1 for an item not yet written; then put assigns a new key, which is
		// written before the fields. Otherwise only the existing key is written, so the same item
		// written twice costs a single int the second time.
		int identity = parcelContext.getKey(item);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(parcelContext.put(item));
			// Any change in this field order must be made in read as well, or every later value is
			// read into the wrong field.
			parcel.writeParcelable(item.geteZDeviceInfo(), flags);
			parcel.writeParcelable(item.geteZCameraInfo(), flags);
			parcel.writeInt(item.getDataIdentifyKey());
			parcel.writeInt(item.getType());
			// Passing the same parcelContext lets a HomewayItem shared between items be written
			// once.
			com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(item.getIpcHomewayItem(), parcel, flags, parcelContext);
		}
	}

	@SuppressWarnings("unchecked")
	public static com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem read(Parcel parcel, IdentityCollection parcelContext) {
		int identity = parcel.readInt();
		// A known identity returns the instance already built; a reserved but unfilled key means
		// an object refers back to itself while still being built, and reading stops with an
		// exception.
		if (parcelContext.containsKey(identity)) {
			if (parcelContext.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem) parcelContext.get(identity);
		}
		// A key is reserved and the empty item registered before any field is read, so references
		// met while reading the nested HomewayItem resolve to this instance.
		int key = parcelContext.reserve();
		com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem item = new com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem();
		parcelContext.put(key, item);
		item.seteZDeviceInfo((EZDeviceInfo) parcel.readParcelable(IpcViewItem$$Parcelable.class.getClassLoader()));
		item.seteZCameraInfo((EZCameraInfo) parcel.readParcelable(IpcViewItem$$Parcelable.class.getClassLoader()));
		item.setDataIdentifyKey(parcel.readInt());
		item.setType(parcel.readInt());
		item.setIpcHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel, parcelContext));
		// Also stored under the identity read from the parcel, the key that later references in
		// the same parcel carry.
		parcelContext.put(identity, item);
		return item;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem getParcel() {
		return ipcViewItem;
	}

	public static final Parcelable.Creator<IpcViewItem$$Parcelable> CREATOR = new Parcelable.Creator<IpcViewItem$$Parcelable>() {
		@Override
		public IpcViewItem$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh IdentityCollection per top-level read, matching the fresh one writeToParcel
			// uses.
			return new IpcViewItem$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public IpcViewItem$$Parcelable[] newArray(int size) {
			return new IpcViewItem$$Parcelable[size];
		}
	};
}
