/*
 * Wraps a CapturePresentationModel so it can travel in an Android Parcel and rebuilds it
 * afterwards. writeToParcel and CREATOR.createFromParcel start a fresh IdentityCollection and call
 * the static write and read. write emits the identity key, then the home number, then the login
 * item through LoginItem$$Parcelable using the same collection; an instance already written gets
 * only its key. read consumes those values in exactly that order, so the field order must match
 * between the two methods.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.capture;

public class CapturePresentationModel$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel>
{
  /**
   * Instance given to the constructor or rebuilt by CREATOR; getParcel returns it unchanged.
   */
  private com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel presentationModel;

  public CapturePresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel model)
  {
    this.presentationModel = model;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags)
  {
    write(this.presentationModel, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel model, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection context)
  {
    // A known instance, key other than -1, is written as its key alone so read can hand back the
    // same object instead of a copy.
    int identity = context.getKey(model);
    if ((identity != (-1)))
    {
      parcel.writeInt(identity);
    }
    else
    {
      parcel.writeInt(context.put(model));
      parcel.writeInt(model.getHomeNo());
      // The nested login item shares this collection, so a login item reachable twice within one
      // write is stored once and restored as one object.
      com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, context);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel getParcel()
  {
    return presentationModel;
  }

  public static final android.os.Parcelable.Creator<com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel$$Parcelable>()
  {


    @Override
    public com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel$$Parcelable createFromParcel(android.os.Parcel parcel)
    {
      return new com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel$$Parcelable[] newArray(int size)
    {
      return new com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel$$Parcelable[size];
    }

  }
;

  public static com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel read(android.os.Parcel parcel, org.parceler.IdentityCollection context)
  {
    // A key already known marks a repeat with no fields after it; a key still reserved means its
    // object is not yet built, and the exception stops the loop.
    int identity = parcel.readInt();
    if (context.containsKey(identity))
    {
      if (context.isReserved(identity)) { throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return ((com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel) context.get(identity));
    }
    // The empty model is registered before its fields are read, so nested reads that refer back to
    // it can resolve it.
    int key = context.reserve();
    com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel model;
    model = new com.ht.connected.home.mobile.presentation.ipc_camera.capture.CapturePresentationModel();
    context.put(key, model);
    // Home number first, then the login item, matching the order write uses.
    model.setHomeNo(parcel.readInt());
    model.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel, context));
    context.put(identity, model);
    return model;
  }
}
