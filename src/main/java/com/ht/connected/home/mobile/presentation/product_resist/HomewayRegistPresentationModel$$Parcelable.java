/*
 * Writes a HomewayRegistPresentationModel into an Android Parcel and reads it back, as the
 * Parceler wrapper for this type. write sends the fields out in a fixed order and read must take
 * them in exactly the same order: booleans as ints 1 or 0, enums by name, and nested items through
 * their own wrapper classes. An IdentityCollection is passed through all nested calls, so an
 * object reached a second time is written as its identity number alone and read back as the same
 * instance.
 */
package com.ht.connected.home.mobile.presentation.product_resist;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomewayRegistPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<HomewayRegistPresentationModel> {

  /**
   * Android uses CREATOR to rebuild the wrapper. Each rebuild starts from a fresh identity
   * collection, so back references resolve only within one parcel.
   */
  public static final Parcelable.Creator<HomewayRegistPresentationModel$$Parcelable> CREATOR = new Creator<HomewayRegistPresentationModel$$Parcelable>() {
    @Override
    public HomewayRegistPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
      return new HomewayRegistPresentationModel$$Parcelable(HomewayRegistPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
    }
    @Override
    public HomewayRegistPresentationModel$$Parcelable[] newArray(int size) {
      return new HomewayRegistPresentationModel$$Parcelable[size];
    }
  };

  private HomewayRegistPresentationModel homewayRegistPresentationModel;

  public HomewayRegistPresentationModel$$Parcelable(HomewayRegistPresentationModel homewayRegistPresentationModel) {
    this.homewayRegistPresentationModel = homewayRegistPresentationModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(homewayRegistPresentationModel, parcel, flags, new IdentityCollection());
  }

  public static void write(HomewayRegistPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // If this model was already written in the same pass, only its identity number is written and
    // its fields are skipped. Otherwise a newly assigned identity is written, followed by every
    // field.
    int identity = identityMap.getKey(model);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    } else {
      parcel.writeInt(identityMap.put(model));
    }
    // Written as 1 or 0; read treats exactly 1 as true.
    parcel.writeInt(model.isBeforeEnableWifi() ? 1 : 0);
    parcel.writeString(model.getBeforeWifiSSID());
    IPCWifiNetConfigItem$$Parcelable.write(model.getiPCWifiNetConfigItem(), parcel, flags, identityMap);
    parcel.writeInt(model.isWired() ? 1 : 0);
    IPCDeviceInfoItem$$Parcelable.write(model.getiPCDeviceInfoItem(), parcel, flags, identityMap);
    MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
    RoomItem$$Parcelable.write(model.getRoomItem(), parcel, flags, identityMap);
    IPCSupportWifiItem$$Parcelable.write(model.getiPCSupportWifiItem(), parcel, flags, identityMap);
    WifiInfoItem$$Parcelable.write(model.getSelectShareWifiInfoItem(), parcel, flags, identityMap);
    HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, identityMap);
    parcel.writeInt(model.isHomewayWifiChange() ? 1 : 0);
    // homewayItem and resisteHomeway use the same wrapper and identity map. If both refer to one
    // object, the second is written as a back reference and comes back as the same instance.
    HomewayItem$$Parcelable.write(model.getResisteHomeway(), parcel, flags, identityMap);
    StepStateEvent.Step step = model.getNowStepState();
    // Enums are stored by name, and null is kept as a null string. If a constant is renamed,
    // reading an older parcel fails in Enum.valueOf.
    parcel.writeString(step == null ? null : step.name());
    LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
    ProductItem.ProductType productType = model.getProductType();
    parcel.writeString(productType == null ? null : productType.name());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public HomewayRegistPresentationModel getParcel() {
    return homewayRegistPresentationModel;
  }

  public static HomewayRegistPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity already in the map is either a finished object, which is returned as is, or one
    // that is still being built, which throws.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HomewayRegistPresentationModel) identityMap.get(identity);
    }
    HomewayRegistPresentationModel model;
    // The identity is reserved and the empty model registered before its fields are read, so a
    // nested item that points back to this model resolves to it.
    int reservedIdentity = identityMap.reserve();
    model = new HomewayRegistPresentationModel();
    identityMap.put(reservedIdentity, model);
    // Each read mirrors write field for field. Changing the order on only one side misreads every
    // later field.
    model.setBeforeEnableWifi(parcel.readInt() == 1);
    model.setBeforeWifiSSID(parcel.readString());
    model.setiPCWifiNetConfigItem(IPCWifiNetConfigItem$$Parcelable.read(parcel, identityMap));
    model.setWired(parcel.readInt() == 1);
    model.setiPCDeviceInfoItem(IPCDeviceInfoItem$$Parcelable.read(parcel, identityMap));
    model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
    model.setRoomItem(RoomItem$$Parcelable.read(parcel, identityMap));
    model.setiPCSupportWifiItem(IPCSupportWifiItem$$Parcelable.read(parcel, identityMap));
    model.setSelectShareWifiInfoItem(WifiInfoItem$$Parcelable.read(parcel, identityMap));
    model.setHomewayItem(HomewayItem$$Parcelable.read(parcel, identityMap));
    model.setHomewayWifiChange(parcel.readInt() == 1);
    model.setResisteHomeway(HomewayItem$$Parcelable.read(parcel, identityMap));
    String stepName = parcel.readString();
    // A name that is not a Step constant makes Enum.valueOf throw IllegalArgumentException.
    model.setNowStepState(stepName == null ? null : Enum.valueOf(StepStateEvent.Step.class, stepName));
    model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
    String productTypeName = parcel.readString();
    model.setProductType(productTypeName == null ? null : Enum.valueOf(ProductItem.ProductType.class, productTypeName));
    // The finished model is also stored under the identity read from the parcel, which is where
    // later back references look it up.
    identityMap.put(identity, model);
    return model;
  }
}
