/*
 * Carries a single AutomationProductType through a Parcel by its constant name, with null written
 * as a null string. As with the item wrapper, writeToParcel and the CREATOR create a new
 * IdentityCollection per call. The static write and read accept a shared one, so a value already
 * recorded under a key is written and read back as that key alone.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class AutomationProductItem$AutomationProductType$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem.AutomationProductType>
{

    private com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem.AutomationProductType automationProductType;
    public static final Parcelable.Creator<AutomationProductItem$AutomationProductType$$Parcelable> CREATOR = new Parcelable.Creator<AutomationProductItem$AutomationProductType$$Parcelable>() {


        @Override
        public com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$AutomationProductType$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$AutomationProductType$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$AutomationProductType$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$AutomationProductType$$Parcelable[size] ;
        }

    }
    ;

    public AutomationProductItem$AutomationProductType$$Parcelable(com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem.AutomationProductType type) {
        automationProductType = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(automationProductType, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem.AutomationProductType type, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value already in identityMap writes just its key; a first occurrence writes the key
        // returned by put, followed by the name.
        int identity = identityMap .getKey(type);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(type));
            if (type == null) {
                parcel .writeString(null);
            } else {
                // name() is stored rather than the ordinal, so the constants' order does not
                // matter to the parcel, but their names must match on both sides.
                parcel .writeString(type .name());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem.AutomationProductType getParcel() {
        return automationProductType;
    }

    public static com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem.AutomationProductType read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem.AutomationProductType) identityMap .get(identity));
        } else {
            // No key is reserved here: the name is read before anything is stored, since a
            // constant has no fields that could refer back to it.
            String typeName = parcel .readString();
            com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem.AutomationProductType type = null;
            // A null name yields a null type; any other string must equal a constant name or
            // Enum.valueOf throws IllegalArgumentException.
            if (typeName != null) {
                type = Enum.valueOf(com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem.AutomationProductType.class, typeName);
            }
            // Stored under the written key, so a later occurrence of that key in this parcel
            // returns the same value through the containsKey branch.
            identityMap .put(identity, type);
            return type;
        }
    }

}
