/*
 * Wraps a HomewayItem.StatusType for an Android Parcel, storing it as an identity int followed by
 * the constant's name. CREATOR and writeToParcel each start a fresh IdentityCollection, while read
 * and write take one from callers, so a value already written in the same operation is referenced
 * by its identity alone.
 */
package com.ht.connected.home.mobile.presentation.my_home.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomewayItem$StatusType$$Parcelable implements Parcelable, ParcelWrapper<HomewayItem.StatusType> {
  private HomewayItem.StatusType statusType$$0;

  /**
   * Each rebuild from a parcel uses its own IdentityCollection, so identities never leak between
   * parcels.
   */
  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<HomewayItem$StatusType$$Parcelable> CREATOR = new Creator<HomewayItem$StatusType$$Parcelable>() {
    @Override
    public HomewayItem$StatusType$$Parcelable createFromParcel(Parcel parcel) {
      return new HomewayItem$StatusType$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public HomewayItem$StatusType$$Parcelable[] newArray(int size) {
      return new HomewayItem$StatusType$$Parcelable[size];
    }
  };

  public HomewayItem$StatusType$$Parcelable(HomewayItem.StatusType statusType$$2) {
    statusType$$0 = statusType$$2;
  }

  public static HomewayItem.StatusType read(Parcel parcel, IdentityCollection parcelContext) {
    HomewayItem.StatusType statusType$$1 = null;
    int identity = parcel.readInt();
    // When parcelContext.containsKey accepts the identity, no name string follows, matching the short form
    // that write emits.
    if (parcelContext.containsKey(identity)) {
      // A reserved identity with no value yet means the value is still being built, and read
      // throws instead of returning it.
      if (parcelContext.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (HomewayItem.StatusType) parcelContext.get(identity);
    }

    // A null name gives a null value. A name not present in StatusType makes Enum.valueOf throw
    // IllegalArgumentException, so renaming a constant breaks parcels written earlier.
    String enum_type = parcel.readString();
    if (enum_type == null) {
      statusType$$1 = null;
    }
    else {
      statusType$$1 = Enum.valueOf(HomewayItem.StatusType.class, enum_type);
    }
    // Maps the identity to the value, null included, so a later reference to that int returns it.
    parcelContext.put(identity, statusType$$1);
    return statusType$$1;
  }

  public static void write(HomewayItem.StatusType statusType$$3, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // An identity other than -1 writes only that int. Otherwise the int from parcelContext.put is
    // followed by the name, or by null for a null value.
    int identity = parcelContext.getKey(statusType$$3);
    if (identity != -1) {
      parcel.writeInt(identity);
    }
    else {
      parcel.writeInt(parcelContext.put(statusType$$3));
      parcel.writeString(statusType$$3 == null ? null : statusType$$3.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(statusType$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public HomewayItem.StatusType getParcel() {
    return statusType$$0;
  }

}
