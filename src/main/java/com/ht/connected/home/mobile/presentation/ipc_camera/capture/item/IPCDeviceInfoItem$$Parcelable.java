/*
 * Lets an IPCDeviceInfoItem cross an Android Parcel as a Parceler wrapper. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and delegate to the static write and read. write
 * and read must stay mirror images: the same key first, then type and the three strings in the
 * same order. Within one pass, the collection maps each item to an int key, so an instance met
 * twice is sent as its key alone and read back as the same object.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.capture.item;

/**
 * Parceler wrapper. The item travels as an identity key, followed by its type as an int and its
 * three strings.
 */
public class IPCDeviceInfoItem$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem>
{
  /**
   * The wrapped item, returned unchanged by getParcel. It is the item passed to the constructor or
   * the one rebuilt in createFromParcel.
   */
  private com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem deviceInfoItem;

  public IPCDeviceInfoItem$$Parcelable(com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem item)
  {
    this.deviceInfoItem = item;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags)
  {
    // The collection is new for each top-level write, so key sharing covers only items reached
    // from this single call.
    write(this.deviceInfoItem, parcel, flags, new org.parceler.IdentityCollection());
  }

  /**
   * Within one IdentityCollection, an item already written is sent as its key alone. A first
   * occurrence writes its newly assigned key and then the fields.
   */
  public static void write(com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem item, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection context)
  {
    int identity = context.getKey(item);
    // getKey returns -1 for an item not yet written in this pass.
    if ((identity != (-1)))
    {
      parcel.writeInt(identity);
    }
    else
    {
      // put assigns the next key and returns it. That key is what read gets back as identity
      // before the fields.
      parcel.writeInt(context.put(item));
      // This order must match read.
      parcel.writeInt(item.getType());
      parcel.writeString(item.getSerialNoStr());
      parcel.writeString(item.getSerialVeryCodeStr());
      parcel.writeString(item.getDeviceType());
    }
  }

  @Override
  public int describeContents()
  {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem getParcel()
  {
    return deviceInfoItem;
  }

  public static final android.os.Parcelable.Creator<com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem$$Parcelable>()
  {


    @Override
    public com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem$$Parcelable createFromParcel(android.os.Parcel parcel)
    {
      // A fresh collection here matches the fresh one used by writeToParcel, so keys read back
      // line up with the keys written.
      return new com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem$$Parcelable[] newArray(int size)
    {
      // Required by Parcelable; the slots of the new array are null.
      return new com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem$$Parcelable[size];
    }

  }
;

  public static com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem read(android.os.Parcel parcel, org.parceler.IdentityCollection context)
  {
    // A key already in the context resolves to the instance built earlier from this same parcel.
    int identity = parcel.readInt();
    if (context.containsKey(identity))
    {
      // A key that is still reserved belongs to an object under construction, so it cannot be
      // returned.
      if (context.isReserved(identity)) { throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return ((com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem) context.get(identity));
    }
    // The reservation marks this item as in progress until it is registered under its written key
    // below.
    int key = context.reserve();
    com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem item;
    // Built with the no-arg constructor and filled by setters, reading int type and then the three
    // strings in the order write sent them.
    item = new com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem();
    context.put(key, item);
    item.setType(parcel.readInt());
    item.setSerialNoStr(parcel.readString());
    item.setSerialVeryCodeStr(parcel.readString());
    item.setDeviceType(parcel.readString());
    // Registering under the key read from the parcel is what lets a later bare key resolve here.
    // For example, an item written twice leaves key k with fields, then k alone, and both reads
    // return this one object.
    context.put(identity, item);
    return item;
  }
}
