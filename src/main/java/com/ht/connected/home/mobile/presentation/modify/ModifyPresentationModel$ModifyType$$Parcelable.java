/*
 * Writes a ModifyPresentationModel.ModifyType value into an Android Parcel and reads it back,
 * following Parceler's ParcelWrapper pattern. Each value is written as an identity number and
 * then, the first time it appears, its constant name. read turns a repeated identity into the
 * value already restored and turns a name back into the constant with valueOf.
 */
package com.ht.connected.home.mobile.presentation.modify;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ModifyPresentationModel$ModifyType$$Parcelable
        implements Parcelable,
        ParcelWrapper<com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel.ModifyType> {

    /**
     * The wrapped enum value, possibly null, returned by getParcel.
     */
    private com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel.ModifyType modifyType$ModifyType$$0;

    public ModifyPresentationModel$ModifyType$$Parcelable(
            com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel.ModifyType
                    modifyType$ModifyType$$2) {
        modifyType$ModifyType$$0 = modifyType$ModifyType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write keeps the identity numbers local to this
        // parcel.
        write(modifyType$ModifyType$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(
            com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel.ModifyType
                    modifyType$ModifyType$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$1) {
        // -1 means the value has not been written yet; any other key is written alone and later
        // resolved by read.
        int identity$$0 = (parcelContext$$1).getKey(modifyType$ModifyType$$1);
        if (identity$$0 != (-1)) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt((parcelContext$$1).put(modifyType$ModifyType$$1));
            // The name is written only on first sight; null is stored as a null string and reads
            // back as null.
            parcel$$1
                    .writeString(modifyType$ModifyType$$1 == null ? null : modifyType$ModifyType$$1.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel.ModifyType getParcel() {
        return modifyType$ModifyType$$0;
    }

    public static final Parcelable.Creator<ModifyPresentationModel$ModifyType$$Parcelable> CREATOR
            = new Parcelable.Creator<ModifyPresentationModel$ModifyType$$Parcelable>() {
        @Override
        public ModifyPresentationModel$ModifyType$$Parcelable createFromParcel(Parcel
                                                                                       parcel$$2) {
            return
                    new ModifyPresentationModel$ModifyType$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ModifyPresentationModel$ModifyType$$Parcelable[] newArray(int size) {
            return new ModifyPresentationModel$ModifyType$$Parcelable[size];
        }
    };

    public static com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel.ModifyType read(Parcel
                                                                                                                   parcel$$3,
                                                                                                           IdentityCollection parcelContext$$2) {
        int identity$$1 = parcel$$3.readInt();
        // A known identity returns the constant already restored, with no string read from the
        // parcel.
        if ((parcelContext$$2).containsKey(identity$$1)) {
            // Raised only for an identity still reserved. Unlike the model reader, this reader
            // reserves nothing, because the value comes from a single string and nothing inside it
            // can point back.
            if ((parcelContext$$2).isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This " +
                        "error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel.ModifyType) (parcelContext$$2).get(identity$$1)
                    ;
        }
        // valueOf needs the exact constant name, so a renamed or removed constant makes reading
        // throw.
        String string$$0 = parcel$$3.readString();
        com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel.ModifyType
                modifyType$ModifyType$$7
                =
                string$$0 == null ? null : com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel.ModifyType
                        .valueOf(string$$0
                        );
        (parcelContext$$2).put(identity$$1, modifyType$ModifyType$$7);
        // The identity read at the start now maps to this value, so a later repeat of that number
        // returns it.
        return modifyType$ModifyType$$7;
    }
}
