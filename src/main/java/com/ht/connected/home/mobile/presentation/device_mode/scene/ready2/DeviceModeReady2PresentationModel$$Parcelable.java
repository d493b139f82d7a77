/*
 * Lets the presentation model travel through an Android Parcel by writing and reading its fields
 * in one fixed order. An IdentityCollection maps each instance to an integer id, so an instance
 * met twice is written once and read back as the same object. The nested login, home, homeway and
 * device objects are written with their own wrappers' write and read methods, which share the same
 * collection.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class DeviceModeReady2PresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<DeviceModeReady2PresentationModel>
{

  /**
   * The model this wrapper carries, returned unchanged by getParcel.
   */
  private DeviceModeReady2PresentationModel deviceModeReady2PresentationModel$$0;

  public DeviceModeReady2PresentationModel$$Parcelable(DeviceModeReady2PresentationModel deviceModeReady2PresentationModel$$2) {
    deviceModeReady2PresentationModel$$0 = deviceModeReady2PresentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh identity collection, so ids are only meaningful within
    // this one parcel.
    write(deviceModeReady2PresentationModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(DeviceModeReady2PresentationModel deviceModeReady2PresentationModel$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1) {
    // getKey returns -1 for an instance not yet written; a known instance is written as its id
    // alone, with no fields.
    int identity$$1 = parcelContext$$1 .getKey(deviceModeReady2PresentationModel$$1);
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      // The new id is written before the fields, so the reader can register the instance under
      // that id.
      parcel$$1 .writeInt(identity$$1 = parcelContext$$1 .put(deviceModeReady2PresentationModel$$1));
      // The field order here must match read exactly: device type, homeway, home, replacement
      // device, protocol type, login, gateway mode.
      parcel$$1 .writeString(deviceModeReady2PresentationModel$$1 .getDeviceType());
      HomewayItem$$Parcelable.write(deviceModeReady2PresentationModel$$1 .getHomewayItem(), parcel$$1, flags, parcelContext$$1);
      MyHomeItem$$Parcelable.write(deviceModeReady2PresentationModel$$1 .getMyHomeItem(), parcel$$1, flags, parcelContext$$1);
      Device$$Parcelable.write(deviceModeReady2PresentationModel$$1 .getReplaceDevice(), parcel$$1, flags, parcelContext$$1);
      parcel$$1 .writeString(deviceModeReady2PresentationModel$$1 .getProtocolType());
      LoginItem$$Parcelable.write(deviceModeReady2PresentationModel$$1 .getLoginItem(), parcel$$1, flags, parcelContext$$1);
      DeviceModePresentationModel.GetewayModeType getewayModeType$$1 = deviceModeReady2PresentationModel$$1 .getGetewayModeType();
      // The enum is stored by its name, with null kept as a null string; read turns it back with
      // Enum.valueOf, which throws IllegalArgumentException if the name no longer matches a
      // constant.
      parcel$$1 .writeString(getewayModeType$$1 == null?null:getewayModeType$$1 .name())
      ;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are carried, so there are no special contents flags.
    return 0;
  }

  @Override
  public DeviceModeReady2PresentationModel getParcel() {
    return deviceModeReady2PresentationModel$$0;
  }

  public static final Creator<DeviceModeReady2PresentationModel$$Parcelable> CREATOR = new Creator<DeviceModeReady2PresentationModel$$Parcelable>() {


    @Override
    public DeviceModeReady2PresentationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A fresh collection per parcel matches the one write started with, so the ids line up.
      return new DeviceModeReady2PresentationModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public DeviceModeReady2PresentationModel$$Parcelable[] newArray(int size) {
      return new DeviceModeReady2PresentationModel$$Parcelable[size];
    }

  }
  ;

  public static DeviceModeReady2PresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$2) {
    int identity$$2 = parcel$$3 .readInt();
    // A known id either belongs to an instance still being built (reserved) or to a finished one
    // that is returned as is.
    if (parcelContext$$2 .containsKey(identity$$2)) {
      if (parcelContext$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((DeviceModeReady2PresentationModel) parcelContext$$2 .get(identity$$2));
      }
    } else {
      DeviceModeReady2PresentationModel deviceModeReady2PresentationModel$$4;
      // The id is reserved and the empty instance registered before the fields are read, so nested
      // reads that refer back to it can find it.
      int nextId$$0 = parcelContext$$2 .reserve()
      ;
      deviceModeReady2PresentationModel$$4 = new DeviceModeReady2PresentationModel();
      parcelContext$$2 .put(nextId$$0, deviceModeReady2PresentationModel$$4);
      deviceModeReady2PresentationModel$$4 .setDeviceType(parcel$$3 .readString());
      deviceModeReady2PresentationModel$$4 .setHomewayItem(HomewayItem$$Parcelable.read(parcel$$3, parcelContext$$2));
      deviceModeReady2PresentationModel$$4 .setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$2));
      deviceModeReady2PresentationModel$$4 .setReplaceDevice(Device$$Parcelable.read(parcel$$3, parcelContext$$2));
      deviceModeReady2PresentationModel$$4 .setProtocolType(parcel$$3 .readString());
      deviceModeReady2PresentationModel$$4 .setLoginItem(LoginItem$$Parcelable.read(parcel$$3, parcelContext$$2));
      String enum$$1 = parcel$$3 .readString();
      deviceModeReady2PresentationModel$$4 .setGetewayModeType((enum$$1 == null)?((DeviceModePresentationModel.GetewayModeType) null):Enum.valueOf(DeviceModePresentationModel.GetewayModeType.class, enum$$1));
      DeviceModeReady2PresentationModel deviceModeReady2PresentationModel$$3 = deviceModeReady2PresentationModel$$4;
      // The instance is also stored under the id read from the parcel, so later references
      // carrying that id return this same object.
      parcelContext$$2 .put(identity$$2, deviceModeReady2PresentationModel$$3);
      return deviceModeReady2PresentationModel$$3;
    }
  }

}
