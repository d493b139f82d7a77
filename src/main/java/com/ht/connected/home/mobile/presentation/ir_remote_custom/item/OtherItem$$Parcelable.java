/*
 * Writes an OtherItem and its nested IrCustomItem into a Parcel and rebuilds both, passing one
 * IdentityCollection through the nested IrCustomItem$$Parcelable.write and read calls. Because the
 * collection is shared, an IrCustomItem referenced several times within one parcel is written once
 * and restored as a single shared instance. The stream holds the key, other, the nested item, id
 * and the isOtherItem flag in that order, and read follows it exactly.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public  class OtherItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem>
{

  private com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem otherItem;

  public OtherItem$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem otherItem$$2) {
    otherItem = otherItem$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(otherItem, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem otherItem$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection parcelContext$$5) {
    int identity$$6 = parcelContext$$5.getKey(otherItem$$1);
    // Already written in this parcel, so only the earlier key is emitted.
    if (identity$$6 != -1) {
      parcel$$1.writeInt(identity$$6);
    } else {
      parcel$$1.writeInt(parcelContext$$5.put(otherItem$$1));
      parcel$$1.writeInt(otherItem$$1.getOther());
      // The nested item sits inline in the middle of this record, so read must consume it right
      // after other and before id.
      IrCustomItem$$Parcelable.write(otherItem$$1.getItem(), parcel$$1, flags, parcelContext$$5);
      parcel$$1.writeInt(otherItem$$1.getId());
      parcel$$1.writeInt(otherItem$$1.isOtherItem() ? 1 : 0);
    }
  }

  @Override
  public com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem getParcel() {
    return otherItem;
  }

  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem$$Parcelable>() {


    @Override
    public com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem$$Parcelable[size];
    }
  };

  public static com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem read(Parcel parcel$$4, org.parceler.IdentityCollection parcelContext$$6) {
    int identity$$7 = parcel$$4.readInt();
    if (parcelContext$$6.containsKey(identity$$7)) {
      // A reserved key is an OtherItem still being read higher up, which means a reference loop,
      // so reading stops with an exception.
      if (parcelContext$$6.isReserved(identity$$7)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem) parcelContext$$6.get(identity$$7);
      }
    } else {
      int identity$$8 = parcelContext$$6.reserve();
      com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem otherItem$$3 = new com.ht.connected.home.mobile.presentation.ir_remote_custom.item.OtherItem();
      // The empty object is registered under a reserved key before the nested item is read, so a
      // loop back to this OtherItem is caught by the check above.
      parcelContext$$6.put(identity$$8, otherItem$$3);
      otherItem$$3.setOther(parcel$$4.readInt());
      // Replaces the empty IrCustomItem that the OtherItem constructor created with the one read
      // from the stream.
      otherItem$$3.setItem(IrCustomItem$$Parcelable.read(parcel$$4, parcelContext$$6));
      otherItem$$3.setId(parcel$$4.readInt());
      otherItem$$3.setOtherItem(parcel$$4.readInt() == 1);
      // Later occurrences of the stream key return this same object.
      parcelContext$$6.put(identity$$7, otherItem$$3);
      return otherItem$$3;
    }
  }
}
