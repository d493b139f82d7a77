/*
 * Converts HomewaySelectOptionIrPresentationModel to and from an Android Parcel so it can travel
 * in a Bundle. write and read handle the model's fields in one fixed order and pass each nested
 * item to its own $$Parcelable class. They share one IdentityCollection, so an object met twice is
 * written once and read back as a single shared instance. writeToParcel and CREATOR each start a
 * new IdentityCollection, so this sharing holds only within one parcel. A field added to the model
 * must go into both methods at the same position.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_option_select;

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

public class HomewaySelectOptionIrPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_option_select.HomewaySelectOptionIrPresentationModel> {

    /**
     * Android uses this static CREATOR to rebuild the wrapper, and the whole model is read inside
     * createFromParcel.
     */
    public static final Parcelable.Creator<HomewaySelectOptionIrPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<HomewaySelectOptionIrPresentationModel$$Parcelable>() {
        @Override
        public HomewaySelectOptionIrPresentationModel$$Parcelable createFromParcel(Parcel input) {
            return new HomewaySelectOptionIrPresentationModel$$Parcelable(read(input, new IdentityCollection()));
        }

        @Override
        public HomewaySelectOptionIrPresentationModel$$Parcelable[] newArray(int size) {
            return new HomewaySelectOptionIrPresentationModel$$Parcelable[size];
        }
    };
    private HomewaySelectOptionIrPresentationModel homewaySelectOptionIrPresentationModel;

    public HomewaySelectOptionIrPresentationModel$$Parcelable(HomewaySelectOptionIrPresentationModel homewaySelectOptionIrPresentationModel) {
        this.homewaySelectOptionIrPresentationModel = homewaySelectOptionIrPresentationModel;
    }

    /**
     * Reverses write field by field. The leading int is the model's identity. If it is already
     * known, the earlier instance is returned without reading any fields, unless that key is only
     * reserved, which means the model is still being built and a reference loop was met.
     */
    public static HomewaySelectOptionIrPresentationModel read(Parcel parcel, IdentityCollection identityCollection) {
        java.util.ArrayList arrayList;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HomewaySelectOptionIrPresentationModel) identityCollection.get(identity);
        }
        // The empty model is registered under a reserved key before its fields are read. The final
        // put stores it under the identity read at the start, so later references to that identity
        // return this object.
        int reservation = identityCollection.reserve();
        HomewaySelectOptionIrPresentationModel homewaySelectOptionIrPresentationModel = new HomewaySelectOptionIrPresentationModel();
        identityCollection.put(reservation, homewaySelectOptionIrPresentationModel);
        homewaySelectOptionIrPresentationModel.setHomewayItem(HomewayItem$$Parcelable.read(parcel, identityCollection));
        homewaySelectOptionIrPresentationModel.setSelectProductItem(ProductItem$$Parcelable.read(parcel, identityCollection));
        homewaySelectOptionIrPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityCollection));
        homewaySelectOptionIrPresentationModel.setReplaceDevice(Device$$Parcelable.read(parcel, identityCollection));
        // A size of -1 stands for a null list and 0 for an empty one. For example, a size of 2 is
        // followed by two ProductItem records, read into a new ArrayList of capacity 2.
        int size = parcel.readInt();
        if (size < 0) {
            arrayList = null;
        } else {
            ArrayList arrayList2 = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList2.add(ProductItem$$Parcelable.read(parcel, identityCollection));
            }
            arrayList = arrayList2;
        }
        homewaySelectOptionIrPresentationModel.setProductItemList(arrayList);
        homewaySelectOptionIrPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel, identityCollection));
        // The enum is stored by name. A null string gives null, and a name that is not in
        // GetewayModeType makes Enum.valueOf throw IllegalArgumentException.
        String enumName = parcel.readString();
        homewaySelectOptionIrPresentationModel.setGetewayModeType(enumName == null ? null : Enum.valueOf(DeviceModePresentationModel.GetewayModeType.class, enumName));
        identityCollection.put(identity, homewaySelectOptionIrPresentationModel);
        return homewaySelectOptionIrPresentationModel;
    }

    /**
     * Writes the identity first. If this model was already written to the parcel, only its
     * existing key is written, as a back-reference. Otherwise put assigns a new key, and the
     * fields follow in the order read expects.
     */
    public static void write(HomewaySelectOptionIrPresentationModel homewaySelectOptionIrPresentationModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(homewaySelectOptionIrPresentationModel);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(homewaySelectOptionIrPresentationModel));
        HomewayItem$$Parcelable.write(homewaySelectOptionIrPresentationModel.getHomewayItem(), parcel, flags, identityCollection);
        ProductItem$$Parcelable.write(homewaySelectOptionIrPresentationModel.getSelectProductItem(), parcel, flags, identityCollection);
        MyHomeItem$$Parcelable.write(homewaySelectOptionIrPresentationModel.getMyHomeItem(), parcel, flags, identityCollection);
        Device$$Parcelable.write(homewaySelectOptionIrPresentationModel.getReplaceDevice(), parcel, flags, identityCollection);
        // Writing -1 for a null list lets read tell it apart from an empty list, which writes 0.
        if (homewaySelectOptionIrPresentationModel.getProductItemList() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(homewaySelectOptionIrPresentationModel.getProductItemList().size());
            for (ProductItem productItem : homewaySelectOptionIrPresentationModel.getProductItemList()) {
                ProductItem$$Parcelable.write(productItem, parcel, flags, identityCollection);
            }
        }
        LoginItem$$Parcelable.write(homewaySelectOptionIrPresentationModel.getLoginItem(), parcel, flags, identityCollection);
        DeviceModePresentationModel.GetewayModeType getewayModeType = homewaySelectOptionIrPresentationModel.getGetewayModeType();
        // Storing name() rather than the ordinal keeps the stored value valid if the constants are
        // reordered.
        parcel.writeString(getewayModeType == null ? null : getewayModeType.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HomewaySelectOptionIrPresentationModel getParcel() {
        return homewaySelectOptionIrPresentationModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(homewaySelectOptionIrPresentationModel, parcel, flags, new IdentityCollection());
    }
}
