/*
 * Moves a LoginItem through an Android Parcel, reading and writing its public fields directly
 * rather than through the accessors. Each record begins with an identity int: a first occurrence
 * adds the six strings, and a repeat is the int alone, which read turns back into the same
 * instance. The top-level writeToParcel and createFromParcel each use a fresh IdentityCollection.
 */
package com.ht.connected.home.mobile.presentation.login.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for LoginItem. Fields are written in the order token, refresh token, e-mail,
 * nickname, IPC token, area domain, and read back in the same order.
 */
public class LoginItem$$Parcelable implements Parcelable, ParcelWrapper<LoginItem> {

    private LoginItem loginItem$$0;

    public final static Parcelable.Creator<LoginItem$$Parcelable> CREATOR = new Parcelable.Creator<LoginItem$$Parcelable>() {

        @Override
        public LoginItem$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new LoginItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public LoginItem$$Parcelable[] newArray(int size) {
            return new LoginItem$$Parcelable[size];
        }
    };

    public LoginItem$$Parcelable(LoginItem loginItem$$2) {
        loginItem$$0 = loginItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(loginItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LoginItem loginItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this item has not yet been written into this parcel.
        int identity$$0 = identityMap$$0.getKey(loginItem$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new identity goes first. Any of the six strings may be null, since writeString
            // accepts null and readString returns it.
            parcel$$1.writeInt(identityMap$$0.put(loginItem$$1));
            parcel$$1.writeString(loginItem$$1.token);
            parcel$$1.writeString(loginItem$$1.refreshToken);
            parcel$$1.writeString(loginItem$$1.userEmail);
            parcel$$1.writeString(loginItem$$1.nickName);
            parcel$$1.writeString(loginItem$$1.ipcToken);
            parcel$$1.writeString(loginItem$$1.areaDomain);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoginItem getParcel() {
        return loginItem$$0;
    }

    public static LoginItem read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity means the item is still being built, so returning it would hand
            // out a half-filled object; reading stops instead.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LoginItem) identityMap$$1.get(identity$$1));
        }
        // Reserving the identity and storing the empty item before reading its fields lets a
        // nested back-reference resolve to it.
        int reservation$$0 = identityMap$$1.reserve();
        LoginItem loginItem$$4 = new LoginItem();
        identityMap$$1.put(reservation$$0, loginItem$$4);
        // These six reads must keep the order of the writes in write. A swap would put each value
        // into the wrong field without any error, since all six are strings.
        loginItem$$4.token = parcel$$3.readString();
        loginItem$$4.refreshToken = parcel$$3.readString();
        loginItem$$4.userEmail = parcel$$3.readString();
        loginItem$$4.nickName = parcel$$3.readString();
        loginItem$$4.ipcToken = parcel$$3.readString();
        loginItem$$4.areaDomain = parcel$$3.readString();
        // Stored under the written identity, so a later repeat in the same parcel returns this
        // same object.
        identityMap$$1.put(identity$$1, loginItem$$4);
        return loginItem$$4;
    }
}
