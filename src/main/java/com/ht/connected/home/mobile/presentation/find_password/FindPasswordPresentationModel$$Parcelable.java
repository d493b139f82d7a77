/*
 * Lets a FindPasswordPresentationModel travel in an Android Parcel through Parceler. write puts an
 * identity key and, the first time an instance is seen, its e-mail string. read mirrors this: it
 * builds one model per new key and returns the cached instance when a key repeats. The
 * IdentityCollection is shared across one write or read pass. CREATOR rebuilds the wrapper from a
 * Parcel, and getParcel hands back the wrapped model.
 */
package com.ht.connected.home.mobile.presentation.find_password;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class FindPasswordPresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel>
{
    /**
     * Android's Parcelable contract needs this static CREATOR; each parcel is read with a fresh
     * IdentityCollection.
     */
    public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel$$Parcelable> CREATOR = new Creator<com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel$$Parcelable createFromParcel(
                Parcel parcel$$1) {
                return new com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel$$Parcelable(
                        read(parcel$$1, new IdentityCollection()));
            }

        @Override
        public com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel$$Parcelable[] newArray(
                int size) {
                return new com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel$$Parcelable[size];
        }
    };
    private com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel findPasswordPresentationModel$$0;

    public FindPasswordPresentationModel$$Parcelable(
            com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel findPasswordPresentationModel$$2) {
            findPasswordPresentationModel$$0 = findPasswordPresentationModel$$2;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        // A new IdentityCollection per top-level write makes identity keys start afresh for each
        // parcel.
        write(findPasswordPresentationModel$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(
            com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel findPasswordPresentationModel$$2,
            Parcel parcel$$4, int flags$$2, IdentityCollection parcelContext$$1) {
            // getKey returns -1 when this instance has not been written in this pass.
            int identity$$2 = parcelContext$$1.getKey(findPasswordPresentationModel$$2);
        if (identity$$2 != -1) {
            // The instance was already written, so only its key is written and the reader resolves
            // it to the same object.
            parcel$$4.writeInt(identity$$2);
        } else {
            // On the first write, put assigns the key, and the key is followed by the e-mail; read
            // must consume them in the same order.
            parcel$$4.writeInt(parcelContext$$1.put(findPasswordPresentationModel$$2));
            parcel$$4.writeString(findPasswordPresentationModel$$2.getFindUserEmail());
        }
    }

    public static com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel read(
            Parcel parcel$$5, IdentityCollection parcelContext$$2) {
        int assignedId$$1 = parcel$$5.readInt();
        // An unseen key means a new instance follows. Its slot is reserved and filled before the
        // fields are read, so later references resolve to it.
        if (!parcelContext$$2.containsKey(assignedId$$1)) {
            int nextId$$1 = parcelContext$$2.reserve();
            com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel findPasswordPresentationModel$$5 = new com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel();
            parcelContext$$2.put(nextId$$1, findPasswordPresentationModel$$5);
            findPasswordPresentationModel$$5.setFindUserEmail(parcel$$5.readString());
            // The instance is also stored under the key from the stream, which later occurrences
            // of that key look up.
            parcelContext$$2
                    .put(assignedId$$1, findPasswordPresentationModel$$5);
            return findPasswordPresentationModel$$5;
        }
        // A key that is only reserved belongs to an instance still being built, so it cannot be
        // returned yet.
        if (parcelContext$$2.isReserved(assignedId$$1)) {
            throw new org.parceler.ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // A repeated key returns the instance rebuilt earlier instead of a copy.
        return (com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel) parcelContext$$2
                .get(assignedId$$1);
    }

    @Override
    public com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel getParcel() {
        return findPasswordPresentationModel$$0;
    }
}
