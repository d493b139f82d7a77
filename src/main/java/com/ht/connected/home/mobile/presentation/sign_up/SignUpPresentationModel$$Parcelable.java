/*
 * Parceler wrapper for SignUpPresentationModel that uses the same id scheme as the settings
 * wrapper. The first write of an object puts its id and then its four strings, while a repeat
 * writes only the id. Read order must match write order: password, nick name, confirm password,
 * email. Swapping the order on either side would put values into the wrong fields.
 */
package com.ht.connected.home.mobile.presentation.sign_up;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SignUpPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<SignUpPresentationModel> {

  /**
   * The wrapped model that getParcel returns.
   */
  private SignUpPresentationModel signUpPresentationModel$$0;

  public SignUpPresentationModel$$Parcelable(SignUpPresentationModel signUpPresentationModel$$2) {
    signUpPresentationModel$$0 = signUpPresentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(signUpPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SignUpPresentationModel signUpPresentationModel$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$0) {
    int identity$$0 = parcelContext$$0.getKey(signUpPresentationModel$$1);
    // -1 means the object has not yet been written to this parcel.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(parcelContext$$0.put(signUpPresentationModel$$1));
      // writeString accepts null and readString returns it, so fields that were never set come
      // back as null.
      parcel$$1.writeString(signUpPresentationModel$$1.getUserPassword());
      parcel$$1.writeString(signUpPresentationModel$$1.getNickName());
      parcel$$1.writeString(signUpPresentationModel$$1.getConfirmPassword());
      parcel$$1.writeString(signUpPresentationModel$$1.getUserEmail());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SignUpPresentationModel getParcel() {
    return signUpPresentationModel$$0;
  }

  public static final Parcelable.Creator<SignUpPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<SignUpPresentationModel$$Parcelable>() {
    @Override
    public SignUpPresentationModel$$Parcelable createFromParcel(Parcel parcelContext$$3) {
      return new SignUpPresentationModel$$Parcelable(SignUpPresentationModel$$Parcelable.read(parcelContext$$3, new IdentityCollection()));
    }

    @Override
    public SignUpPresentationModel$$Parcelable[] newArray(int size) {
      return new SignUpPresentationModel$$Parcelable[size];
    }
  };

  public static SignUpPresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
    int object$$1 = parcel$$3.readInt();
    // A known id returns the instance already read. It throws if that id is reserved but has no
    // finished instance.
    if (parcelContext$$1.containsKey(object$$1)) {
      if (parcelContext$$1.isReserved(object$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SignUpPresentationModel) parcelContext$$1.get(object$$1);
    }

    int realId$$0 = parcelContext$$1.reserve();
    // The instance is built with the no-arg constructor and registered before its fields are read.
    SignUpPresentationModel signUpPresentationModel$$3 = new SignUpPresentationModel();
    parcelContext$$1.put(realId$$0, signUpPresentationModel$$3);
    signUpPresentationModel$$3.setUserPassword(parcel$$3.readString());
    signUpPresentationModel$$3.setNickName(parcel$$3.readString());
    signUpPresentationModel$$3.setConfirmPassword(parcel$$3.readString());
    signUpPresentationModel$$3.setUserEmail(parcel$$3.readString());
    // It is registered under the writer's id so that later back-references resolve to this
    // instance.
    parcelContext$$1.put(object$$1, signUpPresentationModel$$3);
    return signUpPresentationModel$$3;
  }
}
