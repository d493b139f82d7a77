/*
 * Lets a QrCodePresentationModel travel through an Android Parcel via the Parceler library. The
 * wrapper holds one model, and writeToParcel and CREATOR each start a fresh IdentityCollection
 * before calling the static write and read. An IdentityCollection gives each model an int
 * identity, so within one write or read the same instance is handled in full once and later
 * references reduce to that int. Nested items go to their own wrappers' static write and read with
 * the same context, so identities are shared across the whole object graph.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.qr_code;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QrCodePresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel> {

    /**
     * The wrapped model; getParcel returns it and writeToParcel serialises it.
     */
    private com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel qrCodePresentationModel$$0;

    public QrCodePresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel qrCodePresentationModel$$2) {
        qrCodePresentationModel$$0 = qrCodePresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write, so identities never carry over between
        // parcels.
        write(qrCodePresentationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes an identity int, then, only when getKey() returned -1, the seven fields. read() consumes
     * them in exactly this order; Parcel data carries no field names, so reordering either side
     * shifts every later value.
     */
    public static void write(com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel qrCodePresentationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
        int identity$$0 = parcelContext$$0.getKey(qrCodePresentationModel$$1);
        // A model already registered in this context is written as its identity alone; a model
        // reached twice in one write is written in full once and as a bare int the second time.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the model before its fields are written, so a nested item pointing
            // back to it finds the key and writes only the int instead of recursing.
            parcel$$1.writeInt(parcelContext$$0.put(qrCodePresentationModel$$1));
            IPCWifiNetConfigItem$$Parcelable.write(qrCodePresentationModel$$1.getiPCWifiNetConfigItem(), parcel$$1, flags$$0, parcelContext$$0);
            IPCDeviceInfoItem$$Parcelable.write(qrCodePresentationModel$$1.getiPCDeviceInfoItem(), parcel$$1, flags$$0, parcelContext$$0);
            // homeNo is written inline as a plain int, not through a wrapper.
            parcel$$1.writeInt(qrCodePresentationModel$$1.getHomeNo());
            HomewayItem$$Parcelable.write(qrCodePresentationModel$$1.getResistHomewayItem(), parcel$$1, flags$$0, parcelContext$$0);
            IPCSupportWifiItem$$Parcelable.write(qrCodePresentationModel$$1.getiPCSupportWifiItem(), parcel$$1, flags$$0, parcelContext$$0);
            // Parcel.writeString accepts null, so an unset changeLabel comes back as null.
            parcel$$1.writeString(qrCodePresentationModel$$1.getChangeLabel());
            LoginItem$$Parcelable.write(qrCodePresentationModel$$1.getLoginItem(), parcel$$1, flags$$0, parcelContext$$0);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel getParcel() {
        return qrCodePresentationModel$$0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read gets its own IdentityCollection, matching writeToParcel.
            return new com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel$$Parcelable[size];
        }
    };

    /**
     * Reads the identity int written by write(). An identity the context already knows returns the
     * earlier instance instead of reading fields again, and isReserved() being true for it aborts with an
     * exception.
     */
    public static com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel read(Parcel parcel$$2, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (parcelContext$$1.containsKey(identity$$1)) {
            if (parcelContext$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel) parcelContext$$1.get(identity$$1);
        }
        int identity$$2 = parcelContext$$1.reserve();
        com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel qrCodePresentationModel$$3 = new com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel();
        // The empty model is registered under the reserved key before any field is read.
        parcelContext$$1.put(identity$$2, qrCodePresentationModel$$3);
        qrCodePresentationModel$$3.setiPCWifiNetConfigItem(IPCWifiNetConfigItem$$Parcelable.read(parcel$$2, parcelContext$$1));
        qrCodePresentationModel$$3.setiPCDeviceInfoItem(IPCDeviceInfoItem$$Parcelable.read(parcel$$2, parcelContext$$1));
        // Fields are read in the same order write emits them; homeNo is a plain int between the
        // device info and homeway items.
        qrCodePresentationModel$$3.setHomeNo(parcel$$2.readInt());
        qrCodePresentationModel$$3.setResistHomewayItem(HomewayItem$$Parcelable.read(parcel$$2, parcelContext$$1));
        qrCodePresentationModel$$3.setiPCSupportWifiItem(IPCSupportWifiItem$$Parcelable.read(parcel$$2, parcelContext$$1));
        qrCodePresentationModel$$3.setChangeLabel(parcel$$2.readString());
        qrCodePresentationModel$$3.setLoginItem(LoginItem$$Parcelable.read(parcel$$2, parcelContext$$1));
        // Also stored under the identity read from the parcel, so later references to that
        // identity in this read return this same instance.
        parcelContext$$1.put(identity$$1, qrCodePresentationModel$$3);
        return qrCodePresentationModel$$3;
    }
}
