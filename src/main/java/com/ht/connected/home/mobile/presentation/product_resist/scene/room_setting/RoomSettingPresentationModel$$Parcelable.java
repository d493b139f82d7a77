/*
 * Lets a RoomSettingPresentationModel travel through an Android Parcel by wrapping it for
 * Parceler. write and read handle the fields in one fixed order: homeway item, Wi-Fi-change flag,
 * home item, room list, login item, product type. Each must mirror the other or reading misaligns.
 * An IdentityCollection shared across one write or read gives each model instance an integer key,
 * so an instance met twice is written once and afterwards referenced by key. CREATOR starts a
 * fresh collection for every parcel it reads.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class RoomSettingPresentationModel$$Parcelable
		implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel>
{

	/**
	 * Every unparcelled wrapper reads with a new org.parceler.IdentityCollection context.
	 */
	public static final Creator<com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel$$Parcelable> CREATOR = (Creator<com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel$$Parcelable>) new Creator<com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel$$Parcelable>()
	{

		@Override
		public com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
			// Reads a model with a new identity context and wraps it, so keys from earlier parcels
			// are never reused.
			return new com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
		}

		public com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel$$Parcelable[] newArray(int size) {
			return new com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel$$Parcelable[size];
		}

	};
	/**
	 * The wrapped model; getParcel returns it and writeToParcel writes it.
	 */
	private com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel roomSettingPresentationModel$$0;

	public RoomSettingPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel roomSettingPresentationModel$$2) {
		roomSettingPresentationModel$$0 = roomSettingPresentationModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// Each top-level write starts a new IdentityCollection, matching the fresh one CREATOR
		// uses on read.
		write(roomSettingPresentationModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel roomSettingPresentationModel$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection parcelContext$$0) {
		// getKey gives -1 for an instance not yet written in this context; otherwise only its key
		// is written and the fields are skipped, so a shared reference is not written again.
		int identity$$0 = parcelContext$$0.getKey(roomSettingPresentationModel$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// put registers the instance and returns its new key, which goes out ahead of the
			// fields so read can register the instance under the same key.
			parcel$$1.writeInt(parcelContext$$0.put(roomSettingPresentationModel$$1));
			com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(roomSettingPresentationModel$$1.getHomewayItem(), parcel$$1, flags, parcelContext$$0);
			// The boolean goes out as 1 or 0; read treats only 1 as true.
			parcel$$1.writeInt(roomSettingPresentationModel$$1.isHomewayWifiChange() ? 1 : 0);
			com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(roomSettingPresentationModel$$1.getMyHomeItem(), parcel$$1, flags, parcelContext$$0);
			// A null list is written as size -1 so read can restore null, while an empty list
			// writes 0 and comes back as an empty ArrayList.
			if (roomSettingPresentationModel$$1.getRoomItemList() == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(roomSettingPresentationModel$$1.getRoomItemList().size());
				for (com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem roomItem$$1 : roomSettingPresentationModel$$1.getRoomItemList()) {
					com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable.write(roomItem$$1, parcel$$1, flags, parcelContext$$0);
				}
			}
			com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(roomSettingPresentationModel$$1.getLoginItem(), parcel$$1, flags, parcelContext$$0);
			ProductItem.ProductType type$$0 = roomSettingPresentationModel$$1.getProductType();
			// The enum is stored by its name, or as a null string when unset; read turns the name
			// back into a constant with Enum.valueOf.
			parcel$$1.writeString(type$$0 == null ? null : type$$0.name());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel getParcel() {
		return roomSettingPresentationModel$$0;
	}

	public static com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel read(Parcel parcel$$3, org.parceler.IdentityCollection parcelContext$$2) {
		// The first int is the identity key that write put ahead of the fields.
		int identity$$1 = parcel$$3.readInt();
		// A known key means this instance was already read in this context, so the stored one is
		// returned; a key that is still reserved means its construction has not finished, and
		// reading stops with an exception.
		if (parcelContext$$2.containsKey(identity$$1)) {
			if (parcelContext$$2.isReserved(identity$$1)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel) parcelContext$$2.get(identity$$1);
		}
		// A slot is reserved and filled with the new empty model before any field is read, so
		// nested reads in this context can see it.
		int index$$1 = parcelContext$$2.reserve();
		com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel roomSettingPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel();
		parcelContext$$2.put(index$$1, roomSettingPresentationModel$$3);
		roomSettingPresentationModel$$3.setHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$3, parcelContext$$2));
		roomSettingPresentationModel$$3.setHomewayWifiChange(parcel$$3.readInt() == 1);
		roomSettingPresentationModel$$3.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$2));
		// Size -1 restores a null list; any other count reads that many RoomItem entries in order,
		// e.g. 3 reads three items.
		int size$$0 = parcel$$3.readInt();
		List<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem> list$$0;
		if (size$$0 < 0) {
			list$$0 = null;
		} else {
			list$$0 = new ArrayList<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem>(size$$0);
			for (int i$$1 = 0; i$$1 < size$$0; i$$1++)
				list$$0.add(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable.read(parcel$$3, parcelContext$$2));
		}
		roomSettingPresentationModel$$3.setRoomItemList(list$$0);
		roomSettingPresentationModel$$3.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$3, parcelContext$$2));
		String string$$0 = parcel$$3.readString();
		// A name that is not a ProductType constant makes Enum.valueOf throw
		// IllegalArgumentException.
		roomSettingPresentationModel$$3.setProductType(string$$0 == null ? null : Enum.valueOf(ProductItem.ProductType.class, string$$0));
		// Stores the finished model under the key read from the parcel, so later references to
		// that key return this instance.
		parcelContext$$2.put(identity$$1, roomSettingPresentationModel$$3);
		return roomSettingPresentationModel$$3;
	}

}
