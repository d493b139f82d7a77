/*
 * Converts ProductSelectDevicePresentationModel to and from an Android Parcel through Parceler's
 * wrapper contract. write and read handle the same fields in the same fixed order. They share an
 * IdentityCollection, so an object met twice is written once and read back as the same instance.
 * CREATOR rebuilds the wrapper from a parcel with a fresh collection.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step4;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

public class ProductSelectDevicePresentationModel$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel> {

    /**
     * The wrapped model; getParcel returns it as given.
     */
    private com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel productSelectDevicePresentationModel;

    public ProductSelectDevicePresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel model) {
        this.productSelectDevicePresentationModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity collection for each top-level write, so ids start anew in every parcel.
        write(this.productSelectDevicePresentationModel, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel model, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // -1 means this model has not yet been written into this parcel.
        int identity = identityMap.getKey(model);
        if ((identity != -1)) {
            // A repeat reference stores only the existing id. For example, the same model reached
            // twice has its fields written once.
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            // The field order here must match read exactly: homeway item, wifi-change flag,
            // loading flag, login item, product type name, wifi-connect flag.
            com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, identityMap);
            // Booleans travel as int 1 or 0, and read treats only 1 as true.
            parcel.writeInt(model.isHomewayWifiChange() ? 1 : 0);
            parcel.writeInt(model.isLoading() ? 1 : 0);
            com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
            com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem.ProductType productType = model.getProductType();
            // The enum goes by name, with null kept as null. Renaming a constant makes
            // Enum.valueOf in read throw IllegalArgumentException for parcels written before the
            // rename.
            parcel.writeString(productType == null ? null : productType.name());
            parcel.writeInt(model.isWifiConnect() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel getParcel() {
        return productSelectDevicePresentationModel;
    }

    public static com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known id either points back to an instance still under construction, which is
        // rejected, or to a finished one, which is returned as is.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel) identityMap.get(identity));
        }
        // Reserves a slot and stores the new, empty model in it before reading nested items, which
        // use the same collection.
        int reservation = identityMap.reserve();
        com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel model = new com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel();
        identityMap.put(reservation, model);
        model.setHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel, identityMap));
        model.setHomewayWifiChange(parcel.readInt() == 1);
        model.setLoading(parcel.readInt() == 1);
        model.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel, identityMap));
        String name = parcel.readString();
        model.setProductType(name == null ? null : Enum.valueOf(com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem.ProductType.class, name));
        model.setWifiConnect(parcel.readInt() == 1);
        // Also recorded under the id read from the parcel, so later references with that id return
        // this instance.
        identityMap.put(identity, model);
        return model;
    }

    public static final Parcelable.Creator<ProductSelectDevicePresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<ProductSelectDevicePresentationModel$$Parcelable>() {

        @Override
        public ProductSelectDevicePresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel gets its own identity collection.
            return new ProductSelectDevicePresentationModel$$Parcelable(ProductSelectDevicePresentationModel$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public ProductSelectDevicePresentationModel$$Parcelable[] newArray(int size) {
            return new ProductSelectDevicePresentationModel$$Parcelable[size];
        }
    };
}
