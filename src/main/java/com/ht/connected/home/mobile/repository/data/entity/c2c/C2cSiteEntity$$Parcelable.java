/*
 * Carries a C2cSiteEntity through an Android Parcel. writeToParcel hands the held entity to the
 * static write, and CREATOR rebuilds one through the static read. Both must walk the same layout,
 * because a parcel keeps only values in order. The IdentityCollection passed along lets an entity
 * met twice in one pass be written once and come back as the same instance.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels C2cSiteEntity as an identity int followed by the site id and name.
 */
public class C2cSiteEntity$$Parcelable implements Parcelable, ParcelWrapper<C2cSiteEntity> {

    private C2cSiteEntity c2csiteentity;

    /**
     * Android looks up this public static CREATOR to rebuild the wrapper; each createFromParcel
     * starts a new IdentityCollection, so instance sharing spans one read only.
     */
    public static final Parcelable.Creator<C2cSiteEntity$$Parcelable> CREATOR = new Parcelable.Creator<C2cSiteEntity$$Parcelable>() {
        @Override
        public C2cSiteEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new C2cSiteEntity$$Parcelable(C2cSiteEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public C2cSiteEntity$$Parcelable[] newArray(int size) {
            return new C2cSiteEntity$$Parcelable[size];
        }
    };

    public C2cSiteEntity$$Parcelable(C2cSiteEntity c2csiteentity) {
        this.c2csiteentity = c2csiteentity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(c2csiteentity, parcel, flags, new IdentityCollection());
    }

    public static void write(C2cSiteEntity c2csiteentity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(c2csiteentity);
        // getKey answers -1 for an entity not yet written in this pass; otherwise just its
        // identity is written, and read maps that number back to the instance it already built.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(c2csiteentity));
            // read takes siteId and siteName back in this order.
            parcel.writeInt(c2csiteentity.getSiteId());
            parcel.writeString(c2csiteentity.getSiteName());
        }
    }

    public static C2cSiteEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity that is still reserved means the object is needed while it is being
        // built, which read cannot resolve, so it throws; otherwise the earlier instance is
        // returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (C2cSiteEntity) identityMap.get(identity);
            }
        }
        // The empty entity is registered under a reservation before any field is read, then under
        // the written identity, so a later repeat of that identity returns it.
        int reservation = identityMap.reserve();
        C2cSiteEntity c2csiteentity = new C2cSiteEntity();
        identityMap.put(reservation, c2csiteentity);
        c2csiteentity.setSiteId(parcel.readInt());
        c2csiteentity.setSiteName(parcel.readString());
        identityMap.put(identity, c2csiteentity);
        return c2csiteentity;
    }

    @Override
    public C2cSiteEntity getParcel() {
        return c2csiteentity;
    }
}
