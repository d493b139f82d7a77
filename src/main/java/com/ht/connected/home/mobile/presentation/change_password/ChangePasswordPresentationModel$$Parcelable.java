/*
 * Writes a ChangePasswordPresentationModel to an Android Parcel and reads it back, using
 * Parceler's identity tracking. write gives each model instance an integer id. An instance already
 * written gets only its id. A new one gets its id followed by nowPassword, the MyHomeItem,
 * newPassword, confirmPassword and the LoginItem, and read consumes them in that same order.
 * CREATOR and writeToParcel each start with a fresh IdentityCollection, which is passed down to
 * the nested item serializers.
 */
package com.ht.connected.home.mobile.presentation.change_password;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class ChangePasswordPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<ChangePasswordPresentationModel> {

  public static final Creator<ChangePasswordPresentationModel$$Parcelable> CREATOR =
      new Creator<ChangePasswordPresentationModel$$Parcelable>() {
        @Override
        public ChangePasswordPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
          return new ChangePasswordPresentationModel$$Parcelable(
              ChangePasswordPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ChangePasswordPresentationModel$$Parcelable[] newArray(int size) {
          return new ChangePasswordPresentationModel$$Parcelable[size];
        }
  };

  private ChangePasswordPresentationModel presentationModel;

  public ChangePasswordPresentationModel$$Parcelable(ChangePasswordPresentationModel presentationModel) {
    this.presentationModel = presentationModel;
  }

  /**
   * A known id returns the instance already built. An id that is only reserved means that instance
   * is still being read, and this reference loop is raised as an exception.
   */
  public static ChangePasswordPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ChangePasswordPresentationModel) identityMap.get(id);
    }
    // The new instance is registered under a reserved slot before its fields are read. Nested
    // reads that point back to it therefore see it as still in progress.
    int reservedId = identityMap.reserve();
    ChangePasswordPresentationModel model = new ChangePasswordPresentationModel();
    identityMap.put(reservedId, model);
    model.setNowPassword(parcel.readString());
    model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
    model.setNewPassword(parcel.readString());
    model.setConfirmPassword(parcel.readString());
    model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
    // Recording the instance under the parcel's id lets later occurrences of that id return this
    // same object.
    identityMap.put(id, model);
    return model;
  }

  public static void write(ChangePasswordPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 for an instance not yet written in this pass. A repeat writes only its id,
    // so one model referenced twice costs one full entry plus a single int.
    int id = identityMap.getKey(model);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(identityMap.put(model));
      parcel.writeString(model.getNowPassword());
      MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
      parcel.writeString(model.getNewPassword());
      parcel.writeString(model.getConfirmPassword());
      LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public ChangePasswordPresentationModel getParcel() {
    return this.presentationModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(presentationModel, parcel, flags, new IdentityCollection());
  }
}
