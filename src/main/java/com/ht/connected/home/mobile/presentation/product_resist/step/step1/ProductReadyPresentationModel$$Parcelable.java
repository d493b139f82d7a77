/*
 * Writes a ProductReadyPresentationModel into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an object referenced more than once is written once and restored as one
 * instance. Fields go out in a fixed order: the wifi-change flag as an int, the login item through
 * its own wrapper, then the product type's enum name or null. read must consume them in that same
 * order. Creator starts every top-level read with a fresh identity context.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step1;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ProductReadyPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyPresentationModel>
{

    private com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyPresentationModel productReadyPresentationModel$$0;

    /**
     * Wraps the given model so writeToParcel can write it and getParcel can hand it back.
     */
    public ProductReadyPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyPresentationModel productResistPresentationModel$$4)
    {
        this.productReadyPresentationModel$$0 = productResistPresentationModel$$4;
    }

    /**
     * Android finds this field by name to rebuild the wrapper from a parcel.
     */
    public static final ProductReadyPresentationModel$$Parcelable.Creator CREATOR = new ProductReadyPresentationModel$$Parcelable.Creator();

    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(productReadyPresentationModel$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyPresentationModel productReadyPresentationModel$$2, Parcel parcel$$1, int flags$$1, org.parceler.IdentityCollection parcelContext$$1) {
        // An object already written in this context is written only as its key, so a repeated
        // reference costs one int.
        int identity$$1 = parcelContext$$1 .getKey(productReadyPresentationModel$$2);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // A new object gets a key first, then its fields follow that key in the parcel.
            identity$$1 = parcelContext$$1 .put(productReadyPresentationModel$$2);
            parcel$$1 .writeInt(identity$$1);
            parcel$$1 .writeInt(productReadyPresentationModel$$2.isHomewayWifiChange()  ?  1  :  0);
            // The login item shares the same identity context, so a login referenced elsewhere in
            // the parcel is written once.
            com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(productReadyPresentationModel$$2.getLoginItem(), parcel$$1, flags$$1, parcelContext$$1);
            // The enum goes out by name, and a null type is written as a null string so read can
            // tell it apart.
            if (productReadyPresentationModel$$2.getProductType() == null) {
                parcel$$1 .writeString(null);
            } else {
                parcel$$1 .writeString(productReadyPresentationModel$$2.getProductType().name());
            }
        }
    }

    public com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyPresentationModel getParcel() {
        return productReadyPresentationModel$$0;
    }

    public static com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyPresentationModel read(Parcel parcel$$3, org.parceler.IdentityCollection parcelContext$$3) {
        int identity$$0 = parcel$$3 .readInt();
        // A known key returns the instance already built. A reserved key means the object is still
        // being built, and that loop stops reading with an exception.
        if (parcelContext$$3 .containsKey(identity$$0)) {
            if (parcelContext$$3 .isReserved(identity$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyPresentationModel) parcelContext$$3 .get(identity$$0));
        }
        // The fresh instance is registered under a reserved key before its fields are read, so
        // nested reads that point back to it resolve to this object.
        int realId = parcelContext$$3.reserve();
        com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyPresentationModel productReadyPresentationModel$$1;
        productReadyPresentationModel$$1 = (new com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyPresentationModel());
        parcelContext$$3.put(realId, (productReadyPresentationModel$$1));
        // Only 1 restores true; any other int restores false.
        productReadyPresentationModel$$1.setHomewayWifiChange((parcel$$3 .readInt() == 1));
        productReadyPresentationModel$$1.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$3, parcelContext$$3));
        String name$$1 = parcel$$3 .readString();
    	if (name$$1 != null) {
            // Enum.valueOf throws IllegalArgumentException if the name matches no ProductType
            // constant.
            productReadyPresentationModel$$1.setProductType(Enum.valueOf(com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem.ProductType.class, name$$1));
        } else {
        	productReadyPresentationModel$$1.setProductType((null));
        }

        // Also stored under the key read from the parcel, so later references in the same parcel
        // return this instance.
        parcelContext$$3 .put(identity$$0, (productReadyPresentationModel$$1));
        return productReadyPresentationModel$$1;
    }

    @SuppressWarnings("UnusedDeclaration")
    public final static class Creator implements Parcelable.Creator<ProductReadyPresentationModel$$Parcelable>
    {


        public ProductReadyPresentationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read starts a new identity context, so keys never carry over between
            // parcels.
            return new ProductReadyPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyPresentationModel$$Parcelable.read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public ProductReadyPresentationModel$$Parcelable[] newArray(int size) {
            return new ProductReadyPresentationModel$$Parcelable[size];
        }

    }

}
