/*
 * Wraps an AutomationDeviceIfDetailPresentationModel so it can be passed in an Android Parcel.
 * Parceler's IdentityCollection tracks objects so that one reached twice is written once and later
 * referred to by an integer id. write emits that id and, for a model not yet seen, its automation
 * item, the edit flag as 1 or 0, the home item, the device group item and the login item. read
 * must consume those fields in exactly the same order. CREATOR rebuilds a wrapper by calling read
 * with a fresh identity map.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.ParcelWrapper;

public class AutomationDeviceIfDetailPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel> {

  /**
   * The wrapped model, returned unchanged by getParcel.
   */
  private com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel presentationModel$$0;

  public AutomationDeviceIfDetailPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel presentationModel$$2) {
    presentationModel$$0 = presentationModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write starts a new identity map, so ids only have meaning within this one
    // parcel.
    com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel$$Parcelable.write(presentationModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  @Override
  public com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel getParcel() {
    return presentationModel$$0;
  }

  @Override
  public int describeContents() {
    // No special contents such as file descriptors are written.
    return 0;
  }

  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel$$Parcelable>() {

    @Override
    public com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      // Reading starts with an empty identity map, matching the fresh map used on the writing
      // side.
      return new com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel$$Parcelable[] newArray(int size$$0) {
      return new com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel$$Parcelable[size$$0];
    }
  };

  /**
   * Reads the leading id first. An id already in the map means the same model appeared earlier in
   * the stream, so that instance is returned instead of reading fields again.
   */
  public static com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$3.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      // A reserved id means its instance is still being built. Returning it would hand out an
      // incomplete object, so deserialization stops.
      if (identityMap$$0.isReserved(identity$$0))
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel) identityMap$$0.get(identity$$0);
    }
    // The new model is put under a reserved id before its children are read. Any child that refers
    // back to it then gets this same instance rather than recursing.
    int identity$$1 = identityMap$$0.reserve();
    com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel presentationModel$$1;
    presentationModel$$1 = new com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel();
    identityMap$$0.put(identity$$1, presentationModel$$1);
    presentationModel$$1.setAutomationItem(AutomationItem$$Parcelable.read(parcel$$3, identityMap$$0));
    // Mirrors write, where true is stored as 1 and false as 0.
    presentationModel$$1.setEdit(parcel$$3.readInt() == 1);
    presentationModel$$1.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3, identityMap$$0));
    presentationModel$$1.setDeviceGroupItem(DeviceGroupItem$$Parcelable.read(parcel$$3, identityMap$$0));
    presentationModel$$1.setLoginItem(LoginItem$$Parcelable.read(parcel$$3, identityMap$$0));
    // Also registers the instance under the id from the stream, so later references carrying that
    // id resolve to it.
    identityMap$$0.put(identity$$0, presentationModel$$1);
    return presentationModel$$1;
  }

  public static void write(com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail.AutomationDeviceIfDetailPresentationModel presentationModel$$2, android.os.Parcel parcel$$4, int flags$$0, org.parceler.IdentityCollection identityMap$$1) {
    // getKey gives -1 for an object not yet written in this parcel, and then the full field list
    // follows.
    int identity$$2 = identityMap$$1.getKey(presentationModel$$2);
    if (identity$$2 != -1) {
      parcel$$4.writeInt(identity$$2);
    } else {
      // put assigns and returns a new id, which is written ahead of the fields so read can
      // register the instance before reading them.
      parcel$$4.writeInt(identityMap$$1.put(presentationModel$$2));
      AutomationItem$$Parcelable.write(presentationModel$$2.getAutomationItem(), parcel$$4, flags$$0, identityMap$$1);
      parcel$$4.writeInt(presentationModel$$2.isEdit() ? 1 : 0);
      MyHomeItem$$Parcelable.write(presentationModel$$2.getMyHomeItem(), parcel$$4, flags$$0, identityMap$$1);
      DeviceGroupItem$$Parcelable.write(presentationModel$$2.getDeviceGroupItem(), parcel$$4, flags$$0, identityMap$$1);
      LoginItem$$Parcelable.write(presentationModel$$2.getLoginItem(), parcel$$4, flags$$0, identityMap$$1);
    }
  }
}
