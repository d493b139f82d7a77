/*
 * Wraps an APTHouseholdTokenReq so it can travel in a Parcel, for example as an Intent extra or in
 * saved state. The static write and read methods carry the object's three ints, ho, siteId and
 * dong, in that fixed order, behind an int identity key from a Parceler IdentityCollection. The
 * instance methods and CREATOR just call them with a fresh collection. Any field added to the
 * request must be added to both methods at the same position, or reads will shift.
 */
package com.ht.connected.home.mobile.repository.data.reqbody.apt;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class APTHouseholdTokenReq$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.reqbody.apt.APTHouseholdTokenReq> {

    private com.ht.connected.home.mobile.repository.data.reqbody.apt.APTHouseholdTokenReq req$$17;

    public APTHouseholdTokenReq$$Parcelable(APTHouseholdTokenReq req$$18) {
        req$$17 = req$$18;
    }

    @Override
    public void writeToParcel(Parcel parcel$$26, int flags) {
        write(req$$17, parcel$$26, flags, new IdentityCollection());
    }

    /**
     * Emits the identity key first. When this object is new to the collection, put assigns a new
     * key and the three fields follow, so ho=101, siteId=5, dong=3 yields the ints key, 101, 5, 3.
     * A repeat of the same instance in the same collection writes only its earlier key.
     */
    public static void write(com.ht.connected.home.mobile.repository.data.reqbody.apt.APTHouseholdTokenReq req$$19, Parcel parcel$$27, int flags$$4, IdentityCollection identityMap$$4) {
        int ident$$8 = identityMap$$4.getKey(req$$19);
        if (ident$$8 != -1) {
            parcel$$27.writeInt(ident$$8);
        } else {
            parcel$$27.writeInt(identityMap$$4.put(req$$19));
            parcel$$27.writeInt(req$$19.getHo());
            parcel$$27.writeInt(req$$19.getSiteId());
            parcel$$27.writeInt(req$$19.getDong());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.repository.data.reqbody.apt.APTHouseholdTokenReq getParcel() {
        return req$$17;
    }

    /**
     * Mirrors write: reads the key, then either returns the instance already built for it or
     * builds a new one from the next three ints.
     */
    public static com.ht.connected.home.mobile.repository.data.reqbody.apt.APTHouseholdTokenReq read(Parcel parcel$$28, IdentityCollection identityMap$$5) {
        com.ht.connected.home.mobile.repository.data.reqbody.apt.APTHouseholdTokenReq req$$20;
        int ident$$9 = parcel$$28.readInt();
        if (identityMap$$5.containsKey(ident$$9)) {
            // A key that is still reserved belongs to an instance whose fields are still being
            // read, so returning it would hand out a half-built object; the read stops with an
            // exception instead.
            if (identityMap$$5.isReserved(ident$$9)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            req$$20 = (APTHouseholdTokenReq) identityMap$$5.get(ident$$9);
        } else {
            // The new object is registered under a reserved key before its fields are read, and
            // under the parcel's key only once all setters have run.
            int ident$$10 = identityMap$$5.reserve();
            req$$20 = new com.ht.connected.home.mobile.repository.data.reqbody.apt.APTHouseholdTokenReq();
            identityMap$$5.put(ident$$10, req$$20);
            req$$20.setHo(parcel$$28.readInt());
            req$$20.setSiteId(parcel$$28.readInt());
            req$$20.setDong(parcel$$28.readInt());
            identityMap$$5.put(ident$$9, req$$20);
        }
        return req$$20;
    }

    public static final Parcelable.Creator<APTHouseholdTokenReq$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.repository.data.reqbody.apt.APTHouseholdTokenReq$$Parcelable>() {

        @Override
        public APTHouseholdTokenReq$$Parcelable createFromParcel(Parcel parcel$$32) {
            return new APTHouseholdTokenReq$$Parcelable(APTHouseholdTokenReq$$Parcelable.read(parcel$$32, new IdentityCollection()));
        }

        @Override
        public APTHouseholdTokenReq$$Parcelable[] newArray(int size) {
            return new APTHouseholdTokenReq$$Parcelable[size];
        }
    };
}
