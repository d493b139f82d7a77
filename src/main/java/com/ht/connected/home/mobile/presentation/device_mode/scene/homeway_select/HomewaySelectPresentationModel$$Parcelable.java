/*
 * Writes a HomewaySelectPresentationModel into an Android Parcel and rebuilds it from one, using
 * Parceler's ParcelWrapper and IdentityCollection. An object that appears more than once in a
 * parcel is written once and read back as one instance. write and read must visit the fields in
 * the same order: homewayItem, selectProductItem, myHomeItem, replaceDevice, the product list,
 * protocolType, loginItem and then the gateway mode type. Changing one side without the other
 * misreads every later field. Nested items go to their own $$Parcelable classes with the same
 * IdentityCollection.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;

import org.parceler.ParcelWrapper;

import java.util.ArrayList;

public class HomewaySelectPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel> {

  /**
   * The wrapped model: writeToParcel writes it and getParcel returns it.
   */
  private com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel homewaySelectPresentationModel$$0;

  public HomewaySelectPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel homewaySelectPresentationModel$$2) {
    homewaySelectPresentationModel$$0 = homewaySelectPresentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each writeToParcel call starts a new org.parceler.IdentityCollection, so identities are not shared between
    // separate parcels.
    write(homewaySelectPresentationModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel homewaySelectPresentationModel$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection parcelContext$$0) {
    // An object already in the collection is written as its identity key only. A new one gets a
    // key, which is written first and followed by its fields.
    int identity$$0 = parcelContext$$0.getKey(homewaySelectPresentationModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = parcelContext$$0.put(homewaySelectPresentationModel$$1);
      parcel$$1.writeInt(identity$$0);
      com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(homewaySelectPresentationModel$$1.getHomewayItem(), parcel$$1, flags, parcelContext$$0);
      com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable.write(homewaySelectPresentationModel$$1.getSelectProductItem(), parcel$$1, flags, parcelContext$$0);
      com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(homewaySelectPresentationModel$$1.getMyHomeItem(), parcel$$1, flags, parcelContext$$0);
      com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.write(homewaySelectPresentationModel$$1.getReplaceDevice(), parcel$$1, flags, parcelContext$$0);
      // The list is written as a count followed by its items, and -1 stands for a null list. E.g.
      // two items write 2 and then two ProductItem records.
      if (homewaySelectPresentationModel$$1.getProductItemList() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(homewaySelectPresentationModel$$1.getProductItemList().size());
        for (com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem productItem$$3 : homewaySelectPresentationModel$$1.getProductItemList()) {
          com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable.write(productItem$$3, parcel$$1, flags, parcelContext$$0);
        }
      }
      parcel$$1.writeString(homewaySelectPresentationModel$$1.getProtocolType());
      com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(homewaySelectPresentationModel$$1.getLoginItem(), parcel$$1, flags, parcelContext$$0);
      // The enum is stored by constant name, or null when unset. Enum.valueOf in read throws
      // IllegalArgumentException for a name that is not a current constant.
      parcel$$1.writeString(homewaySelectPresentationModel$$1.getGetewayModeType() == null ? null : homewaySelectPresentationModel$$1.getGetewayModeType().name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel getParcel() {
    return homewaySelectPresentationModel$$0;
  }

  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel$$Parcelable>() {

    @Override
    public com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each parcel is read with its own new org.parceler.IdentityCollection, matching writeToParcel.
      return new com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel$$Parcelable[size];
    }

  };

  /**
   * Reads one model laid out by write. The leading int is its identity key, and a key already
   * known returns the instance built earlier without reading any fields.
   */
  public static com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel read(Parcel parcel$$4, org.parceler.IdentityCollection parcelContext$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (parcelContext$$1.containsKey(identity$$1)) {
      // A key that is reserved but not yet filled belongs to an instance still being built, so
      // reaching it again counts as a loop and aborts.
      if (parcelContext$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel) parcelContext$$1.get(identity$$1);
    }
    com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel homewaySelectPresentationModel$$3;
    // A fresh key is reserved and the empty model is stored under it before any field is read, so
    // nested reads can find it in the collection.
    int identity$$2 = parcelContext$$1.reserve();
    homewaySelectPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectPresentationModel();
    parcelContext$$1.put(identity$$2, homewaySelectPresentationModel$$3);
    homewaySelectPresentationModel$$3.setHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$4, parcelContext$$1));
    homewaySelectPresentationModel$$3.setSelectProductItem(com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable.read(parcel$$4, parcelContext$$1));
    homewaySelectPresentationModel$$3.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$4, parcelContext$$1));
    homewaySelectPresentationModel$$3.setReplaceDevice(com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.read(parcel$$4, parcelContext$$1));
    int int$$0 = parcel$$4.readInt();
    ArrayList<com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem> list$$0 = null;
    // Only a non-negative count creates a list, so -1 gives back null rather than an empty list.
    if (int$$0 >= 0) {
      list$$0 = new ArrayList<com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; ++int$$1) {
        list$$0.add(com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable.read(parcel$$4, parcelContext$$1));
      }
    }
    homewaySelectPresentationModel$$3.setProductItemList(list$$0);
    homewaySelectPresentationModel$$3.setProtocolType(parcel$$4.readString());
    homewaySelectPresentationModel$$3.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$4, parcelContext$$1));
    String string$$0 = parcel$$4.readString();
    homewaySelectPresentationModel$$3.setGetewayModeType(string$$0 == null ? null : Enum.valueOf(DeviceModePresentationModel.GetewayModeType.class, string$$0));
    // The finished model is also stored under the key read from the parcel, so later references
    // with that key return this same instance.
    parcelContext$$1.put(identity$$1, homewaySelectPresentationModel$$3);
    return homewaySelectPresentationModel$$3;
  }

}
