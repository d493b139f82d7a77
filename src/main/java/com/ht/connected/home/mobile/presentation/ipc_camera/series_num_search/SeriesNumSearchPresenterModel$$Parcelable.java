/*
 * Lets a SeriesNumSearchPresenterModel travel through an Android Parcel using Parceler's identity
 * tracking. write gives each model an integer key in an IdentityCollection. The first time a model
 * is seen, it writes the key and then six fields; a repeat writes only the key. read reverses this
 * and returns the already-built instance for a known key, so a shared object comes back as one
 * instance. Nested device info and login items use their own wrappers with the same identity map,
 * so this sharing holds across the whole object graph.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SeriesNumSearchPresenterModel$$Parcelable implements Parcelable, ParcelWrapper<SeriesNumSearchPresenterModel> {

    private SeriesNumSearchPresenterModel seriesNumSearchPresenterModel$$0;

    /**
     * Android calls createFromParcel to rebuild the wrapper; each top-level read starts with a
     * fresh IdentityCollection, so identities never carry over between parcels.
     */
    public static final Parcelable.Creator<SeriesNumSearchPresenterModel$$Parcelable> CREATOR = new Creator<SeriesNumSearchPresenterModel$$Parcelable>() {
        @Override
        public SeriesNumSearchPresenterModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SeriesNumSearchPresenterModel$$Parcelable(SeriesNumSearchPresenterModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SeriesNumSearchPresenterModel$$Parcelable[] newArray(int size) {
            return new SeriesNumSearchPresenterModel$$Parcelable[size];
        }
    };

    public SeriesNumSearchPresenterModel$$Parcelable(SeriesNumSearchPresenterModel model) {
        seriesNumSearchPresenterModel$$0 = model;
    }

    @Override
    public int describeContents() {
        // Returns 0, which flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(seriesNumSearchPresenterModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SeriesNumSearchPresenterModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this model has not yet been written in this parcel; any other value
        // is written alone as a back-reference.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int key = identityMap.put(model);
            parcel.writeInt(key);
            // Field order must match read exactly: serial, device info, home number, probe info,
            // validate code, login item. Reordering either side corrupts every field after the
            // change.
            parcel.writeString(model.getDeviceSerial());
            IPCDeviceInfoItem$$Parcelable.write(model.getiPCDeviceInfoItem(), parcel, flags, identityMap);
            parcel.writeInt(model.getHomeNo());
            // The probe info uses Android's own Parcelable support, so read restores it with this
            // class's class loader.
            parcel.writeParcelable(model.getmEZProbeDeviceInfo(), flags);
            parcel.writeString(model.getValidateCode());
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
        }
    }

    public static SeriesNumSearchPresenterModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved points to an object whose reading has not
            // finished, so no usable instance can be returned and the read stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SeriesNumSearchPresenterModel) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        SeriesNumSearchPresenterModel seriesNumSearchPresenterModel = new SeriesNumSearchPresenterModel();
        identityMap.put(reservedKey, seriesNumSearchPresenterModel);
        seriesNumSearchPresenterModel.setDeviceSerial(parcel.readString());
        seriesNumSearchPresenterModel.setiPCDeviceInfoItem(IPCDeviceInfoItem$$Parcelable.read(parcel, identityMap));
        seriesNumSearchPresenterModel.setHomeNo(parcel.readInt());
        seriesNumSearchPresenterModel.setmEZProbeDeviceInfo((EZProbeDeviceInfo) parcel.readParcelable(SeriesNumSearchPresenterModel$$Parcelable.class.getClassLoader()));
        seriesNumSearchPresenterModel.setValidateCode(parcel.readString());
        seriesNumSearchPresenterModel.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, seriesNumSearchPresenterModel);
        return seriesNumSearchPresenterModel;
    }

    @Override
    public SeriesNumSearchPresenterModel getParcel() {
        return seriesNumSearchPresenterModel$$0;
    }
}
