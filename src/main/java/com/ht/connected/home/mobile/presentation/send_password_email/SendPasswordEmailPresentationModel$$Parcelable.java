/*
 * Writes a SendPasswordEmailPresentationModel to an Android Parcel and rebuilds it, following the
 * Parceler ParcelWrapper contract. Only findUserEmail is carried, preceded by an integer identity
 * from an IdentityCollection. This way an instance written twice is stored once and read back as
 * one object. CREATOR begins each read with a fresh collection.
 */
package com.ht.connected.home.mobile.presentation.send_password_email;

import android.os.Parcel;
import android.os.Parcelable;

public class SendPasswordEmailPresentationModel$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailPresentationModel> {

    private com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailPresentationModel sendPasswordEmailPresentationModel$$0;

    public SendPasswordEmailPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailPresentationModel sendPasswordEmailPresentationModel$$2) {
        sendPasswordEmailPresentationModel$$0 = sendPasswordEmailPresentationModel$$2;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailPresentationModel getParcel() {
        return sendPasswordEmailPresentationModel$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$4, int i) {
        write(sendPasswordEmailPresentationModel$$0, parcel$$4, i, new org.parceler.IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailPresentationModel sendPasswordEmailPresentationModel$$2, android.os.Parcel parcel$$5, int i, org.parceler.IdentityCollection parcelContext$$6) {
        // getKey returns -1 for an instance not yet written in this parcel context. Otherwise only
        // the existing identity is written, and the reader resolves it to the object it built
        // earlier.
        int identity$$7 = parcelContext$$6.getKey(sendPasswordEmailPresentationModel$$2);
        if (identity$$7 != -1) {
            parcel$$5.writeInt(identity$$7);
        } else {
            // A first write emits the identity returned by put and then the email string. A later
            // write of the same instance emits only that identity.
            parcel$$5.writeInt(parcelContext$$6.put(sendPasswordEmailPresentationModel$$2));
            parcel$$5.writeString(sendPasswordEmailPresentationModel$$2.getFindUserEmail());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SendPasswordEmailPresentationModel read(android.os.Parcel parcel$$8, org.parceler.IdentityCollection parcelContext$$9) {
        int identity$$10 = parcel$$8.readInt();
        // A known identity returns the object built earlier. If that identity is still only
        // reserved, its object is still being built, so the read fails as an instance loop.
        if (parcelContext$$9.containsKey(identity$$10)) {
            if (parcelContext$$9.isReserved(identity$$10)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SendPasswordEmailPresentationModel) parcelContext$$9.get(identity$$10);
        }
        com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailPresentationModel sendPasswordEmailPresentationModel$$12 = new com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailPresentationModel();
        // A slot is reserved and filled before the string is read, so the object in progress can
        // already be found. It is then also filed under the identity read from the parcel.
        int identity$$11 = parcelContext$$9.reserve();
        parcelContext$$9.put(identity$$11, sendPasswordEmailPresentationModel$$12);
        sendPasswordEmailPresentationModel$$12.setFindUserEmail(parcel$$8.readString());
        parcelContext$$9.put(identity$$10, sendPasswordEmailPresentationModel$$12);
        return sendPasswordEmailPresentationModel$$12;
    }

    public static final Parcelable.Creator<SendPasswordEmailPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<SendPasswordEmailPresentationModel$$Parcelable>() {
        @Override
        public SendPasswordEmailPresentationModel$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new SendPasswordEmailPresentationModel$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
        }

        @Override
        public SendPasswordEmailPresentationModel$$Parcelable[] newArray(int size) {
            return new SendPasswordEmailPresentationModel$$Parcelable[size];
        }
    };
}
