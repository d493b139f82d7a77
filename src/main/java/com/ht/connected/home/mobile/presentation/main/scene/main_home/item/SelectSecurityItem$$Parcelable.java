/*
 * Writes a SelectSecurityItem into an Android Parcel and rebuilds it: an identity number, then the
 * security mode as an int, then the IPC flag as 1 or 0. The static write and read take a shared
 * IdentityCollection, so one instance met twice in a parcel is stored once and read back as one
 * object. writeToParcel and CREATOR each start a new context.
 */
package com.ht.connected.home.mobile.presentation.main.scene.main_home.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SelectSecurityItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem>
{

  private com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem selectSecurityItem;
  public final static Parcelable.Creator<SelectSecurityItem$$Parcelable> CREATOR = new Parcelable.Creator<SelectSecurityItem$$Parcelable>() {

    @Override
    public SelectSecurityItem$$Parcelable[] newArray(int size) {
      return new SelectSecurityItem$$Parcelable[size] ;
    }

    @Override
    public SelectSecurityItem$$Parcelable createFromParcel(Parcel in) {
      return new SelectSecurityItem$$Parcelable(SelectSecurityItem$$Parcelable.read(in, new IdentityCollection()));
    }

  };

  public SelectSecurityItem$$Parcelable(com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem item) {
    selectSecurityItem = item;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(selectSecurityItem, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem selectSecurityItem, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // A key of -1 means the item is not yet in this context, so it gets a new identity followed by
    // its two fields; a repeat writes only the earlier identity.
    int identity = parcelContext.getKey(selectSecurityItem);
    if (identity == -1) {
      parcel.writeInt(parcelContext.put(selectSecurityItem));
      parcel.writeInt(selectSecurityItem.getCurrentSecurityMode());
      parcel.writeInt(selectSecurityItem.isIpcEnabled() ? 1 : 0);
    } else {
      parcel.writeInt(identity);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    // A known identity returns the item built earlier; one still only reserved is
    // mid-construction, so reading stops with an exception.
    if (parcelContext.containsKey(identity)) {
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem) parcelContext.get(identity);
    }
    // The new item is stored under a reserved key while its fields are read, then filed under the
    // identity from the parcel, so later references by that number return it.
    int reservation = parcelContext.reserve();
    com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem selectSecurityItem = new com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem();
    parcelContext.put(reservation, selectSecurityItem);
    selectSecurityItem.setCurrentSecurityMode(parcel.readInt());
    selectSecurityItem.setIpcEnabled(parcel.readInt() == 1);
    parcelContext.put(identity, selectSecurityItem);
    return selectSecurityItem;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem getParcel() {
    return selectSecurityItem;
  }

}
