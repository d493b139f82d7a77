/*
 * Converts an IrRemoteSelectBrandPresentationModel to and from an Android Parcel, using Parceler's
 * IdentityCollection so that a model met twice in one pass is written once and read back as the
 * same instance. The write method emits an identity int and then the fields in a fixed order:
 * homeway item, brand list (its size, or -1 for null, then each item), home item, IR entity and
 * login item. The read method consumes them in exactly that order, so the two methods must change
 * together. CREATOR and writeToParcel each start a fresh IdentityCollection, and every nested item
 * wrapper shares the caller's map.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Lets the screen model travel in a Bundle; CREATOR rebuilds a wrapper around a newly read model,
 * and getParcel hands the model back to Parcels.unwrap.
 */
public class IrRemoteSelectBrandPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel> { public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel$$Parcelable>() { @Override
public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel$$Parcelable createFromParcel(Parcel parcel) { return new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel$$Parcelable(read(parcel, new IdentityCollection())); }

@Override
public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel$$Parcelable[] newArray(int size) { return new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel$$Parcelable[size]; }
};
/**
 * Model given to the constructor, stored as is; writeToParcel writes it and getParcel returns it.
 */
private com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel irRemoteSelectBrandPresentationModel;

public IrRemoteSelectBrandPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel model) { irRemoteSelectBrandPresentationModel = model; }

/**
 * Zero tells Android the parcel holds no special objects such as file descriptors.
 */
@Override
public int describeContents() { return 0; }

@Override
public void writeToParcel(Parcel parcel, int flags) { write(irRemoteSelectBrandPresentationModel, parcel, flags, new IdentityCollection()); }

/**
 * Writes the model and, through the nested wrappers, everything it references, all sharing
 * identityMap so repeated references become short back-references.
 */
public static void write(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
// getKey returns -1 for a model not yet written in this pass; any other value is the key assigned
// the first time.
int identity = identityMap.getKey(model);
if (identity != -1) {
  // A repeat writes only the existing key and no fields; read finds that key already mapped and
  // returns the instance it built first.
  parcel.writeInt(identity);
  return;
}
// The key is recorded before the fields are written, so a nested object that points back at this
// model writes just the key instead of recursing without end.
parcel.writeInt(identityMap.put(model));
HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, identityMap);
// A null list writes -1 and an empty list writes 0 with no items, so read can tell the two apart.
if (model.getIrRemoteBrandItemList() == null) {
  parcel.writeInt(-1);
} else {
  parcel.writeInt(model.getIrRemoteBrandItemList().size());
  for (com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem irRemoteBrandItem : model.getIrRemoteBrandItemList()) {
    IrRemoteBrandItem$$Parcelable.write(irRemoteBrandItem, parcel, flags, identityMap);
  }
}
// These remaining fields must stay in the same order as the matching reads at the end of read.
MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
IrEntity$$Parcelable.write(model.getIrEntity(), parcel, flags, identityMap);
LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
}

/**
 * Reads one model written by write, returning an earlier instance when the identity int refers to
 * one already built in this pass.
 */
public static com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
int identity = parcel.readInt();
// A known identity means this model was already read in this pass, so no fields follow it in the
// parcel.
if (identityMap.containsKey(identity)) {
  // A key that is still only reserved refers to a model that is partly built, which Parceler
  // treats as a loop it cannot resolve.
  if (identityMap.isReserved(identity)) {
    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
  }
  return (com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel) identityMap.get(identity);
}
// The new empty model is bound to a reserved key before any field is read, so nested reads that
// point back at it get this instance.
int reservation = identityMap.reserve();
com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel model = new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel();
identityMap.put(reservation, model);
model.setHomewayItem(HomewayItem$$Parcelable.read(parcel, identityMap));
// For example, -1 gives a null list, 0 an empty list, and 3 a list of three items read one after
// another.
int size = parcel.readInt();
java.util.List<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem> list;
if (size < 0) {
 list = null;
} else {
 list = new ArrayList<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem>(size);
 int i = 0;
 for (;i < size; i++)
 {
list.add(IrRemoteBrandItem$$Parcelable.read(parcel, identityMap));
 }
}
model.setIrRemoteBrandItemList(list);
model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
model.setIrEntity(IrEntity$$Parcelable.read(parcel, identityMap));
model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel result = model;
// Binds the identity from the parcel to the finished model for any later back-reference.
identityMap.put(identity, result);
return result;
}

/**
 * Returns the wrapped model, used by Parcels.unwrap on the receiving side.
 */
@Override
public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel getParcel() { return irRemoteSelectBrandPresentationModel; }
}
