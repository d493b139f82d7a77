/*
 * Moves a C2CAccountReq through an Android Parcel: writeToParcel hands the held request to the
 * static write, and CREATOR rebuilds one with the static read, each with a fresh
 * IdentityCollection. After the identity int the layout is one int and then six strings. homeNo
 * must go through the int calls and the rest through the string calls, in the same order on both
 * sides. A request met twice in one pass goes out as its identity only and comes back as the same
 * object.
 */
package com.ht.connected.home.mobile.repository.data.reqbody.c2c;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels C2CAccountReq as an identity int followed by its seven fields.
 */
public class C2CAccountReq$$Parcelable implements Parcelable, ParcelWrapper<C2CAccountReq> {

    private C2CAccountReq c2cAccountReq;

    /**
     * Android requires this public static CREATOR; each createFromParcel starts its own
     * IdentityCollection.
     */
    public static final Parcelable.Creator<C2CAccountReq$$Parcelable> CREATOR = new Parcelable.Creator<C2CAccountReq$$Parcelable>() {
        @Override
        public C2CAccountReq$$Parcelable createFromParcel(Parcel parcel) {
            return new C2CAccountReq$$Parcelable(C2CAccountReq$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public C2CAccountReq$$Parcelable[] newArray(int size) {
            return new C2CAccountReq$$Parcelable[size];
        }
    };

    public C2CAccountReq$$Parcelable(C2CAccountReq c2cAccountReq) {
        this.c2cAccountReq = c2cAccountReq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(c2cAccountReq, parcel, flags, new IdentityCollection());
    }

    public static void write(C2CAccountReq c2cAccountReq, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(c2cAccountReq);
        // getKey gives -1 for a request not yet in this pass; any other key is written alone, so
        // read returns the instance it already built.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(c2cAccountReq));
            // read takes the fields back in this order: homeNo, siteId, siteName, dong, ho, username, password.
            parcel.writeInt(c2cAccountReq.getHomeNo());
            parcel.writeString(c2cAccountReq.getSiteId());
            parcel.writeString(c2cAccountReq.getSiteName());
            parcel.writeString(c2cAccountReq.getDong());
            parcel.writeString(c2cAccountReq.getHo());
            parcel.writeString(c2cAccountReq.getUsername());
            parcel.writeString(c2cAccountReq.getPassword());
        }
    }

    public static C2CAccountReq read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity that is still reserved means the request is needed while being built,
        // which cannot be resolved, so read throws; a finished one is returned as is.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (C2CAccountReq) identityMap.get(identity);
            }
        }
        // The blank request is registered under a reservation first and under its written identity
        // last, so a repeat later in the parcel finds it.
        int reservation = identityMap.reserve();
        C2CAccountReq c2cAccountReq = new C2CAccountReq();
        identityMap.put(reservation, c2cAccountReq);
        // Example: homeNo 5 comes back from readInt, then siteId "12", siteName, dong, ho,
        // username and password come from six readString calls; a null string stays null.
        c2cAccountReq.setHomeNo(parcel.readInt());
        c2cAccountReq.setSiteId(parcel.readString());
        c2cAccountReq.setSiteName(parcel.readString());
        c2cAccountReq.setDong(parcel.readString());
        c2cAccountReq.setHo(parcel.readString());
        c2cAccountReq.setUsername(parcel.readString());
        c2cAccountReq.setPassword(parcel.readString());
        identityMap.put(identity, c2cAccountReq);
        return c2cAccountReq;
    }

    @Override
    public C2CAccountReq getParcel() {
        return c2cAccountReq;
    }
}
