/*
 * Writes an IrCustomItem into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection so that an instance met more than once in a parcel is written once and read
 * back as one object. writeToParcel and createFromParcel each start a fresh collection. The static
 * write and read take a shared collection, so OtherItem$$Parcelable can nest items inside its own
 * stream. read must consume values in exactly the order write emits them: key, colour name, other,
 * select, enable, id, type, otherItem flag, content, status.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public  class IrCustomItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem>
{

  private com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem irCustomItem;

  public IrCustomItem$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem irCustomItem$$2) {
    irCustomItem = irCustomItem$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(irCustomItem, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem irCustomItem$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection parcelContext$$5) {
    // A key other than -1 means this instance was already written earlier in the same parcel, so
    // only that key goes out and the fields are not repeated.
    int identity$$6 = parcelContext$$5.getKey(irCustomItem$$1);
    if (identity$$6 != -1) {
      parcel$$1.writeInt(identity$$6);
    } else {
      parcel$$1.writeInt(parcelContext$$5.put(irCustomItem$$1));
      ButtonColor backgroundColor$$0 = irCustomItem$$1.getBackgroundColor();
      // The colour is stored by constant name so that read can restore it with Enum.valueOf; a
      // null string stands for no colour.
      parcel$$1.writeString((backgroundColor$$0 == null) ? null : backgroundColor$$0.name());
      parcel$$1.writeInt(irCustomItem$$1.getOther());
      // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
      parcel$$1.writeInt(irCustomItem$$1.isSelect() ? 1 : 0);
      parcel$$1.writeInt(irCustomItem$$1.isEnable() ? 1 : 0);
      parcel$$1.writeInt(irCustomItem$$1.getId());
      parcel$$1.writeString(irCustomItem$$1.getType());
      parcel$$1.writeInt(irCustomItem$$1.isOtherItem() ? 1 : 0);
      parcel$$1.writeString(irCustomItem$$1.getContent());
      parcel$$1.writeInt(irCustomItem$$1.getStatus());
    }
  }

  @Override
  public com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem getParcel() {
    return irCustomItem;
  }

  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable>() {


    @Override
    public com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable[size];
    }
  };

  public static com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem read(Parcel parcel$$4, org.parceler.IdentityCollection parcelContext$$6) {
    int identity$$7 = parcel$$4.readInt();
    if (parcelContext$$6.containsKey(identity$$7)) {
      // A reserved key means that instance is still being built further up this same read, which
      // only a reference loop can cause, so reading stops with an exception.
      if (parcelContext$$6.isReserved(identity$$7)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem) parcelContext$$6.get(identity$$7);
      }
    } else {
      // The empty instance is registered under a reserved key before its fields are read, so a
      // nested reference back to it is caught by the check above.
      int identity$$8 = parcelContext$$6.reserve();
      com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem irCustomItem$$3 = new com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem();
      parcelContext$$6.put(identity$$8, irCustomItem$$3);
      String backgroundColor$$1 = parcel$$4.readString();
      // Enum.valueOf throws IllegalArgumentException for a name that no ButtonColor constant has.
      irCustomItem$$3.setBackgroundColor((backgroundColor$$1 == null) ? null : Enum.valueOf(ButtonColor.class, backgroundColor$$1));
      irCustomItem$$3.setOther(parcel$$4.readInt());
      irCustomItem$$3.setSelect(parcel$$4.readInt() == 1);
      irCustomItem$$3.setEnable(parcel$$4.readInt() == 1);
      irCustomItem$$3.setId(parcel$$4.readInt());
      irCustomItem$$3.setType(parcel$$4.readString());
      irCustomItem$$3.setOtherItem(parcel$$4.readInt() == 1);
      irCustomItem$$3.setContent(parcel$$4.readString());
      irCustomItem$$3.setStatus(parcel$$4.readInt());
      // Registering under the key read from the stream makes later occurrences of that key return
      // this same object.
      parcelContext$$6.put(identity$$7, irCustomItem$$3);
      return irCustomItem$$3;
    }
  }
}
