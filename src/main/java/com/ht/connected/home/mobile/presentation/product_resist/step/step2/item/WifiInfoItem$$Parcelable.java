/*
 * Lets a WifiInfoItem travel through an Android Parcel by wrapping it and writing its fields with
 * Parceler's IdentityCollection. writeToParcel and CREATOR each start a new IdentityCollection and
 * hand off to the static write and read. Wrappers of enclosing objects can instead call write and
 * read directly with a collection they share. read must consume values in exactly the order write
 * produces them: an identity int, then capabilities, level, bssid, wifiType name, is24G,
 * isChecked, securityMode, ssid and userInputPassword. Adding or moving a field therefore means
 * changing both methods together.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step2.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WifiInfoItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem>
{

    /**
     * Rebuilds a wrapper from a parcel. Every call reads with a fresh IdentityCollection, so
     * identity keys never carry over between separate parcels.
     */
    public static final Creator<com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem$$Parcelable> CREATOR = new Creator<com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem$$Parcelable>() {


        public com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem$$Parcelable(read(parcel$$2, (new IdentityCollection())));
        }

        public com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem$$Parcelable[size] ;
        }

    }
    ;
    private com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem wifiInfoItem$$0;

    public WifiInfoItem$$Parcelable(com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem wifiInfoItem$$2) {
        wifiInfoItem$$0 = wifiInfoItem$$2;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, no file descriptors.
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(wifiInfoItem$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    /**
     * Writes an identity int first. If this item was already written with the same collection,
     * only that key goes out, and read will hand back the earlier instance. Otherwise put assigns
     * a new key, which is written ahead of the fields.
     */
    public static void write(com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem wifiInfoItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
        int identity$$0 = parcelContext$$0 .getKey(wifiInfoItem$$1);
        if (identity$$0 !=  - 1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(parcelContext$$0 .put(wifiInfoItem$$1));
            parcel$$1 .writeString(wifiInfoItem$$1 .getCapabilities());
            parcel$$1 .writeInt(wifiInfoItem$$1 .getLevel());
            parcel$$1 .writeString(wifiInfoItem$$1 .getBssid());
            // The enum travels by name, with null kept as a null string. read turns it back with
            // valueOf, so renaming a WifiType constant makes parcels written before the rename
            // fail to read.
            parcel$$1 .writeString(((wifiInfoItem$$1 .getWifiType() ==  null ) ?  null  : wifiInfoItem$$1 .getWifiType().name()));
            // Booleans go out as 1 or 0, and read counts only 1 as true.
            parcel$$1 .writeInt(wifiInfoItem$$1 .isIs24G()?  1 : 0);
            parcel$$1 .writeInt(wifiInfoItem$$1 .isChecked()?  1 : 0);
            parcel$$1 .writeString(wifiInfoItem$$1 .getSecurityMode());
            parcel$$1 .writeString(wifiInfoItem$$1 .getSsid());
            parcel$$1 .writeString(wifiInfoItem$$1 .getUserInputPassword());
        }
    }

    public static com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A known key returns the instance already built for it. A key that is only reserved means
        // that instance is still being read, so reading stops with an exception.
        if (parcelContext$$1 .containsKey(identity$$1)) {
            if (parcelContext$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot" + (" continue.  This error is most likely due to using @ParcelConstructor or" + " @ParcelFactory."));
            }
             else {
                return ((com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem) parcelContext$$1 .get(identity$$1));
            }
        }
        // The new item is registered under a reserved key before any field is read, and is filled
        // through its setters afterwards.
        int identity$$2 = parcelContext$$1 .reserve();
        com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem wifiInfoItem$$3 = new com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem();
        parcelContext$$1 .put(identity$$2, wifiInfoItem$$3);
        wifiInfoItem$$3 .setCapabilities(parcel$$3 .readString());
        wifiInfoItem$$3 .setLevel(parcel$$3 .readInt());
        wifiInfoItem$$3 .setBssid(parcel$$3 .readString());
        {
            String string$$0 = parcel$$3 .readString();
            wifiInfoItem$$3 .setWifiType((string$$0 ==  null ) ?  null  : com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem.WifiType.valueOf(string$$0));
        }
        wifiInfoItem$$3 .setIs24G(parcel$$3 .readInt() == 1);
        wifiInfoItem$$3 .setChecked(parcel$$3 .readInt() == 1);
        wifiInfoItem$$3 .setSecurityMode(parcel$$3 .readString());
        wifiInfoItem$$3 .setSsid(parcel$$3 .readString());
        wifiInfoItem$$3 .setUserInputPassword(parcel$$3 .readString());
        // Stores the finished item under the key read from the parcel, so later occurrences of
        // that key in the same read return this instance.
        parcelContext$$1 .put(identity$$1, wifiInfoItem$$3);
        return wifiInfoItem$$3;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem getParcel() {
        return wifiInfoItem$$0;
    }

}
