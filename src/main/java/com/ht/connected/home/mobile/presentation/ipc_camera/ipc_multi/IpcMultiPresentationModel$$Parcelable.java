/*
 * Lets an IpcMultiPresentationModel travel through an Android Parcel under Parceler. write and
 * read share an IdentityCollection, so an instance met again is written as its integer key only,
 * which keeps shared references and cycles to one copy. The stream order is: identity key,
 * MyHomeItem, LoginItem, list size (-1 for null), then each IpcViewItem. read must consume fields
 * in exactly that order.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class IpcMultiPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiPresentationModel> {
    /**
     * The model this wrapper holds; writeToParcel serializes it and getParcel returns it.
     */
    private IpcMultiPresentationModel ipcMultiPresentationModel$$0;
    public static final Creator<IpcMultiPresentationModel$$Parcelable> CREATOR = new Creator<IpcMultiPresentationModel$$Parcelable>() {
        @Override
        public IpcMultiPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with a fresh identity table, so keys never leak
            // between parcels.
            return new IpcMultiPresentationModel$$Parcelable(IpcMultiPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public IpcMultiPresentationModel$$Parcelable[] newArray(int size) {
            return new IpcMultiPresentationModel$$Parcelable[size];
        }
    };

    public IpcMultiPresentationModel$$Parcelable(IpcMultiPresentationModel ipcMultiPresentationModel$$2) {
        ipcMultiPresentationModel$$0 = ipcMultiPresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(ipcMultiPresentationModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(IpcMultiPresentationModel ipcMultiPresentationModel, Parcel parcel, int flags, IdentityCollection $$Parcel$Context$2) {
        // getKey returns -1 for an instance not yet written in this parcel.
        int identity = $$Parcel$Context$2.getKey(ipcMultiPresentationModel);
        if (identity != -1) {
            // An instance already written gets only its key, and its fields are skipped.
            parcel.writeInt(identity);
        } else {
            // The new key is written before the fields, so nested objects that refer back to this
            // model resolve to that key.
            parcel.writeInt($$Parcel$Context$2.put(ipcMultiPresentationModel));
            MyHomeItem$$Parcelable.write(ipcMultiPresentationModel.getMyHomeItem(), parcel, flags, $$Parcel$Context$2);
            LoginItem$$Parcelable.write(ipcMultiPresentationModel.getLoginItem(), parcel, flags, $$Parcel$Context$2);
            if (ipcMultiPresentationModel.getIpcViewItemList() == null) {
                // -1 keeps a null list distinct from an empty one. For example, two items write 2
                // followed by two item records, and an empty list writes 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(ipcMultiPresentationModel.getIpcViewItemList().size());
                for (IpcViewItem ipcViewItem : ipcMultiPresentationModel.getIpcViewItemList()) {
                    IpcViewItem$$Parcelable.write(ipcViewItem, parcel, flags, $$Parcel$Context$2);
                }
            }
        }
    }

    public static IpcMultiPresentationModel read(Parcel parcel, IdentityCollection $$Parcel$Context$2) {
        int identity = parcel.readInt();
        // A known key means either a finished instance or a slot reserved by an object still being
        // read.
        if ($$Parcel$Context$2.containsKey(identity)) {
            // A reserved slot here means an object refers to one whose construction has not
            // finished, so reading stops with an exception.
            if ($$Parcel$Context$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiPresentationModel) $$Parcel$Context$2.get(identity);
        }
        // A slot is reserved and filled with the new instance before its fields are read, so
        // nested reads can look it up.
        int identity2 = $$Parcel$Context$2.reserve();
        IpcMultiPresentationModel ipcMultiPresentationModel = new IpcMultiPresentationModel();
        $$Parcel$Context$2.put(identity2, ipcMultiPresentationModel);
        ipcMultiPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, $$Parcel$Context$2));
        ipcMultiPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel, $$Parcel$Context$2));
        int size = parcel.readInt();
        List<com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem> arrayList;
        // A negative size restores null, matching the -1 written for a null list.
        if (size < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(size);
            for (int i2 = 0; i2 < size; i2++) {
                arrayList.add(IpcViewItem$$Parcelable.read(parcel, $$Parcel$Context$2));
            }
        }
        ipcMultiPresentationModel.setIpcViewItemList(arrayList);
        // The instance is also stored under the key read from the stream, so later back-references
        // in this parcel return the same object.
        $$Parcel$Context$2.put(identity, ipcMultiPresentationModel);
        return ipcMultiPresentationModel;
    }

    @Override
    public int describeContents() {
        // The model holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public IpcMultiPresentationModel getParcel() {
        return ipcMultiPresentationModel$$0;
    }
}
