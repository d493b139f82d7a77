/*
 * Wraps a CheckPermissionPresentationModel so Android can pass it through a Parcel. The model has
 * no fields of its own, so writing stores only an int index kept in an IdentityCollection, and
 * reading builds a new empty model from that index. The shared IdentityCollection lets an instance
 * met twice in one pass be written once and read back as a single object.
 */
package com.ht.connected.home.mobile.presentation.splash.scene.check_permission;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckPermissionPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel>
{

  /**
   * The wrapped model, held by the reference given to the constructor and returned by getParcel.
   */
  private com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel checkPermissionPresentationModel$$0;

  public CheckPermissionPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel checkPermissionPresentationModel$$2) {
    checkPermissionPresentationModel$$0 = checkPermissionPresentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts with a fresh IdentityCollection, so shared identity spans only
    // this one call.
    write(checkPermissionPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel checkPermissionPresentationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
    // getKey returns -1 when this instance has not yet been written in this context.
    int _idx$$1 = parcelContext$$0.getKey((checkPermissionPresentationModel$$1));
    // If the instance is already written, only its earlier index goes out; for example, if getKey
    // returns 3, the int 3 is written again and nothing else.
    if (_idx$$1 != -1) {
      parcel$$1.writeInt(_idx$$1);
      return;
    }
    // put records the instance and returns its new index, and that index is the only data written
    // for it.
    parcel$$1.writeInt(parcelContext$$0.put(checkPermissionPresentationModel$$1));
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel getParcel() {
    return checkPermissionPresentationModel$$0;
  }

  /**
   * Android looks up this static field by the name CREATOR to rebuild the wrapper from a Parcel.
   */
  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel$$Parcelable>() {


    @Override
    public com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel$$Parcelable[size];
    }

  };

  public static com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
    // This index must line up with the int that write produced for the same object.
    int _idx$$2 = parcel$$3.readInt();
    // A known index returns the instance already built, so a model written twice comes back as one
    // object.
    if (parcelContext$$1.containsKey(_idx$$2)) {
      // A reserved index has no finished object yet, so meeting it again means an instance depends
      // on itself while being built.
      if (parcelContext$$1.isReserved(_idx$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel) parcelContext$$1.get(_idx$$2));
    }

    // The slot is reserved before the model is built, so a nested read of this index would be
    // caught by the check above.
    int _idx$$3 = parcelContext$$1.reserve();

    com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel checkPermissionPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionPresentationModel();

    parcelContext$$1.put(_idx$$3, checkPermissionPresentationModel$$3);
    // The model is stored under both the reserved key and the index from the parcel, so later
    // reads of that index reuse it.
    parcelContext$$1.put(_idx$$2, checkPermissionPresentationModel$$3);return checkPermissionPresentationModel$$3;
  }

}
