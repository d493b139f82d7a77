/*
 * Wraps an IPCSupportWifiItem so it can travel in an Android Parcel and rebuilds it on the other
 * side. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and hand
 * off to the static write and read, which other wrappers can also call with a shared collection.
 * write emits an int key followed by the two flags as 1/0 ints, or only the key if that instance
 * was already written in the same collection. read consumes that sequence in the same order, so
 * the two methods must always change together.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item;

public class IPCSupportWifiItem$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem>
{
  /**
   * Instance given to the constructor or rebuilt by CREATOR; getParcel returns it unchanged.
   */
  private com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem supportWifiItem;

  public IPCSupportWifiItem$$Parcelable(com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem item)
  {
    this.supportWifiItem = item;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags)
  {
    write(this.supportWifiItem, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem item, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection context)
  {
    // A key other than -1 means this instance was already written in this collection, so only its
    // key goes out and read later resolves it to the same object. For example, one item written
    // twice yields key, network, wifi the first time and just the key the second time.
    int identity = context.getKey(item);
    if ((identity != (-1)))
    {
      parcel.writeInt(identity);
    }
    else
    {
      parcel.writeInt(context.put(item));
      // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true, so any
      // other value becomes false.
      parcel.writeInt((item.isSupportNetwork() ? 1 : 0));
      parcel.writeInt((item.isSupportWifi() ? 1 : 0));
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem getParcel()
  {
    return supportWifiItem;
  }

  public static final android.os.Parcelable.Creator<com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem$$Parcelable>()
  {


    @Override
    public com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem$$Parcelable createFromParcel(android.os.Parcel parcel)
    {
      return new com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem$$Parcelable[] newArray(int size)
    {
      return new com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem$$Parcelable[size];
    }

  }
;

  public static com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem read(android.os.Parcel parcel, org.parceler.IdentityCollection context)
  {
    // The first int is always the identity key from write; a key already in the collection is a
    // repeat with no fields behind it, so the earlier instance is returned.
    int identity = parcel.readInt();
    if (context.containsKey(identity))
    {
      if (context.isReserved(identity)) { throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return ((com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem) context.get(identity));
    }
    // The empty instance is registered under a reserved key before its fields are read and under
    // the stream key afterwards; the flags must be read network first, then Wi-Fi, as write
    // emitted them.
    int key = context.reserve();
    com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem item;
    item = new com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem();
    context.put(key, item);
    item.setSupportNetwork((parcel.readInt() == 1));
    item.setSupportWifi((parcel.readInt() == 1));
    context.put(identity, item);
    return item;
  }
}
