/*
 * Wraps an EmptyItem so Android can carry it in a Parcel, using the Parceler runtime. The write
 * method puts the item's fields into the parcel in a fixed order, and the read method takes them
 * out in that same order, so any change to one must be made to the other. Both methods share an
 * IdentityCollection that gives each instance an integer key. An instance seen a second time in
 * the same parcel is written as its key alone and read back as the same object. Child items in the
 * list are handed to BaseCommonChildItem$$Parcelable with the same identity map.
 */
package com.ht.connected.home.mobile.common.ui.list.item.group;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EmptyItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem>
{

    /**
     * The item this wrapper carries: writeToParcel serializes it, and getParcel returns it after
     * CREATOR has rebuilt it.
     */
    private com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem emptyItem;
    /**
     * Android calls this creator to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<EmptyItem$$Parcelable> CREATOR = new Parcelable.Creator<EmptyItem$$Parcelable>() {


        @Override
        public EmptyItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each rebuild starts with an empty IdentityCollection, matching the fresh one in
            // writeToParcel, so identity keys only have meaning within one top-level parcel.
            return new EmptyItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public EmptyItem$$Parcelable[] newArray(int size) {
            return new EmptyItem$$Parcelable[size] ;
        }

    }
    ;

    public EmptyItem$$Parcelable(com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem item) {
        emptyItem = item;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Starts a new identity map, so an item that reaches the parcel twice through different
        // top-level writes is stored twice.
        write(emptyItem, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem emptyItem, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this instance has not yet been written into this parcel.
        int identity = identityMap .getKey (emptyItem);
        if (identity != -1) {
            // For a repeat instance only its key is written and no fields follow; read finds the
            // key already in its map and returns the earlier object.
            parcel .writeInt (identity);
        } else {
            // The new key goes in before the fields so that read can register a placeholder under
            // the matching slot before it reads them.
            parcel .writeInt (identityMap .put (emptyItem));
            com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem.EmptyType emptyType = emptyItem .getEmptyType ();
            // Enums are stored by constant name, and null is stored as a null string, so renaming
            // a constant makes older parcels unreadable.
            parcel .writeString (((emptyType == null
            )?((String) null
            ):emptyType .name ()));
            // Booleans are written as 1 or 0, and read treats only 1 as true.
            parcel .writeInt (emptyItem .isConnected ()
            ?1 :0);
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType itemType = emptyItem .getItemType ();
            parcel .writeString (((itemType == null
            )?((String) null
            ):itemType .name ()));
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode modeType = emptyItem .getModeType ();
            parcel .writeString (((modeType == null
            )?((String) null
            ):modeType .name ()));
            parcel .writeInt (emptyItem .getGroupPosition ());
            parcel .writeInt (emptyItem .getDataIdentifyKey ());
            parcel .writeInt (emptyItem .isChecked ()
            ?1 :0);
            parcel .writeInt (emptyItem .isChildToGroup ()
            ?1 :0);
            parcel .writeString (emptyItem .getLabel ());
            // A null list is written as -1, so an empty list (written as size 0) still reads back
            // as an empty list and not as null.
            if (emptyItem .getBaseCommonChildItem () == null) {
                parcel .writeInt (-1);
            } else {
                parcel .writeInt (emptyItem .getBaseCommonChildItem ().size ());
                for (com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem childItem : emptyItem .getBaseCommonChildItem ()) {
                    // Children share this identity map, so a child already written elsewhere in
                    // the parcel is written as its key only.
                    com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable.write(childItem, parcel, flags, identityMap);
                }
            }
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType connectedType = emptyItem .getConnectedType ();
            parcel .writeString (((connectedType == null
            )?((String) null
            ):connectedType .name ()));
            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType uIType = emptyItem .getuIType ();
            parcel .writeString (((uIType == null
            )?((String) null
            ):uIType .name ()));
            parcel .writeString (emptyItem .getOrder ());
            parcel .writeInt (emptyItem .isPinned ()
            ?1 :0);
            parcel .writeLong (emptyItem .getGroupId ());
            parcel .writeString (emptyItem .getText ());
            // Pinned and text are written a second time; read consumes both copies in the same
            // order, so the two sequences stay aligned.
            parcel .writeInt (emptyItem .isPinned ()
            ?1 :0);
            parcel .writeString (emptyItem .getText ());
        }
    }

    @Override
    public com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem getParcel() {
        return emptyItem;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Rebuilds an EmptyItem from the parcel's current position, consuming exactly the values that
     * write produced for it.
     */
    public static com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int spaceIdentity = parcel .readInt();
        // A key that is already known means this instance was read earlier in the same parcel.
        if (identityMap .containsKey(spaceIdentity)) {
            // A key that is still only reserved means the object is still being built, so it
            // cannot be returned and reading stops.
            if (identityMap .isReserved(spaceIdentity)) {
                throw new ParcelerRuntimeException ("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returns the object read earlier, which keeps shared references shared after
            // unparceling.
            return ((com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem) identityMap .get (spaceIdentity));
        }
        // The slot is reserved and the new empty instance is stored in it before any fields are
        // read, so a nested child that refers back to this item gets this same instance.
        int reservation = identityMap .reserve ();
        com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem emptyItem = new com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem ();
        identityMap .put (reservation, emptyItem);
        com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem.EmptyType emptyType;
        String name = parcel .readString ();
        // Enum.valueOf throws IllegalArgumentException if the stored name matches no constant of
        // EmptyType.
        emptyType = ((name == null)
            ?((com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem.EmptyType) null)
            :java.lang.Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem.EmptyType.class, name));
        emptyItem .setEmptyType (emptyType);
        emptyItem .setConnected (parcel .readInt () == 1);
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType itemType;
        String itemTypeName = parcel .readString ();
        itemType = ((itemTypeName == null)
            ?((com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType) null)
            :java.lang.Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ItemType.class, itemTypeName));
        emptyItem .setItemType (itemType);
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode modeType;
        String modeTypeName = parcel .readString ();
        modeType = ((modeTypeName == null)
            ?((com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode) null)
            :java .lang .Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode.class, modeTypeName));
        emptyItem .setModeType (modeType);
        emptyItem .setGroupPosition (parcel .readInt ());
        emptyItem .setDataIdentifyKey (parcel .readInt ());
        emptyItem .setChecked (parcel .readInt () == 1);
        emptyItem .setChildToGroup (parcel .readInt () == 1);
        emptyItem .setLabel (parcel .readString ());
        java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem> list;
        int size = parcel .readInt ();
        // A negative size is the -1 that write uses for a null list. For example, a size of 2
        // builds a list of 2 children, each read with the shared map.
        if (size < 0) {
            list = null;
        } else {
            list = (new java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem>(size));
            for (int i = (0); i < (size); i++) {
                com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem object = com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable.read(parcel, identityMap);
                list .add(object);
            }
        }
        emptyItem .setBaseCommonChildItem (list);
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType connectedType;
        String _enum = parcel .readString ();
        connectedType = ((_enum == null)
            ?((com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType) null)
            :java.lang.Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ConnectionType.class, _enum));
        emptyItem .setConnectedType (connectedType);
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType uIType;
        String uITypeName = parcel .readString ();
        uIType = ((uITypeName == null)
            ?((com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType) null)
            :java.lang.Enum.valueOf(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.UiType.class, uITypeName));
        emptyItem .setuIType (uIType);
        emptyItem .setOrder (parcel .readString ());
        // Pinned and text are read twice to match write; the second values replace the first.
        emptyItem .setPinned (parcel .readInt () == 1);
        emptyItem .setGroupId (parcel .readLong ());
        emptyItem .setText (parcel .readString ());
        emptyItem .setPinned (parcel .readInt () == 1);
        emptyItem .setText (parcel .readString ());
        // Stores the finished item under the key read at the start, so later references to that
        // key resolve to it.
        identityMap .put (spaceIdentity, emptyItem);
        return emptyItem;
    }

}
