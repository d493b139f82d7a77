/*
 * Writes a VisitorListEditPresentationModel into an Android Parcel and rebuilds it. Parceler's
 * IdentityCollection is used so that an object already written is stored as a reference key
 * instead of being written again. write and read must handle the fields in the same order:
 * identity key, home item, visitor list, then login item. CREATOR is the entry point Android uses
 * to rebuild the wrapper.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class VisitorListEditPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel> {

  private com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel presentationModel;

  public VisitorListEditPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel model) {
    presentationModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(presentationModel, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel model, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // -1 means this model has not yet been written into the current parcel.
    int identity = identityMap.getKey(model);
    if (identity != -1) {
      // A model already written is written again only as its key, so shared or looping references
      // are not written twice.
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(model));
      // Field order here must match read: home item, visitor list, then login item.
      com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
      if (model.getVisitorList() == null) {
        // -1 marks a null list and stays distinct from 0 for an empty one; a list of two faces,
        // for example, writes 2 followed by two parcelables.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(model.getVisitorList().size());
        for (com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace personalInfoFace : model.getVisitorList()) {
          parcel.writeParcelable(personalInfoFace, flags);
        }
      }
      com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel getParcel() {
    return presentationModel;
  }

  public static com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    // The first int is the identity key that write put out.
    int identity = parcel.readInt();
    com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel model;
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to a model still being built further up the call; reaching it again
      // is a loop that cannot be resolved, so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        model = (com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel) identityMap.get(identity);
      }
    } else {
      // Reserving a slot first lets nested reads that refer back to this model find it while its
      // fields are still being read.
      int reservedIdentity = identityMap.reserve();
      model = new com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel();
      identityMap.put(reservedIdentity, model);
      model.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel, identityMap));
      int size = parcel.readInt();
      ArrayList<com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace> list = null;
      // A negative size, written for a null list, leaves the list null; a size of 0 gives an empty
      // list.
      if (size >= 0) {
        list = new ArrayList<com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace>(size);
        for (int index = 0; index < size; index++) {
          list.add((com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace) parcel.readParcelable(VisitorListEditPresentationModel$$Parcelable.class.getClassLoader()));
        }
      }
      model.setVisitorList(list);
      model.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel, identityMap));
      // Also stored under the key read from the parcel, so later references with that key resolve
      // to this same instance.
      identityMap.put(identity, model);
    }
    return model;
  }

  public static final Parcelable.Creator<VisitorListEditPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<VisitorListEditPresentationModel$$Parcelable>() {
    @Override
    public VisitorListEditPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh identity map, just as writeToParcel starts a fresh
      // collection.
      return new VisitorListEditPresentationModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public VisitorListEditPresentationModel$$Parcelable[] newArray(int size) {
      return new VisitorListEditPresentationModel$$Parcelable[size];
    }
  };
}
