/*
 * Wraps a HeaderItem so Android can carry it in a Parcel through the Parceler runtime. The write
 * method emits the header type and the item count first, then the fields it shares with other
 * group items. The read method consumes them in exactly that order, so the two methods must stay
 * in step. An IdentityCollection shared by both methods gives each instance a key, so an item that
 * appears twice in the same parcel becomes one object again. Child items go through
 * BaseCommonChildItem$$Parcelable with the same map.
 */
package com.ht.connected.home.mobile.common.ui.list.item.group;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HeaderItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem>
{

    /**
     * The header carried by this wrapper, returned by getParcel.
     */
    private com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem headerItem;
    public static final Parcelable.Creator<HeaderItem$$Parcelable> CREATOR = new Parcelable.Creator<HeaderItem$$Parcelable>() {


        @Override
        public HeaderItem$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity map per rebuild mirrors the one made in writeToParcel, so keys only
            // line up within one top-level parcel.
            return new HeaderItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HeaderItem$$Parcelable[] newArray(int size) {
            return new HeaderItem$$Parcelable[size] ;
        }

    }
    ;

    public HeaderItem$$Parcelable(com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem item) {
        headerItem = item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts its own identity map.
        write(headerItem, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem headerItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this header has not yet been written into this parcel.
        int identity = identityMap .getKey (headerItem);
        if (identity != -1) {
            // Only the key is written for a repeat; no fields follow it, and read resolves it to
            // the earlier object.
            parcel .writeInt (identity);
        } else {
            // The key is written before the fields, matching the order in which read reserves a
            // slot.
            parcel .writeInt (identityMap .put (headerItem));
            HeaderItem.HeaderType headerUIType = headerItem .getHeaderUIType ();
            // A null header type is written as a null string and read back as null, not as the
            // MY_HOME default.
            parcel .writeString (((headerUIType == null
            )?((String) null
            ):headerUIType .name ()));
            // The item count is written right after the header type; read expects it in that
            // position.
            parcel .writeInt (headerItem .getItemCount ());
            parcel .writeInt (headerItem .isConnected ()
            ?1 :0);
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType itemType = headerItem .getItemType ();
            parcel .writeString (((itemType == null
            )?((String) null
            ):itemType .name ()));
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode modeType = headerItem .getModeType ();
            parcel .writeString (((modeType == null
            )?((String) null
            ):modeType .name ()));
            parcel .writeInt (headerItem .getGroupPosition ());
            parcel .writeInt (headerItem .getDataIdentifyKey ());
            parcel .writeInt (headerItem .isChecked ()
            ?1 :0);
            parcel .writeInt (headerItem .isChildToGroup ()
            ?1 :0);
            parcel .writeString (headerItem .getLabel ());
            // -1 marks a null child list, while 0 marks an empty one.
            if (headerItem .getBaseCommonChildItem () == null) {
                parcel .writeInt (-1);
            } else {
                parcel .writeInt (headerItem .getBaseCommonChildItem ().size ());
                for (com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem childItem : headerItem .getBaseCommonChildItem ()) {
                    // Children share the identity map, so a child that appears twice is written
                    // once with its fields.
                    com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable.write(childItem, parcel, flags, identityMap);
                }
            }
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType connectedType = headerItem .getConnectedType ();
            parcel .writeString (((connectedType == null
            )?((String) null
            ):connectedType .name ()));
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType uIType = headerItem .getuIType ();
            parcel .writeString (((uIType == null
            )?((String) null
            ):uIType .name ()));
            parcel .writeString (headerItem .getOrder ());
            parcel .writeInt (headerItem .isPinned ()
            ?1 :0);
            parcel .writeLong (headerItem .getGroupId ());
            parcel .writeString (headerItem .getText ());
            // Pinned and text appear a second time, and read takes both copies, so the layout must
            // change on both sides together.
            parcel .writeInt (headerItem .isPinned ()
            ?1 :0);
            parcel .writeString (headerItem .getText ());
        }
    }

    @Override
    public HeaderItem getParcel() {
        return headerItem;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Reads one HeaderItem, using exactly the values write produced for it.
     */
    public static HeaderItem read(Parcel parcel, IdentityCollection identityMap) {
        int spaceIdentity = parcel .readInt();
        // A known key means this header was read earlier in the same parcel.
        if (identityMap .containsKey(spaceIdentity)) {
            // A key that is still reserved points at an object that is still being built, so
            // reading cannot go on.
            if (identityMap .isReserved(spaceIdentity)) {
                throw new ParcelerRuntimeException ("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((HeaderItem) identityMap .get (spaceIdentity));
        }
        // The reserved slot gets the new instance before its fields are read, so a nested
        // reference back to this header resolves to it.
        int reservation = identityMap .reserve ();
        HeaderItem headerItem = new HeaderItem ();
        identityMap .put (reservation, headerItem);
        HeaderItem.HeaderType headerUIType;
        String headerUITypeName = parcel .readString ();
        // Enum.valueOf throws IllegalArgumentException for a name that matches no HeaderType
        // constant, for example after a constant has been renamed.
        headerUIType = ((headerUITypeName == null)
            ?((HeaderItem.HeaderType) null)
            :java.lang.Enum.valueOf(HeaderItem.HeaderType.class, headerUITypeName));
        headerItem .setHeaderUIType (headerUIType);
        headerItem .setItemCount (parcel .readInt ());
        headerItem .setConnected (parcel .readInt () == 1);
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType itemType;
        String itemTypeName = parcel .readString ();
        itemType = ((itemTypeName == null)
            ?((com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType) null)
            :java.lang.Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType.class, itemTypeName));
        headerItem .setItemType (itemType);
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode modeType;
        String modeTypeName = parcel .readString ();
        modeType = ((modeTypeName == null)
            ?((com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode) null)
            :java.lang.Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode.class, modeTypeName));
        headerItem .setModeType (modeType);
        headerItem .setGroupPosition (parcel .readInt ());
        headerItem .setDataIdentifyKey (parcel .readInt ());
        headerItem .setChecked (parcel .readInt () == 1);
        headerItem .setChildToGroup (parcel .readInt () == 1);
        headerItem .setLabel (parcel .readString ());
        java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem> list;
        int size = parcel .readInt ();
        // A negative size is the null-list marker written by write.
        if (size < 0) {
            list = null;
        } else {
            list = (new java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem>(size));
            for (int i = (0); i < (size); i++) {
                com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem object = com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable.read(parcel, identityMap);
                list .add(object);
            }
        }
        headerItem .setBaseCommonChildItem (list);
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType connectedType;
        String _enum = parcel .readString ();
        connectedType = ((_enum == null)
            ?((com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType) null)
            :java.lang.Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType.class, _enum));
        headerItem .setConnectedType (connectedType);
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType uIType;
        String uITypeName = parcel .readString ();
        uIType = ((uITypeName == null)
            ?((com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType) null)
            :java.lang.Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType.class, uITypeName));
        headerItem .setuIType (uIType);
        headerItem .setOrder (parcel .readString ());
        headerItem .setPinned (parcel .readInt () == 1);
        headerItem .setGroupId (parcel .readLong ());
        headerItem .setText (parcel .readString ());
        // The second pinned and text values overwrite the first ones set just above.
        headerItem .setPinned (parcel .readInt () == 1);
        headerItem .setText (parcel .readString ());
        // Stores the finished header under the key read at the start, so later references to that
        // key return this object.
        identityMap .put (spaceIdentity, headerItem);
        return headerItem;
    }

}
