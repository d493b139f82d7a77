/*
 * Parceler wrapper that writes and reads an IpcPlayBackPresentationModel through an Android
 * Parcel. write and read walk the model's fields in the same fixed order: homewayItem, myHomeItem,
 * curDate, loginItem, deviceInfo and cameraInfo. An IdentityCollection shared across the nested
 * writers and readers ensures an instance referenced twice in one parcel is written once and read
 * back as one object. CREATOR rebuilds the wrapper, and getParcel hands out the model it holds.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IpcPlayBackPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel> {

    /**
     * The wrapped model, set by the constructor or by CREATOR and returned by getParcel.
     */
    private com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel ipcPlayBackPresentationModel$$0;

    public IpcPlayBackPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel ipcPlayBackPresentationModel$$2) {
        ipcPlayBackPresentationModel$$0 = ipcPlayBackPresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh identity map per top-level write, so keys only refer to objects within this one
        // parcel.
        write(ipcPlayBackPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Field order here must match read exactly; swapping two writes would make read assign the
     * bytes to the wrong setters.
     */
    public static void write(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel ipcPlayBackPresentationModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A model already written in this parcel is stored only as its key, and the field writes
        // are skipped.
        int identity$$1 = identityMap$$1.getKey(ipcPlayBackPresentationModel$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
            return;
        }
        // A new model gets a key first; nested writers share the map, so a later back-reference to
        // this model writes just that key.
        parcel$$1.writeInt(identityMap$$1.put(ipcPlayBackPresentationModel$$1));
        // homewayItem
        com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(ipcPlayBackPresentationModel$$1.getHomewayItem(), parcel$$1, flags, identityMap$$1);
        // myHomeItem
        com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(ipcPlayBackPresentationModel$$1.getMyHomeItem(), parcel$$1, flags, identityMap$$1);
        // curDate
        parcel$$1.writeSerializable(ipcPlayBackPresentationModel$$1.getCurDate());
        // loginItem
        com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(ipcPlayBackPresentationModel$$1.getLoginItem(), parcel$$1, flags, identityMap$$1);
        // deviceInfo
        parcel$$1.writeParcelable(ipcPlayBackPresentationModel$$1.getDeviceInfo(), flags);
        // cameraInfo
        parcel$$1.writeParcelable(ipcPlayBackPresentationModel$$1.getCameraInfo(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel getParcel() {
        return ipcPlayBackPresentationModel$$0;
    }

    /**
     * Android's entry point for unparcelling: each wrapper it creates reads with its own new
     * identity map.
     */
    public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel$$Parcelable[size];
        }
    };

    /**
     * Mirrors write. The leading int is the identity key, and field reads follow the same order as
     * the writes.
     */
    public static com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$4.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            // A reserved but unfinished key means the model is still being built higher up the
            // call chain, so returning it would hand out a half-built object.
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel) identityMap$$3.get(identity$$3);
        }
        // The key is reserved and the empty instance registered before its fields are read, so
        // nested readers that point back to this model get the same object.
        int key$$1 = identityMap$$3.reserve();
        com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel ipcPlayBackPresentationModel$$3 = new IpcPlayBackPresentationModel();
        identityMap$$3.put(key$$1, ipcPlayBackPresentationModel$$3);
        // homewayItem
        ipcPlayBackPresentationModel$$3.setHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$4, identityMap$$3));
        // myHomeItem
        ipcPlayBackPresentationModel$$3.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$4, identityMap$$3));
        // curDate
        ipcPlayBackPresentationModel$$3.setCurDate((java.util.Date) parcel$$4.readSerializable());
        // loginItem
        ipcPlayBackPresentationModel$$3.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$4, identityMap$$3));
        // deviceInfo
        ipcPlayBackPresentationModel$$3.setDeviceInfo((com.videogo.openapi.bean.EZDeviceInfo) parcel$$4.readParcelable(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel$$Parcelable.class.getClassLoader()));
        // cameraInfo
        ipcPlayBackPresentationModel$$3.setCameraInfo((com.videogo.openapi.bean.EZCameraInfo) parcel$$4.readParcelable(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel$$Parcelable.class.getClassLoader()));
        com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackPresentationModel ipcPlayBackPresentationModel$$2 = ipcPlayBackPresentationModel$$3;
        // The instance is stored again under the key read from the parcel, so later references
        // written as that key resolve to it.
        identityMap$$3.put(identity$$3, ipcPlayBackPresentationModel$$2);
        return ipcPlayBackPresentationModel$$2;
    }
}
