/*
 * Moves an AutomationRegistItem through a Parcel: first its scenario entity and scenario number,
 * then the group-item state it inherits from BaseCommonGroupItem, including a list of child items.
 * Nested objects go to their own wrappers' static write and read with the same IdentityCollection,
 * so an entity or child reachable twice in one item graph is written once and shared again on
 * reading. read must consume values in exactly the order write produced them. A change to one
 * method needs the matching change in the other, or every later field is read from the wrong
 * position.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class AutomationRegistItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem>
{

    private com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem registItem;
    public static final Parcelable.Creator<AutomationRegistItem$$Parcelable> CREATOR = new Parcelable.Creator<AutomationRegistItem$$Parcelable>() {


        @Override
        public com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem$$Parcelable[size] ;
        }

    }
    ;

    public AutomationRegistItem$$Parcelable(com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem item) {
        registItem = item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(registItem, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this item is not yet in identityMap; an item already seen is written as its key
        // only.
        int identity = identityMap .getKey(item);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(item));
            // Shares identityMap with the entity wrapper, so an entity already written elsewhere
            // in this parcel becomes a key reference.
            ScenarioV2Entity$$Parcelable.write(item.getScenarioEntity(), parcel, flags, identityMap);
            parcel .writeInt(item.getScenarioNo());
            parcel .writeInt((item.isConnected()? 1 : 0));
            if (item.getItemType() == null) {
                parcel .writeString(null);
            } else {
                parcel .writeString(item .getItemType().name());
            }
            if (item.getModeType() == null) {
                parcel .writeString(null);
            } else {
                parcel .writeString(item .getModeType().name());
            }
            parcel .writeInt(item.getGroupPosition());
            parcel .writeInt(item.getDataIdentifyKey());
            parcel .writeInt((item.isChecked()? 1 : 0));
            parcel .writeInt((item.isChildToGroup()? 1 : 0));
            parcel .writeString(item.getLabel());
            // The list is framed by a length prefix, with -1 marking null so read can tell null
            // from empty. For two children it writes 2, followed by two child records.
            if (item.getBaseCommonChildItem() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(item .getBaseCommonChildItem().size());
                for (BaseCommonChildItem baseCommonChildItem : item .getBaseCommonChildItem()) {
                    // Children that already appeared in this parcel are written as a key only by
                    // their own wrapper.
                    BaseCommonChildItem$$Parcelable.write(baseCommonChildItem, parcel, flags, identityMap);
                }
            }
            if (item.getConnectedType() == null) {
                parcel .writeString(null);
            } else {
                parcel .writeString(item .getConnectedType().name());
            }
            if (item.getuIType() == null) {
                parcel .writeString(null);
            } else {
                parcel .writeString(item .getuIType().name());
            }
            parcel .writeString(item.getOrder());
            // The pinned flag and text are written once more after groupId, and read consumes both
            // pairs at matching positions, so the two sides must keep the same count.
            parcel .writeInt((item.isPinned()? 1 : 0));
            parcel .writeLong(item.getGroupId());
            parcel .writeString(item.getText());
            parcel .writeInt((item.isPinned()? 1 : 0));
            parcel .writeString(item.getText());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem getParcel() {
        return registItem;
    }

    public static com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem) identityMap .get(identity));
        } else {
            // The key is reserved and the empty item put in before the nested entity and children
            // are read, so any of them that refers back to this key resolves to this same
            // instance. An identity that is found while still only reserved triggers the loop
            // exception above.
            int reservation = identityMap .reserve();
            com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem item = new com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem();
            identityMap .put(reservation, item);
            item.setScenarioEntity(ScenarioV2Entity$$Parcelable.read(parcel, identityMap));
            item.setScenarioNo(parcel .readInt());
            item.setConnected((parcel .readInt() == 1));
            String itemTypeName = parcel .readString();
            // Each enum is restored by name, with null staying null, and an unknown name makes
            // Enum.valueOf throw IllegalArgumentException. The value read here replaces the
            // AUTOMATION_ITEM type set by the constructor, even when it is null.
            item.setItemType((itemTypeName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType.class, itemTypeName)));
            String modeTypeName = parcel .readString();
            item.setModeType((modeTypeName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode.class, modeTypeName)));
            item.setGroupPosition(parcel .readInt());
            item.setDataIdentifyKey(parcel .readInt());
            item.setChecked((parcel .readInt() == 1));
            item.setChildToGroup((parcel .readInt() == 1));
            item.setLabel(parcel .readString());
            ArrayList<BaseCommonChildItem> baseCommonChildItemList;
            int size = parcel .readInt();
            // A negative size, written as -1 for a null list, gives null; a size of 0 gives an
            // empty list.
            if (size < 0) {
                baseCommonChildItemList = null;
            } else {
                // The size sets the list capacity up front; each child is then read with the
                // shared map.
                baseCommonChildItemList = new ArrayList<BaseCommonChildItem>(size);
                for (int index = 0; (index <size); index ++) {
                    com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem baseCommonChildItem = com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable.read(parcel, identityMap);
                    baseCommonChildItemList .add(baseCommonChildItem);
                }
            }
            item.setBaseCommonChildItem(baseCommonChildItemList);
            String connectedTypeName = parcel .readString();
            item.setConnectedType((connectedTypeName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType.class, connectedTypeName)));
            String uiTypeName = parcel .readString();
            item.setuIType((uiTypeName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType.class, uiTypeName)));
            item.setOrder(parcel .readString());
            item.setPinned((parcel .readInt() == 1));
            item.setGroupId(parcel .readLong());
            item.setText(parcel .readString());
            // The second readInt and readString for pinned and text overwrite the first values,
            // matching the repeated writes.
            item.setPinned((parcel .readInt() == 1));
            item.setText(parcel .readString());
            // Stored under the identity read at the start, so later references to this key in the
            // same parcel return this item.
            identityMap .put(identity, item);
            return item;
        }
    }

}
