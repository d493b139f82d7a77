/*
 * Carries a HomeAuthPresentationModel through Android Parcels using Parceler's identity tracking.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to the static write
 * and read. Each model is encoded as an identity number. The first time a model is seen, the
 * number is followed by its four fields in a fixed order: home item, edit flag, authority entity,
 * login item. read must consume fields in exactly the order write produces them. Nested items
 * share the same identity map, so an object seen twice is restored as one instance.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail.scene;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeAuthPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthPresentationModel> {

  private com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthPresentationModel homeAuthPresentationModel$$0;

  public HomeAuthPresentationModel$$Parcelable(
      com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthPresentationModel homeAuthPresentationModel) {
    homeAuthPresentationModel$$0 = homeAuthPresentationModel;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(homeAuthPresentationModel$$0, parcel, flags, new IdentityCollection());
  }

  public static final Parcelable.Creator<HomeAuthPresentationModel$$Parcelable> CREATOR = new Creator<HomeAuthPresentationModel$$Parcelable>() {
    public HomeAuthPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
      return new HomeAuthPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public HomeAuthPresentationModel$$Parcelable[] newArray(int size) {
      return new HomeAuthPresentationModel$$Parcelable[size];
    }
  };

  /**
   * A known identity returns the earlier instance. An identity that is only reserved means this
   * model is still being built, which is an instance loop, so deserialization stops with an
   * exception.
   */
  public static com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthPresentationModel) identityMap.get(identity);
    }

    // The empty instance is stored under its reserved slot before any field is read, then stored
    // again under the identity read from the parcel.
    int reservation = identityMap.reserve();

    com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthPresentationModel homeAuthPresentationModel = new com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthPresentationModel();

    identityMap.put(reservation, homeAuthPresentationModel);
    homeAuthPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
    // The flag travels as an int, and only 1 reads back as true.
    homeAuthPresentationModel.setEditAuth(parcel.readInt() == 1);
    homeAuthPresentationModel.setHomeAuth(HomeAuthEntity$$Parcelable.read(parcel, identityMap));
    homeAuthPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
    identityMap.put(identity, homeAuthPresentationModel);
    return homeAuthPresentationModel;
  }

  public static void write(com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthPresentationModel homeAuthPresentationModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(homeAuthPresentationModel);
    // An object already written gets only its number. For example, if the same model is written
    // twice into one parcel, the first write stores a new id plus four fields and the second
    // stores the id alone. read then returns the first instance for that id.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(homeAuthPresentationModel));

      MyHomeItem$$Parcelable.write(homeAuthPresentationModel.getMyHomeItem(), parcel, flags, identityMap);
      parcel.writeInt(homeAuthPresentationModel.isEditAuth() ? 1 : 0);
      HomeAuthEntity$$Parcelable.write(homeAuthPresentationModel.getHomeAuth(), parcel, flags, identityMap);
      LoginItem$$Parcelable.write(homeAuthPresentationModel.getLoginItem(), parcel, flags, identityMap);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthPresentationModel getParcel() {
    return homeAuthPresentationModel$$0;
  }
}
