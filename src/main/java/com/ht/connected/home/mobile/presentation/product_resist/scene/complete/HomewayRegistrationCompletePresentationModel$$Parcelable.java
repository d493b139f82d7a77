/*
 * Lets a HomewayRegistrationCompletePresentationModel travel in an Android Parcel through
 * Parceler's ParcelWrapper. write emits, in a fixed order, an identity number, the homeway item,
 * the Wi-Fi-change flag as 1 or 0, the login item and the product type name, and read consumes
 * them in exactly that order, so the two must change together. Each top-level parcel gets a fresh
 * IdentityCollection, which lets an object met again be written as its identity number only and
 * resolved to the same instance on reading.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.complete;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomewayRegistrationCompletePresentationModel$$Parcelable implements Parcelable, ParcelWrapper<HomewayRegistrationCompletePresentationModel> {

	public static final Parcelable.Creator<HomewayRegistrationCompletePresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<HomewayRegistrationCompletePresentationModel$$Parcelable>() {
		@Override
		public HomewayRegistrationCompletePresentationModel$$Parcelable createFromParcel(Parcel parcel) {
			return new HomewayRegistrationCompletePresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public HomewayRegistrationCompletePresentationModel$$Parcelable[] newArray(int size) {
			return new HomewayRegistrationCompletePresentationModel$$Parcelable[size];
		}
	};

	private HomewayRegistrationCompletePresentationModel model;

	public HomewayRegistrationCompletePresentationModel$$Parcelable(HomewayRegistrationCompletePresentationModel model) {
		this.model = model;
	}

	public static HomewayRegistrationCompletePresentationModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// An identity already in the map is either a finished model, which is returned as the same
		// instance, or one still reserved while its fields are being read; the reserved case means
		// a loop and throws.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (HomewayRegistrationCompletePresentationModel) identityMap.get(identity);
		}
		// The model is registered under a reservation before its nested items are read, and under
		// its written identity only after all fields are read.
		int reservation = identityMap.reserve();
		HomewayRegistrationCompletePresentationModel model = new HomewayRegistrationCompletePresentationModel();
		identityMap.put(reservation, model);
		model.setHomewayItem(HomewayItem$$Parcelable.read(parcel, identityMap));
		model.setHomewayWifiChange(parcel.readInt() == 1);
		model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
		String productTypeName = parcel.readString();
		// A null name stands for a missing product type. Any other name must match a ProductType
		// constant, because Enum.valueOf throws IllegalArgumentException otherwise.
		model.setProductType(productTypeName == null ? null : Enum.valueOf(ProductItem.ProductType.class, productTypeName));
		identityMap.put(identity, model);
		return model;
	}

	public static void write(HomewayRegistrationCompletePresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(model);
		// getKey gives -1 for a model not yet written to this parcel. In that case a new identity
		// is written, followed by all fields; otherwise only the existing identity is written.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(model));
			HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, identityMap);
			parcel.writeInt(model.isHomewayWifiChange() ? 1 : 0);
			LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
			ProductItem.ProductType productType = model.getProductType();
			parcel.writeString(productType == null ? null : productType.name());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public HomewayRegistrationCompletePresentationModel getParcel() {
		return model;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(model, parcel, flags, new IdentityCollection());
	}
}
