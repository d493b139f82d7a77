/*
 * Wraps a HomewayUpdateItem for transport in an Android Parcel, following the same scheme as the
 * DevicesItem wrapper but with many more fields. write emits the item's key, its own version and
 * update fields, then the inherited group fields, including a length-prefixed list of children
 * that BaseCommonChildItem$$Parcelable handles with the same IdentityCollection. read rebuilds the
 * item in that exact sequence, registering it under a reserved key first and under the stream key
 * once complete, so a repeated instance comes back as one shared object.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class HomewayUpdateItem$$Parcelable
implements Parcelable,
ParcelWrapper<HomewayUpdateItem> {
    private HomewayUpdateItem homewayUpdateItem$$0;
    public static final Parcelable.Creator<HomewayUpdateItem$$Parcelable> CREATOR = new Parcelable.Creator<HomewayUpdateItem$$Parcelable>(){

        @Override
        public HomewayUpdateItem$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level read limits key lookups to objects in this
            // parcel.
            return new HomewayUpdateItem$$Parcelable(HomewayUpdateItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public HomewayUpdateItem$$Parcelable[] newArray(int size) {
            return new HomewayUpdateItem$$Parcelable[size];
        }
    };

    public HomewayUpdateItem$$Parcelable(HomewayUpdateItem homewayUpdateItem) {
        this.homewayUpdateItem$$0 = homewayUpdateItem;
    }

    /**
     * Same identity branch as write: an identity other than -1 from parcelContext.getKey means only
     * that int was written, so no fields follow.
     */
    public static HomewayUpdateItem read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsKey(identity)) {
            // A reserved key belongs to an item that is still being built; returning it would hand
            // out a half-filled object, so read throws instead.
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HomewayUpdateItem)parcelContext.get(identity);
        }
        // The reserved slot holds the empty item while its fields, including nested child items
        // that share this parcelContext, are read; the put under identity after all fields makes
        // later references to that key return this object.
        int reservedIdentity = parcelContext.reserve();
        HomewayUpdateItem homewayUpdateItem = new HomewayUpdateItem();
        parcelContext.put(reservedIdentity, homewayUpdateItem);
        homewayUpdateItem.setNowVersion(parcel.readString());
        // Booleans travel as ints: write stores 1 for true and 0 for false, and read takes only 1
        // as true, so a stray 2 would read as false.
        homewayUpdateItem.setUpdate(parcel.readInt() == 1);
        homewayUpdateItem.setNewVersion(parcel.readString());
        homewayUpdateItem.setConnected(parcel.readInt() == 1);
        String itemType = parcel.readString();
        // Enums travel as name() strings: a null enum is written as a null string and read back as
        // null, while a name with no matching constant makes Enum.valueOf throw
        // IllegalArgumentException.
        homewayUpdateItem.setItemType(itemType == null ? null : Enum.valueOf(BaseCommonGroupItem.ItemType.class, itemType));
        String modeType = parcel.readString();
        homewayUpdateItem.setModeType(modeType == null ? null : Enum.valueOf(BaseCommonGroupItem.ListMode.class, modeType));
        homewayUpdateItem.setGroupPosition(parcel.readInt());
        homewayUpdateItem.setDataIdentifyKey(parcel.readInt());
        homewayUpdateItem.setChecked(parcel.readInt() == 1);
        homewayUpdateItem.setChildToGroup(parcel.readInt() == 1);
        homewayUpdateItem.setLabel(parcel.readString());
        // The child count doubles as a null marker: -1 gives a null list, 0 an empty one, and 3
        // means three child records follow, each read with the shared parcelContext so a child
        // written twice comes back as one instance.
        int childCount = parcel.readInt();
        ArrayList<BaseCommonChildItem> childItems;
        if (childCount < 0) {
            childItems = null;
        } else {
            childItems = new ArrayList<>(childCount);
            for (int i = 0; i < childCount; ++i) {
                childItems.add(BaseCommonChildItem$$Parcelable.read(parcel, parcelContext));
            }
        }
        homewayUpdateItem.setBaseCommonChildItem(childItems);
        String connectedType = parcel.readString();
        homewayUpdateItem.setConnectedType(connectedType == null ? null : Enum.valueOf(BaseCommonGroupItem.ConnectionType.class, connectedType));
        String uiType = parcel.readString();
        homewayUpdateItem.setuIType(uiType == null ? null : Enum.valueOf(BaseCommonGroupItem.UiType.class, uiType));
        homewayUpdateItem.setOrder(parcel.readString());
        homewayUpdateItem.setPinned(parcel.readInt() == 1);
        homewayUpdateItem.setGroupId(parcel.readLong());
        homewayUpdateItem.setText(parcel.readString());
        homewayUpdateItem.setPinned(parcel.readInt() == 1);
        homewayUpdateItem.setText(parcel.readString());
        parcelContext.put(identity, homewayUpdateItem);
        return homewayUpdateItem;
    }

    public static void write(HomewayUpdateItem homewayUpdateItem, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // The order of writes here is the wire format read depends on; adding, removing or
        // reordering a field needs the same change in read, or later values are taken from the
        // wrong slots.
        int identity = parcelContext.getKey(homewayUpdateItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the item and returns its new key, which is written first so read can
            // tell a full record from a bare reference.
            parcel.writeInt(parcelContext.put(homewayUpdateItem));
            parcel.writeString(homewayUpdateItem.getNowVersion());
            parcel.writeInt(homewayUpdateItem.isUpdate() ? 1 : 0);
            parcel.writeString(homewayUpdateItem.getNewVersion());
            parcel.writeInt(homewayUpdateItem.isConnected() ? 1 : 0);
            BaseCommonGroupItem.ItemType itemType = homewayUpdateItem.getItemType();
            parcel.writeString(itemType == null ? null : itemType.name());
            BaseCommonGroupItem.ListMode modeType = homewayUpdateItem.getModeType();
            parcel.writeString(modeType == null ? null : modeType.name());
            parcel.writeInt(homewayUpdateItem.getGroupPosition());
            parcel.writeInt(homewayUpdateItem.getDataIdentifyKey());
            parcel.writeInt(homewayUpdateItem.isChecked() ? 1 : 0);
            parcel.writeInt(homewayUpdateItem.isChildToGroup() ? 1 : 0);
            parcel.writeString(homewayUpdateItem.getLabel());
            // A null list is written as -1 so read can restore null rather than an empty list.
            if (homewayUpdateItem.getBaseCommonChildItem() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homewayUpdateItem.getBaseCommonChildItem().size());
                for (BaseCommonChildItem childItem : homewayUpdateItem.getBaseCommonChildItem()) {
                    BaseCommonChildItem$$Parcelable.write(childItem, parcel, flags, parcelContext);
                }
            }
            BaseCommonGroupItem.ConnectionType connectedType = homewayUpdateItem.getConnectedType();
            parcel.writeString(connectedType == null ? null : connectedType.name());
            BaseCommonGroupItem.UiType uiType = homewayUpdateItem.getuIType();
            parcel.writeString(uiType == null ? null : uiType.name());
            parcel.writeString(homewayUpdateItem.getOrder());
            parcel.writeInt(homewayUpdateItem.isPinned() ? 1 : 0);
            parcel.writeLong(homewayUpdateItem.getGroupId());
            parcel.writeString(homewayUpdateItem.getText());
            parcel.writeInt(homewayUpdateItem.isPinned() ? 1 : 0);
            parcel.writeString(homewayUpdateItem.getText());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HomewayUpdateItem getParcel() {
        return this.homewayUpdateItem$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each writeToParcel starts a fresh IdentityCollection, so only repeats within this one
        // call collapse to keys.
        HomewayUpdateItem$$Parcelable.write(this.homewayUpdateItem$$0, parcel, flags, new IdentityCollection());
    }

}
