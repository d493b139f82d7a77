/*
 * Lets an AutomationProductItem travel in a Parcel by writing its checked flag, product type name
 * and product name in a fixed order, and reading them back in that same order. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection. The static write and read take one from the
 * caller, so a wrapper for an enclosing object can share it. An item already recorded in that
 * collection is written as its key alone and read back as the same instance.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class AutomationProductItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem>
{

    /**
     * Holds the item given to the constructor; writeToParcel serializes it and getParcel hands it
     * back.
     */
    private com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem productItem;
    public static final Parcelable.Creator<AutomationProductItem$$Parcelable> CREATOR = new Parcelable.Creator<AutomationProductItem$$Parcelable>() {


        @Override
        public com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel uses a new identity map, so instance sharing is kept only
            // within one parcel record.
            return new com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$$Parcelable[size] ;
        }

    }
    ;

    public AutomationProductItem$$Parcelable(com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem item) {
        productItem = item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(productItem, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this item has not yet been written with this map; otherwise only
        // its key is written, so the same object referenced twice costs one int the second time.
        int identity = identityMap .getKey(item);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(item));
            // Booleans travel as 1 or 0; read treats only 1 as true.
            parcel .writeInt((item.isChecked()? 1 : 0));
            // A null type is written as a null string so read can restore null instead of calling
            // Enum.valueOf.
            if (item.getProductType() == null) {
                parcel .writeString(null);
            } else {
                parcel .writeString(item .getProductType().name());
            }
            parcel .writeString(item.getProductName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem getParcel() {
        return productItem;
    }

    public static com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem) identityMap .get(identity));
        } else {
            // The key is reserved and filled with the new, still empty item before any field is
            // read, so a later reference to this key in the same parcel gets this instance. An
            // identity found while still only reserved means an object is needed before it exists,
            // and reading stops with the exception above.
            int reservation = identityMap .reserve();
            com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem item = new com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem();
            identityMap .put(reservation, item);
            item.setChecked((parcel .readInt() == 1));
            String productTypeName = parcel .readString();
            // The name must match an AutomationProductType constant exactly or Enum.valueOf throws
            // IllegalArgumentException; for example "WEATHER" maps back to WEATHER.
            item.setProductType((productTypeName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem.AutomationProductType.class, productTypeName)));
            item.setProductName(parcel .readString());
            identityMap .put(identity, item);
            return item;
        }
    }

}
