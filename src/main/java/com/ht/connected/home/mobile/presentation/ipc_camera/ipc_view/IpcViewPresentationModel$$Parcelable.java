/*
 * Wraps an IpcViewPresentationModel so Android can carry it through a Parcel, writing and reading
 * its fields in one fixed order with Parceler's identity tracking. write records each model in an
 * IdentityCollection, so an instance already written in the same parcel is sent as only its
 * integer key. read mirrors this by reserving a slot and storing the new, still-empty model in it
 * before reading nested items. Nested items go through their own $$Parcelable write and read with
 * the same identity collection, and the camera beans use Android's own Parcelable support.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IpcViewPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<IpcViewPresentationModel> {

    private IpcViewPresentationModel ipcViewPresentationModel;

    public IpcViewPresentationModel$$Parcelable(IpcViewPresentationModel ipcViewPresentationModel$$2) {
        ipcViewPresentationModel = ipcViewPresentationModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A fresh IdentityCollection per top-level write means shared instances are only detected
        // within this one parcel.
        write(ipcViewPresentationModel, out, flags, new IdentityCollection());
    }

    public static void write(IpcViewPresentationModel ipcViewPresentationModel$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identity$$0) {
        // getKey gives -1 for an instance not yet written; any other key is written alone and read
        // returns the instance it already stored.
        int identityKey$$0 = identity$$0.getKey(ipcViewPresentationModel$$2);
        if (identityKey$$0 != -1) {
            parcel$$0.writeInt(identityKey$$0);
        } else {
            // The new key is written before the fields, and read takes it first to decide whether
            // fields follow.
            parcel$$0.writeInt(identity$$0.put(ipcViewPresentationModel$$2));
            // Field order here must match read exactly: homeway, home, type name, login, device,
            // camera; changing one side alone shifts every later read.
            HomewayItem$$Parcelable.write(ipcViewPresentationModel$$2.getHomewayItem(), parcel$$0, flags$$0, identity$$0);
            MyHomeItem$$Parcelable.write(ipcViewPresentationModel$$2.getMyHomeItem(), parcel$$0, flags$$0, identity$$0);
            IpcViewPresentationModel.IpcViewType ipcViewType$$0;
            // A null type is written as a null string, which read turns back into null.
            if (ipcViewPresentationModel$$2.getIpcViewType() == null) {
                parcel$$0.writeString(null);
            } else {
                ipcViewType$$0 = ipcViewPresentationModel$$2.getIpcViewType();
                parcel$$0.writeString(ipcViewType$$0 == null ? null : ipcViewType$$0.name());
            }
            LoginItem$$Parcelable.write(ipcViewPresentationModel$$2.getLoginItem(), parcel$$0, flags$$0, identity$$0);
            // flags are passed on to the EZ bean's own writeToParcel.
            parcel$$0.writeParcelable(ipcViewPresentationModel$$2.getDeviceInfo(), flags$$0);
            parcel$$0.writeParcelable(ipcViewPresentationModel$$2.getCameraInfo(), flags$$0);
        }
    }

    public static final Parcelable.Creator<IpcViewPresentationModel$$Parcelable> CREATOR = new Creator<IpcViewPresentationModel$$Parcelable>() {
        @Override
        public IpcViewPresentationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each parcel gets its own IdentityCollection, matching the one made in writeToParcel.
            return new IpcViewPresentationModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public IpcViewPresentationModel$$Parcelable[] newArray(int size) {
            return new IpcViewPresentationModel$$Parcelable[size];
        }
    };

    public static IpcViewPresentationModel read(Parcel parcel$$1, IdentityCollection identity$$1) {
        int identityKey$$1 = parcel$$1.readInt();
        if (identity$$1.containsKey(identityKey$$1)) {
            // A reserved key means that model is still being built further up this read, so the
            // code throws instead of returning a half-filled object.
            if (identity$$1.isReserved(identityKey$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IpcViewPresentationModel) identity$$1.get(identityKey$$1);
        }
        // The slot is reserved and filled with the empty model before any nested read, so the
        // model is already registered while its nested items are read.
        int reservation$$1 = identity$$1.reserve();
        com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewPresentationModel ipcViewPresentationModel$$0 = new com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewPresentationModel();
        identity$$1.put(reservation$$1, ipcViewPresentationModel$$0);
        ipcViewPresentationModel$$0.setHomewayItem(HomewayItem$$Parcelable.read(parcel$$1, identity$$1));
        ipcViewPresentationModel$$0.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$1, identity$$1));
        String name$$0 = parcel$$1.readString();
        // Enum.valueOf throws IllegalArgumentException if the name matches no constant, for
        // example after a constant is renamed between write and read.
        ipcViewPresentationModel$$0.setIpcViewType(name$$0 == null ? null : Enum.valueOf(IpcViewPresentationModel.IpcViewType.class, name$$0));
        ipcViewPresentationModel$$0.setLoginItem(LoginItem$$Parcelable.read(parcel$$1, identity$$1));
        // This class's loader is used to find the creator for EZDeviceInfo; the cast fails if the
        // parcel holds another type.
        ipcViewPresentationModel$$0.setDeviceInfo((EZDeviceInfo) parcel$$1.readParcelable(IpcViewPresentationModel$$Parcelable.class.getClassLoader()));
        ipcViewPresentationModel$$0.setCameraInfo((EZCameraInfo) parcel$$1.readParcelable(IpcViewPresentationModel$$Parcelable.class.getClassLoader()));
        identity$$1.put(identityKey$$1, ipcViewPresentationModel$$0);
        return ipcViewPresentationModel$$0;
    }

    @Override
    public IpcViewPresentationModel getParcel() {
        return ipcViewPresentationModel;
    }

}
