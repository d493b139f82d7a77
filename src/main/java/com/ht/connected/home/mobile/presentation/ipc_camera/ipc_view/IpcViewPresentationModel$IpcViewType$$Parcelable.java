/*
 * Sends a single IpcViewType through a Parcel using the same key-then-value scheme as the model
 * wrapper. write sends the identity key, and on first sight the constant's name. read returns the
 * stored value for a known key, or else rebuilds the constant from its name and registers it under
 * that key. CREATOR and writeToParcel each start a new IdentityCollection, so repeats are only
 * matched within one parcel.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IpcViewPresentationModel$IpcViewType$$Parcelable implements Parcelable, ParcelWrapper<IpcViewPresentationModel.IpcViewType> {

    private IpcViewPresentationModel.IpcViewType ipcViewType;

    public IpcViewPresentationModel$IpcViewType$$Parcelable(IpcViewPresentationModel.IpcViewType ipcViewType$$2) {
        ipcViewType = ipcViewType$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(ipcViewType, out, flags, new IdentityCollection());
    }

    public static void write(IpcViewPresentationModel.IpcViewType ipcViewType$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identity$$0) {
        int identityKey$$0 = identity$$0.getKey(ipcViewType$$2);
        // A value already in the collection is written as its key alone, with no name after it.
        if (identityKey$$0 != -1) {
            parcel$$0.writeInt(identityKey$$0);
        } else {
            parcel$$0.writeInt(identity$$0.put(ipcViewType$$2));
            // null is written as a null string so read can give back null.
            parcel$$0.writeString(ipcViewType$$2 == null ? null : ipcViewType$$2.name());
        }
    }

    public static final Parcelable.Creator<IpcViewPresentationModel$IpcViewType$$Parcelable> CREATOR = new Creator<IpcViewPresentationModel$IpcViewType$$Parcelable>() {
        @Override
        public IpcViewPresentationModel$IpcViewType$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new IpcViewPresentationModel$IpcViewType$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public IpcViewPresentationModel$IpcViewType$$Parcelable[] newArray(int size) {
            return new IpcViewPresentationModel$IpcViewType$$Parcelable[size];
        }
    };

    public static IpcViewPresentationModel.IpcViewType read(Parcel parcel$$1, IdentityCollection identity$$1) {
        int identityKey$$1 = parcel$$1.readInt();
        if (identity$$1.containsKey(identityKey$$1)) {
            // A reserved key here means the read is still building that value.
            if (identity$$1.isReserved(identityKey$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IpcViewPresentationModel.IpcViewType) identity$$1.get(identityKey$$1);
        }
        // The name is only present in the parcel when the key was new at write time.
        String name$$0 = parcel$$1.readString();
        // For example "IPC_MAIN" gives IPC_MAIN, while a name that matches no constant makes
        // valueOf throw IllegalArgumentException.
        IpcViewPresentationModel.IpcViewType ipcViewType$$0 = name$$0 == null ? null : Enum.valueOf(IpcViewPresentationModel.IpcViewType.class, name$$0);
        // No slot is reserved first because nothing nested is read, so the value is registered
        // once under the parcel's key.
        identity$$1.put(identityKey$$1, ipcViewType$$0);
        return ipcViewType$$0;
    }

    @Override
    public IpcViewPresentationModel.IpcViewType getParcel() {
        return ipcViewType;
    }

}
