/*
 * Lets a DeviceModeSearchPresentationModel travel in an Android Parcel by wrapping it and
 * flattening its fields. write emits an identity key and then, only the first time an object is
 * seen in the given IdentityCollection, the fields in a fixed order. read consumes the key and the
 * same fields in the same order, rebuilding each object once. The two methods share that order as
 * a contract: adding, removing or reordering a field in one and not the other shifts every later
 * value.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.item.DeviceSecurityModeItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceModeSearchPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<DeviceModeSearchPresentationModel>
{

    private DeviceModeSearchPresentationModel deviceModeSearchPresentationModel$$0;

    /**
     * Android's unparceling entry point; each createFromParcel starts a fresh IdentityCollection,
     * so shared references are only deduplicated within one parcel.
     */
    public final static Parcelable.Creator<DeviceModeSearchPresentationModel$$Parcelable> CREATOR = new Creator<DeviceModeSearchPresentationModel$$Parcelable>() {


        @Override
        public DeviceModeSearchPresentationModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new DeviceModeSearchPresentationModel$$Parcelable(DeviceModeSearchPresentationModel$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public DeviceModeSearchPresentationModel$$Parcelable[] newArray(int size) {
            return new DeviceModeSearchPresentationModel$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Holds the model as given; writeToParcel serializes it later, and getParcel returns this same
     * reference.
     */
    public DeviceModeSearchPresentationModel$$Parcelable(DeviceModeSearchPresentationModel deviceModeSearchPresentationModel$$2) {
        this.deviceModeSearchPresentationModel$$0 = deviceModeSearchPresentationModel$$2;
    }

    public static DeviceModeSearchPresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$0) {
        int int1;
        DeviceModeSearchPresentationModel deviceModeSearchPresentationModel;
        int1 = parcel$$3 .readInt();
        // A key already in the context means this object was rebuilt earlier in the same parcel,
        // so the existing instance is returned and no fields are read.
        if ((parcelContext$$0).containsKey(int1)) {
            // A reserved but unfilled key means that object is still being built further up the
            // call stack, which is treated as a loop that cannot be resolved.
            if ((parcelContext$$0).isReserved(int1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeviceModeSearchPresentationModel)(parcelContext$$0).get(int1);
        }
        int int2 = (parcelContext$$0).reserve();
        deviceModeSearchPresentationModel = new DeviceModeSearchPresentationModel();
        (parcelContext$$0).put(int2, deviceModeSearchPresentationModel);
        // Fields are read in exactly the order write emits them: four nested items, three strings,
        // two more items, a long, the enum name and a flag.
        deviceModeSearchPresentationModel.setHomewayItem(HomewayItem$$Parcelable.read(parcel$$3, parcelContext$$0));
        deviceModeSearchPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$0));
        deviceModeSearchPresentationModel.setDeviceGroupItem(DeviceGroupItem$$Parcelable.read(parcel$$3, parcelContext$$0));
        deviceModeSearchPresentationModel.setReplaceDevice(Device$$Parcelable.read(parcel$$3, parcelContext$$0));
        deviceModeSearchPresentationModel.setChangeLabel(parcel$$3 .readString());
        deviceModeSearchPresentationModel.setProtocolType(parcel$$3 .readString());
        deviceModeSearchPresentationModel.setInputDSK(parcel$$3 .readString());
        deviceModeSearchPresentationModel.setDeviceSecurityModeItem(DeviceSecurityModeItem$$Parcelable.read(parcel$$3, parcelContext$$0));
        deviceModeSearchPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel$$3, parcelContext$$0));
        deviceModeSearchPresentationModel.setStartPercentCount(parcel$$3 .readLong());
        // The enum travels as its constant name; null stays null, and a name that matches no
        // GetewayModeType constant makes Enum.valueOf throw IllegalArgumentException.
        String gtewayMdTP = parcel$$3.readString();
        deviceModeSearchPresentationModel.setGetewayModeType(gtewayMdTP == null?null:Enum.valueOf(DeviceModePresentationModel.GetewayModeType.class, gtewayMdTP));
        // Only 1 reads as true; 0 and any other value read as false.
        deviceModeSearchPresentationModel.setDeviceModeEnabling((parcel$$3 .readInt()==1)?true:false);
        (parcelContext$$0).put(int1, deviceModeSearchPresentationModel);
        return deviceModeSearchPresentationModel;
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$6, int flags) {
        // Each top-level write uses its own IdentityCollection, matching the fresh one CREATOR
        // uses on read.
        write(deviceModeSearchPresentationModel$$0, parcel$$6, flags, new IdentityCollection());
    }

    /**
     * Writes the model's key, then its fields unless this same instance was already written into
     * the context.
     */
    public static void write(DeviceModeSearchPresentationModel deviceModeSearchPresentationModel$$1, Parcel parcel$$7, int flags, IdentityCollection parcelContext$$1) {
        int int1 = (parcelContext$$1).getKey((deviceModeSearchPresentationModel$$1));
        // getKey returns -1 for an unseen object; any other key means the instance was written
        // earlier, so only that back-reference key is emitted and read will return the
        // already-built object.
        if (int1 != -1 ) {
            parcel$$7 .writeInt(int1);
            return ;
        }
        // put registers the object and returns its new key, which is written first so read can
        // index the instance.
        int int2=(parcelContext$$1).put((deviceModeSearchPresentationModel$$1));
        parcel$$7 .writeInt(int2);
        // Order here must match read exactly; for example, changeLabel is the first string after
        // the four nested items on both sides.
        HomewayItem$$Parcelable.write(deviceModeSearchPresentationModel$$1.getHomewayItem(), parcel$$7, flags, parcelContext$$1);
        MyHomeItem$$Parcelable.write(deviceModeSearchPresentationModel$$1.getMyHomeItem(), parcel$$7, flags, parcelContext$$1);
        DeviceGroupItem$$Parcelable.write(deviceModeSearchPresentationModel$$1.getDeviceGroupItem(), parcel$$7, flags, parcelContext$$1);
        Device$$Parcelable.write(deviceModeSearchPresentationModel$$1.getReplaceDevice(), parcel$$7, flags, parcelContext$$1);
        parcel$$7 .writeString(deviceModeSearchPresentationModel$$1.getChangeLabel());
        parcel$$7 .writeString(deviceModeSearchPresentationModel$$1.getProtocolType());
        parcel$$7 .writeString(deviceModeSearchPresentationModel$$1.getInputDSK());
        DeviceSecurityModeItem$$Parcelable.write(deviceModeSearchPresentationModel$$1.getDeviceSecurityModeItem(), parcel$$7, flags, parcelContext$$1);
        LoginItem$$Parcelable.write(deviceModeSearchPresentationModel$$1.getLoginItem(), parcel$$7, flags, parcelContext$$1);
        parcel$$7 .writeLong(deviceModeSearchPresentationModel$$1.getStartPercentCount());
        DeviceModePresentationModel.GetewayModeType gtewayMdTP = deviceModeSearchPresentationModel$$1 .getGetewayModeType();
        // Written by name rather than ordinal, so reordering GetewayModeType constants does not
        // change decoding, but renaming one makes parcels holding the old name fail to read.
        parcel$$7 .writeString(((gtewayMdTP) == null?null:gtewayMdTP.name()));
        // The boolean is written as 1 or 0.
        parcel$$7 .writeInt(((deviceModeSearchPresentationModel$$1.isDeviceModeEnabling())?1:0));
    }

    @Override
    public DeviceModeSearchPresentationModel getParcel() {
        return deviceModeSearchPresentationModel$$0;
    }

}
