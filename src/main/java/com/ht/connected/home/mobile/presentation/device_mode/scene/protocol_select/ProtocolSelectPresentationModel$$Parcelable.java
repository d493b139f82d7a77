/*
 * Converts a ProtocolSelectPresentationModel to and from an Android Parcel and wraps one instance
 * so it can travel as a Parcelable. write and read must visit the fields in the same order:
 * homeway item, my home item, replace device, protocol type, login item, then the gateway mode
 * type's enum name. An IdentityCollection records the objects already handled, so an instance met
 * twice is written as a back-reference id and read back as the same object. CREATOR rebuilds the
 * wrapper by calling read with a fresh collection.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProtocolSelectPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel>
{

    /**
     * The wrapped model, returned unchanged by getParcel.
     */
    private com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel protocolSelectPresentationModel$$0;

    public ProtocolSelectPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel protocolSelectPresentationModel$$2) {
        protocolSelectPresentationModel$$0 = protocolSelectPresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each top-level write makes ids start over for every parcel.
        write(protocolSelectPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Always writes an int first. If the model already has a key in the context, only that key is
     * written. Otherwise put assigns a new id, which is written ahead of the fields. The nested
     * writers share the same context, so an object reachable from several fields is written once
     * and referenced by id after that.
     */
    public static void write(com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel protocolSelectPresentationModel$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcelContext$$1 .getKey(protocolSelectPresentationModel$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(parcelContext$$1 .put(protocolSelectPresentationModel$$1));
            HomewayItem$$Parcelable.write(protocolSelectPresentationModel$$1 .getHomewayItem(), parcel$$1, flags, parcelContext$$1);
            MyHomeItem$$Parcelable.write(protocolSelectPresentationModel$$1 .getMyHomeItem(), parcel$$1, flags, parcelContext$$1);
            Device$$Parcelable.write(protocolSelectPresentationModel$$1 .getReplaceDevice() , parcel$$1, flags, parcelContext$$1);
            parcel$$1 .writeString(protocolSelectPresentationModel$$1 .getProtocolType());
            LoginItem$$Parcelable.write(protocolSelectPresentationModel$$1 .getLoginItem(), parcel$$1, flags, parcelContext$$1);
            // The enum is stored by name, and null is written as a null string so that read can
            // map it back to null.
            if (protocolSelectPresentationModel$$1 .getGetewayModeType() == null) {
                parcel$$1 .writeString(null);
            } else {
                // read turns this name back into a constant with Enum.valueOf, so the name must
                // match a GetewayModeType constant when the parcel is read.
                parcel$$1 .writeString(((Enum)(protocolSelectPresentationModel$$1 .getGetewayModeType())).name());
            }
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return  0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel getParcel() {
        return protocolSelectPresentationModel$$0;
    }

    /**
     * Android finds this static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel$$Parcelable>() {


        @Override
        public com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel$$Parcelable[size];
        }
    }
    ;

    /**
     * Reads the id written by write. A known id returns the instance already built. A new id
     * reserves a slot, builds an empty model, fills its fields in the same order write used, and
     * records the model under the id read from the parcel.
     */
    public static com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel read(Parcel parcel$$4, IdentityCollection parcelContext$$3) {
        int int$$1 = parcel$$4 .readInt();
        int assignedId$$1;
        if (parcelContext$$3 .containsKey(int$$1)) {
            // An id still marked reserved is referenced before its object exists; that cannot be
            // resolved, so reading stops with an exception.
            if (parcelContext$$3 .isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returning the cached instance keeps shared references shared after reading.
            return ((com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel) parcelContext$$3 .get(int$$1));
        } else {
            assignedId$$1 = parcelContext$$3 .reserve();
            com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel protocolSelectPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel();
            // Registered before its fields are read, so a nested read that points back to this
            // model gets this instance.
            parcelContext$$3 .put(assignedId$$1, protocolSelectPresentationModel$$3);
            protocolSelectPresentationModel$$3 .setHomewayItem(HomewayItem$$Parcelable.read(parcel$$4, parcelContext$$3));
            protocolSelectPresentationModel$$3 .setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$4, parcelContext$$3));
            protocolSelectPresentationModel$$3 .setReplaceDevice(Device$$Parcelable.read(parcel$$4, parcelContext$$3));
            protocolSelectPresentationModel$$3 .setProtocolType(parcel$$4 .readString());
            protocolSelectPresentationModel$$3 .setLoginItem(LoginItem$$Parcelable.read(parcel$$4, parcelContext$$3));
            String enumName$$1 = parcel$$4 .readString();
            // A null name gives null; an unknown name makes Enum.valueOf throw
            // IllegalArgumentException.
            protocolSelectPresentationModel$$3 .setGetewayModeType((enumName$$1 == null)?null:Enum.valueOf(com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel.GetewayModeType.class, enumName$$1));
            com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectPresentationModel protocolSelectPresentationModel$$2 = protocolSelectPresentationModel$$3;
            // Also stored under the id from the parcel, so later back-references to that id find
            // this model.
            parcelContext$$3 .put(int$$1, protocolSelectPresentationModel$$2);
            return protocolSelectPresentationModel$$2;
        }
    }
}
