/*
 * Writes a DeviceRegistrationCompletePresentationModel into an Android Parcel and reads it back,
 * using Parceler's IdentityCollection. An object met again in the same parcel is written as just
 * its identity number. write and read visit the fields in one fixed order: homeway item, my-home
 * item, device group item, replace device, protocol type string, login item, then the gateway mode
 * type by enum name. CREATOR and writeToParcel each start with a new identity map, and getParcel
 * returns the wrapped model.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.complete;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceRegistrationCompletePresentationModel$$Parcelable implements Parcelable, ParcelWrapper<DeviceRegistrationCompletePresentationModel> {

    /**
     * The wrapped model. writeToParcel serialises it and getParcel returns it.
     */
    private DeviceRegistrationCompletePresentationModel presentationModel$$0;

    public static final Creator<DeviceRegistrationCompletePresentationModel$$Parcelable> CREATOR = new Creator<DeviceRegistrationCompletePresentationModel$$Parcelable>() {
        @Override
        public DeviceRegistrationCompletePresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts from an empty identity map, matching writeToParcel, which
            // also begins with a new one.
            return new DeviceRegistrationCompletePresentationModel$$Parcelable(DeviceRegistrationCompletePresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public DeviceRegistrationCompletePresentationModel$$Parcelable[] newArray(int size) {
            return new DeviceRegistrationCompletePresentationModel$$Parcelable[size];
        }
    };

    public DeviceRegistrationCompletePresentationModel$$Parcelable(DeviceRegistrationCompletePresentationModel presentationModel) {
        presentationModel$$0 = presentationModel;
    }

    /**
     * Reads one identity record. Nested reads share identityMap, so an object written once and
     * referenced again comes back as the same instance.
     */
    public static DeviceRegistrationCompletePresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // already known identity: return the cached instance
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeviceRegistrationCompletePresentationModel) identityMap.get(identity);
        }
        // The new model is registered under a reservation before any field is read. It is
        // registered again under the identity taken from the parcel once all fields are set.
        int reservation = identityMap.reserve();
        DeviceRegistrationCompletePresentationModel model = new DeviceRegistrationCompletePresentationModel();
        identityMap.put(reservation, model);
        // This order must match write exactly. Reading out of step would hand one field's bytes to
        // another field's reader and corrupt everything after it.
        model.setHomewayItem(HomewayItem$$Parcelable.read(parcel, identityMap));
        model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
        model.setDeviceGroupItem(DeviceGroupItem$$Parcelable.read(parcel, identityMap));
        model.setReplaceDevice(Device$$Parcelable.read(parcel, identityMap));
        model.setProtocolType(parcel.readString());
        model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        // The enum travels as its name, and null means no mode was set. A name with no matching
        // constant makes Enum.valueOf throw IllegalArgumentException.
        String getewayModeTypeName = parcel.readString();
        model.setGetewayModeType(getewayModeTypeName == null ? null : Enum.valueOf(DeviceModePresentationModel.GetewayModeType.class, getewayModeTypeName));
        identityMap.put(identity, model);
        return model;
    }

    public static void write(DeviceRegistrationCompletePresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(model);
        // When getKey returns anything other than -1, only that int is written and no fields follow.
        // read takes its cached-instance branch for such records.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First visit to this model. The number returned by put is written ahead of the
            // fields, and read later uses it as the identity key for them.
            parcel.writeInt(identityMap.put(model));
            HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, identityMap);
            MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
            DeviceGroupItem$$Parcelable.write(model.getDeviceGroupItem(), parcel, flags, identityMap);
            Device$$Parcelable.write(model.getReplaceDevice(), parcel, flags, identityMap);
            // Written as a plain string. A null protocol type survives the round trip as null.
            parcel.writeString(model.getProtocolType());
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
            DeviceModePresentationModel.GetewayModeType getewayModeType = model.getGetewayModeType();
            // Stored by name, so reordering the GetewayModeType constants keeps existing parcels
            // readable, but renaming a constant does not.
            parcel.writeString(getewayModeType == null ? null : getewayModeType.name());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(presentationModel$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public DeviceRegistrationCompletePresentationModel getParcel() {
        return presentationModel$$0;
    }
}
