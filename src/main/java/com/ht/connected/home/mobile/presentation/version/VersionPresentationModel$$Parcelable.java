/*
 * Wraps a VersionPresentationModel so Android can parcel it, using the Parceler library's identity
 * tracking. The model has no fields of its own, so only an integer identity is written. Reading
 * creates a fresh model and registers it under that identity, so repeated references to one
 * instance within a parcel come back as one object. CREATOR rebuilds the wrapper from a parcel,
 * and getParcel hands the model back.
 */
package com.ht.connected.home.mobile.presentation.version;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class VersionPresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.version.VersionPresentationModel> {

    /**
     * The wrapped model, set by the constructor and returned by getParcel.
     */
    private com.ht.connected.home.mobile.presentation.version.VersionPresentationModel versionPresentationModel$$0;

    public VersionPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.version.VersionPresentationModel versionPresentationModel$$2) {
        this.versionPresentationModel$$0 = versionPresentationModel$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each top-level write keeps identities local to this parcel.
        write(versionPresentationModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.version.VersionPresentationModel versionPresentationModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // Example: the first write of a model finds no key (-1), so put assigns and writes a new
        // identity. A later write of the same instance writes that same identity and stops.
        int identity$$0 = identityMap$$0.getKey(versionPresentationModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        parcel$$1.writeInt(identityMap$$0.put(versionPresentationModel$$1));
    }

    public int describeContents() {
        // Returns 0 because no special content such as file descriptors is written.
        return 0;
    }

    public com.ht.connected.home.mobile.presentation.version.VersionPresentationModel getParcel() {
        return versionPresentationModel$$0;
    }

    public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.version.VersionPresentationModel$$Parcelable>
            CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.version.VersionPresentationModel$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.version.VersionPresentationModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.ht.connected.home.mobile.presentation.version.VersionPresentationModel$$Parcelable(
                    read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.version.VersionPresentationModel$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.version.VersionPresentationModel$$Parcelable[size];
        }
    };

    public static com.ht.connected.home.mobile.presentation.version.VersionPresentationModel read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known identity returns the earlier instance, unless its slot is still reserved, which
        // means an instance refers back to one that is not finished yet.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.version.VersionPresentationModel)identityMap$$1.get(identity$$1);
        }
        int tempIdentity$$1 = identityMap$$1.reserve();
        com.ht.connected.home.mobile.presentation.version.VersionPresentationModel versionPresentationModel$$3;
        versionPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.version.VersionPresentationModel();
        // Registering the model under both the reserved and the read identity lets later reads of
        // either identity resolve to this instance.
        identityMap$$1.put(tempIdentity$$1, versionPresentationModel$$3);
        identityMap$$1.put(identity$$1, versionPresentationModel$$3);
        return versionPresentationModel$$3;
    }

}
