/*
 * Flattens a ProductSelectApPresentationModel into an Android Parcel and rebuilds it. Parceler's
 * IdentityCollection writes an instance once and turns later occurrences into back-references.
 * write and read must handle the fields in the same order: the homeway-change flag, the login
 * item, the password, the product type and then the Wi-Fi flag. CREATOR and writeToParcel each
 * start a fresh collection, so identities are shared only within one parcel operation.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductSelectApPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<ProductSelectApPresentationModel>
{

  /**
   * The platform uses this to rebuild the wrapper, and each call starts a new identity context.
   */
  public static final Parcelable.Creator<ProductSelectApPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<ProductSelectApPresentationModel$$Parcelable>() {
    @Override
    public ProductSelectApPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductSelectApPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
    }
    @Override
    public ProductSelectApPresentationModel$$Parcelable[] newArray(int size) {
      return new ProductSelectApPresentationModel$$Parcelable[size];
    }
  };

  /**
   * The wrapped model, returned by getParcel.
   */
  private ProductSelectApPresentationModel productSelectApPresentationModel$$0;

  public ProductSelectApPresentationModel$$Parcelable(ProductSelectApPresentationModel productSelectApPresentationModel$$2) {
    productSelectApPresentationModel$$0 = productSelectApPresentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(productSelectApPresentationModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ProductSelectApPresentationModel productSelectApPresentationModel$$1, Parcel parcel$$0, int flags, IdentityCollection parcelContext$$0) {
    // A key of -1 means this instance has not been written in this context yet; otherwise only its
    // identity is written.
    int identity$$0 = parcelContext$$0.getKey(productSelectApPresentationModel$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // The new identity comes first, then the fields, and read depends on this exact order.
      parcel$$0.writeInt(parcelContext$$0.put(productSelectApPresentationModel$$1));
      parcel$$0.writeInt(productSelectApPresentationModel$$1.isHomewayWifiChange() ? 1 : 0);
      // Nested through the same context, so a login item that appears more than once in the parcel
      // is written only once.
      LoginItem$$Parcelable.write(productSelectApPresentationModel$$1.getLoginItem(), parcel$$0, flags, parcelContext$$0);
      parcel$$0.writeString(productSelectApPresentationModel$$1.getInputPassword());
      ProductItem.ProductType productType$$0 = productSelectApPresentationModel$$1.getProductType();
      // The enum is stored by its name, with null kept as a null string. read maps the name back
      // through Enum.valueOf, which throws for a name that has no matching constant.
      parcel$$0.writeString(productType$$0 == null ? null : productType$$0.name());
      parcel$$0.writeInt(productSelectApPresentationModel$$1.isWifiConnect() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ProductSelectApPresentationModel getParcel() {
    return productSelectApPresentationModel$$0;
  }

  public static ProductSelectApPresentationModel read(Parcel parcel$$1, IdentityCollection parcelContext$$1) {
    // The first int is always an identity, matching what write puts first.
    int identity$$1 = parcel$$1.readInt();
    if (parcelContext$$1.containsKey(identity$$1)) {
      // A reserved slot with nothing in it means this identity is still being built.
      if (parcelContext$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductSelectApPresentationModel) parcelContext$$1.get(identity$$1);
    }
    // The instance is registered under a reserved id before its fields are read, so nested data
    // that refers back to it gets this same object.
    int isID$$0 = parcelContext$$1.reserve();
    ProductSelectApPresentationModel productSelectApPresentationModel$$3 = new ProductSelectApPresentationModel();
    parcelContext$$1.put(isID$$0, productSelectApPresentationModel$$3);
    productSelectApPresentationModel$$3.setHomewayWifiChange(parcel$$1.readInt() == 1);
    productSelectApPresentationModel$$3.setLoginItem(LoginItem$$Parcelable.read(parcel$$1, parcelContext$$1));
    productSelectApPresentationModel$$3.setInputPassword(parcel$$1.readString());
    String string$$0 = parcel$$1.readString();
    productSelectApPresentationModel$$3.setProductType(string$$0 == null ? null : Enum.valueOf(ProductItem.ProductType.class, string$$0));
    productSelectApPresentationModel$$3.setWifiConnect(parcel$$1.readInt() == 1);
    // Also stored under the identity read from the parcel, so later back-references in the same
    // parcel resolve to it.
    parcelContext$$1.put(identity$$1, productSelectApPresentationModel$$3);
    return productSelectApPresentationModel$$3;
  }

}
