/*
 * Parceler wrapper that writes a VisitCarListPresentationModel into an Android Parcel and rebuilds
 * it. Every object is preceded by an identity number from an IdentityCollection. The first time an
 * instance is met, its fields follow that number; any later occurrence writes only the number, so
 * shared references come back as the same object. Fields go in a fixed order: the item list (its
 * count, or -1 for null, then each item), the home item, then the login item. read consumes them
 * in exactly that order. CREATOR starts a fresh identity collection for each parcel it reads.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class VisitCarListPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel> {

    /**
     * The model this wrapper carries. getParcel returns it after unwrapping.
     */
    private com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel presentationModel$$0;

    public VisitCarListPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel presentationModel$$2) {
        presentationModel$$0 = presentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new IdentityCollection, so identity numbers are local to
        // one parcel.
        write(presentationModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel getParcel() {
        return presentationModel$$0;
    }

    public static void write(com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel presentationModel$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection parcelContext$$1) {
        // getKey returns -1 for an instance not yet written. Otherwise only its number is written,
        // and read later resolves it to the instance already built.
        int identity$$1 = parcelContext$$1.getKey(presentationModel$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
            return;
        }
        // The model is registered before its fields are written, so an item that refers back to
        // this model writes only its number instead of recursing.
        int identity$$2 = parcelContext$$1.put(presentationModel$$1);
        parcel$$1.writeInt(identity$$2);
        // -1 marks a null list, distinct from 0 for an empty one. Three items, for example, are
        // written as 3 followed by three item records.
        if (presentationModel$$1.getVisitCarGroupItemList() == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(presentationModel$$1.getVisitCarGroupItemList().size());
            for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItem$$0 : presentationModel$$1.getVisitCarGroupItemList()) {
                com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem$$0, parcel$$1, flags, parcelContext$$1);
            }
        }
        // The home item comes before the login item; read must take them in the same order, or the
        // fields would be decoded into the wrong types.
        com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(presentationModel$$1.getMyHomeItem(), parcel$$1, flags, parcelContext$$1);
        com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(presentationModel$$1.getLoginItem(), parcel$$1, flags, parcelContext$$1);
    }

    public static com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel read(Parcel parcel$$2, org.parceler.IdentityCollection parcelContext$$2) {
        // The first int is the identity number the writer assigned to this instance.
        int identity$$3 = parcel$$2.readInt();
        if (parcelContext$$2.containsKey(identity$$3)) {
            // A key that is reserved but not yet filled means this instance is being requested
            // while it is still under construction, and reading cannot continue.
            if (parcelContext$$2.isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A number already seen resolves to the instance built earlier, keeping shared
            // references shared.
            return (com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel) parcelContext$$2.get(identity$$3);
        } else {
            // Reserves a slot and fills it right after the constructor, so nested items that refer
            // back to this model find a finished instance rather than a reserved placeholder.
            int identity$$4 = parcelContext$$2.reserve();
            com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel presentationModel$$3;
            java.util.List<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem> visitCarGroupItemList$$0;
            presentationModel$$3 = new com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel();
            parcelContext$$2.put(identity$$4, presentationModel$$3);
            int int$$0 = parcel$$2.readInt();
            // Any negative count restores a null list, matching the -1 written for null.
            if (int$$0 < 0) {
                visitCarGroupItemList$$0 = null;
            } else {
                // The list is presized to the stored count, and items are read in the order they
                // were written.
                visitCarGroupItemList$$0 = new java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItem$$2 = com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.read(parcel$$2, parcelContext$$2);
                    visitCarGroupItemList$$0.add(baseCommonGroupItem$$2);
                }
            }
            presentationModel$$3.setVisitCarGroupItemList(visitCarGroupItemList$$0);
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem myHomeItem$$0 = com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$2, parcelContext$$2);
            presentationModel$$3.setMyHomeItem(myHomeItem$$0);
            com.ht.connected.home.mobile.presentation.login.item.LoginItem loginItem$$0 = com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$2, parcelContext$$2);
            presentationModel$$3.setLoginItem(loginItem$$0);
            // The finished model is also registered under the number read from the parcel, so
            // later references to that number resolve to it.
            parcelContext$$2.put(identity$$3, presentationModel$$3);
            return presentationModel$$3;
        }
    }

    /**
     * Android uses CREATOR to rebuild the wrapper. Each parcel is read with a new
     * IdentityCollection, mirroring writeToParcel.
     */
    public static final Parcelable.Creator<VisitCarListPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<VisitCarListPresentationModel$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel$$Parcelable[size];
        }
    };
}
