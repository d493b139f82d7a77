/*
 * Converts a HomewayItem to and from an Android Parcel. It flattens the item's own fields, the
 * group-item fields it inherits and its two child lists into one fixed sequence of ints, strings
 * and a long. writeToParcel and CREATOR each start a fresh IdentityCollection. read and write pass
 * that collection down to the DevicesItem and BaseCommonChildItem readers and writers, so an
 * object already written in the same operation is referred to by its identity int instead of being
 * written again. read must consume values in exactly the order write emits them, so a field added
 * to one must be added at the same position in the other.
 */
package com.ht.connected.home.mobile.presentation.my_home.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.DevicesItem;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.DevicesItem$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomewayItem$$Parcelable
        implements Parcelable, ParcelWrapper<HomewayItem> {

    /**
     * Android looks up this static field to rebuild the wrapper, and each call reads with its own
     * IdentityCollection, so identities never carry over from one parcel to another.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<HomewayItem$$Parcelable> CREATOR = new Creator<HomewayItem$$Parcelable>() {
        @Override
        public HomewayItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new HomewayItem$$Parcelable(HomewayItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public HomewayItem$$Parcelable[] newArray(int i) {
            return new HomewayItem$$Parcelable[i];
        }
    };
    /**
     * The wrapped item: getParcel hands it back as is, and writeToParcel serializes it.
     */
    private HomewayItem homewayItem$$0;

    public HomewayItem$$Parcelable(HomewayItem homewayItem$$6) {
        homewayItem$$0 = homewayItem$$6;
    }

    /**
     * The first int is the identity that write emitted. When parcelContext.containsKey accepts it, the
     * item comes from parcelContext.get and no field data follows, matching the short form that write
     * emits.
     */
    public static HomewayItem read(android.os.Parcel parcel, IdentityCollection parcelContext) {
        int readInt = parcel.readInt();
        if (parcelContext.containsKey(readInt)) {
            // An identity that is reserved but not yet filled means this item is still being built
            // further up the call stack, so read throws instead of returning a half-read object.
            if (parcelContext.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HomewayItem) parcelContext.get(readInt);
        }
        // The new empty item is reserved and stored before any field is read, so nested child
        // reads that share parcelContext can find it while it is being filled.
        int identifier = parcelContext.reserve();
        HomewayItem homewayItem = new HomewayItem();
        parcelContext.put(identifier, homewayItem);
        // Booleans travel as ints, and only 1 reads as true; 0 or any other int reads as false.
        homewayItem.setUpdateable(Boolean.valueOf(parcel.readInt() == 1).booleanValue());
        String readString = parcel.readString();
        // Enums travel as their name(). A null string gives a null field, and a name missing from
        // StatusType makes Enum.valueOf throw IllegalArgumentException, so renaming a constant
        // breaks parcels written with the old name.
        homewayItem.setStatusType(readString == null ? null : Enum.valueOf(HomewayItem.StatusType.class, readString));
        homewayItem.setTimezone(parcel.readString());
        homewayItem.setHo(parcel.readString());
        homewayItem.setDskMiddle(parcel.readString());
        homewayItem.setSiteName(parcel.readString());
        String readString2 = parcel.readString();
        homewayItem.setUserLevelType(readString2 == null ? null : Enum.valueOf(HomewayItem.UserLevelType.class, readString2));
        homewayItem.setSsid(parcel.readString());
        homewayItem.setApName(parcel.readString());
        homewayItem.setAccesUrl(parcel.readString());
        homewayItem.setDskFirst(parcel.readString());
        homewayItem.setDskResiduum(parcel.readString());
        homewayItem.setHomewayNo(parcel.readInt());
        homewayItem.setUserNickName(parcel.readString());
        String readString3 = parcel.readString();
        homewayItem.setProductType(readString3 == null ? null : Enum.valueOf(HomewayItem.ProductType.class, readString3));
        homewayItem.setSelected(Boolean.valueOf(parcel.readInt() == 1).booleanValue());
        homewayItem.setRoomNo(parcel.readInt());
        // A count of -1 stands for a null list and gives null here, while 0 gives an empty list;
        // with a negative count the loop body never runs, so the null list is never touched.
        int readInt2 = parcel.readInt();
        ArrayList<DevicesItem> arrayList = readInt2 < 0 ? null : new ArrayList<DevicesItem>(readInt2);
        for (int i = 0; i < readInt2; i++) {
            arrayList.add(DevicesItem$$Parcelable.read(parcel, parcelContext));
        }
        homewayItem.setDevices(arrayList);
        // visitorEvent uses a two-int form, and the ternary evaluates the two readInt calls in
        // order. A first int below 0 means null and nothing more is read; otherwise the second int
        // is the value, so 1 then 1 gives true and 1 then 0 gives false.
        homewayItem.setVisitorEvent(parcel.readInt() < 0 ? null : parcel.readInt() == 1);
        homewayItem.setProtocolType(parcel.readString());
        homewayItem.setDong(parcel.readString());
        homewayItem.setVersion(parcel.readString());
        homewayItem.setRoomName(parcel.readString());
        homewayItem.setSerialNo(parcel.readString());
        homewayItem.setModelName(parcel.readString());
        homewayItem.setRemovable(Boolean.valueOf(parcel.readInt() == 1).booleanValue());
        homewayItem.setSiteId(parcel.readString());
        homewayItem.setControllableSipPush(Boolean.valueOf(parcel.readInt() == 1).booleanValue());
        homewayItem.setSipPush(Boolean.valueOf(parcel.readInt() == 1).booleanValue());
        homewayItem.setDeviceMaster(Boolean.valueOf(parcel.readInt() == 1).booleanValue());
        homewayItem.setIrRemoteType(parcel.readString());
        homewayItem.setUsername(parcel.readString());
        homewayItem.setConnected(Boolean.valueOf(parcel.readInt() == 1).booleanValue());
        String readString4 = parcel.readString();
        // These values belong to BaseCommonGroupItem; setItemType here replaces the HOMEWAY_ITEM
        // type set by the constructor with whatever type was written.
        homewayItem.setItemType(readString4 == null ? null : Enum.valueOf(BaseCommonGroupItem.ItemType.class, readString4));
        String readString5 = parcel.readString();
        homewayItem.setModeType(readString5 == null ? null : Enum.valueOf(BaseCommonGroupItem.ListMode.class, readString5));
        homewayItem.setGroupPosition(parcel.readInt());
        homewayItem.setDataIdentifyKey(parcel.readInt());
        homewayItem.setChecked(Boolean.valueOf(parcel.readInt() == 1).booleanValue());
        homewayItem.setChildToGroup(Boolean.valueOf(parcel.readInt() == 1).booleanValue());
        homewayItem.setLabel(parcel.readString());
        int readInt3 = parcel.readInt();
        ArrayList<BaseCommonChildItem> arrayList2 = readInt3 < 0 ? null : new ArrayList<BaseCommonChildItem>(readInt3);
        for (int i = 0; i < readInt3; i++) {
            arrayList2.add(BaseCommonChildItem$$Parcelable.read(parcel, parcelContext));
        }
        homewayItem.setBaseCommonChildItem(arrayList2);
        String readString6 = parcel.readString();
        homewayItem.setConnectedType(readString6 == null ? null : Enum.valueOf(BaseCommonGroupItem.ConnectionType.class, readString6));
        String readString7 = parcel.readString();
        homewayItem.setuIType(readString7 == null ? null : Enum.valueOf(BaseCommonGroupItem.UiType.class, readString7));
        homewayItem.setOrder(parcel.readString());
        // pinned and text occur twice in the stream, once after order and once after groupId. Both
        // pairs are read so the position stays aligned with write, and the second pair is the one
        // kept.
        homewayItem.setPinned(parcel.readInt() == 1);
        homewayItem.setGroupId(parcel.readLong());
        homewayItem.setText(parcel.readString());
        homewayItem.setPinned(parcel.readInt() == 1);
        homewayItem.setText(parcel.readString());
        // Also maps the identity read at the start to the finished item, so later references
        // carrying that int in the same parcel resolve to it.
        parcelContext.put(readInt, homewayItem);
        return homewayItem;
    }

    public static void write(HomewayItem homewayItem, android.os.Parcel parcel, int i, IdentityCollection parcelContext) {
        // getKey gives -1 for an item not yet written in this operation; any other value means
        // only that identity int is written, and read returns the object it already built.
        int identity = parcelContext.getKey(homewayItem);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the item and returns the identity that read sees first, before any field
        // is written, so a later getKey for this same item in the same operation finds it.
        parcel.writeInt(parcelContext.put(homewayItem));
        parcel.writeInt(homewayItem.isUpdateable() ? 1 : 0);
        parcel.writeString(homewayItem.getStatusType() == null ? null : homewayItem.getStatusType().name());
        parcel.writeString(homewayItem.getTimezone());
        parcel.writeString(homewayItem.getHo());
        parcel.writeString(homewayItem.getDskMiddle());
        parcel.writeString(homewayItem.getSiteName());
        parcel.writeString(homewayItem.getUserLevelType() == null ? null : homewayItem.getUserLevelType().name());
        parcel.writeString(homewayItem.getSsid());
        parcel.writeString(homewayItem.getApName());
        parcel.writeString(homewayItem.getAccesUrl());
        parcel.writeString(homewayItem.getDskFirst());
        parcel.writeString(homewayItem.getDskResiduum());
        parcel.writeInt(homewayItem.getHomewayNo());
        parcel.writeString(homewayItem.getUserNickName());
        parcel.writeString(homewayItem.getProductType() == null ? null : homewayItem.getProductType().name());
        parcel.writeInt(homewayItem.isSelected() ? 1 : 0);
        parcel.writeInt(homewayItem.getRoomNo());
        // A null list writes -1 and no elements; otherwise the size is written, then each element
        // through the same parcelContext.
        if (homewayItem.getDevices() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(homewayItem.getDevices().size());
            for (DevicesItem devicesItem : homewayItem.getDevices()) {
                DevicesItem$$Parcelable.write(devicesItem, parcel, i, parcelContext);
            }
        }
        // Writes -1 for null, or a 1 marker followed by 0 or 1, which is the two-int form read
        // expects.
        if (homewayItem.getVisitorEvent() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(homewayItem.getVisitorEvent().booleanValue() ? 1 : 0);
        }
        parcel.writeString(homewayItem.getProtocolType());
        parcel.writeString(homewayItem.getDong());
        parcel.writeString(homewayItem.getVersion());
        parcel.writeString(homewayItem.getRoomName());
        parcel.writeString(homewayItem.getSerialNo());
        // getModelName returns an empty string for a null modelName, so a null model name is
        // written, and read back, as an empty string.
        parcel.writeString(homewayItem.getModelName());
        parcel.writeInt(homewayItem.isRemovable() ? 1 : 0);
        parcel.writeString(homewayItem.getSiteId());
        parcel.writeInt(homewayItem.isControllableSipPush() ? 1 : 0);
        parcel.writeInt(homewayItem.isSipPush() ? 1 : 0);
        parcel.writeInt(homewayItem.isDeviceMaster() ? 1 : 0);
        parcel.writeString(homewayItem.getIrRemoteType());
        parcel.writeString(homewayItem.getUsername());
        parcel.writeInt(homewayItem.isConnected() ? 1 : 0);
        parcel.writeString(homewayItem.getItemType() == null ? null : homewayItem.getItemType().name());
        parcel.writeString(homewayItem.getModeType() == null ? null : homewayItem.getModeType().name());
        parcel.writeInt(homewayItem.getGroupPosition());
        parcel.writeInt(homewayItem.getDataIdentifyKey());
        parcel.writeInt(homewayItem.isChecked() ? 1 : 0);
        parcel.writeInt(homewayItem.isChildToGroup() ? 1 : 0);
        parcel.writeString(homewayItem.getLabel());
        if (homewayItem.getBaseCommonChildItem() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(homewayItem.getBaseCommonChildItem().size());
            for (BaseCommonChildItem childItem : homewayItem.getBaseCommonChildItem()) {
                BaseCommonChildItem$$Parcelable.write(childItem, parcel, i, parcelContext);
            }
        }
        parcel.writeString(homewayItem.getConnectedType() == null ? null : homewayItem.getConnectedType().name());
        parcel.writeString(homewayItem.getuIType() == null ? null : homewayItem.getuIType().name());
        parcel.writeString(homewayItem.getOrder());
        // The pinned and text pair is written twice, mirroring read, so dropping one pair here
        // means dropping the matching pair there.
        parcel.writeInt(homewayItem.isPinned() ? 1 : 0);
        parcel.writeLong(homewayItem.getGroupId());
        parcel.writeString(homewayItem.getText());
        parcel.writeInt(homewayItem.isPinned() ? 1 : 0);
        parcel.writeString(homewayItem.getText());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HomewayItem getParcel() {
        return homewayItem$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        // A new IdentityCollection for each call keeps identities local to this one parcel.
        write(homewayItem$$0, parcel, i, new IdentityCollection());
    }
}
