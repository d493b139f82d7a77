/*
 * Writes an IrRemoteItem into an Android Parcel and rebuilds it, wrapped so it can travel as a
 * Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection. They hand it to the
 * static write and read, which pass the same context down to the IrEntity and child-item
 * serializers. An object met twice in one graph is therefore written once and later referred to by
 * its identity number. The parcel holds values with no names or tags, so read must take the fields
 * in exactly the order write puts them.
 */
package com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrRemoteItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem>
{

  /**
   * The wrapped item, set by the constructor and returned by getParcel; writeToParcel serializes
   * this object.
   */
  private com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem irRemoteItem;
  /**
   * Android looks up this public static field to recreate the wrapper; createFromParcel decodes
   * with a new identity context, so identities never carry over between separate parcels.
   */
  public final static Parcelable.Creator<IrRemoteItem$$Parcelable> CREATOR = new Parcelable.Creator<IrRemoteItem$$Parcelable>() {

    @Override
    public IrRemoteItem$$Parcelable[] newArray(int size) {
      return new IrRemoteItem$$Parcelable[size] ;
    }

    @Override
    public IrRemoteItem$$Parcelable createFromParcel(Parcel in) {
      return new IrRemoteItem$$Parcelable(IrRemoteItem$$Parcelable.read(in, new IdentityCollection()));
    }

  };

  public IrRemoteItem$$Parcelable(com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem item) {
    irRemoteItem = item;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(irRemoteItem, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem irRemoteItem, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // getKey gives -1 for an instance not yet written in this context, and then its new identity
    // and all its fields follow. Otherwise only the earlier identity is written, so read can
    // return the object it already built.
    int identity = parcelContext.getKey(irRemoteItem);
    if (identity == -1) {
      parcel.writeInt(parcelContext.put(irRemoteItem));
      IrEntity$$Parcelable.write(irRemoteItem.getIrEntity(), parcel, flags, parcelContext);
      parcel.writeInt(irRemoteItem.isConnected() ? 1 : 0);
      BaseCommonGroupItem.ItemType itemType = irRemoteItem.getItemType();
      // Enums travel as their constant name, with null kept as a null string; renaming a constant
      // makes older parcels fail in Enum.valueOf on read.
      parcel.writeString(itemType == null ? null : itemType.name());
      BaseCommonGroupItem.ListMode modeType = irRemoteItem.getModeType();
      parcel.writeString(modeType == null ? null : modeType.name());
      parcel.writeInt(irRemoteItem.getGroupPosition());
      parcel.writeInt(irRemoteItem.getDataIdentifyKey());
      parcel.writeInt(irRemoteItem.isChecked() ? 1 : 0);
      parcel.writeInt(irRemoteItem.isChildToGroup() ? 1 : 0);
      parcel.writeString(irRemoteItem.getLabel());
      // A size of -1 marks a null child list, so read can tell null from empty: an empty list
      // writes 0 and comes back as an empty ArrayList.
      if (irRemoteItem.getBaseCommonChildItem() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(irRemoteItem.getBaseCommonChildItem().size());
        for (BaseCommonChildItem baseCommonChildItem : irRemoteItem.getBaseCommonChildItem()) {
          BaseCommonChildItem$$Parcelable.write(baseCommonChildItem, parcel, flags, parcelContext);
        }
      }
      BaseCommonGroupItem.ConnectionType connectedType = irRemoteItem.getConnectedType();
      parcel.writeString(connectedType == null ? null : connectedType.name());
      BaseCommonGroupItem.UiType uiType = irRemoteItem.getuIType();
      parcel.writeString(uiType == null ? null : uiType.name());
      parcel.writeString(irRemoteItem.getOrder());
      parcel.writeInt(irRemoteItem.isPinned() ? 1 : 0);
      parcel.writeLong(irRemoteItem.getGroupId());
      parcel.writeString(irRemoteItem.getText());
      parcel.writeInt(irRemoteItem.isPinned() ? 1 : 0);
      parcel.writeString(irRemoteItem.getText());
    } else {
      parcel.writeInt(identity);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    // An identity already in the context means this item was read earlier in the same parcel; if
    // its slot is still only reserved, the object is still being built and cannot be returned.
    if (parcelContext.containsKey(identity)) {
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem) parcelContext.get(identity);
    }
    // The new item is registered under a reserved key before any nested object is read, so a
    // nested reference to it decoded with the same context can resolve to this instance.
    int reservation = parcelContext.reserve();
    com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem irRemoteItem = new com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem();
    parcelContext.put(reservation, irRemoteItem);
    irRemoteItem.setIrEntity(IrEntity$$Parcelable.read(parcel, parcelContext));
    // Booleans were written as 1 or 0, so any other int reads as false.
    irRemoteItem.setConnected(parcel.readInt() == 1);
    String itemTypeName = parcel.readString();
    irRemoteItem.setItemType(itemTypeName == null ? null : Enum.valueOf(BaseCommonGroupItem.ItemType.class, itemTypeName));
    String modeTypeName = parcel.readString();
    irRemoteItem.setModeType(modeTypeName == null ? null : Enum.valueOf(BaseCommonGroupItem.ListMode.class, modeTypeName));
    irRemoteItem.setGroupPosition(parcel.readInt());
    irRemoteItem.setDataIdentifyKey(parcel.readInt());
    irRemoteItem.setChecked(parcel.readInt() == 1);
    irRemoteItem.setChildToGroup(parcel.readInt() == 1);
    irRemoteItem.setLabel(parcel.readString());
    // A negative size restores a null list; for example, a size of 3 reads three child items in
    // the order they were written.
    int size = parcel.readInt();
    ArrayList<BaseCommonChildItem> list;
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<BaseCommonChildItem>(size);
      for (int i = 0; i < size; i++) {
        list.add(BaseCommonChildItem$$Parcelable.read(parcel, parcelContext));
      }
    }
    irRemoteItem.setBaseCommonChildItem(list);
    String connectedTypeName = parcel.readString();
    irRemoteItem.setConnectedType(connectedTypeName == null ? null : Enum.valueOf(BaseCommonGroupItem.ConnectionType.class, connectedTypeName));
    String uiTypeName = parcel.readString();
    irRemoteItem.setuIType(uiTypeName == null ? null : Enum.valueOf(BaseCommonGroupItem.UiType.class, uiTypeName));
    irRemoteItem.setOrder(parcel.readString());
    irRemoteItem.setPinned(parcel.readInt() == 1);
    irRemoteItem.setGroupId(parcel.readLong());
    irRemoteItem.setText(parcel.readString());
    irRemoteItem.setPinned(parcel.readInt() == 1);
    irRemoteItem.setText(parcel.readString());
    // Records the finished item under the identity read from the parcel, so later references by
    // that number return it.
    parcelContext.put(identity, irRemoteItem);
    return irRemoteItem;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem getParcel() {
    return irRemoteItem;
  }

}
