/*
 * Writes a ModifyPresentationModel into an Android Parcel and rebuilds it, following Parceler's
 * ParcelWrapper pattern. write and read must visit the fields in exactly the same order. The order
 * is: modify type name, home item, edit list, child position, selected group item, room item,
 * modify list, remove-mode flag, label, device list, total pages, remote list, page, login item,
 * group position and child-control flag. Both directions pass one IdentityCollection through to
 * the nested item writers and readers. Because of that, an object met twice is written once plus
 * an identity number, and it is restored as one shared instance. Lists are written as a count
 * followed by their items, with -1 standing for null.
 */
package com.ht.connected.home.mobile.presentation.modify;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ModifyPresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel> {

    /**
     * The wrapped model, set by the constructor and returned unchanged by getParcel.
     */
    private com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel modifyPresentationModel$$0;

    public ModifyPresentationModel$$Parcelable(
            com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel modifyPresentationModel$$2) {
        modifyPresentationModel$$0 = modifyPresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so identity numbers only have
        // meaning within this one parcel.
        write(modifyPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(
            com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel modifyPresentationModel$$1,
            Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$1) {
        // getKey gives -1 for an object not yet written. For an object already written, only its
        // identity number goes out, and read turns that number back into the same instance.
        int identity$$0 = (parcelContext$$1).getKey(modifyPresentationModel$$1);
        if (identity$$0 != (-1)) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The identity is registered and written before any field, so a nested item that
            // points back to this model is written as that number instead of recursing.
            parcel$$1.writeInt((parcelContext$$1).put(modifyPresentationModel$$1));
            ModifyPresentationModel.ModifyType
                    modifyType$$0
                    =
                    modifyPresentationModel$$1.getModifyType();
            // The enum is stored by constant name, with null written as a null string. Renaming a
            // constant breaks reading older parcels, because valueOf throws for an unknown name.
            parcel$$1.writeString(modifyType$$0
                    == null
                    ? null
                    : modifyType$$0.name());
            MyHomeItem$$Parcelable.write(modifyPresentationModel$$1.getMyHomeItem(), parcel$$1, flags$$0,
                    parcelContext$$1);
            // A null list is written as count -1, while an empty list writes 0. They read back as
            // null and as an empty list respectively.
            if (modifyPresentationModel$$1.getEditGroupItemList() == null) {
                parcel$$1.writeInt((-1));
            } else {
                parcel$$1.writeInt(modifyPresentationModel$$1.getEditGroupItemList().size());
                for (BaseCommonGroupItem baseCommonGroupItem:
                modifyPresentationModel$$1.getEditGroupItemList()) {
                    BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem, parcel$$1, flags$$0,
                            parcelContext$$1);
                }
            }
            parcel$$1.writeInt(
                    modifyPresentationModel$$1.getSelectChildPosition()
            );
            BaseCommonGroupItem$$Parcelable.write(modifyPresentationModel$$1.getSelectModifyGroupItem(),
                    parcel$$1, flags$$0, parcelContext$$1);
            RoomItem$$Parcelable.write(modifyPresentationModel$$1.getRoomItem(), parcel$$1, flags$$0,
                    parcelContext$$1);
            if (modifyPresentationModel$$1.getModifyGroupItemList() == null) {
                parcel$$1.writeInt((-1));
            } else {
                parcel$$1.writeInt(modifyPresentationModel$$1.getModifyGroupItemList().size());
                for (BaseCommonGroupItem baseCommonGroupItem:
                modifyPresentationModel$$1.getModifyGroupItemList()) {
                    BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem, parcel$$1, flags$$0,
                            parcelContext$$1);
                }
            }
            // Booleans are written as 1 or 0; read treats only 1 as true.
            parcel$$1.writeInt(
                    ((modifyPresentationModel$$1.isFailLoadIotDeviceRemoveMode())) ?
                            (1) :
                            (0)
            );
            parcel$$1.writeString(
                    modifyPresentationModel$$1.getChangeLabel()
            );
            if (modifyPresentationModel$$1.getDeviceItemList() == null) {
                parcel$$1.writeInt((-1));
            } else {
                parcel$$1.writeInt(modifyPresentationModel$$1.getDeviceItemList().size());
                for (BaseCommonGroupItem baseCommonGroupItem:
                modifyPresentationModel$$1.getDeviceItemList()) {
                    BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem, parcel$$1, flags$$0,
                            parcelContext$$1);
                }
            }
            parcel$$1.writeInt(
                    modifyPresentationModel$$1.getTotalPages()
            );
            if (modifyPresentationModel$$1.getRemoteItemList() == null) {
                parcel$$1.writeInt((-1));
            } else {
                parcel$$1.writeInt(modifyPresentationModel$$1.getRemoteItemList().size());
                for (BaseCommonGroupItem baseCommonGroupItem:
                modifyPresentationModel$$1.getRemoteItemList()) {
                    BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem, parcel$$1, flags$$0,
                            parcelContext$$1);
                }
            }
            parcel$$1.writeInt(
                    modifyPresentationModel$$1.getPage()
            );
            // The login item goes near the end; moving this write without moving the matching read
            // would shift every later field.
            LoginItem$$Parcelable.write(modifyPresentationModel$$1.getLoginItem(), parcel$$1, flags$$0,
                    parcelContext$$1);
            parcel$$1.writeInt(
                    modifyPresentationModel$$1.getSelectGroupPosition()
            );
            parcel$$1.writeInt(
                    ((modifyPresentationModel$$1.isChildControl())) ?
                            (1) :
                            (0)
            );
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel getParcel() {
        return modifyPresentationModel$$0;
    }

    public static final Parcelable.Creator<ModifyPresentationModel$$Parcelable> CREATOR
            = new Parcelable.Creator<ModifyPresentationModel$$Parcelable>() {
        @Override
        public ModifyPresentationModel$$Parcelable createFromParcel(Parcel
                                                                            parcel$$2) {
            // Reading also starts from a fresh IdentityCollection, matching the one used by
            // writeToParcel.
            return
                    new ModifyPresentationModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ModifyPresentationModel$$Parcelable[] newArray(int size) {
            return new ModifyPresentationModel$$Parcelable[size];
        }
    };

    public static com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel read(Parcel
                                                                                                        parcel$$3, IdentityCollection parcelContext$$2) {
        int identity$$1 = parcel$$3.readInt();
        // An identity already in the collection means this model was read earlier in the same
        // parcel. The existing instance is returned and no fields are read.
        if ((parcelContext$$2).containsKey(identity$$1)) {
            // A reserved identity belongs to an object that is still being built, so returning it
            // would hand out a half-built instance; Parceler stops with an exception.
            if ((parcelContext$$2).isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This " +
                        "error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel) (parcelContext$$2).get(identity$$1);
        }
        // Reserves a slot and, right after constructing the model, stores it there. References
        // back to the model met while its fields are read then resolve to this same object.
        int realIdentity$$0 = (parcelContext$$2).reserve();
        com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel
                modifyPresentationModel$$7
                =
                new com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel()
                ;
        (parcelContext$$2).put(realIdentity$$0, modifyPresentationModel$$7);
        // From here the reads mirror the write order field by field; each value is taken from the
        // parcel's current position.
        String string$$0 = parcel$$3.readString();
        modifyPresentationModel$$7.setModifyType(string$$0
                == null
                ? null
                : ModifyPresentationModel.ModifyType.valueOf(string$$0));
        modifyPresentationModel$$7.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3,
                parcelContext$$2));
        // For example, count 3 reads three group items in order into a list sized 3, while -1
        // leaves the list null.
        int count$$0 = parcel$$3.readInt();
        java.util.ArrayList<BaseCommonGroupItem> list$$0;
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<BaseCommonGroupItem>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                list$$0.add(BaseCommonGroupItem$$Parcelable.read(parcel$$3, parcelContext$$2));
            }
        }
        ArrayList<BaseCommonGroupItem> list$$0$$0 = list$$0;
        modifyPresentationModel$$7.setEditGroupItemList(list$$0$$0);
        modifyPresentationModel$$7.setSelectChildPosition(
                parcel$$3.readInt()
        );
        modifyPresentationModel$$7.setSelectModifyGroupItem(BaseCommonGroupItem$$Parcelable.read
                (parcel$$3, parcelContext$$2));
        modifyPresentationModel$$7.setRoomItem(RoomItem$$Parcelable.read(parcel$$3, parcelContext$$2));
        int count$$1 = parcel$$3.readInt();
        java.util.ArrayList<BaseCommonGroupItem> list$$1;
        if (count$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<BaseCommonGroupItem>(count$$1);
            for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                list$$1.add(BaseCommonGroupItem$$Parcelable.read(parcel$$3, parcelContext$$2));
            }
        }
        ArrayList<BaseCommonGroupItem> list$$1$$0 = list$$1;
        modifyPresentationModel$$7.setModifyGroupItemList(list$$1$$0);
        // Any stored value other than 1 gives false.
        modifyPresentationModel$$7.setFailLoadIotDeviceRemoveMode(
                parcel$$3.readInt() == 1
        );
        modifyPresentationModel$$7.setChangeLabel(
                parcel$$3.readString()
        );
        int count$$2 = parcel$$3.readInt();
        java.util.ArrayList<BaseCommonGroupItem> list$$2;
        if (count$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<BaseCommonGroupItem>(count$$2);
            for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
                list$$2.add(BaseCommonGroupItem$$Parcelable.read(parcel$$3, parcelContext$$2));
            }
        }
        ArrayList<BaseCommonGroupItem> list$$2$$0 = list$$2;
        modifyPresentationModel$$7.setDeviceItemList(list$$2$$0);
        modifyPresentationModel$$7.setTotalPages(
                parcel$$3.readInt()
        );
        int count$$3 = parcel$$3.readInt();
        java.util.ArrayList<BaseCommonGroupItem> list$$3;
        if (count$$3 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new java.util.ArrayList<BaseCommonGroupItem>(count$$3);
            for (int i$$3 = 0; i$$3 < count$$3; i$$3++) {
                list$$3.add(BaseCommonGroupItem$$Parcelable.read(parcel$$3, parcelContext$$2));
            }
        }
        ArrayList<BaseCommonGroupItem> list$$3$$0 = list$$3;
        modifyPresentationModel$$7.setRemoteItemList(list$$3$$0);
        modifyPresentationModel$$7.setPage(
                parcel$$3.readInt()
        );
        modifyPresentationModel$$7.setLoginItem(LoginItem$$Parcelable.read(parcel$$3, parcelContext$$2));
        modifyPresentationModel$$7.setSelectGroupPosition(
                parcel$$3.readInt()
        );
        modifyPresentationModel$$7.setChildControl(
                parcel$$3.readInt() == 1
        );
        (parcelContext$$2).put(identity$$1, modifyPresentationModel$$7);
        // The put just above also stores the finished model under the identity number read from
        // the parcel, which later back-references in the same parcel use.
        return modifyPresentationModel$$7;
    }
}
