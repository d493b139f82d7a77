/*
 * Lets a ProductModeGuidePresentationModel travel through an Android Parcel using Parceler's
 * IdentityCollection. writeToParcel and CREATOR begin with a new collection and call the static
 * write and read. These pass the model's fields in one fixed order: identity key,
 * isHomewayWifiChange, LoginItem, then productType name. The LoginItem goes through
 * LoginItem$$Parcelable with the same collection, so a login item already written in this parcel
 * is sent as a key only and read back as the same object.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step3;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductModeGuidePresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel>
{

    /**
     * Each parcel read gets its own IdentityCollection, so keys from one parcel never resolve
     * against another.
     */
    public static final Creator<com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel$$Parcelable> CREATOR = new Creator<com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel$$Parcelable>() {


        public com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel$$Parcelable(read(parcel$$2, (new IdentityCollection())));
        }

        public com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel$$Parcelable[size] ;
        }

    }
    ;
    private com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel productModeGuidePresentationModel$$0;

    public ProductModeGuidePresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel productModeGuidePresentationModel$$2) {
        productModeGuidePresentationModel$$0 = productModeGuidePresentationModel$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence 0.
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(productModeGuidePresentationModel$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    /**
     * A model already seen in this collection is written as its key alone. A new one gets a key
     * from put, which is written before the fields.
     */
    public static void write(com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel productModeGuidePresentationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
        int identity$$0 = parcelContext$$0 .getKey(productModeGuidePresentationModel$$1);
        if (identity$$0 !=  - 1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(parcelContext$$0 .put(productModeGuidePresentationModel$$1));
            // true is written as 1 and false as 0, and read treats only 1 as true.
            parcel$$1 .writeInt(productModeGuidePresentationModel$$1 .isHomewayWifiChange()?  1 : 0);
            com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(productModeGuidePresentationModel$$1 .getLoginItem(), parcel$$1 , flags$$0, parcelContext$$0);
            // productType goes by enum name or null. read uses valueOf, so renaming a ProductType
            // constant breaks parcels written before the rename.
            parcel$$1 .writeString(((productModeGuidePresentationModel$$1 .getProductType() ==  null ) ?  null  : productModeGuidePresentationModel$$1 .getProductType().name()));
        }
    }

    public static com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A repeated key returns the model already rebuilt. A key that is still reserved means
        // that model is mid-read, and reading aborts with ParcelerRuntimeException.
        if (parcelContext$$1 .containsKey(identity$$1)) {
            if (parcelContext$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot" + (" continue.  This error is most likely due to using @ParcelConstructor or" + " @ParcelFactory."));
            }
             else {
                return ((com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel) parcelContext$$1 .get(identity$$1));
            }
        }
        // The empty model is registered under a reserved key before its fields, including the
        // nested LoginItem, are read.
        int identity$$2 = parcelContext$$1 .reserve();
        com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel productModeGuidePresentationModel$$3 = new com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel();
        parcelContext$$1 .put(identity$$2, productModeGuidePresentationModel$$3);
        productModeGuidePresentationModel$$3 .setHomewayWifiChange(parcel$$3 .readInt() == 1);
        productModeGuidePresentationModel$$3 .setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$3 , parcelContext$$1));
        {
            String string$$0 = parcel$$3 .readString();
            productModeGuidePresentationModel$$3 .setProductType((string$$0 ==  null ) ?  null  : com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem.ProductType.valueOf(string$$0));
        }
        // Also filed under the key that write produced, so later references to it in this parcel
        // get this same instance.
        parcelContext$$1 .put(identity$$1, productModeGuidePresentationModel$$3);
        return productModeGuidePresentationModel$$3;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuidePresentationModel getParcel() {
        return productModeGuidePresentationModel$$0;
    }

}
