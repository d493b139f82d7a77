/*
 * Converts a SideMenuPresentationModel to and from an Android Parcel with Parceler's identity
 * tracking. write emits an identity number, then the invite count, home item, selected camera
 * item, login item and camera item list. read consumes them in exactly that order, so the two
 * methods must change together. An IdentityCollection maps objects to numbers, so an instance met
 * twice is written once and afterwards only referenced by number, and read returns the instance
 * already built for that number. CREATOR starts each read with a fresh collection.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SideMenuPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<SideMenuPresentationModel> {

    private SideMenuPresentationModel sideMenuPresentationModel;

    public SideMenuPresentationModel$$Parcelable(SideMenuPresentationModel sideMenuPresentationModel) {
        this.sideMenuPresentationModel = sideMenuPresentationModel;
    }

    public static final Parcelable.Creator<SideMenuPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<SideMenuPresentationModel$$Parcelable>() {

        @Override
        public SideMenuPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SideMenuPresentationModel$$Parcelable(SideMenuPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SideMenuPresentationModel$$Parcelable[] newArray(int size) {
            return new SideMenuPresentationModel$$Parcelable[size];
        }
    };

    /**
     * A known identity that is still only reserved means the model is being built higher up in
     * this same read, a reference cycle this path cannot resolve, so it throws. Reserving a slot
     * before the nested reads is what makes that cycle visible; the final put records the finished
     * model under the number taken from the parcel.
     */
    public static SideMenuPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        SideMenuPresentationModel model;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SideMenuPresentationModel) identityMap.get(identity);
        }
        model = new SideMenuPresentationModel();
        identityMap.put(identityMap.reserve(), model);
        model.setInviteCount(parcel.readInt());
        model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
        model.setSelectIPCHomeway(IpcViewItem$$Parcelable.read(parcel, identityMap));
        model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        {
            // A size of -1 stands for a null list and 0 gives an empty one; three items are
            // written as 3 followed by three nested records.
            int size = parcel.readInt();
            ArrayList<IpcViewItem> list;
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    list.add(IpcViewItem$$Parcelable.read(parcel, identityMap));
                }
            }
            model.setIpcViewItemList(list);
        }
        identityMap.put(identity, model);
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sideMenuPresentationModel, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for a model not yet written in this pass; otherwise only its number is
     * written, and read resolves it to the earlier instance.
     */
    public static void write(SideMenuPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            parcel.writeInt(model.getInviteCount());
            MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
            IpcViewItem$$Parcelable.write(model.getSelectIPCHomeway(), parcel, flags, identityMap);
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
            // Null is encoded as -1 so read can tell it apart from an empty list.
            if (model.getIpcViewItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getIpcViewItemList().size());
                for (IpcViewItem ipcViewItem : model.getIpcViewItemList()) {
                    IpcViewItem$$Parcelable.write(ipcViewItem, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public SideMenuPresentationModel getParcel() {
        return sideMenuPresentationModel;
    }
}
