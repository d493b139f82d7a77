/*
 * Writes a CCTVDetailPresentationModel to an Android Parcel and reads it back, tracking object
 * identity through Parceler's IdentityCollection. write first emits an int identity. For an object
 * already written in the same parcel, that key is all it writes. Otherwise it writes, in fixed
 * order, the homeway item, the show flag, the my-home item, the label string and the login item.
 * read must consume these in exactly the same order, and it resolves repeated identities to a
 * single instance.
 */
package com.ht.connected.home.mobile.presentation.cctv_detail;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CCTVDetailPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel> {

  /**
   * The wrapped model that writeToParcel serializes and getParcel returns.
   */
  private com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel presentationModel$$0;

  public CCTVDetailPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel presentationModel$$2) {
    presentationModel$$0 = presentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    // A fresh IdentityCollection per top-level write means identity keys are scoped to this one
    // parcel.
    com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel$$Parcelable.write(presentationModel$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel presentationModel$$2, Parcel parcel$$4, int flags$$0, IdentityCollection context$$0) {
    // getKey returns -1 for an object not yet seen. If the same model occurs twice, the first
    // occurrence writes a new key plus all fields, and the second writes only that key.
    int identity$$0 = context$$0.getKey(presentationModel$$2);
    if (identity$$0 != -1) {
      parcel$$4.writeInt(identity$$0);
      return;
    }
    // The key is registered and written before the fields, so a nested reference back to this
    // model is written as a key instead of recursing.
    parcel$$4.writeInt(context$$0.put(presentationModel$$2));
    com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(presentationModel$$2.getHomewayItem(), parcel$$4, flags$$0, context$$0);
    // The boolean is stored as 1 or 0; read treats only 1 as true.
    parcel$$4.writeInt(presentationModel$$2.isCCTVshow() ? 1 : 0);
    com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(presentationModel$$2.getMyHomeItem(), parcel$$4, flags$$0, context$$0);
    parcel$$4.writeString(presentationModel$$2.getChangeLabel());
    com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(presentationModel$$2.getLoginItem(), parcel$$4, flags$$0, context$$0);
  }

  @Override
  public com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel getParcel() {
    return presentationModel$$0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel$$Parcelable>() {
    @Override
    public com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel$$Parcelable[size];
    }
  };

  public static com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel read(Parcel parcel$$1, IdentityCollection context$$1) {
    int identity$$1 = parcel$$1.readInt();
    // An identity already in the collection means the object was read before. If its slot is still
    // reserved, it is still being built and deserialization stops; otherwise the cached instance
    // is returned.
    if (context$$1.containsKey(identity$$1)) {
      if (context$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel) context$$1.get(identity$$1);
    }
    // The new instance is stored under a reserved key before its fields are read, so nested items
    // can refer back to the partly built object.
    int key$$0 = context$$1.reserve();
    com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel entity$$0 = new com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailPresentationModel();
    context$$1.put(key$$0, entity$$0);
    // Field reads must stay in the same order as the writes in write, or every later value is
    // misread.
    entity$$0.setHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$1, context$$1));
    entity$$0.setCCTVshow(parcel$$1.readInt() == 1);
    entity$$0.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$1, context$$1));
    entity$$0.setChangeLabel(parcel$$1.readString());
    entity$$0.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$1, context$$1));
    // Also records the instance under the identity read from the parcel, so later occurrences of
    // that identity return this same object.
    context$$1.put(identity$$1, entity$$0);
    return entity$$0;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel contains no file descriptors.
    return 0;
  }
}
