/*
 * Flattens a MyHomeItem into an Android Parcel and rebuilds it later. It uses the Parceler
 * runtime's IdentityCollection so that an object reached twice in one graph is written once and
 * restored as the same instance. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and call the static write and read methods. Those walk the item's own fields
 * and the ones inherited from BaseCommonGroupItem in one fixed order, and pass nested devices,
 * homeways, auth entity, rooms and child items to those types' own write and read methods with the
 * same collection. The parcel carries no field names, so the read order must match the write order
 * field by field.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.DevicesItem;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.DevicesItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MyHomeItem$$Parcelable
    implements Parcelable, ParcelWrapper<MyHomeItem>
{

    /**
     * The wrapped item is set once by the constructor, returned by getParcel and serialized by
     * writeToParcel.
     */
    private MyHomeItem myHomeItem;
    /**
     * Android calls this creator to rebuild the wrapper from a parcel. Each call gets its own
     * IdentityCollection, so identity numbers never carry over between separate parcels.
     */
    public final static Parcelable.Creator<MyHomeItem$$Parcelable> CREATOR = new Parcelable.Creator<MyHomeItem$$Parcelable>() {


        @Override
        public MyHomeItem$$Parcelable createFromParcel(Parcel parcel) {
            return new MyHomeItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MyHomeItem$$Parcelable[] newArray(int size) {
            return new MyHomeItem$$Parcelable[size] ;
        }

    }
    ;

    public MyHomeItem$$Parcelable(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(myHomeItem, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity int first, and only a new item then gets its full field record. Nullable
     * values use markers: an enum is written as its name() string or a null string, a list as -1
     * for null or as its size followed by each element, a Double as -1 for null or as 1 followed
     * by the value, and a boolean as 1 or 0. For example, a devices list with two entries writes 2
     * and then two DevicesItem records, while a null list writes only -1.
     */
    public static void write(MyHomeItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An already written instance is stored as a reference to its identity only
        int identity = identityMap .getKey(item);
        if (identity != (- 1 )) {
            parcel .writeInt(identity);
        } else {
            // put records the item before its fields are written. A nested object that points back
            // to this item is therefore written as a reference instead of being recursed into
            // again.
            parcel .writeInt(identityMap .put(item));
            parcel .writeString(((item .getUiTypeMyHome() == null)? (String) null: item .getUiTypeMyHome(). name()));
            parcel .writeString(((item .getHomeInviteType() == null)? (String) null: item .getHomeInviteType(). name()));
            // A null list and an empty list stay distinct. Null writes -1 and empty writes 0, and
            // read turns them back into null and an empty ArrayList.
            if (item .getDevices() == null) {
                parcel .writeInt(- 1 );
            } else {
                parcel .writeInt(item .getDevices().size());
                for (DevicesItem devicesItem : item .getDevices()) {
                    DevicesItem$$Parcelable.write(devicesItem, parcel , flags, identityMap);
                }
            }
            parcel .writeString(((item .getMyHomeLevelType() == null)? (String) null: item .getMyHomeLevelType(). name()));
            parcel .writeString(item .getHo());
            // The flag lets a null latitude survive, because writeDouble alone cannot carry null.
            if (item .getLatitude() == null) {
                parcel .writeInt(- 1 );
            } else {
                parcel .writeInt(1);
                parcel .writeDouble(item .getLatitude());
            }
            parcel .writeString(item .getSiteName());
            parcel .writeString(item .getDong());
            parcel .writeInt(item .getTotalShareValue());
            parcel .writeInt(item .isPush()? 1 : 0);
            if (item .getHomewayItemList() == null) {
                parcel .writeInt(- 1 );
            } else {
                parcel .writeInt(item .getHomewayItemList().size());
                for (HomewayItem homewayItem : item .getHomewayItemList()) {
                    HomewayItem$$Parcelable.write(homewayItem, parcel , flags, identityMap);
                }
            }
            parcel .writeString(item .getOwnerEmail());
            parcel .writeInt(item .isControllablePush()? 1 : 0);
            parcel .writeInt(item .getMyHomeNo());
            parcel .writeString(item .getSiteId());
            // Passed on with the shared identity map, so an auth object that appears elsewhere in
            // the same graph is written only once.
            HomeAuthEntity$$Parcelable.write(item .getHomeAuth(), parcel , flags, identityMap);
            parcel .writeInt(item .isControllableSipPush()? 1 : 0);
            parcel .writeString(((item .getHomeType() == null)? (String) null: item .getHomeType(). name()));
            parcel .writeInt(item .isSipPush()? 1 : 0);
            if (item .getRoomList() == null) {
                parcel .writeInt(- 1 );
            } else {
                parcel .writeInt(item .getRoomList().size());
                for (RoomItem roomItem : item .getRoomList()) {
                    RoomItem$$Parcelable.write(roomItem, parcel , flags, identityMap);
                }
            }
            parcel .writeInt(item .isSelected()? 1 : 0);
            parcel .writeString(item .getUsername());
            if (item .getLongitude() == null) {
                parcel .writeInt(- 1 );
            } else {
                parcel .writeInt(1);
                parcel .writeDouble(item .getLongitude());
            }
            parcel .writeInt(item .isConnected()? 1 : 0);
            parcel .writeString(((item .getItemType() == null)? (String) null: item .getItemType(). name()));
            parcel .writeString(((item .getModeType() == null)? (String) null: item .getModeType(). name()));
            parcel .writeInt(item .getGroupPosition());
            parcel .writeInt(item .getDataIdentifyKey());
            parcel .writeInt(item .isChecked()? 1 : 0);
            parcel .writeInt(item .isChildToGroup()? 1 : 0);
            parcel .writeString(item .getLabel());
            if (item .getBaseCommonChildItem() == null) {
                parcel .writeInt(- 1 );
            } else {
                parcel .writeInt(item .getBaseCommonChildItem().size());
                for (BaseCommonChildItem childItem : item .getBaseCommonChildItem()) {
                    BaseCommonChildItem$$Parcelable.write(childItem, parcel , flags, identityMap);
                }
            }
            parcel .writeString(((item .getConnectedType() == null)? (String) null: item .getConnectedType(). name()));
            parcel .writeString(((item .getuIType() == null)? (String) null: item .getuIType(). name()));
            parcel .writeString(item .getOrder());
            // The pinned flag and the text are each written twice here, and read consumes both
            // copies at the same positions. Changing this on one side only would shift every later
            // value.
            parcel .writeInt(item .isPinned()? 1 : 0);
            parcel .writeLong(item .getGroupId());
            parcel .writeString(item .getText());
            parcel .writeInt(item .isPinned()? 1 : 0);
            parcel .writeString(item .getText());
        }
    }

    /**
     * Reads the identity int and returns the instance already built for it, if there is one.
     * Otherwise it builds a new MyHomeItem and fills it in exactly the order write used. Enum
     * names go through Enum.valueOf, which throws IllegalArgumentException for a name that is not
     * a constant of the current enum, so renaming or removing a constant breaks reading parcels
     * that hold the old name.
     */
    public static MyHomeItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // An identity seen before means this item was already read from this parcel. Returning the
        // stored object keeps shared references shared.
        if (identityMap .containsKey(identity)) {
            // isReserved is true when a number has been reserved but no object has been stored for
            // it yet. This method stores its new item right after reserving, so back references to
            // it find the item instead.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MyHomeItem) identityMap .get(identity));
        }
        int reservation = identityMap .reserve();
        MyHomeItem result;
        // The no-arg constructor sets itemType to MY_HOME_ITEM, but the value read later from the
        // parcel replaces it.
        MyHomeItem myHomeItem = new MyHomeItem();
        // The item is registered before any field is read, so nested records that refer back to it
        // get this same, partly filled instance.
        identityMap .put(reservation, myHomeItem);
        String uiTypeName = parcel .readString();
        myHomeItem .setUiTypeMyHome(uiTypeName == null? (MyHomeItem.MyHomeUiType) null: Enum.valueOf(MyHomeItem.MyHomeUiType.class, uiTypeName));
        String inviteTypeName = parcel .readString();
        myHomeItem .setHomeInviteType(inviteTypeName == null? (MyHomeItem.HomeInviteType) null: Enum.valueOf(MyHomeItem.HomeInviteType.class, inviteTypeName));
        // A negative count restores null, not the empty list MyHomeItem starts with. A count of
        // zero gives an empty list.
        int deviceCount = parcel .readInt();
        ArrayList<DevicesItem> devices;
        if (deviceCount < 0) {
            devices = null;
        } else {
            devices = new ArrayList<DevicesItem>(deviceCount);
            for (int index = 0 ; index < deviceCount; index++) {
                DevicesItem devicesItem;
                devicesItem = DevicesItem$$Parcelable.read(parcel, identityMap);
                devices .add(devicesItem);
            }
        }
        myHomeItem .setDevices(devices);
        String levelTypeName = parcel .readString();
        myHomeItem .setMyHomeLevelType(levelTypeName == null? (MyHomeItem.MyHomeLevelType) null: Enum.valueOf(MyHomeItem.MyHomeLevelType.class, levelTypeName));
        myHomeItem.setHo(parcel .readString());
        // A negative flag means the latitude was null; otherwise the double follows the flag.
        int latitudeFlag = parcel .readInt();
        Double latitude;
        if (latitudeFlag < 0) {
            latitude = null;
        } else {
            latitude = parcel .readDouble();
        }
        myHomeItem .setLatitude(latitude);
        myHomeItem.setSiteName(parcel .readString());
        myHomeItem.setDong(parcel .readString());
        myHomeItem.setTotalShareValue(parcel .readInt());
        myHomeItem.setPush(parcel .readInt() == 1);
        int homewayCount = parcel .readInt();
        ArrayList<HomewayItem> homewayItems;
        if (homewayCount < 0) {
            homewayItems = null;
        } else {
            homewayItems = new ArrayList<HomewayItem>(homewayCount);
            for (int index = 0 ; index < homewayCount; index++) {
                HomewayItem homewayItem;
                homewayItem = HomewayItem$$Parcelable.read(parcel, identityMap);
                homewayItems .add(homewayItem);
            }
        }
        myHomeItem .setHomewayItemList(homewayItems);
        myHomeItem.setOwnerEmail(parcel .readString());
        myHomeItem.setControllablePush(parcel .readInt() == 1);
        myHomeItem.setMyHomeNo(parcel .readInt());
        myHomeItem.setSiteId(parcel .readString());
        HomeAuthEntity homeAuth;
        // Nested reads share identityMap, so an auth entity already restored elsewhere in this
        // parcel comes back as the same object.
        homeAuth = HomeAuthEntity$$Parcelable.read(parcel, identityMap);
        myHomeItem.setHomeAuth(homeAuth);
        myHomeItem.setControllableSipPush(parcel .readInt() == 1);
        String homeTypeName = parcel .readString();
        myHomeItem .setHomeType(homeTypeName == null? (MyHomeItem.HomeType) null: Enum.valueOf(MyHomeItem.HomeType.class, homeTypeName));
        myHomeItem.setSipPush(parcel .readInt() == 1);
        int roomCount = parcel .readInt();
        ArrayList<RoomItem> rooms;
        if (roomCount < 0) {
            rooms = null;
        } else {
            rooms = new ArrayList<RoomItem>(roomCount);
            for (int index = 0 ; index < roomCount; index++) {
                RoomItem roomItem;
                roomItem = RoomItem$$Parcelable.read(parcel, identityMap);
                rooms .add(roomItem);
            }
        }
        myHomeItem .setRoomList(rooms);
        // MyHomeItem.setSelected also sets uiTypeMyHome to SELECTED or NONE_SELECTED, which
        // replaces the UI type read at the start of this method. An item written in EDIT_MODE
        // therefore comes back as one of those two values.
        myHomeItem.setSelected(parcel .readInt() == 1);
        myHomeItem.setUsername(parcel .readString());
        int longitudeFlag = parcel .readInt();
        Double longitude;
        if (longitudeFlag < 0) {
            longitude = null;
        } else {
            longitude = parcel .readDouble();
        }
        myHomeItem .setLongitude(longitude);
        myHomeItem.setConnected(parcel .readInt() == 1);
        String itemTypeName = parcel .readString();
        myHomeItem .setItemType(itemTypeName == null? (BaseCommonGroupItem.ItemType) null: Enum.valueOf(BaseCommonGroupItem.ItemType.class, itemTypeName));
        String modeTypeName = parcel .readString();
        myHomeItem .setModeType(modeTypeName == null? (BaseCommonGroupItem.ListMode) null: Enum.valueOf(BaseCommonGroupItem.ListMode.class, modeTypeName));
        myHomeItem.setGroupPosition(parcel .readInt());
        myHomeItem.setDataIdentifyKey(parcel .readInt());
        myHomeItem.setChecked(parcel .readInt() == 1);
        myHomeItem.setChildToGroup(parcel .readInt() == 1);
        myHomeItem.setLabel(parcel .readString());
        int childCount = parcel .readInt();
        ArrayList<BaseCommonChildItem> childItems;
        if (childCount < 0) {
            childItems = null;
        } else {
            childItems = new ArrayList<BaseCommonChildItem>(childCount);
            for (int index = 0 ; index < childCount; index++) {
                BaseCommonChildItem childItem;
                childItem = BaseCommonChildItem$$Parcelable.read(parcel, identityMap);
                childItems .add(childItem);
            }
        }
        myHomeItem .setBaseCommonChildItem(childItems);
        String connectedTypeName = parcel .readString();
        myHomeItem .setConnectedType(connectedTypeName == null? (BaseCommonGroupItem.ConnectionType) null: Enum.valueOf(BaseCommonGroupItem.ConnectionType.class, connectedTypeName));
        String uiTypeNameOfGroup = parcel .readString();
        myHomeItem .setuIType(uiTypeNameOfGroup == null? (BaseCommonGroupItem.UiType) null: Enum.valueOf(BaseCommonGroupItem.UiType.class, uiTypeNameOfGroup));
        myHomeItem.setOrder(parcel .readString());
        // Pinned and text are read twice to match the two copies that write puts out. The second
        // pair is the one the item keeps.
        myHomeItem.setPinned(parcel .readInt() == 1);
        myHomeItem.setGroupId(parcel .readLong());
        myHomeItem.setText(parcel .readString());
        myHomeItem.setPinned(parcel .readInt() == 1);
        myHomeItem.setText(parcel .readString());
        result = myHomeItem;
        // Also stores the item under the identity read from the parcel, so later references to
        // that number in this parcel resolve to this item.
        identityMap .put(identity, result);
        return result;
    }

    /**
     * Hands the wrapped or rebuilt item back to the Parceler runtime.
     */
    @Override
    public MyHomeItem getParcel() {
        return myHomeItem;
    }

}
