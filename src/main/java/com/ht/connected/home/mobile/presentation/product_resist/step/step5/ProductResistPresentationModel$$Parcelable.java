/*
 * Writes a ProductResistPresentationModel into an Android Parcel and rebuilds it, in Parceler's
 * wrapper form. writeToParcel and Creator.createFromParcel each start a fresh IdentityCollection
 * and hand off to the static write and read, which walk the fields in one fixed order and pass
 * nested items, with the same map, to their own wrappers. The map lets an instance met more than
 * once be written once and then referenced by integer key.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem$$Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ProductResistPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<ProductResistPresentationModel>
{

    public static final Parcelable.Creator<ProductResistPresentationModel$$Parcelable> CREATOR = new ProductResistPresentationModel$$Parcelable.Creator();
    private ProductResistPresentationModel productResistPresentationModel$$0;

    public ProductResistPresentationModel$$Parcelable(ProductResistPresentationModel model)
    {
        productResistPresentationModel$$0 = model;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public ProductResistPresentationModel getParcel()
    {
        return productResistPresentationModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new identity map per top-level write means back-references only cover objects reached
        // within this one write.
        write(productResistPresentationModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The first int is the identity key: a known key returns the instance already built, otherwise
     * the fields follow it.
     */
    public static ProductResistPresentationModel read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        ProductResistPresentationModel productResistPresentationModel;
        if (identityMap.containsKey(i)) {
            // A reserved key marks an instance whose construction has not finished; reaching it
            // again is treated as a loop and aborts.
            if (identityMap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            productResistPresentationModel = (ProductResistPresentationModel)identityMap.get(i);
            return productResistPresentationModel;
        } else {
            // The empty instance is stored under a reserved key before any nested item is read,
            // and nested reads share that same map.
            int reservedId = identityMap.reserve();
            productResistPresentationModel = new ProductResistPresentationModel();
            identityMap.put(reservedId, productResistPresentationModel);
            // Fields are read in exactly the order write emits them; reordering or adding a field
            // on only one side shifts every later value.
            productResistPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
            productResistPresentationModel.setCount(parcel.readInt());
            productResistPresentationModel.setResistHomewayItem(HomewayItem$$Parcelable.read(parcel, identityMap));
            productResistPresentationModel.setResistingSerialCode(parcel.readString());
            productResistPresentationModel.setChangeLabel(parcel.readString());
            productResistPresentationModel.setResistingDeviceName(parcel.readString());
            productResistPresentationModel.setSelectShareWifiInfoItem(WifiInfoItem$$Parcelable.read(parcel, identityMap));
            productResistPresentationModel.setHomewayItem(HomewayItem$$Parcelable.read(parcel, identityMap));
            boolean homewayWifiChange;

            // Booleans travel as ints: 1 reads as true, any other value, such as 0, as false.
            if (parcel.readInt() == 1) {
                homewayWifiChange = true;
            } else {
                homewayWifiChange = false;
            }

            productResistPresentationModel.setHomewayWifiChange(homewayWifiChange);
            productResistPresentationModel.setSelectDeviceWifiInfoItem(WifiInfoItem$$Parcelable.read(parcel, identityMap));
            productResistPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
            String s = parcel.readString();
            ProductItem.ProductType productType;
            // The enum travels by name; null stays null, and a name that is not a ProductType
            // constant makes Enum.valueOf throw IllegalArgumentException.
            if (s == null) {
                productType = null;
            } else {
                productType = Enum.valueOf(ProductItem.ProductType.class, s);
            }

            productResistPresentationModel.setProductType(productType);
            // Also registered under the key read from the parcel, so later references to that key
            // resolve to this instance.
            identityMap.put(i, productResistPresentationModel);
            return productResistPresentationModel;
        }
    }

    public static void write(ProductResistPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey returns -1 for an instance not yet written; otherwise only its key goes out and
        // the reader looks it up.
        int i = identityMap.getKey(model);
        if (i != -1) {
            parcel.writeInt(i);
        } else {
            // put assigns the key, written before the fields, which read consumes first.
            parcel.writeInt(identityMap.put(model));
            MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
            parcel.writeInt(model.getCount());
            HomewayItem$$Parcelable.write(model.getResistHomewayItem(), parcel, flags, identityMap);
            parcel.writeString(model.getResistingSerialCode());
            parcel.writeString(model.getChangeLabel());
            parcel.writeString(model.getResistingDeviceName());
            WifiInfoItem$$Parcelable.write(model.getSelectShareWifiInfoItem(), parcel, flags, identityMap);
            HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, identityMap);
            // True is written as 1 and false as 0, reusing i for that value.
            boolean boolVal = model.isHomewayWifiChange();
            if (boolVal) {
                i = 1;
            } else {
                i = 0;
            }

            parcel.writeInt(i);
            WifiInfoItem$$Parcelable.write(model.getSelectDeviceWifiInfoItem(), parcel, flags, identityMap);
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
            ProductItem.ProductType productType = model.getProductType();
            String s;
            // Writes the constant's name, such as SDB, or null when no product type is set.
            if (productType == null) {
                s = null;
            } else {
                s = productType.name();
            }

            parcel.writeString(s);
        }

    }

    private static class Creator implements android.os.Parcelable.Creator<ProductResistPresentationModel$$Parcelable>
    {

        @Override
        public ProductResistPresentationModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each parcel is read with its own fresh identity map, mirroring writeToParcel.
            return new ProductResistPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductResistPresentationModel$$Parcelable[] newArray(int size)
        {
            return new ProductResistPresentationModel$$Parcelable[size];
        }
    }
}
