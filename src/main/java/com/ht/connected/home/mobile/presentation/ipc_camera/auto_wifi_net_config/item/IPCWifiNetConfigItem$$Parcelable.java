/*
 * Wraps an IPCWifiNetConfigItem as an Android Parcelable so it can be placed in a Parcel and
 * rebuilt from one. write first sends an identity id, then sends the item's seven fields, but only
 * for an item the IdentityCollection has not seen yet. read takes the id back and either returns
 * the item already rebuilt under that id or builds a new one, reading the fields in the same
 * order. Both methods must keep that order in step, or values land in the wrong fields.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class IPCWifiNetConfigItem$$Parcelable
    implements Parcelable, ParcelWrapper<IPCWifiNetConfigItem>
{

    private IPCWifiNetConfigItem iPCWifiNetConfigItem$$0;
    public final static Parcelable.Creator<IPCWifiNetConfigItem$$Parcelable> CREATOR = new Creator<IPCWifiNetConfigItem$$Parcelable>() {


        @Override
        public IPCWifiNetConfigItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel read starts with a fresh IdentityCollection, so shared instances are
            // tracked only within that one parcel.
            return new IPCWifiNetConfigItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public IPCWifiNetConfigItem$$Parcelable[] newArray(int size) {
            return new IPCWifiNetConfigItem$$Parcelable[size] ;
        }

    }
    ;

    public IPCWifiNetConfigItem$$Parcelable(IPCWifiNetConfigItem iPCWifiNetConfigItem$$2) {
        iPCWifiNetConfigItem$$0 = iPCWifiNetConfigItem$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(iPCWifiNetConfigItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(IPCWifiNetConfigItem iPCWifiNetConfigItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$1) {
        // getKey gives -1 for an item not seen yet; an item already written is sent as its id
        // alone, so repeated references are not written twice.
        int iPCWifiNetConfigItem$$1$$ = parcelContext$$1 .getKey(iPCWifiNetConfigItem$$1);
        if (iPCWifiNetConfigItem$$1$$ != -1) {
            parcel$$1 .writeInt(iPCWifiNetConfigItem$$1$$);
        } else {
            // The new id is written before the fields so that read can register the item under
            // that id before reading them.
            parcel$$1 .writeInt(parcelContext$$1 .put(iPCWifiNetConfigItem$$1));
            parcel$$1 .writeString(iPCWifiNetConfigItem$$1 .getCapabilities());
            parcel$$1 .writeInt(iPCWifiNetConfigItem$$1 .getLevel());
            parcel$$1 .writeString(iPCWifiNetConfigItem$$1 .getBssid());
            // The boolean is stored as 1 or 0; read treats only 1 as true.
            parcel$$1 .writeInt(iPCWifiNetConfigItem$$1 .isChecked()? 1 : 0);
            parcel$$1 .writeString(iPCWifiNetConfigItem$$1 .getWifiPassword());
            parcel$$1 .writeString(iPCWifiNetConfigItem$$1 .getSecurityMode());
            parcel$$1 .writeString(iPCWifiNetConfigItem$$1 .getSsid());
        }
    }

    public static IPCWifiNetConfigItem read(Parcel parcel$$2, IdentityCollection parcelContext$$2) {
        int id$$2 = parcel$$2 .readInt();
        if (parcelContext$$2 .containsKey(id$$2)) {
            // A reserved id belongs to an item that is still being built, so reaching it again
            // means an instance loop that cannot be resolved.
            if (parcelContext$$2 .isReserved(id$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((IPCWifiNetConfigItem) parcelContext$$2 .get(id$$2));
        }
        // The id is reserved before the object exists, so a loop back to it during construction is
        // caught at the reserved check above.
        int iPCWifiNetConfigItem$$3$$ = parcelContext$$2 .reserve();
        IPCWifiNetConfigItem iPCWifiNetConfigItem$$3;
        iPCWifiNetConfigItem$$3 = new IPCWifiNetConfigItem();
        parcelContext$$2 .put(iPCWifiNetConfigItem$$3$$, iPCWifiNetConfigItem$$3);
        iPCWifiNetConfigItem$$3 .setCapabilities(parcel$$2 .readString());
        iPCWifiNetConfigItem$$3 .setLevel(parcel$$2 .readInt());
        iPCWifiNetConfigItem$$3 .setBssid(parcel$$2 .readString());
        iPCWifiNetConfigItem$$3 .setChecked((parcel$$2 .readInt() == 1));
        iPCWifiNetConfigItem$$3 .setWifiPassword(parcel$$2 .readString());
        iPCWifiNetConfigItem$$3 .setSecurityMode(parcel$$2 .readString());
        iPCWifiNetConfigItem$$3 .setSsid(parcel$$2 .readString());
        // Registering under the id from the parcel lets later references to that id return this
        // same instance.
        parcelContext$$2 .put(id$$2, iPCWifiNetConfigItem$$3);
        return iPCWifiNetConfigItem$$3;
    }

    @Override
    public IPCWifiNetConfigItem getParcel() {
        return iPCWifiNetConfigItem$$0;
    }

}
