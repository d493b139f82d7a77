/*
 * Writes a HomeMemberItem into an Android Parcel field by field and rebuilds it from one, using a
 * shared IdentityCollection so an object met twice in one parcel is written once and later
 * referred to by its handle. The static write and read methods do the work; writeToParcel and
 * CREATOR each start a fresh identity context and call them, and nested auth and child items go
 * through their own wrappers with that same context. read must consume values in exactly the order
 * write produces them.
 */
package com.ht.connected.home.mobile.presentation.home_member.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeMemberItem$$Parcelable implements Parcelable, ParcelWrapper<HomeMemberItem> {
    /**
     * The wrapped item; getParcel hands it back after CREATOR has rebuilt it.
     */
    private HomeMemberItem parcelItem$$0;

    public HomeMemberItem$$Parcelable(HomeMemberItem parcelItem$$0) {
        this.parcelItem$$0 = parcelItem$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(parcelItem$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An item already in the context is written as its handle alone; otherwise a newly assigned
     * handle is written followed by every field, so read can tell a back reference from a full
     * record by whether it already knows the handle.
     */
    public static void write(HomeMemberItem parcelItem$$1, Parcel parcel$$1, int i, IdentityCollection parcelContext$$1) {
        int handle$$4 = parcelContext$$1.getKey(parcelItem$$1);
        if (handle$$4 != -1) {
            parcel$$1.writeInt(handle$$4);
            return;
        }
        parcel$$1.writeInt(parcelContext$$1.put(parcelItem$$1));
        // Auth goes through its own wrapper with this same context, so handles keep one numbering
        // across the whole parcel.
        HomeAuthEntity$$Parcelable.write(parcelItem$$1.getAuth(), parcel$$1, i, parcelContext$$1);
        parcel$$1.writeString(parcelItem$$1.getNickName());
        MyHomeItem.MyHomeLevelType myHomeLevelType$$3 = parcelItem$$1.getMyHomeLevelType();
        // Enums travel as their constant name, or a null string when unset; read maps them back
        // with Enum.valueOf.
        parcel$$1.writeString(myHomeLevelType$$3 == null ? null : myHomeLevelType$$3.name());
        parcel$$1.writeString(parcelItem$$1.getUserEmail());
        HomeMemberItem.MemberType memberType$$3 = parcelItem$$1.getMemberType();
        parcel$$1.writeString(memberType$$3 == null ? null : memberType$$3.name());
        // Booleans are stored as int 1 or 0, and read treats only 1 as true.
        parcel$$1.writeInt(parcelItem$$1.isConnected() ? 1 : 0);
        BaseCommonGroupItem.ItemType itemType$$3 = parcelItem$$1.getItemType();
        parcel$$1.writeString(itemType$$3 == null ? null : itemType$$3.name());
        BaseCommonGroupItem.ListMode modeType$$3 = parcelItem$$1.getModeType();
        parcel$$1.writeString(modeType$$3 == null ? null : modeType$$3.name());
        parcel$$1.writeInt(parcelItem$$1.getGroupPosition());
        parcel$$1.writeInt(parcelItem$$1.getDataIdentifyKey());
        parcel$$1.writeInt(parcelItem$$1.isChecked() ? 1 : 0);
        parcel$$1.writeInt(parcelItem$$1.isChildToGroup() ? 1 : 0);
        parcel$$1.writeString(parcelItem$$1.getLabel());
        // A null child list is written as -1, any other list as its size followed by each child,
        // so read keeps null and empty apart: an empty list writes 0, two children write 2 then
        // two child records.
        if (parcelItem$$1.getBaseCommonChildItem() == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(parcelItem$$1.getBaseCommonChildItem().size());
            for (BaseCommonChildItem baseCommonChildItem$$1 : parcelItem$$1.getBaseCommonChildItem()) {
                BaseCommonChildItem$$Parcelable.write(baseCommonChildItem$$1, parcel$$1, i, parcelContext$$1);
            }
        }
        BaseCommonGroupItem.ConnectionType connectedType$$3 = parcelItem$$1.getConnectedType();
        parcel$$1.writeString(connectedType$$3 == null ? null : connectedType$$3.name());
        BaseCommonGroupItem.UiType uIType$$8 = parcelItem$$1.getuIType();
        parcel$$1.writeString(uIType$$8 == null ? null : uIType$$8.name());
        parcel$$1.writeString(parcelItem$$1.getOrder());
        parcel$$1.writeInt(parcelItem$$1.isPinned() ? 1 : 0);
        parcel$$1.writeLong(parcelItem$$1.getGroupId());
        parcel$$1.writeString(parcelItem$$1.getText());
        parcel$$1.writeInt(parcelItem$$1.isPinned() ? 1 : 0);
        parcel$$1.writeString(parcelItem$$1.getText());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HomeMemberItem getParcel() {
        return parcelItem$$0;
    }

    /**
     * Each createFromParcel uses a new IdentityCollection, so handles only resolve within a single
     * parcel.
     */
    public static final Parcelable.Creator<HomeMemberItem$$Parcelable> CREATOR = new Parcelable.Creator<HomeMemberItem$$Parcelable>() {
        @Override
        public HomeMemberItem$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new HomeMemberItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public HomeMemberItem$$Parcelable[] newArray(int size) {
            return new HomeMemberItem$$Parcelable[size];
        }
    };

    /**
     * Reads a handle first; an unknown handle means a full record follows, a known one means a
     * back reference to an instance already rebuilt from this parcel.
     */
    public static HomeMemberItem read(Parcel parcel$$2, IdentityCollection parcelContext$$2) {
        int handle$$3 = parcel$$2.readInt();
        if (!parcelContext$$2.containsKey(handle$$3)) {
            // Registering the empty instance in a reserved slot before reading its fields lets
            // references to it that are met while reading those fields resolve to this object.
            int handle$$2 = parcelContext$$2.reserve();
            HomeMemberItem parcelItem$$2 = new HomeMemberItem();
            parcelContext$$2.put(handle$$2, parcelItem$$2);
            parcelItem$$2.setAuth(HomeAuthEntity$$Parcelable.read(parcel$$2, parcelContext$$2));
            parcelItem$$2.setNickName(parcel$$2.readString());
            String string$$0 = parcel$$2.readString();
            // Enum.valueOf throws IllegalArgumentException when the stored name matches no
            // constant, so renaming a constant breaks reading parcels that hold the old name.
            parcelItem$$2.setMyHomeLevelType(string$$0 == null ? null : Enum.valueOf(MyHomeItem.MyHomeLevelType.class, string$$0));
            parcelItem$$2.setUserEmail(parcel$$2.readString());
            String string$$1 = parcel$$2.readString();
            parcelItem$$2.setMemberType(string$$1 == null ? null : Enum.valueOf(HomeMemberItem.MemberType.class, string$$1));
            parcelItem$$2.setConnected(parcel$$2.readInt() == 1);
            String string$$2 = parcel$$2.readString();
            parcelItem$$2.setItemType(string$$2 == null ? null : Enum.valueOf(BaseCommonGroupItem.ItemType.class, string$$2));
            String string$$3 = parcel$$2.readString();
            parcelItem$$2.setModeType(string$$3 == null ? null : Enum.valueOf(BaseCommonGroupItem.ListMode.class, string$$3));
            parcelItem$$2.setGroupPosition(parcel$$2.readInt());
            parcelItem$$2.setDataIdentifyKey(parcel$$2.readInt());
            parcelItem$$2.setChecked(parcel$$2.readInt() == 1);
            parcelItem$$2.setChildToGroup(parcel$$2.readInt() == 1);
            parcelItem$$2.setLabel(parcel$$2.readString());
            ArrayList<BaseCommonChildItem> arrayList$$2;
            int int$$0 = parcel$$2.readInt();
            // Any negative count restores a null list; otherwise the list is presized to the count
            // and filled by reading that many children.
            if (int$$0 < 0) {
                arrayList$$2 = null;
            } else {
                arrayList$$2 = new ArrayList<BaseCommonChildItem>(int$$0);
                for (int i$$1 = 0; i$$1 < int$$0; i$$1++) {
                    arrayList$$2.add(BaseCommonChildItem$$Parcelable.read(parcel$$2, parcelContext$$2));
                }
            }
            parcelItem$$2.setBaseCommonChildItem(arrayList$$2);
            String string$$4 = parcel$$2.readString();
            parcelItem$$2.setConnectedType(string$$4 == null ? null : Enum.valueOf(BaseCommonGroupItem.ConnectionType.class, string$$4));
            String string$$5 = parcel$$2.readString();
            parcelItem$$2.setuIType(string$$5 == null ? null : Enum.valueOf(BaseCommonGroupItem.UiType.class, string$$5));
            parcelItem$$2.setOrder(parcel$$2.readString());
            parcelItem$$2.setPinned(parcel$$2.readInt() == 1);
            parcelItem$$2.setGroupId(parcel$$2.readLong());
            parcelItem$$2.setText(parcel$$2.readString());
            parcelItem$$2.setPinned(parcel$$2.readInt() == 1);
            parcelItem$$2.setText(parcel$$2.readString());
            // The finished item is stored under the handle read from the parcel, which later back
            // references in this parcel look up.
            parcelContext$$2.put(handle$$3, parcelItem$$2);
            return parcelItem$$2;
        }
        // A known handle whose slot is still only reserved points to an item whose read has not
        // finished, so the loop is reported instead of returning a half-built object.
        if (parcelContext$$2.isReserved(handle$$3)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (HomeMemberItem) parcelContext$$2.get(handle$$3);
    }
}
