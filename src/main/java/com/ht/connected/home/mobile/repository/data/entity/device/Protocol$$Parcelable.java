/*
 * Moves a Protocol and its device list through an Android Parcel, in the same identity-tracked
 * format that Device$$Parcelable uses. Its static write and read visit the device list first and
 * the protocol type second, and the two orders must stay matched. Each device is passed to
 * Device$$Parcelable with the same IdentityCollection. A Device object reached more than once
 * within one top-level write is therefore sent in full only once, and read back as a single
 * instance.
 */
package com.ht.connected.home.mobile.repository.data.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Protocol$$Parcelable implements Parcelable, ParcelWrapper<Protocol>
{
    public static final Parcelable.Creator<Protocol$$Parcelable> CREATOR;
    private Protocol protocol$$0;
    
    static {
        CREATOR = new Parcelable.Creator<Protocol$$Parcelable>() {
            @Override
            public Protocol$$Parcelable createFromParcel(final Parcel parcel) {
                return new Protocol$$Parcelable(read(parcel, new IdentityCollection()));
            }
            
            @Override
            public Protocol$$Parcelable[] newArray(final int n) {
                return new Protocol$$Parcelable[n];
            }
        };
    }
    
    public Protocol$$Parcelable(final Protocol protocol$$0) {
        this.protocol$$0 = protocol$$0;
    }
    
    /**
     * Reads in write's order. A repeated identity returns the earlier Protocol, and a reserved but
     * unfinished identity means an object is being read inside itself, so reading stops with an
     * exception.
     */
    public static Protocol read(final Parcel parcel, final IdentityCollection identityMap) {
        final int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Protocol)identityMap.get(identity);
        }
        else {
            final int reservedIdentity = identityMap.reserve();
            final Protocol protocol = new Protocol();
            identityMap.put(reservedIdentity, protocol);
            // -1 gives a null device list and 0 an empty one. Any other count reads that many
            // Device records with the shared identity map.
            final int deviceCount = parcel.readInt();
            Object devices;
            if (deviceCount < 0) {
                devices = null;
            }
            else {
                devices = new ArrayList(deviceCount);
                for (int i = 0; i < deviceCount; ++i) {
                    ((ArrayList<Device>)devices).add(Device$$Parcelable.read(parcel, identityMap));
                }
            }
            protocol.setDevices((List)devices);
            protocol.setProtocolType(parcel.readString());
            identityMap.put(identity, protocol);
            return protocol;
        }
    }
    
    /**
     * Writes the identity first, then the device count (or -1 for null), then each device, and
     * last the protocol type string.
     */
    public static void write(final Protocol protocol, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
        final int existingIdentity = identityMap.getKey(protocol);
        if (existingIdentity != -1) {
            parcel.writeInt(existingIdentity);
            return;
        }
        parcel.writeInt(identityMap.put(protocol));
        if (protocol.getDevices() == null) {
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(protocol.getDevices().size());
            final Iterator<Device> iterator = protocol.getDevices().iterator();
            while (iterator.hasNext()) {
                Device$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
            }
        }
        parcel.writeString(protocol.getProtocolType());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public Protocol getParcel() {
        return this.protocol$$0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Starts a new identity map for each top-level write, as CREATOR does for each read.
        write(this.protocol$$0, parcel, flags, new IdentityCollection());
    }
}
