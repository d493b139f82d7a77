/*
 * Converts a DeviceChildItem to and from an Android Parcel by wrapping it for the Parcelable API
 * and streaming its fields in a fixed order. writeToParcel and CREATOR.createFromParcel each start
 * a fresh Parceler IdentityCollection and hand off to the static write and read methods. Those
 * methods pass the same collection to the Protocol and Device writers and readers, so an item met
 * again in the same parcel is stored only as its key. Enums travel as their constant names and
 * booleans as 1 or 0, and read must consume exactly the sequence that write produces.
 */
package com.ht.connected.home.mobile.presentation.main.scene.device.item.child;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DeviceChildItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem>
{

    /**
     * The wrapped item: getParcel returns it, and after createFromParcel it holds the instance
     * rebuilt by read.
     */
    private com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem deviceChildItem$$0;

    public DeviceChildItem$$Parcelable(com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem item) {
        deviceChildItem$$0 = item;
    }

    @Override()
    public int describeContents() {
        // Zero means the written contents carry no file descriptors that need special handling.
        return 0;
    }

    @Override()
    public com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem getParcel() {
        return deviceChildItem$$0;
    }

    @Override()
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A new IdentityCollection for each top-level write means keys only mean something inside
        // this one parcel.
        com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem$$Parcelable.write(deviceChildItem$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem item, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey returns -1 for an item not yet seen in this pass, so the full field sequence is
        // written only on the first encounter and later encounters write just the key.
        int identity = identityMap.getKey(item);
        if ((identity) != ( - 1 )) {
            parcel.writeInt(identity);
            return;
        }
        // The item is registered before its nested Protocol and Device are written, so if a nested
        // write reaches this same item again, this method finds the key and writes only that.
        identity = identityMap.put(item);
        parcel.writeInt(identity);
        // Each enum is written as its name string, or null when missing, so read can rebuild it by
        // name; renaming a constant makes Enum.valueOf throw IllegalArgumentException for parcels
        // holding the old name.
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.DeviceStatus installedType = item.getInstalledType();
        java.lang.String installedTypeName;
        if ((installedType) == null) {
            installedTypeName = null;
        } else {
            installedTypeName = installedType.name();
        }
        parcel.writeString(installedTypeName);
        // Protocol and both Device fields are handed this same identityMap, so identity tracking
        // carries on through the objects they reach.
        com.ht.connected.home.mobile.repository.data.entity.device.Protocol$$Parcelable.write(item.getProtocol(), parcel, flags, identityMap);
        com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.write(item.getGroupDevice(), parcel, flags, identityMap);
        parcel.writeString(item.getProductId());
        parcel.writeInt(item.getDeviceNo());
        com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.write(item.getDevice(), parcel, flags, identityMap);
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
        parcel.writeInt(item.getDataIdentifyKey());
        // Booleans are encoded as 1 or 0, and read treats exactly 1 as true.
        parcel.writeInt(((item.isChecked()) ? 1 : 0));
        parcel.writeString(item.getLabel());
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
        // The pinned flag and text are written here and again after the child id, and read takes
        // both pairs at the matching places, so the two methods must be edited together or every
        // later value shifts.
        parcel.writeInt(((item.isPinned()) ? 1 : 0));
        parcel.writeString(item.getText());
        parcel.writeLong(item.getChildId());
        parcel.writeInt(((item.isPinned()) ? 1 : 0));
        parcel.writeString(item.getText());
    }

    public static com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        // The first int is always an identity key; if it is already known, the earlier instance is
        // returned and no further fields are read for it.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is present but still only reserved, with no instance stored under it,
            // stops the read with this exception instead of returning a placeholder.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // The empty instance is stored under a reserved id before any field is read, so a nested
        // back reference to this item resolves to this same object.
        int id = identityMap.reserve();
        // The constructor sets itemType to DEVICE_ITEM, and installedType starts as NORMAL, but
        // both are overwritten below from the parcel, even with null.
        com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem value = new com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem();
        identityMap.put(id, value);
        java.lang.String installedTypeName = parcel.readString();
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.DeviceStatus installedType;
        if ((installedTypeName) == null) {
            installedType = null;
        } else {
            installedType = Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.DeviceStatus.class, installedTypeName);
        }
        value .setInstalledType( installedType);
        // Fields are read in exactly the order write emitted them: installedType, protocol,
        // groupDevice, productId, deviceNo and device, then the base item fields.
        value .setProtocol(com.ht.connected.home.mobile.repository.data.entity.device.Protocol$$Parcelable.read(parcel, identityMap));
        value .setGroupDevice(com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.read(parcel, identityMap));
        value .setProductId(parcel.readString());
        value .setDeviceNo(parcel.readInt());
        value .setDevice(com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable.read(parcel, identityMap));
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
        value .setDataIdentifyKey(parcel.readInt());
        value .setChecked((parcel.readInt() == 1));
        value .setLabel(parcel.readString());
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
        value .setPinned((parcel.readInt() == 1));
        value .setText(parcel.readString());
        value .setChildId(parcel.readLong());
        value .setPinned((parcel.readInt() == 1));
        value .setText(parcel.readString());
        // Stores the finished item under the key read from the stream, so later occurrences of
        // that key in this parcel resolve to it.
        identityMap.put(identity, value);
        return value;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the wrapper; createFromParcel
     * starts a new IdentityCollection, matching writeToParcel.
     */
    public static final android.os.Parcelable.Creator<DeviceChildItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator<DeviceChildItem$$Parcelable>() {

    @Override()
    public com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem$$Parcelable[] newArray(int size) {
        return new com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem$$Parcelable[size];
    }

    @Override()
    public com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
        return new com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }
};
}
