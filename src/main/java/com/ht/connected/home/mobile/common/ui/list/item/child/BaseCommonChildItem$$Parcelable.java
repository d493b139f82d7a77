/*
 * Lets a BaseCommonChildItem travel inside an Intent or Bundle. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read methods, which must
 * visit the fields in exactly the same order. The IdentityCollection ensures an item referenced
 * more than once in one parcel is written once and restored as one shared instance.
 */
package com.ht.connected.home.mobile.common.ui.list.item.child;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseCommonChildItem$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem> {

/**
 * The wrapped item: the one writeToParcel serializes and getParcel returns.
 */
private BaseCommonChildItem baseCommonChildItem$$0;

public BaseCommonChildItem$$Parcelable(BaseCommonChildItem baseCommonChildItem$$2) {
this.baseCommonChildItem$$0 = baseCommonChildItem$$2;
}

    public static final Parcelable.Creator<BaseCommonChildItem$$Parcelable> CREATOR = new Parcelable.Creator<BaseCommonChildItem$$Parcelable>() {
    @Override
    public BaseCommonChildItem$$Parcelable createFromParcel(Parcel parcel$$2) {
    return new BaseCommonChildItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public BaseCommonChildItem$$Parcelable[] newArray(int size) {
    return new BaseCommonChildItem$$Parcelable[size];
    }
    };

    @Override
    public int describeContents() {
    return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(baseCommonChildItem$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(BaseCommonChildItem baseCommonChildItem$$1, Parcel parcel$$3, int flags, IdentityCollection parcelContext$$2) {
    // A key of -1 means this item has not been written yet in this parcel. For example, the same
    // item written twice gives key 0 followed by its fields the first time, and then just 0.
    int identity$$2 = parcelContext$$2.getKey(baseCommonChildItem$$1);
    if (identity$$2 != -1) {
    parcel$$3.writeInt(identity$$2);
    return;
    } else {
    parcel$$3.writeInt(parcelContext$$2.put(baseCommonChildItem$$1));
    BaseCommonGroupItem.ItemType itemType$$2 = baseCommonChildItem$$1.getItemType();
    // Enums travel by name(); null is written as a null string, and read turns it back into null.
    parcel$$3.writeString(itemType$$2 == null ? null : itemType$$2.name());
    BaseCommonGroupItem.ListMode modeType$$2 = baseCommonChildItem$$1.getModeType();
    parcel$$3.writeString(modeType$$2 == null ? null : modeType$$2.name());
    parcel$$3.writeInt(baseCommonChildItem$$1.getDataIdentifyKey());
    parcel$$3.writeInt(baseCommonChildItem$$1.isChecked() ? 1 : 0);
    parcel$$3.writeString(baseCommonChildItem$$1.getLabel());
    BaseCommonGroupItem.ConnectionType connectedType$$2 = baseCommonChildItem$$1.getConnectedType();
    parcel$$3.writeString(connectedType$$2 == null ? null : connectedType$$2.name());
    BaseCommonGroupItem.UiType uIType$$2 = baseCommonChildItem$$1.getuIType();
    parcel$$3.writeString(uIType$$2 != null ? uIType$$2.name() : null);
    parcel$$3.writeInt(baseCommonChildItem$$1.isPinned() ? 1 : 0);
    parcel$$3.writeString(baseCommonChildItem$$1.getText());
    parcel$$3.writeLong(baseCommonChildItem$$1.getChildId());
    parcel$$3.writeInt(baseCommonChildItem$$1.isPinned() ? 1 : 0);
    parcel$$3.writeString(baseCommonChildItem$$1.getText());
    }
    }

    public static BaseCommonChildItem read(Parcel parcel$$3, IdentityCollection parcelContext$$2) {
    int identity$$1 = parcel$$3.readInt();
    // A known key returns the already-built instance; a reserved key means that instance is still
    // being built, so reading cannot continue.
    if (parcelContext$$2.containsKey(identity$$1)) {
    if (parcelContext$$2.isReserved(identity$$1)) {
    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    return (BaseCommonChildItem) parcelContext$$2.get(identity$$1);
    }
    // The slot is reserved and filled with the empty item before any field is read, so nested
    // references to it resolve to this same object.
    int identity$$2 = parcelContext$$2.reserve();
    BaseCommonChildItem baseCommonChildItem$$3 = new BaseCommonChildItem();
    parcelContext$$2.put(identity$$2, baseCommonChildItem$$3);
    String string$$2 = parcel$$3.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name no longer matches a constant
    // in ItemType.
    baseCommonChildItem$$3.setItemType(string$$2 == null ? null : Enum.valueOf(BaseCommonGroupItem.ItemType.class, string$$2));
    String string$$3 = parcel$$3.readString();
    baseCommonChildItem$$3.setModeType(string$$3 == null ? null : Enum.valueOf(BaseCommonGroupItem.ListMode.class, string$$3));
    baseCommonChildItem$$3.setDataIdentifyKey(parcel$$3.readInt());
    // Booleans are stored as 1 or 0, and any value other than 1 reads back as false.
    baseCommonChildItem$$3.setChecked(parcel$$3.readInt() == 1);
    baseCommonChildItem$$3.setLabel(parcel$$3.readString());
    String string$$4 = parcel$$3.readString();
    baseCommonChildItem$$3.setConnectedType(string$$4 == null ? null : Enum.valueOf(BaseCommonGroupItem.ConnectionType.class, string$$4));
    String string$$5 = parcel$$3.readString();
    baseCommonChildItem$$3.setuIType(string$$5 != null ? Enum.valueOf(BaseCommonGroupItem.UiType.class, string$$5) : null);
    baseCommonChildItem$$3.setPinned(parcel$$3.readInt() == 1);
    baseCommonChildItem$$3.setText(parcel$$3.readString());
    baseCommonChildItem$$3.setChildId(parcel$$3.readLong());
    baseCommonChildItem$$3.setPinned(parcel$$3.readInt() == 1);
    baseCommonChildItem$$3.setText(parcel$$3.readString());
    // Also stores the item under the key read from the parcel, so later occurrences of that key in
    // the same parcel return this instance.
    parcelContext$$2.put(identity$$1, baseCommonChildItem$$3);
    return baseCommonChildItem$$3;
    }

    @Override
    public BaseCommonChildItem getParcel() {
    return baseCommonChildItem$$0;
    }
    }
