/*
 * Wraps a HomewayItem.ProductType for an Android Parcel, storing it as an identity int followed by
 * the constant's name. CREATOR and writeToParcel each start a fresh IdentityCollection, while read
 * and write accept one from callers, so within a larger parcel a value written once can later be
 * referenced by its identity alone.
 */
package com.ht.connected.home.mobile.presentation.my_home.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomewayItem$ProductType$$Parcelable implements Parcelable, ParcelWrapper<HomewayItem.ProductType> {
  private HomewayItem.ProductType productType$$0;

  /**
   * Each rebuild from a parcel uses its own IdentityCollection, so identities never leak between
   * parcels.
   */
  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<HomewayItem$ProductType$$Parcelable> CREATOR = new Creator<HomewayItem$ProductType$$Parcelable>() {
    @Override
    public HomewayItem$ProductType$$Parcelable createFromParcel(Parcel parcel) {
      return new HomewayItem$ProductType$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public HomewayItem$ProductType$$Parcelable[] newArray(int size) {
      return new HomewayItem$ProductType$$Parcelable[size];
    }
  };

  public HomewayItem$ProductType$$Parcelable(HomewayItem.ProductType productType$$2) {
    productType$$0 = productType$$2;
  }

  public static HomewayItem.ProductType read(Parcel parcel, IdentityCollection parcelContext) {
    HomewayItem.ProductType productType$$1 = null;
    int identity = parcel.readInt();
    // When parcelContext.containsKey accepts the identity, no name string follows, matching the short form
    // that write emits.
    if (parcelContext.containsKey(identity)) {
      // A reserved identity with no value yet means the value is still being built, and read
      // throws instead of returning it.
      if (parcelContext.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (HomewayItem.ProductType) parcelContext.get(identity);
    }

    // A null name gives a null value. A name not present in ProductType makes Enum.valueOf throw
    // IllegalArgumentException, so renaming a constant breaks parcels written earlier.
    String enum_type = parcel.readString();
    if (enum_type == null) {
      productType$$1 = null;
    }
    else {
      productType$$1 = Enum.valueOf(HomewayItem.ProductType.class, enum_type);
    }
    // Maps the identity to the value, null included, so a later reference to that int returns it.
    parcelContext.put(identity, productType$$1);
    return productType$$1;
  }

  public static void write(HomewayItem.ProductType productType$$3, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // An identity other than -1 writes only that int. Otherwise the int from parcelContext.put is
    // followed by the name, or by null for a null value.
    int identity = parcelContext.getKey(productType$$3);
    if (identity != -1) {
      parcel.writeInt(identity);
    }
    else {
      parcel.writeInt(parcelContext.put(productType$$3));
      parcel.writeString(productType$$3 == null ? null : productType$$3.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(productType$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public HomewayItem.ProductType getParcel() {
    return productType$$0;
  }

}
