/*
 * Flattens a DeviceGroupItem into an Android Parcel and rebuilds it, exposing the item through the
 * Parcelable and Parceler ParcelWrapper interfaces. writeToParcel and CREATOR.createFromParcel
 * each open a fresh IdentityCollection and delegate to the static write and read methods. Those
 * methods pass the collection on to the Protocol, Device and BaseCommonChildItem writers and
 * readers. The child list is written as a count followed by each child, with -1 standing for a
 * null list. The field order in read mirrors write one for one.
 */
package com.ht.connected.home.mobile.presentation.main.scene.device.item.group;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DeviceGroupItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem>
{

    /**
     * The group item being wrapped: set by the constructor and returned unchanged by getParcel.
     */
    private com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem deviceGroupItem$$0;

    public DeviceGroupItem$$Parcelable(com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem item) {
        deviceGroupItem$$0 = item;
    }

    @Override()
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override()
    public com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem getParcel() {
        return deviceGroupItem$$0;
    }

    @Override()
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Each top-level write uses its own IdentityCollection, so keys are meaningful only inside
        // this parcel.
        com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable.write(deviceGroupItem$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem item, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey yields -1 for an unseen item; otherwise only the existing key is written, and the
        // matching read returns the instance already rebuilt for it.
        int identity = identityMap.getKey(item);
        if ((identity) != ( - 1 )) {
            parcel.writeInt(identity);
            return;
        }
        // Registering the group before nested writes means that if a child or device write reaches
        // this same group again, it is written as this key rather than written in full again.
        identity = identityMap.put(item);
        parcel.writeInt(identity);
        // Enum fields are stored by name with null preserved; for example, DeviceStatus.NORMAL
        // becomes the string NORMAL and reads back through Enum.valueOf.
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.DeviceStatus installedType = item.getInstalledType();
        java.lang.String installedTypeName;
        if ((installedType) == null) {
            installedTypeName = null;
        } else {
            installedTypeName = installedType.name();
        }
        parcel.writeString(installedTypeName);
        com.ht.connected.home.mobile.repository.data.entity.device.Protocol$$Parcelable.write(item.getProtocol(), parcel, flags, identityMap);
        parcel.writeString(item.getProductId());
        parcel.writeInt(item.getDeviceNo());
        com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.write(item.getDevice(), parcel, flags, identityMap);
        // The connected flag is written as 1 or 0 between the device and the item type; moving it
        // on one side only would misalign every later read.
        parcel.writeInt(((item.isConnected()) ? 1 : 0));
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType itemType = item.getItemType();
        java.lang.String itemTypeName;
        if ((itemType) == null) {
            itemTypeName = null;
        } else {
            itemTypeName = itemType.name();
        }
        parcel.writeString(itemTypeName);
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode modeType = item.getModeType();
        java.lang.String modeTypeName;
        if ((modeType) == null) {
            modeTypeName = null;
        } else {
            modeTypeName = modeType.name();
        }
        parcel.writeString(modeTypeName);
        // groupPosition is stored as a plain int, so the rebuilt item keeps the position it had
        // when it was written.
        parcel.writeInt(item.getGroupPosition());
        parcel.writeInt(item.getDataIdentifyKey());
        parcel.writeInt(((item.isChecked()) ? 1 : 0));
        parcel.writeInt(((item.isChildToGroup()) ? 1 : 0));
        parcel.writeString(item.getLabel());
        // A null child list is written as -1 and a non-null one as its size followed by each
        // element: three children write 3 and then three child records, and an empty list writes
        // just 0.
        if ((item.getBaseCommonChildItem()) == null) {
            parcel.writeInt(( - 1 ));
        } else {
            parcel.writeInt(item.getBaseCommonChildItem().size());
            for (com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem baseCommonChildItem$DoubleArrowViewItem : item.getBaseCommonChildItem()) {
                // Each child goes through the BaseCommonChildItem writer with the shared
                // identityMap, so identity tracking spans all groups and children in this parcel.
                com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable.write(baseCommonChildItem$DoubleArrowViewItem, parcel, flags, identityMap);
            }
        }
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType connectedType = item.getConnectedType();
        java.lang.String connectedTypeName;
        if ((connectedType) == null) {
            connectedTypeName = null;
        } else {
            connectedTypeName = connectedType.name();
        }
        parcel.writeString(connectedTypeName);
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType uIType = item.getuIType();
        java.lang.String uITypeName;
        if ((uIType) == null) {
            uITypeName = null;
        } else {
            uITypeName = uIType .name();
        }
        parcel.writeString(uITypeName);
        parcel.writeString(item.getOrder());
        // Pinned and text appear once before and once after groupId, and read consumes both pairs
        // in the same spots, so changing one side alone shifts every value after it.
        parcel.writeInt(((item.isPinned()) ? 1 : 0));
        parcel.writeLong(item.getGroupId());
        parcel.writeString(item.getText());
        parcel.writeInt(((item.isPinned()) ? 1 : 0));
        parcel.writeString(item.getText());
    }

    public static com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        // The leading int decides the path: a known key returns the stored instance at once, and
        // an unknown one builds a new item from the fields that follow.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is only reserved, with no finished instance behind it, ends the read with
            // this exception.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // Reserving an id and storing the empty item there before reading nested objects lets a
        // child that refers back to this group get this same instance.
        int id = identityMap.reserve();
        // The constructor sets itemType to DEVICE_ITEM, but the value read from the parcel
        // replaces it a few lines down.
        com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem value = new com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem();
        identityMap.put(id, value);
        java.lang.String installedTypeName = parcel.readString();
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.DeviceStatus installedType;
        if ((installedTypeName) == null) {
            installedType = null;
        } else {
            installedType = Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.DeviceStatus.class, installedTypeName);
        }
        value .setInstalledType( installedType);
        value .setProtocol(com.ht.connected.home.mobile.repository.data.entity.device.Protocol$$Parcelable.read(parcel, identityMap));
        value .setProductId(parcel.readString());
        value .setDeviceNo(parcel.readInt());
        value .setDevice(com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.read(parcel, identityMap));
        value .setConnected((parcel.readInt() == 1));
        java.lang.String itemTypeName = parcel.readString();
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType itemType;
        if ((itemTypeName) == null) {
            itemType = null;
        } else {
            itemType = Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType.class, itemTypeName);
        }
        value .setItemType( itemType);
        java.lang.String modeTypeName = parcel.readString();
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode modeType;
        if ((modeTypeName) == null) {
            modeType = null;
        } else {
            modeType = Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode.class, modeTypeName);
        }
        value .setModeType( modeType);
        value .setGroupPosition(parcel.readInt());
        value .setDataIdentifyKey(parcel.readInt());
        value .setChecked((parcel.readInt() == 1));
        value .setChildToGroup((parcel.readInt() == 1));
        value .setLabel(parcel.readString());
        java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem> childItems;
        // A negative count restores a null list; zero or more gives an ArrayList sized to the
        // count, filled by reading that many child records.
        int childCount = parcel.readInt();
        if ((childCount) < (0)) {
            childItems = null;
        } else {
            childItems = new java.util.ArrayList<>(childCount);
            for (int i = 0; i < childCount; i++) {
                // Children come back through the BaseCommonChildItem reader, which receives the
                // same identityMap used for this group.
                com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem childItem = com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable.read(parcel, identityMap);
                childItems .add( childItem);
            }
        }
        value .setBaseCommonChildItem( childItems);
        java.lang.String connectedTypeName = parcel.readString();
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType connectedType;
        if ((connectedTypeName) == null) {
            connectedType = null;
        } else {
            connectedType = Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType.class, connectedTypeName);
        }
        value .setConnectedType( connectedType);
        java.lang.String uITypeName = parcel.readString();
        value .setuIType(((uITypeName) == null) ? null : Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType.class, uITypeName));
        value .setOrder(parcel.readString());
        value .setPinned((parcel.readInt() == 1));
        value .setGroupId(parcel.readLong());
        value .setText(parcel.readString());
        value .setPinned((parcel.readInt() == 1));
        value .setText(parcel.readString());
        // Records the completed group under the key that opened its record.
        identityMap.put(identity, value);
        return value;
    }

    /**
     * Android finds this static CREATOR by name; createFromParcel reads with a new
     * IdentityCollection, just as writeToParcel writes with one.
     */
    public static final android.os.Parcelable.Creator<DeviceGroupItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator<DeviceGroupItem$$Parcelable>() {

    @Override()
    public com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable[] newArray(int size) {
        return new com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable[size];
    }

    @Override()
    public com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
        return new com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }
};
}
