/*
 * Wraps a DeviceResistListPresentationModel so it can travel in a Parcel, writing and reading its
 * home item and then its login item. An IdentityCollection keys each instance by an integer during
 * one write or read. An object met a second time is written as its key alone and read back as the
 * same instance. read mirrors write and must consume the fields in the same order.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceResistListPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListPresentationModel> {
  /**
   * The model this wrapper carries; getParcel returns it.
   */
  private com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListPresentationModel deviceResistListPresentationModel$$0;

  public DeviceResistListPresentationModel$$Parcelable(
      com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListPresentationModel deviceResistListPresentationModel$$2) {
    deviceResistListPresentationModel$$0 = deviceResistListPresentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A fresh IdentityCollection on each call means instance sharing is tracked only within this
    // one write.
    write(deviceResistListPresentationModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(
      com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListPresentationModel deviceResistListPresentationModel$$1,
      Parcel parcel$$3, int flags, IdentityCollection parcelContext$$1) {
    int identity$$1 = parcelContext$$1.getKey(deviceResistListPresentationModel$$1);
    // getKey gives -1 when this instance has not been written yet in this pass.
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // put assigns and returns a new key, which is written before the fields so that read can
      // register the instance first.
      parcel$$3.writeInt(parcelContext$$1.put(deviceResistListPresentationModel$$1));
      MyHomeItem$$Parcelable.write(
              deviceResistListPresentationModel$$1.getMyHomeItem(), parcel$$3, flags, parcelContext$$1);
      LoginItem$$Parcelable.write(
              deviceResistListPresentationModel$$1.getLoginItem(), parcel$$3, flags, parcelContext$$1);
    }
  }

  @Override
  public int describeContents() {
    // 0 because the contents carry no file descriptors.
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListPresentationModel getParcel() {
    return deviceResistListPresentationModel$$0;
  }

  /**
   * Android needs this CREATOR field to rebuild the wrapper from a Parcel.
   */
  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<DeviceResistListPresentationModel$$Parcelable>() {
    @Override
    public DeviceResistListPresentationModel$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new DeviceResistListPresentationModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public DeviceResistListPresentationModel$$Parcelable[] newArray(int size) {
      return new DeviceResistListPresentationModel$$Parcelable[size];
    }
  };

  public static com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListPresentationModel read(
      Parcel parcel$$1, IdentityCollection parcelContext$$0) {
    int identity$$0 = parcel$$1.readInt();
    if (parcelContext$$0.containsKey(identity$$0)) {
      // A reserved but unfilled key means the instance is still being built further up the read,
      // so returning it would give out an incomplete object.
      if (parcelContext$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListPresentationModel)parcelContext$$0.get(identity$$0);
    } else {
      com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListPresentationModel deviceResistListPresentationModel$$3;
      // Reserving a slot before reading fields marks this instance as under construction for the
      // loop check above.
      int nextId$$0 = parcelContext$$0.reserve();
      deviceResistListPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListPresentationModel();
      parcelContext$$0.put(nextId$$0, deviceResistListPresentationModel$$3);
      // Fields are read in the order write wrote them: home item first, then login item.
      deviceResistListPresentationModel$$3.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$1, parcelContext$$0));
      deviceResistListPresentationModel$$3.setLoginItem(LoginItem$$Parcelable.read(parcel$$1, parcelContext$$0));
      // Registering under the key read from the parcel lets later references with that key return
      // this same object.
      parcelContext$$0.put(identity$$0, deviceResistListPresentationModel$$3);
      return deviceResistListPresentationModel$$3;
    }
  }

}
