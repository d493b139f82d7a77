/*
 * Flattens a HomewayRegistrationProductPresentationModel into a Parcel and rebuilds it, using
 * Parceler's IdentityCollection so that an object met twice in one pass is written once and then
 * referenced by id. writeToParcel and the CREATOR each start a fresh collection and delegate to
 * the static write and read. Those methods pass the same collection to the HomewayItem,
 * ProductItem and LoginItem wrappers. The order in write (homeway item, selected product, product
 * list, login item) must match the order in which read consumes the values.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomewayRegistrationProductPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel> {

  /**
   * Holds the wrapped model, set by the constructor either from a caller or from read when a
   * Parcel is unpacked.
   */
  private com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel homewayRegistrationProductPresentationModel$$0;

  public HomewayRegistrationProductPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel homewayRegistrationProductPresentationModel$$2) {
    homewayRegistrationProductPresentationModel$$0 = homewayRegistrationProductPresentationModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write uses a new collection, so ids start afresh for each Parcel.
    write(homewayRegistrationProductPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel homewayRegistrationProductPresentationModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this pass; for any other instance, only
    // its id goes out, as a back-reference.
    int id$$0 = identityMap$$0.getKey(homewayRegistrationProductPresentationModel$$1);
    if (id$$0 != -1) {
      parcel$$1.writeInt(id$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(homewayRegistrationProductPresentationModel$$1));
      com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(homewayRegistrationProductPresentationModel$$1.getHomewayItem(), parcel$$1, flags, identityMap$$0);
      // If the selected product is the same object as an entry in the list, that entry is later
      // written only as its id, because the collection already holds it.
      com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable.write(homewayRegistrationProductPresentationModel$$1.getSelectProductItem(), parcel$$1, flags, identityMap$$0);
      // A null list is encoded as size -1 and an empty list as 0, so read can restore null and
      // empty as different results.
      if (homewayRegistrationProductPresentationModel$$1.getProductItemList() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(homewayRegistrationProductPresentationModel$$1.getProductItemList().size());
        for (ProductItem productItem$$0 : homewayRegistrationProductPresentationModel$$1.getProductItemList()) {
          com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable.write(productItem$$0, parcel$$1, flags, identityMap$$0);
        }
      }
      com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(homewayRegistrationProductPresentationModel$$1.getLoginItem(), parcel$$1, flags, identityMap$$0);
    }
  }

  public static final Parcelable.Creator<HomewayRegistrationProductPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<HomewayRegistrationProductPresentationModel$$Parcelable>() {

    @Override
    public com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel$$Parcelable[size];
    }

  };


  @Override
  public com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel getParcel() {
    return homewayRegistrationProductPresentationModel$$0;
  }

  public static com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel read(Parcel parcel$$5, IdentityCollection identityMap$$4) {
    int id$$2 = parcel$$5.readInt();
    // An id already in the collection is a back-reference, so the instance built earlier in this
    // pass is returned and no more fields are read.
    if (identityMap$$4.containsKey(id$$2)) {
      // A reserved id marks an instance that is still being built, so reaching it again is
      // reported as a loop and reading stops with ParcelerRuntimeException.
      if (identityMap$$4.isReserved(id$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HomewayRegistrationProductPresentationModel) identityMap$$4.get(id$$2);
    }
    // The model is created with its no-arg constructor and registered under a reserved id before
    // its fields are read, so nested reads run against a collection that already holds it.
    int id$$3 = identityMap$$4.reserve();
    com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel homewayRegistrationProductPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.product_resist.scene.product.HomewayRegistrationProductPresentationModel();
    identityMap$$4.put(id$$3, homewayRegistrationProductPresentationModel$$3);
    homewayRegistrationProductPresentationModel$$3.setHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$5, identityMap$$4));
    homewayRegistrationProductPresentationModel$$3.setSelectProductItem(com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable.read(parcel$$5, identityMap$$4));
    // This mirrors write: a negative size restores null, and any other size reads exactly that
    // many items; for example, size 5 reads five ProductItems in order.
    int size$$0 = parcel$$5.readInt();
    java.util.ArrayList<ProductItem> productItemList$$0;
    if (size$$0 < 0) {
      productItemList$$0 = null;
    } else {
      productItemList$$0 = new java.util.ArrayList<ProductItem>(size$$0);
      for (int i = 0; i < size$$0; i++) {
        ProductItem productItem$$2;
        productItem$$2 = com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem$$Parcelable.read(parcel$$5, identityMap$$4);
        productItemList$$0.add(productItem$$2);
      }
    }
    homewayRegistrationProductPresentationModel$$3.setProductItemList(productItemList$$0);
    homewayRegistrationProductPresentationModel$$3.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$5, identityMap$$4));
    // Stores the finished model under the id read from the Parcel, so a later occurrence of that
    // id returns this same instance.
    identityMap$$4.put(id$$2, homewayRegistrationProductPresentationModel$$3);
    return homewayRegistrationProductPresentationModel$$3;
  }

}
