/*
 * Writes a ProductItem to a Parcel and reads it back, sharing the caller's IdentityCollection so
 * that an item seen twice in one pass is written once and then sent only as its id. A new item
 * goes out as its id, the checked flag as 1 or 0, the product type as its enum name or null, and
 * then the product name. read consumes these values in that same order.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.product.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem> {

  private com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem productItem$$0;

  public ProductItem$$Parcelable(com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem productItem$$2) {
    productItem$$0 = productItem$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(productItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem productItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int id$$0 = identityMap$$0.getKey(productItem$$1);
    if (id$$0 != -1) {
      parcel$$1.writeInt(id$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(productItem$$1));
      // The boolean travels as an int, and read treats exactly 1 as true and any other value as
      // false.
      parcel$$1.writeInt(productItem$$1.isChecked() ? 1 : 0);
      if (productItem$$1.getProductType() == null) {
        parcel$$1.writeString(null);
      } else {
        // The enum travels by name, not by ordinal, so read maps it back with Enum.valueOf; a name
        // that ProductType lacks throws IllegalArgumentException there.
        parcel$$1.writeString(productItem$$1.getProductType().name());
      }
      parcel$$1.writeString(productItem$$1.getProductName());
    }
  }

  public static final Parcelable.Creator<ProductItem$$Parcelable> CREATOR = new Parcelable.Creator<ProductItem$$Parcelable>() {

    @Override
    public com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable[size];
    }

  };


  @Override
  public com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem getParcel() {
    return productItem$$0;
  }

  public static com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem read(Parcel parcel$$5, IdentityCollection identityMap$$4) {
    int id$$2 = parcel$$5.readInt();
    // An id that is already known returns the instance built earlier, while an id that is still
    // reserved signals an instance loop and stops the read.
    if (identityMap$$4.containsKey(id$$2)) {
      if (identityMap$$4.isReserved(id$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductItem) identityMap$$4.get(id$$2);
    }
    // The empty item is registered under a reserved id before its fields are set, then stored
    // under the Parcel's id once it is complete, so later back-references resolve to it.
    int id$$3 = identityMap$$4.reserve();
    com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem productItem$$3 = new com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem();
    identityMap$$4.put(id$$3, productItem$$3);
    productItem$$3.setChecked(parcel$$5.readInt() == 1);
    String productType$$0 = parcel$$5.readString();
    // A null string restores a null type, which overrides the HOST default of the field
    // initializer; ProductItem.setProductIcon would then throw on that null.
    productItem$$3.setProductType((productType$$0 == null ? null : Enum.valueOf(com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem.ProductType.class, productType$$0)));
    productItem$$3.setProductName(parcel$$5.readString());
    identityMap$$4.put(id$$2, productItem$$3);
    return productItem$$3;
  }

}
