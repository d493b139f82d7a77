/*
 * Writes a HomeJoinPresentationModel into a Parcel and rebuilds it again, as a Parceler wrapper.
 * An IdentityCollection gives each instance a key. An instance met again is stored as its key
 * alone, and reading returns the instance already built. Fields go in a fixed order: the home
 * item, then the change label, then the login item. read must consume them in that same order.
 */
package com.ht.connected.home.mobile.presentation.home_join;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeJoinPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel> {

  private com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel homeJoinPresentationModel;

  public HomeJoinPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel model) {
    homeJoinPresentationModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so keys only span this one parcel.
    write(homeJoinPresentationModel, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet seen. The first write of a model stores the new
    // key from put and then its fields. A second write of the same instance stores only that key.
    int identity = identityMap.getKey(model);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(model));
      MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
      parcel.writeString(model.getChangeLabel());
      LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    // 0 states that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel getParcel() {
    return homeJoinPresentationModel;
  }

  /**
   * Android looks up this public static CREATOR to rebuild the wrapper. It starts a fresh
   * IdentityCollection for each read.
   */
  public static final Parcelable.Creator<HomeJoinPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<HomeJoinPresentationModel$$Parcelable>() {
    @Override
    public HomeJoinPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
      return new HomeJoinPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public HomeJoinPresentationModel$$Parcelable[] newArray(int size) {
      return new HomeJoinPresentationModel$$Parcelable[size];
    }
  };

  public static com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key that is still reserved belongs to a model whose fields are being read, so
    // reading cannot go on and an exception is thrown. A known key that is not reserved returns
    // the instance built earlier.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HomeJoinPresentationModel) identityMap.get(identity);
    }
    // The new model is registered under a reserved key before its fields are read. After the read
    // it is also stored under the key taken from the parcel.
    int reservation = identityMap.reserve();
    com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel model = new com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel();
    identityMap.put(reservation, model);
    model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
    model.setChangeLabel(parcel.readString());
    model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
    identityMap.put(identity, model);
    return model;
  }

}
