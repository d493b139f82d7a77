/*
 * Serializes a VisitorListPresentationModel to and from an Android Parcel. Parceler's
 * IdentityCollection makes an object reached twice be written once and then referred to by its
 * identity number. write and read must take the fields in the same order: home item, visitor list,
 * login item. The list is written as a size, or -1 for null, followed by each element. CREATOR
 * wraps a freshly read model, and getParcel hands the model back.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VisitorListPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel>
{

  private com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel visitorListPresentationModel;

  public VisitorListPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel visitorListPresentationModel) {
    this.visitorListPresentationModel = visitorListPresentationModel;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection for each top-level write means identities are shared only within
    // this one parcel.
    com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel$$Parcelable.write(visitorListPresentationModel, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an unseen model; a model already written gets just its identity
    // number, with no fields.
    int identity = identityMap.getKey(model);
    if ((identity != (-1))) {
      parcel.writeInt(identity);
    }  else{
      // The new identity goes out before the fields, so the reader learns the number before it
      // reads the nested objects.
      parcel.writeInt(identityMap.put(model));
      com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
      if ((model.getVisitorList() == null)) {
        // -1 marks a null list so the reader can tell it apart from an empty one, which is written
        // as 0.
        parcel.writeInt((-1));
      }  else{
        parcel.writeInt(model.getVisitorList().size());
        for (com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace personalInfoFace : model.getVisitorList()) {
          // Each element goes through writeParcelable, so it is written together with its own
          // class information.
          parcel.writeParcelable(personalInfoFace, flags);
        }
      }
      com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
    }
  }

  @Override
  public com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel getParcel() {
    return visitorListPresentationModel;
  }

  public static final Creator<com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel$$Parcelable> CREATOR = new Creator<com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel$$Parcelable>() {
    @Override
    public com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel$$Parcelable[size];
    }
  };

  public static com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity is either a finished model, which is returned as the shared instance, or
    // one still being built, which signals a loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel) identityMap.get(identity);
    }
    com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel model;
    model = new com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel();
    // The model is reserved and registered before its nested fields are read, so references back
    // to it inside them can be resolved.
    int reservation = identityMap.reserve();
    identityMap.put(reservation, model);
    model.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel, identityMap));
    int size = parcel.readInt();
    java.util.ArrayList<PersonalInfoFace> list;
    // A size of -1 gives back a null list, and 0 gives an empty one, matching what write produced.
    if ((size < 0)) {
      list = null;
    }  else{
      list = new ArrayList<com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace>(size);
      for (int i = 0; (i < size); i++) {
        // This class's loader is used to resolve the PersonalInfoFace elements.
        list.add((com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace) parcel.readParcelable(com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel$$Parcelable.class.getClassLoader()));
      }
    }
    model.setVisitorList(list);
    model.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel, identityMap));
    // The model is recorded under the identity read from the parcel, so later occurrences of that
    // number return this same instance.
    identityMap.put(identity, model);
    return model;
  }
}
