/*
 * Wraps a single ProductItem.ProductType for Parcel transfer, writing an id from the shared
 * IdentityCollection and, the first time a value is seen in a pass, its enum name or null. Reading
 * returns the value already recorded for a known id; otherwise it looks the name up with
 * Enum.valueOf and records the result under that id. Unlike ProductItem, no id is reserved before
 * reading, because a constant has no fields that could refer back to it.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.product.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductItem$ProductType$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem.ProductType> {

  private ProductItem.ProductType productType$$0;

  public ProductItem$ProductType$$Parcelable(ProductItem.ProductType productType$$2) {
    productType$$0 = productType$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh collection is used for each top-level write, so ids from earlier Parcels do not
    // carry over.
    write(productType$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ProductItem.ProductType productType$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // Enum constants are singletons, so the same constant repeated in one pass is written only as
    // its id after the first time.
    int id$$0 = identityMap$$0.getKey(productType$$1);
    if (id$$0 != -1) {
      parcel$$1.writeInt(id$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(productType$$1));
      if (productType$$1 == null) {
        parcel$$1.writeString(null);
      } else {
        parcel$$1.writeString(productType$$1.name());
      }
    }
  }

  public static final Parcelable.Creator<ProductItem$ProductType$$Parcelable> CREATOR = new Parcelable.Creator<ProductItem$ProductType$$Parcelable>() {

    @Override
    public com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$ProductType$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$ProductType$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$ProductType$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$ProductType$$Parcelable[size];
    }

  };


  @Override
  public com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem.ProductType getParcel() {
    return productType$$0;
  }

  public static ProductItem.ProductType read(Parcel parcel$$5, IdentityCollection identityMap$$4) {
    int id$$2 = parcel$$5.readInt();
    if (identityMap$$4.containsKey(id$$2)) {
      if (identityMap$$4.isReserved(id$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductItem.ProductType) identityMap$$4.get(id$$2);
    }
    String productTypeName$$0 = parcel$$5.readString();
    // Turns the name into a constant: the string IPC yields ProductType.IPC, null yields null, and
    // an unknown name throws IllegalArgumentException.
    ProductItem.ProductType productType$$3 = (productTypeName$$0 == null ? null : Enum.valueOf(com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem.ProductType.class, productTypeName$$0));
    // Null is recorded as well, so a repeated id for a null type also comes back as null without
    // another read.
    identityMap$$4.put(id$$2, productType$$3);
    return productType$$3;
  }

}
