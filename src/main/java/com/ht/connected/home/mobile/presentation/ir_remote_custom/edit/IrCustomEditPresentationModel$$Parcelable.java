/*
 * Parceler wrapper that writes IrCustomEditPresentationModel to an Android Parcel and reads it
 * back field by field. Nested items go to their own wrappers. An IdentityCollection records each
 * instance already handled, so a repeated reference is written as an index and not as a second
 * copy. read must consume values in exactly the order write produced them: irRemoteItem,
 * realItemList, homewayItem, selectItemList, editItem, myHomeItem, itemList, loginItem.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.edit;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrCustomEditPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<IrCustomEditPresentationModel> {

	/**
	 * The wrapped model; getParcel returns it, including one rebuilt by createFromParcel.
	 */
	private IrCustomEditPresentationModel model;

	public IrCustomEditPresentationModel$$Parcelable(IrCustomEditPresentationModel model) {
		this.model = model;
	}

	public static final Parcelable.Creator<IrCustomEditPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<IrCustomEditPresentationModel$$Parcelable>() {
		public IrCustomEditPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts a fresh identity context, so back-references stay inside
			// one parcel.
			return new IrCustomEditPresentationModel$$Parcelable(IrCustomEditPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
		}

		public IrCustomEditPresentationModel$$Parcelable[] newArray(int size) {
			return new IrCustomEditPresentationModel$$Parcelable[size];
		}
	};

	public int describeContents() {
		// Zero means the parcel holds no special objects such as file descriptors.
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		// Each top-level write starts a fresh identity context, matching createFromParcel.
		write(model, parcel, flags, new IdentityCollection());
	}

	public static void write(IrCustomEditPresentationModel model, Parcel parcel, int flags, IdentityCollection context) {
		// -1 means this model has not been written yet; otherwise only its earlier index is
		// written.
		int startIndex = context.getKey(model);
		if (startIndex != -1) {
			parcel.writeInt(startIndex);
		} else {
			// The new index is written before any field, so the reader can reserve the same slot
			// before reading the nested values.
			parcel.writeInt(context.put(model));

			// IrRemoteItem$$Parcelable.java
			IrRemoteItem$$Parcelable.write(model.getIrRemoteItem(), parcel, flags, context);

			// IrCustomItem$$Parcelable.java
			if (model.getRealItemList() == null) {
				// -1 marks a null list, so it stays distinct from an empty list, which writes 0.
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(model.getRealItemList().size());
				// Each list is written as its size followed by one record per item. Example: two
				// items give 2 and then two item records. The same context goes to every nested
				// writer, so identity is tracked across all lists and fields of one parcel.
				for (IrCustomItem IrCustomItem : model.getRealItemList()) {
					com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable.write(IrCustomItem, parcel, flags, context);
				}
			}

			// HomewayItem$$Parcelable.java
			HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, context);

			// IrCustomItem$$Parcelable.java
			if (model.getSelectItemList() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(model.getSelectItemList().size());
				for (IrCustomItem IrCustomItem : model.getSelectItemList()) {
					com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable.write(IrCustomItem, parcel, flags, context);
				}
			}

			// IrCustomItem$$Parcelable.java
			com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable.write(model.getEditItem(), parcel, flags, context);

			// MyHomeItem$$Parcelable.java
			MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, context);

			// IrCustomItem$$Parcelable.java
			if (model.getItemList() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(model.getItemList().size());
				for (IrCustomItem IrCustomItem : model.getItemList()) {
					com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable.write(IrCustomItem, parcel, flags, context);
				}
			}

			// LoginItem$$Parcelable.java
			LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, context);
		}
	}

	public static IrCustomEditPresentationModel read(Parcel parcel, IdentityCollection context) {
		IrCustomEditPresentationModel model = null;
		int identity = parcel.readInt();
		// A known identity is either a finished instance to return or a reserved slot still being
		// built.
		if (context.containsKey(identity)) {
			if (context.isReserved(identity)) {
				// A slot that is reserved but not yet filled means the stream points back into an
				// object under construction, so reading stops.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (IrCustomEditPresentationModel) context.get(identity);
		} else {
			// The slot is reserved and filled right away, so nested records that point back to
			// this model resolve to this instance.
			int index = context.reserve();
			model = new IrCustomEditPresentationModel();
			context.put(index, model);

			// IrRemoteItem$$Parcelable.java
			model.setIrRemoteItem(IrRemoteItem$$Parcelable.read(parcel, context));

			// IrCustomItem$$Parcelable.java
			int IrCustomItemsSize = parcel.readInt();
			List<IrCustomItem> realItemList;
			// A negative size mirrors the writer's -1 and restores null.
			if (IrCustomItemsSize < 0) {
				realItemList = null;
			} else {
				// Sized from the count read, so the list is not resized while the items are added.
				realItemList = new ArrayList<IrCustomItem>(IrCustomItemsSize);
				for (int index0 = 0; index0 < IrCustomItemsSize; index0++) {
					realItemList.add(com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable.read(parcel, context));
				}
			}
			model.setRealItemList(realItemList);

			// HomewayItem$$Parcelable.java
			model.setHomewayItem(HomewayItem$$Parcelable.read(parcel, context));

			// IrCustomItem$$Parcelable.java
			int IrCustomItemsSize1 = parcel.readInt();
			List<IrCustomItem> selectItemList;
			if (IrCustomItemsSize1 < 0) {
				selectItemList = null;
			} else {
				selectItemList = new ArrayList<IrCustomItem>(IrCustomItemsSize1);
				for (int index1 = 0; index1 < IrCustomItemsSize1; index1++) {
					selectItemList.add(com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable.read(parcel, context));
				}
			}
			model.setSelectItemList(selectItemList);

			// IrCustomItem$$Parcelable.java
			model.setEditItem(com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable.read(parcel, context));

			// MyHomeItem$$Parcelable.java
			model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, context));

			// IrCustomItem$$Parcelable.java
			int IrCustomItemsSize2 = parcel.readInt();
			List<IrCustomItem> itemList;
			if (IrCustomItemsSize2 < 0) {
				itemList = null;
			} else {
				itemList = new ArrayList<IrCustomItem>(IrCustomItemsSize2);
				for (int index2 = 0; index2 < IrCustomItemsSize2; index2++) {
					itemList.add(com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable.read(parcel, context));
				}
			}
			model.setItemList(itemList);

			// LoginItem$$Parcelable.java
			model.setLoginItem(LoginItem$$Parcelable.read(parcel, context));
			// Registers the finished model under the identity read from the stream.
			context.put(identity, model);
			return model;
		}
	}

	public IrCustomEditPresentationModel getParcel() {
		return model;
	}

}
