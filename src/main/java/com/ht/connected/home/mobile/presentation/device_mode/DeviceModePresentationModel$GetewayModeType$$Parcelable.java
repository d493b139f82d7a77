/*
 * Wraps a GetewayModeType constant for Android parceling, storing it as an identity key followed
 * by its constant name. Write and read share an IdentityCollection. A repeat occurrence in one
 * parcel is therefore written as its key alone and read back from the collection. CREATOR and
 * writeToParcel each start a new collection.
 */
package com.ht.connected.home.mobile.presentation.device_mode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceModePresentationModel$GetewayModeType$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel.GetewayModeType> {

    public static final Creator<DeviceModePresentationModel$GetewayModeType$$Parcelable> CREATOR = new Creator<DeviceModePresentationModel$GetewayModeType$$Parcelable>() {
        @Override
        public DeviceModePresentationModel$GetewayModeType$$Parcelable createFromParcel(Parcel parcel) {
            return new DeviceModePresentationModel$GetewayModeType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DeviceModePresentationModel$GetewayModeType$$Parcelable[] newArray(int size) {
            return new DeviceModePresentationModel$GetewayModeType$$Parcelable[size];
        }
    };

    /**
     * The wrapped constant may be null; getParcel returns it unchanged.
     */
    private DeviceModePresentationModel.GetewayModeType getewayModeType$$0;

    public DeviceModePresentationModel$GetewayModeType$$Parcelable(DeviceModePresentationModel.GetewayModeType getewayModeType$$2) {
        getewayModeType$$0 = getewayModeType$$2;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel.GetewayModeType getParcel() {
        return getewayModeType$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(getewayModeType$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DeviceModePresentationModel.GetewayModeType getewayModeType$$1, Parcel parcel, int flags, IdentityCollection parcelContext) {
        int identity = parcelContext.getKey(getewayModeType$$1);
        // A key already known to the collection is written alone, without the name.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(parcelContext.put(getewayModeType$$1));
            // A null constant is written as a null string and read back as null.
            parcel.writeString(getewayModeType$$1 == null ? null : getewayModeType$$1.name());
        }
    }

    public static DeviceModePresentationModel.GetewayModeType read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        // A reserved key throws, as in the model's reader. A known key returns the stored constant
        // without reading a name.
        if (parcelContext.containsKey(identity)) {
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeviceModePresentationModel.GetewayModeType) parcelContext.get(identity);
        }
        // Unlike the model reader, no slot is reserved first, because a constant has no fields
        // that could refer back to it. An unknown name makes Enum.valueOf throw.
        String name = parcel.readString();
        DeviceModePresentationModel.GetewayModeType getewayModeType$$2 = name == null ? null : Enum.valueOf(DeviceModePresentationModel.GetewayModeType.class, name);
        parcelContext.put(identity, getewayModeType$$2);
        return getewayModeType$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
