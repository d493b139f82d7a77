/*
 * Serializes an IrAirconV1DetailPresentationModel to and from an Android Parcel for Parceler. The
 * wrapper holds one model, and writeToParcel and CREATOR each start a fresh IdentityCollection.
 * The static write and read walk the model's six fields in one fixed order. Each model goes out
 * first as an int identity, and a model already seen in the same collection is written as that
 * identity alone. On reading, such an identity resolves back to the same instance, so shared
 * references survive a round trip; nested items are handled by their own wrappers, which share the
 * collection.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class IrAirconV1DetailPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel> {

private com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel irAirconV1DetailPresentationModel$$0;

/**
 * Holds the model as given, and getParcel returns that same object.
 */
public IrAirconV1DetailPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel irAirconV1DetailPresentationModel$$2) {
  irAirconV1DetailPresentationModel$$0 = irAirconV1DetailPresentationModel$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
  // A new IdentityCollection for each top-level write means identities are only shared within one
  // parcel operation.
  write(irAirconV1DetailPresentationModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
}

public static void write(com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel irAirconV1DetailPresentationModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection parcelContext$$0) {
  // getKey returns -1 for a model that has not yet been written in this collection.
  int identity$$0 = parcelContext$$0.getKey(irAirconV1DetailPresentationModel$$1);
  if (identity$$0 != -1) {
    // This is a back-reference: only the identity is written, and none of the fields.
    parcel$$1.writeInt(identity$$0);
  }
   else {
    // put registers the model and returns its new identity, which is written ahead of the fields
    // so that read can register the instance before decoding them.
    parcel$$1.writeInt(parcelContext$$0.put(irAirconV1DetailPresentationModel$$1));
    // The fields go out in the order homeway, status entity, home, remote, label, login. read must
    // consume them in exactly this order, or every later field is decoded from the wrong bytes.
    com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem homewayItem$$0 = irAirconV1DetailPresentationModel$$1.getHomewayItem();
    com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(homewayItem$$0, parcel$$1, flags$$0, parcelContext$$0);
    com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity irAirconControlStatusEntity$$0 = irAirconV1DetailPresentationModel$$1.getIrAirconControlStatusEntity();
    com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity$$Parcelable.write(irAirconControlStatusEntity$$0, parcel$$1, flags$$0, parcelContext$$0);
    com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem myHomeItem$$0 = irAirconV1DetailPresentationModel$$1.getMyHomeItem();
    com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(myHomeItem$$0, parcel$$1, flags$$0, parcelContext$$0);
    com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem irRemoconItem$$0 = irAirconV1DetailPresentationModel$$1.getIrRemoconItem();
    com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable.write(irRemoconItem$$0, parcel$$1, flags$$0, parcelContext$$0);
    java.lang.String changeLabel$$0 = irAirconV1DetailPresentationModel$$1.getChangeLabel();
    // The label is the only field written directly as a string rather than through a nested
    // wrapper.
    parcel$$1.writeString(changeLabel$$0);
    com.ht.connected.home.mobile.presentation.login.item.LoginItem loginItem$$0 = irAirconV1DetailPresentationModel$$1.getLoginItem();
    com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(loginItem$$0, parcel$$1, flags$$0, parcelContext$$0);
  }
}

@Override
public int describeContents() {
  // The parcel holds no special objects such as file descriptors.
  return 0;
}

@Override
public com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel getParcel() {
  return irAirconV1DetailPresentationModel$$0;
}

public static final android.os.Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel$$Parcelable>() {
    @Override
    public com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each top-level read starts its own IdentityCollection, matching writeToParcel.
      return new com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }
    @Override
    public com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel$$Parcelable[size];
    }
  };

public static com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection parcelContext$$1) {
  // The leading int is the identity from write, the same number for a first occurrence and for
  // every back-reference to it.
  int identity$$1 = parcel$$3.readInt();
  if (parcelContext$$1.containsKey(identity$$1)) {
    if (parcelContext$$1.isReserved(identity$$1)) {
      // An identity that is still only reserved belongs to a model whose read has not finished, so
      // it cannot be returned as a complete object.
      throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    } else {
      // The model has already been read, so the existing instance is returned and shared
      // references stay identical.
      return (com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel) parcelContext$$1.get(identity$$1);
    }
  } else {
    // A key is reserved and the empty model is stored under it before any field is read, so nested
    // reads can see the instance that is being built.
    int key$$0 = parcelContext$$1.reserve();
    com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel irAirconV1DetailPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel();
    parcelContext$$1.put(key$$0, irAirconV1DetailPresentationModel$$3);
    java.lang.String changeLabel$$1;
    com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem irRemoconItem$$1;
    com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem homewayItem$$1;
    com.ht.connected.home.mobile.presentation.login.item.LoginItem loginItem$$1;
    com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem myHomeItem$$1;
    com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity irAirconControlStatusEntity$$1;
    // The fields are read in the same order as write: homeway, status entity, home, remote, label,
    // login.
    homewayItem$$1 = com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$3, parcelContext$$1);
    irAirconV1DetailPresentationModel$$3.setHomewayItem(homewayItem$$1);
    irAirconControlStatusEntity$$1 = com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity$$Parcelable.read(parcel$$3, parcelContext$$1);
    irAirconV1DetailPresentationModel$$3.setIrAirconControlStatusEntity(irAirconControlStatusEntity$$1);
    myHomeItem$$1 = com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$1);
    irAirconV1DetailPresentationModel$$3.setMyHomeItem(myHomeItem$$1);
    irRemoconItem$$1 = com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable.read(parcel$$3, parcelContext$$1);
    irAirconV1DetailPresentationModel$$3.setIrRemoconItem(irRemoconItem$$1);
    changeLabel$$1 = parcel$$3.readString();
    irAirconV1DetailPresentationModel$$3.setChangeLabel(changeLabel$$1);
    loginItem$$1 = com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$3, parcelContext$$1);
    irAirconV1DetailPresentationModel$$3.setLoginItem(loginItem$$1);
    com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel irAirconV1DetailPresentationModel$$2 = irAirconV1DetailPresentationModel$$3;
    // The model is finally stored under the identity read from the parcel, which later
    // back-references in the same parcel look up.
    parcelContext$$1.put(identity$$1, irAirconV1DetailPresentationModel$$2);
    return irAirconV1DetailPresentationModel$$2;
  }
}
}
