/*
 * Writes HomewaySelectIrPresentationModel to an Android Parcel and reads it back, using Parceler's
 * IdentityCollection so that a model seen again within one parcel is written only as its identity
 * index. write emits that index and then, on first sight only, the fields in a fixed order:
 * homeway item, selected product, home item, replace device, product list, login item and mode
 * name. read must take them in exactly the same order, so adding a field means changing both
 * methods. CREATOR and getParcel let a Bundle carry the wrapper, as Parcels.wrap and unwrap do.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class HomewaySelectIrPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel> {

	/**
	 * The wrapped model, which getParcel returns unchanged.
	 */
	private com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel homewaySelectIrPresentationModel$$0;

	public HomewaySelectIrPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel homewaySelectIrPresentationModel$$2) {
		homewaySelectIrPresentationModel$$0 = homewaySelectIrPresentationModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// A fresh IdentityCollection for each top-level write means identity indexes are shared
		// only within one parcel.
		com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel$$Parcelable.write(homewaySelectIrPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel homewaySelectIrPresentationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection context$$0) {
		// getKey gives -1 for an object not yet written. If this model was already written in the
		// same context, only its earlier index is stored.
		int identity$$0 = context$$0.getKey(homewaySelectIrPresentationModel$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// The new index is written before the fields, so that read can register the object
			// under it before reading nested values.
			parcel$$1.writeInt(context$$0.put(homewaySelectIrPresentationModel$$1));
			HomewayItem$$Parcelable.write(homewaySelectIrPresentationModel$$1.getHomewayItem(), parcel$$1, flags$$0, context$$0);
			ProductItem$$Parcelable.write(homewaySelectIrPresentationModel$$1.getSelectProductItem(), parcel$$1, flags$$0, context$$0);
			MyHomeItem$$Parcelable.write(homewaySelectIrPresentationModel$$1.getMyHomeItem(), parcel$$1, flags$$0, context$$0);
			Device$$Parcelable.write(homewaySelectIrPresentationModel$$1.getReplaceDevice(), parcel$$1, flags$$0, context$$0);
			// -1 marks a null list, so it stays distinct from an empty list (size 0); read turns
			// any negative size back into null.
			if (homewaySelectIrPresentationModel$$1.getProductItemList() == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(homewaySelectIrPresentationModel$$1.getProductItemList().size());
				for (ProductItem productItem$$1 : homewaySelectIrPresentationModel$$1.getProductItemList()) {
					ProductItem$$Parcelable.write(productItem$$1, parcel$$1, flags$$0, context$$0);
				}
			}
			LoginItem$$Parcelable.write(homewaySelectIrPresentationModel$$1.getLoginItem(), parcel$$1, flags$$0, context$$0);
			// The enum is stored by its constant name, and null as a null string. Renaming a
			// constant makes older parcels fail to read.
			DeviceModePresentationModel.GetewayModeType getewayModeType = homewaySelectIrPresentationModel$$1.getGetewayModeType();
			parcel$$1.writeString(getewayModeType == null ? null : getewayModeType.name());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel getParcel() {
		return homewaySelectIrPresentationModel$$0;
	}

	public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel$$Parcelable>() {
		@Override
		public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel$$Parcelable createFromParcel(Parcel parcel$$3) {
			// Reading also starts a new IdentityCollection, matching the one writeToParcel starts.
			return new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel$$Parcelable[] newArray(int size$$12) {
			return new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel$$Parcelable[size$$12];
		}
	};

	public static com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel read(Parcel parcel$$4, IdentityCollection context$$1) {
		// An index the context already knows returns the existing instance, so shared references
		// come back shared. A reserved index means the object is still being built, and reading
		// throws instead of looping.
		int identity$$1 = parcel$$4.readInt();
		if (context$$1.containsKey(identity$$1)) {
			if (context$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel) context$$1.get(identity$$1);
		}
		// The empty model is put into the context before its fields are read, so a nested read
		// that points back to it gets this instance instead of recursing.
		com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel homewaySelectIrPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrPresentationModel();
		int identity$$2 = context$$1.reserve();
		context$$1.put(identity$$2, homewaySelectIrPresentationModel$$3);
		homewaySelectIrPresentationModel$$3.setHomewayItem(HomewayItem$$Parcelable.read(parcel$$4, context$$1));
		homewaySelectIrPresentationModel$$3.setSelectProductItem(ProductItem$$Parcelable.read(parcel$$4, context$$1));
		homewaySelectIrPresentationModel$$3.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$4, context$$1));
		homewaySelectIrPresentationModel$$3.setReplaceDevice(Device$$Parcelable.read(parcel$$4, context$$1));
		// A size of 3 reads three products in order into a new ArrayList; a negative size gives a
		// null list.
		int size$$13 = parcel$$4.readInt();
		ArrayList<ProductItem> list$$12;
		if (size$$13 < 0) {
			list$$12 = null;
		} else {
			list$$12 = new ArrayList<ProductItem>(size$$13);
			for (int i$$12 = 0; i$$12 < size$$13; i$$12++) {
				list$$12.add(ProductItem$$Parcelable.read(parcel$$4, context$$1));
			}
		}
		homewaySelectIrPresentationModel$$3.setProductItemList(list$$12);
		homewaySelectIrPresentationModel$$3.setLoginItem(LoginItem$$Parcelable.read(parcel$$4, context$$1));
		String string$$7 = parcel$$4.readString();
		// Enum.valueOf throws IllegalArgumentException for a name with no matching constant.
		homewaySelectIrPresentationModel$$3.setGetewayModeType(string$$7 == null ? null : Enum.valueOf(DeviceModePresentationModel.GetewayModeType.class, string$$7));
		// Also registered under the index read from the parcel, so later references to that index
		// resolve to this instance.
		context$$1.put(identity$$1, homewaySelectIrPresentationModel$$3);
		return homewaySelectIrPresentationModel$$3;
	}

}
