/*
 * Converts a VisitCarItem to and from an Android Parcel as a flat sequence of ints, longs and
 * strings, so it can travel inside Bundles and Intents. writeToParcel and CREATOR each open a
 * fresh IdentityCollection and hand it to the static write or read, which pass it on to the nested
 * VisitCar and BaseCommonChildItem parcelables. The collection maps each object to an integer id,
 * so an object reached twice is written in full once and afterwards only as its id. read must
 * consume fields in exactly the order write produced them, so adding or reordering a field means
 * changing both methods together.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps one VisitCarItem, which is both what writeToParcel serializes and what getParcel returns.
 */
public class VisitCarItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem>
{

  private com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem visitCarItem;

  public VisitCarItem$$Parcelable(com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem item) {
    visitCarItem = item;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Each top-level write starts a new org.parceler.IdentityCollection that every nested write below shares.
    write(visitCarItem, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem item, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // getKey returns -1 when the item has not yet been written in this pass; otherwise only its id
    // goes out, so shared or cyclic references do not recurse.
    int id = identityMap.getKey(item);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      // A new object gets its id first, and the id is written before its fields, so read can
      // register the instance under that id before reading nested objects.
      id = identityMap.put(item);
      parcel.writeInt(id);
      // The nested VisitCar shares the same identity map, so a VisitCar referenced by several
      // items is written in full only once.
      com.ht.connected.home.mobile.di.model.info.visit_car.VisitCar$$Parcelable.write(item.getVisitCar(), parcel, flags, identityMap);
      parcel.writeInt(item.isOverPeriod() ? 1 : 0);
      parcel.writeInt(item.isConnected() ? 1 : 0);
      com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType itemType = item.getItemType();
      // Enums are stored by name(), with null kept as a null string; read turns them back with
      // Enum.valueOf, which throws if the stored name no longer matches a constant.
      parcel.writeString(itemType == null ? null : itemType.name());
      com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode modeType = item.getModeType();
      parcel.writeString(modeType == null ? null : modeType.name());
      parcel.writeInt(item.getGroupPosition());
      parcel.writeInt(item.getDataIdentifyKey());
      parcel.writeInt(item.isChecked() ? 1 : 0);
      parcel.writeInt(item.isChildToGroup() ? 1 : 0);
      parcel.writeString(item.getLabel());
      // A null child list is encoded as count -1, distinct from an empty list with count 0, and
      // read uses this to restore null versus empty.
      if (item.getBaseCommonChildItem() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(item.getBaseCommonChildItem().size());
        for (com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem childItem : item.getBaseCommonChildItem()) {
          com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable.write(childItem, parcel, flags, identityMap);
        }
      }
      com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType connectedType = item.getConnectedType();
      parcel.writeString(connectedType == null ? null : connectedType.name());
      com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType uIType = item.getuIType();
      parcel.writeString(uIType == null ? null : uIType.name());
      // The tail order here, including the second pinned flag and text pair, is matched one to one
      // by the last reads in read.
      parcel.writeString(item.getOrder());
      parcel.writeInt(item.isPinned() ? 1 : 0);
      parcel.writeLong(item.getGroupId());
      parcel.writeString(item.getText());
      parcel.writeInt(item.isPinned() ? 1 : 0);
      parcel.writeString(item.getText());
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem getParcel() {
    return visitCarItem;
  }

  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem$$Parcelable> CREATOR
      = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem$$Parcelable>()
  {
    @Override
    public com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Reading also starts a new org.parceler.IdentityCollection, matching the write side.
      return new com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem$$Parcelable[size];
    }
  };

  public static com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int id = parcel.readInt();
    // An id already present means this item was written earlier in the same parcel as a reference,
    // so the stored instance is returned instead of reading fields.
    if (identityMap.containsKey(id)) {
      // A reserved but unfilled id means an object refers back to one still being built, which
      // cannot be resolved, so reading stops with an exception.
      if (identityMap.isReserved(id)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem) identityMap.get(id);
    }
    // The instance is created and registered before any nested read, so a child that refers back
    // to this item resolves to the same object.
    int reservation = identityMap.reserve();
    com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem item = new com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem();
    identityMap.put(reservation, item);
    item.setVisitCar(com.ht.connected.home.mobile.di.model.info.visit_car.VisitCar$$Parcelable.read(parcel, identityMap));
    // Flags were written as 1 or 0, and any value other than 1 reads as false.
    item.setOverPeriod(parcel.readInt() == 1);
    item.setConnected(parcel.readInt() == 1);
    String itemTypeName = parcel.readString();
    item.setItemType(itemTypeName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType.class, itemTypeName));
    String modeTypeName = parcel.readString();
    item.setModeType(modeTypeName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode.class, modeTypeName));
    item.setGroupPosition(parcel.readInt());
    item.setDataIdentifyKey(parcel.readInt());
    item.setChecked(parcel.readInt() == 1);
    item.setChildToGroup(parcel.readInt() == 1);
    item.setLabel(parcel.readString());
    // A count of -1 restores null and 0 restores an empty list; a count of 3 reads three child
    // items in the order they were written.
    int childCount = parcel.readInt();
    java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem> childItems;
    if (childCount < 0) {
      childItems = null;
    } else {
      childItems = new java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem>(childCount);
      for (int i = 0; i < childCount; i++) {
          childItems.add(com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable.read(parcel, identityMap));
      }
    }
    item.setBaseCommonChildItem(childItems);
    String connectedTypeName = parcel.readString();
    item.setConnectedType(connectedTypeName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType.class, connectedTypeName));
    String uITypeName = parcel.readString();
    item.setuIType(uITypeName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType.class, uITypeName));
    item.setOrder(parcel.readString());
    item.setPinned(parcel.readInt() == 1);
    item.setGroupId(parcel.readLong());
    item.setText(parcel.readString());
    item.setPinned(parcel.readInt() == 1);
    item.setText(parcel.readString());
    com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem result = item;
    // The finished item is stored under the id read from the parcel, so later references to that
    // id in the same read return this object.
    identityMap.put(id, result);
    return result;
  }

}
