/*
 * Writes a DeviceModeReadyPresentationModel to an Android Parcel and rebuilds it, for use with
 * Parcels.wrap and Parcels.unwrap. write and read must visit the fields in the same order: device
 * type, homeway item, home item, device to replace, protocol type, login item and gateway mode
 * type. Nested objects go to their own Parcelable helpers, which share one IdentityCollection. The
 * collection gives each object an integer id, so an object reached twice is written in full once
 * and after that by id alone, and reading returns the same instance for that id.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one model instance; getParcel hands it back and writeToParcel serialises it.
 */
@SuppressWarnings("unchecked")
public class DeviceModeReadyPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel>
{
  private com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel deviceModeReadyPresentationModel$$0;

  public DeviceModeReadyPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel deviceModeReadyPresentationModel$$2) {
    deviceModeReadyPresentationModel$$0 = deviceModeReadyPresentationModel$$2;
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write, so ids start over in every parcel.
    write(deviceModeReadyPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel deviceModeReadyPresentationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written; any other value means it was written
    // already, so only its id goes out.
    int identity$$0 = identityMap$$0.getKey(deviceModeReadyPresentationModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns a new id, written ahead of the fields so read can register the instance under
      // it.
      parcel$$1.writeInt(identityMap$$0.put(deviceModeReadyPresentationModel$$1));
      parcel$$1.writeString(deviceModeReadyPresentationModel$$1.getDeviceType());
      com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(deviceModeReadyPresentationModel$$1.getHomewayItem(), parcel$$1, flags$$0, identityMap$$0);
      com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(deviceModeReadyPresentationModel$$1.getMyHomeItem(), parcel$$1, flags$$0, identityMap$$0);
      com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.write(deviceModeReadyPresentationModel$$1.getReplaceDevice(), parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(deviceModeReadyPresentationModel$$1.getProtocolType());
      com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(deviceModeReadyPresentationModel$$1.getLoginItem(), parcel$$1, flags$$0, identityMap$$0);
      // The enum travels as its name, and a null mode type as a null string.
      parcel$$1.writeString(deviceModeReadyPresentationModel$$1.getGetewayModeType() == null ? null : deviceModeReadyPresentationModel$$1.getGetewayModeType().name());
    }
  }

  @Override
  public com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel getParcel() {
    return deviceModeReadyPresentationModel$$0;
  }

  /**
   * Android calls this to rebuild the wrapper; read starts from an empty IdentityCollection,
   * matching writeToParcel.
   */
  public static final Parcelable.Creator<DeviceModeReadyPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<DeviceModeReadyPresentationModel$$Parcelable>() {
    @Override
    public com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel$$Parcelable[size];
    }
  };

  public static com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A known id means the object was read earlier in this parcel; a reserved id means it is still
    // being built, which read rejects with an exception.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel) identityMap$$1.get(identity$$1);
    }
    // Reserves an id and registers the new model before the nested fields are read, so the
    // instance exists in the map while its fields are filled.
    int id$$0 = identityMap$$1.reserve();
    com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel deviceModeReadyPresentationModel$$5 = new com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyPresentationModel();
    identityMap$$1.put(id$$0, deviceModeReadyPresentationModel$$5);
    deviceModeReadyPresentationModel$$5.setDeviceType(parcel$$4.readString());
    deviceModeReadyPresentationModel$$5.setHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$4, identityMap$$1));
    deviceModeReadyPresentationModel$$5.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$4, identityMap$$1));
    deviceModeReadyPresentationModel$$5.setReplaceDevice(com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.read(parcel$$4, identityMap$$1));
    deviceModeReadyPresentationModel$$5.setProtocolType(parcel$$4.readString());
    deviceModeReadyPresentationModel$$5.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$4, identityMap$$1));
    String enumName$$3;
    enumName$$3 = parcel$$4.readString();
    // Enum.valueOf throws IllegalArgumentException for a name that is not a GetewayModeType
    // constant.
    deviceModeReadyPresentationModel$$5.setGetewayModeType(enumName$$3 == null ? null : Enum.valueOf(com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel.GetewayModeType.class, enumName$$3));
    // Also stored under the id read from the parcel, so later references to that id return this
    // object.
    identityMap$$1.put(identity$$1, deviceModeReadyPresentationModel$$5);
    return deviceModeReadyPresentationModel$$5;
  }
}
