/*
 * Flattens a DeviceModePresentationModel into an Android Parcel and rebuilds it. The static write
 * and read methods handle the fields in one fixed order and share an IdentityCollection. Because
 * of that, a model met twice in one parcel is written once and read back as the same instance.
 * CREATOR and writeToParcel each start a fresh collection for a top-level call.
 */
package com.ht.connected.home.mobile.presentation.device_mode;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.device_mode.event.DeviceGroupEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceModePresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel> {

    /**
     * CREATOR rebuilds the wrapper from a parcel, using a new identity collection for each
     * top-level read.
     */
    public static final Creator<DeviceModePresentationModel$$Parcelable> CREATOR = new Creator<DeviceModePresentationModel$$Parcelable>() {
        @Override
        public DeviceModePresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new DeviceModePresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DeviceModePresentationModel$$Parcelable[] newArray(int size) {
            return new DeviceModePresentationModel$$Parcelable[size];
        }
    };

    private DeviceModePresentationModel presentationModel$$0;

    public DeviceModePresentationModel$$Parcelable(DeviceModePresentationModel presentationModel$$2) {
        presentationModel$$0 = presentationModel$$2;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel getParcel() {
        return presentationModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(presentationModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DeviceModePresentationModel presentationModel$$1, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // A model already written under this collection is written only as its key. Otherwise a
        // new key is written, followed by every field.
        int identity = parcelContext.getKey(presentationModel$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(parcelContext.put(presentationModel$$1));
            // The field order here must match read exactly: homeway item, choice device type,
            // my-home item, room item, resist device group item, step name, replace device,
            // protocol type, login item, mode name. Adding or reordering a field means changing
            // both methods together.
            HomewayItem$$Parcelable.write(presentationModel$$1.getHomewayItem(), parcel, flags, parcelContext);
            parcel.writeString(presentationModel$$1.getChoiceDeviceType());
            MyHomeItem$$Parcelable.write(presentationModel$$1.getMyHomeItem(), parcel, flags, parcelContext);
            RoomItem$$Parcelable.write(presentationModel$$1.getRoomItem(), parcel, flags, parcelContext);
            DeviceGroupItem$$Parcelable.write(presentationModel$$1.getResistDeviceGroupItem(), parcel, flags, parcelContext);
            DeviceGroupEvent.StepType step$Type = presentationModel$$1.getNowStepState();
            // Enums are stored by constant name, with a null string for null. Renaming a constant
            // therefore breaks reading parcels that hold the old name.
            parcel.writeString(step$Type == null ? null : step$Type.name());
            Device$$Parcelable.write(presentationModel$$1.getReplaceDevice(), parcel, flags, parcelContext);
            parcel.writeString(presentationModel$$1.getProtocolType());
            LoginItem$$Parcelable.write(presentationModel$$1.getLoginItem(), parcel, flags, parcelContext);
            DeviceModePresentationModel.GetewayModeType getewayModeType = presentationModel$$1.getGetewayModeType();
            parcel.writeString(getewayModeType == null ? null : getewayModeType.name());
        }
    }

    public static com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        // A known key returns the earlier instance. A key that is still reserved means this model
        // is being rebuilt inside its own fields and cannot be resolved, so an exception is
        // thrown.
        if (parcelContext.containsKey(identity)) {
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DeviceModePresentationModel) parcelContext.get(identity);
        }

        // The new model is registered under a reserved slot before its fields are read, so nested
        // objects that refer back to it receive this same instance.
        int reservation = parcelContext.reserve();
        // The no-argument constructor gives the default step and an empty device type. Every
        // field, nulls included, is then overwritten from the parcel below.
        DeviceModePresentationModel presentationModel$$2 = new DeviceModePresentationModel();
        parcelContext.put(reservation, presentationModel$$2);
        presentationModel$$2.setHomewayItem(HomewayItem$$Parcelable.read(parcel, parcelContext));
        presentationModel$$2.setChoiceDeviceType(parcel.readString());
        presentationModel$$2.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, parcelContext));
        presentationModel$$2.setRoomItem(RoomItem$$Parcelable.read(parcel, parcelContext));
        presentationModel$$2.setResistDeviceGroupItem(DeviceGroupItem$$Parcelable.read(parcel, parcelContext));
        String step$$Type = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that is not a StepType constant.
        presentationModel$$2.setNowStepState(step$$Type == null ? null : Enum.valueOf(DeviceGroupEvent.StepType.class, step$$Type));
        presentationModel$$2.setReplaceDevice(Device$$Parcelable.read(parcel, parcelContext));
        presentationModel$$2.setProtocolType(parcel.readString());
        presentationModel$$2.setLoginItem(LoginItem$$Parcelable.read(parcel, parcelContext));
        String getewayModeType = parcel.readString();
        presentationModel$$2.setGetewayModeType(getewayModeType == null ? null : Enum.valueOf(DeviceModePresentationModel.GetewayModeType.class, getewayModeType));
        // The finished model is also stored under the key read at the start, so later references
        // by that key resolve to it.
        parcelContext.put(identity, presentationModel$$2);
        return presentationModel$$2;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the contents hold no special objects such as file descriptors.
        return 0;
    }
}
