/*
 * Moves a Device, with its child devices, traits and attribute map, through an Android Parcel and
 * rebuilds it, for use through Parceler's ParcelWrapper. The static write and read handle the
 * fields in one fixed order, so any change to one must be made to the other. Protocol$$Parcelable
 * calls them directly to nest devices inside its own stream. Both thread one IdentityCollection
 * through a whole pass, so an object met twice is written once and later sent only as its identity
 * number. writeToParcel and CREATOR each start a fresh collection for a top-level object.
 */
package com.ht.connected.home.mobile.repository.data.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Device$$Parcelable implements Parcelable, ParcelWrapper<Device>
{
    /**
     * Android finds this static field by name to rebuild the wrapper. Each rebuild begins with an
     * empty IdentityCollection, so identities from other parcels never mix in.
     */
    public static final Parcelable.Creator<Device$$Parcelable> CREATOR;
    /**
     * The wrapped device, handed back unchanged by getParcel and written by writeToParcel.
     */
    private Device device$$0;
    
    static {
        CREATOR = new Parcelable.Creator<Device$$Parcelable>() {
            @Override
            public Device$$Parcelable createFromParcel(final Parcel parcel) {
                return new Device$$Parcelable(read(parcel, new IdentityCollection()));
            }
            
            @Override
            public Device$$Parcelable[] newArray(final int n) {
                return new Device$$Parcelable[n];
            }
        };
    }
    
    public Device$$Parcelable(final Device device$$0) {
        this.device$$0 = device$$0;
    }
    
    /**
     * Reads one Device in exactly the order write produced it. The first int is an identity. If
     * that identity was already seen in this pass, the earlier instance is returned without
     * reading any fields, so a device shared in the tree stays shared. If the identity is only
     * reserved, its object is still being built further up the stack, and reading stops with an
     * exception.
     */
    public static Device read(final Parcel parcel, final IdentityCollection identityMap) {
        final int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Device)identityMap.get(identity);
        }
        else {
            // The empty Device is registered before its fields and children are read, so nested
            // reads in the same pass can see it. The put near the end stores it under the identity
            // taken from the stream.
            final int reservedIdentity = identityMap.reserve();
            final Device device = new Device();
            identityMap.put(reservedIdentity, device);
            device.setDeviceType(parcel.readString());
            device.setUpdateable(parcel.readInt() == 1);
            // A count of -1 stands for a null list and 0 for an empty one. Each child is read
            // recursively with the same identity map. For example, a count of 2 reads two whole
            // nested Device records, or their identity ints, before the trait count comes.
            final int childDeviceCount = parcel.readInt();
            Object childDevices;
            if (childDeviceCount < 0) {
                childDevices = null;
            }
            else {
                childDevices = new ArrayList(childDeviceCount);
                for (int i = 0; i < childDeviceCount; ++i) {
                    ((ArrayList<Device>)childDevices).add(read(parcel, identityMap));
                }
            }
            device.setChildDevices((List)childDevices);
            final int traitCount = parcel.readInt();
            Object traits;
            if (traitCount < 0) {
                traits = null;
            }
            else {
                traits = new ArrayList(traitCount);
                for (int j = 0; j < traitCount; ++j) {
                    ((ArrayList<Trait>)traits).add(Trait$$Parcelable.read(parcel, identityMap));
                }
            }
            device.setTraits((List)traits);
            // Nullable numbers use a marker int. A negative marker means null; otherwise the value
            // follows in the next int. So a gatewayNo of 5 takes two ints (1, 5), and a null takes
            // one (-1).
            Integer gatewayNo;
            if (parcel.readInt() < 0) {
                gatewayNo = null;
            }
            else {
                gatewayNo = parcel.readInt();
            }
            device.setGatewayNo(gatewayNo);
            Integer roomNo;
            if (parcel.readInt() < 0) {
                roomNo = null;
            }
            else {
                roomNo = parcel.readInt();
            }
            device.setRoomNo(roomNo);
            device.setDeviceIcon(parcel.readString());
            Integer homeNo;
            if (parcel.readInt() < 0) {
                homeNo = null;
            }
            else {
                homeNo = parcel.readInt();
            }
            device.setHomeNo(homeNo);
            device.setErrorCode(parcel.readString());
            device.setInstalledStatus(parcel.readString());
            device.setDeviceId(parcel.readInt());
            device.setVersion(parcel.readString());
            // Nullable booleans use the same marker, followed by 1 for true or any other value for
            // false.
            Boolean push;
            if (parcel.readInt() < 0) {
                push = null;
            }
            else {
                push = (parcel.readInt() == 1);
            }
            device.setPush(push);
            Boolean controllablePush;
            if (parcel.readInt() < 0) {
                controllablePush = null;
            }
            else {
                controllablePush = (parcel.readInt() == 1);
            }
            device.setControllablePush(controllablePush);
            device.setResult(parcel.readString());
            device.setSerial(parcel.readString());
            Boolean removable;
            if (parcel.readInt() < 0) {
                removable = null;
            }
            else {
                removable = (parcel.readInt() == 1);
            }
            device.setRemovable(removable);
            device.setNickname(parcel.readString());
            device.setDeviceIconDetail(parcel.readString());
            device.setCreatedTime(parcel.readLong());
            // The attribute map goes through Java serialization, so every value in it has to be
            // Serializable or writing the parcel fails.
            device.setAttributes((HashMap)parcel.readSerializable());
            device.setModel(parcel.readString());
            device.setStatus(parcel.readString());
            identityMap.put(identity, device);
            return device;
        }
    }
    
    /**
     * Writes the fields in the order read expects. If this device was already written in this
     * pass, only its existing identity goes out, and read will hand back the same instance.
     * Otherwise a new identity is assigned and written first, followed by every field.
     */
    public static void write(final Device device, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
        final int existingIdentity = identityMap.getKey(device);
        if (existingIdentity != -1) {
            parcel.writeInt(existingIdentity);
            return;
        }
        parcel.writeInt(identityMap.put(device));
        parcel.writeString(device.getDeviceType());
        parcel.writeInt(device.isUpdateable() ? 1 : 0);
        // A lone -1 marks a null list. A non-null list writes its size and then each element,
        // recursing into child devices with the same identity map.
        if (device.getChildDevices() == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(device.getChildDevices().size());
            final Iterator<Device> iterator = device.getChildDevices().iterator();
            while (iterator.hasNext()) {
                write(iterator.next(), parcel, flags, identityMap);
            }
        }
        if (device.getTraits() == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(device.getTraits().size());
            final Iterator<Trait> iterator2 = device.getTraits().iterator();
            while (iterator2.hasNext()) {
                Trait$$Parcelable.write(iterator2.next(), parcel, flags, identityMap);
            }
        }
        // Each nullable value writes 1 before its value, or a lone -1 for null; read depends on
        // this pairing. A roomNo of -1 is therefore written as 1, -1.
        if (device.getGatewayNo() == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            parcel.writeInt(device.getGatewayNo());
        }
        if (device.getRoomNo() == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            parcel.writeInt(device.getRoomNo());
        }
        parcel.writeString(device.getDeviceIcon());
        if (device.getHomeNo() == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            parcel.writeInt(device.getHomeNo());
        }
        parcel.writeString(device.getErrorCode());
        parcel.writeString(device.getInstalledStatus());
        // deviceId, updateable and createdTime are primitives, so they carry no null marker.
        parcel.writeInt(device.getDeviceId());
        parcel.writeString(device.getVersion());
        if (device.getPush() == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            parcel.writeInt(device.getPush() ? 1 : 0);
        }
        if (device.getControllablePush() == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            parcel.writeInt(device.getControllablePush() ? 1 : 0);
        }
        parcel.writeString(device.getResult());
        parcel.writeString(device.getSerial());
        if (device.getRemovable() == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(1);
            parcel.writeInt(device.getRemovable() ? 1 : 0);
        }
        parcel.writeString(device.getNickname());
        parcel.writeString(device.getDeviceIconDetail());
        parcel.writeLong(device.getCreatedTime());
        parcel.writeSerializable(device.getAttributes());
        parcel.writeString(device.getModel());
        parcel.writeString(device.getStatus());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public Device getParcel() {
        return this.device$$0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Each top-level write starts a fresh identity map, matching the fresh map CREATOR uses on
        // the read side.
        write(this.device$$0, parcel, flags, new IdentityCollection());
    }
}
