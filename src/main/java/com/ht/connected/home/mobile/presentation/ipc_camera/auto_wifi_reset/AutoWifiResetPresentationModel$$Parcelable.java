/*
 * Serialises AutoWifiResetPresentationModel to and from an Android Parcel using Parceler's
 * IdentityCollection. An object met twice in one graph is written once and afterwards referenced
 * by its identity key. The Parcelable methods and CREATOR wrap the static write and read. Those
 * write and read an identity key, then the home number, then the login item through
 * LoginItem$$Parcelable, so read must consume the fields in that same order.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutoWifiResetPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<AutoWifiResetPresentationModel> {
    public static final Parcelable.Creator<AutoWifiResetPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<AutoWifiResetPresentationModel$$Parcelable>() {
        @Override
        public AutoWifiResetPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new AutoWifiResetPresentationModel$$Parcelable(AutoWifiResetPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AutoWifiResetPresentationModel$$Parcelable[] newArray(int i) {
            return new AutoWifiResetPresentationModel$$Parcelable[i];
        }
    };
    private AutoWifiResetPresentationModel autoWifiResetPresentationModel$$0;

    @Override
    public int describeContents() {
        return 0;
    }

    public AutoWifiResetPresentationModel$$Parcelable(AutoWifiResetPresentationModel autoWifiResetPresentationModel) {
        this.autoWifiResetPresentationModel$$0 = autoWifiResetPresentationModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.autoWifiResetPresentationModel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(AutoWifiResetPresentationModel autoWifiResetPresentationModel, Parcel parcel, int i, IdentityCollection parcelContext) {
        // An object already seen writes only its existing key, for example 3. On the read side,
        // read returns the instance already stored under 3.
        int identity = parcelContext.getKey(autoWifiResetPresentationModel);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The model is registered before its fields are written, so a back-reference from inside
        // the login item resolves to this key instead of recursing.
        parcel.writeInt(parcelContext.put(autoWifiResetPresentationModel));
        parcel.writeInt(autoWifiResetPresentationModel.getHomeNo());
        LoginItem$$Parcelable.write(autoWifiResetPresentationModel.getLoginItem(), parcel, i, parcelContext);
    }

    public static AutoWifiResetPresentationModel read(Parcel parcel, IdentityCollection parcelContext) {
        int readInt = parcel.readInt();
        if (parcelContext.containsKey(readInt)) {
            if (!parcelContext.isReserved(readInt)) {
                return (AutoWifiResetPresentationModel) parcelContext.get(readInt);
            }
            // A key that exists but is only reserved has no finished instance to return, so
            // reading stops with an exception.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reservation = parcelContext.reserve();
        AutoWifiResetPresentationModel autoWifiResetPresentationModel = new AutoWifiResetPresentationModel();
        // The empty model is stored under a reserved key before its fields are read. Once the home
        // number and login item are set, it is stored again under the key read from the parcel.
        parcelContext.put(reservation, autoWifiResetPresentationModel);
        autoWifiResetPresentationModel.setHomeNo(parcel.readInt());
        autoWifiResetPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel, parcelContext));
        parcelContext.put(readInt, autoWifiResetPresentationModel);
        return autoWifiResetPresentationModel;
    }

    @Override
    public AutoWifiResetPresentationModel getParcel() {
        return this.autoWifiResetPresentationModel$$0;
    }
}
