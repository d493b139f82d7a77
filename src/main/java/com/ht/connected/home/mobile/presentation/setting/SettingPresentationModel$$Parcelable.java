/*
 * Parceler wrapper that writes a SettingPresentationModel to an Android Parcel and reads it back.
 * Each object gets an integer id from an IdentityCollection. An object seen before is written as
 * its id alone, so repeated references come back as one instance. write and read must use the same
 * field order: home item first, then login item.
 */
package com.ht.connected.home.mobile.presentation.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SettingPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<SettingPresentationModel> {

  /**
   * The wrapped model that getParcel returns.
   */
  private SettingPresentationModel settingPresentationModel$$0;

  public SettingPresentationModel$$Parcelable(SettingPresentationModel settingPresentationModel$$2) {
    settingPresentationModel$$0 = settingPresentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection for each top-level write means ids are counted only within this
    // parcel.
    write(settingPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SettingPresentationModel settingPresentationModel$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$0) {
    // getKey returns -1 for an object not yet recorded.
    int identity$$0 = parcelContext$$0.getKey(settingPresentationModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put records the model and returns its new id. The id is written before the fields so that
      // read can register the instance before reading them.
      parcel$$1.writeInt(parcelContext$$0.put(settingPresentationModel$$1));
      MyHomeItem$$Parcelable.write(settingPresentationModel$$1.getMyHomeItem(), parcel$$1, flags, parcelContext$$0);
      LoginItem$$Parcelable.write(settingPresentationModel$$1.getLoginItem(), parcel$$1, flags, parcelContext$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SettingPresentationModel getParcel() {
    return settingPresentationModel$$0;
  }

  public static final Parcelable.Creator<SettingPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<SettingPresentationModel$$Parcelable>() {
    @Override
    public SettingPresentationModel$$Parcelable createFromParcel(Parcel parcelContext$$3) {
      return new SettingPresentationModel$$Parcelable(SettingPresentationModel$$Parcelable.read(parcelContext$$3, new IdentityCollection()));
    }

    @Override
    public SettingPresentationModel$$Parcelable[] newArray(int size) {
      return new SettingPresentationModel$$Parcelable[size];
    }
  };

  public static SettingPresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
    int object$$1 = parcel$$3.readInt();
    // A known id means the object was already read, so the stored instance is returned. It throws
    // if that id is only reserved and has no finished instance yet.
    if (parcelContext$$1.containsKey(object$$1)) {
      if (parcelContext$$1.isReserved(object$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SettingPresentationModel) parcelContext$$1.get(object$$1);
    }

    // The new instance is stored under a reserved id before its fields are read, so nested reads
    // that point back to it get the same object.
    int realId$$0 = parcelContext$$1.reserve();
    SettingPresentationModel settingPresentationModel$$3 = new SettingPresentationModel();
    parcelContext$$1.put(realId$$0, settingPresentationModel$$3);
    settingPresentationModel$$3.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$1));
    settingPresentationModel$$3.setLoginItem(LoginItem$$Parcelable.read(parcel$$3, parcelContext$$1));
    // The instance is also stored under the id read from the parcel, so later back-references by
    // that id resolve to it.
    parcelContext$$1.put(object$$1, settingPresentationModel$$3);
    return settingPresentationModel$$3;
  }
}
