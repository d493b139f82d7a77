/*
 * Lets a TermsListPresentationModel travel through a Parcel. The model has no fields, so writing
 * puts out only an int index tracked by an IdentityCollection, and reading creates a new empty
 * model for that index. Within one pass, a repeated instance is written once and restored as a
 * single object.
 */
package com.ht.connected.home.mobile.presentation.terms_list;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TermsListPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel>
{

  /**
   * The model passed to the constructor, held by reference and returned by getParcel.
   */
  private com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel termsListPresentationModel$$0;

  public TermsListPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel termsListPresentationModel$$2) {
    termsListPresentationModel$$0 = termsListPresentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection per call keeps index tracking local to this one write.
    write(termsListPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel termsListPresentationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
    // A result of -1 means this instance has not been seen in this context yet.
    int _idx$$1 = parcelContext$$0.getKey((termsListPresentationModel$$1));
    // A seen instance writes only its existing index, so writing one model twice puts out the same
    // int twice.
    if (_idx$$1 != -1) {
      parcel$$1.writeInt(_idx$$1);
      return;
    }
    // The index returned by put is the whole written form of the model.
    parcel$$1.writeInt(parcelContext$$0.put(termsListPresentationModel$$1));
  }

  @Override
  public int describeContents() {
    // No file descriptors are held, so 0 is returned.
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel getParcel() {
    return termsListPresentationModel$$0;
  }

  /**
   * Android finds this creator through the static field named CREATOR when unmarshalling.
   */
  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel$$Parcelable>() {


    @Override
    public com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel$$Parcelable[size];
    }

  };

  public static com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
    // Must match the int that write produced.
    int _idx$$2 = parcel$$3.readInt();
    // An index already in the context returns the stored instance instead of a new one.
    if (parcelContext$$1.containsKey(_idx$$2)) {
      // A reserved index means its model is still being built, which is an instance loop.
      if (parcelContext$$1.isReserved(_idx$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel) parcelContext$$1.get(_idx$$2));
    }

    // Reserved first so a nested read of the same index is detected as a loop.
    int _idx$$3 = parcelContext$$1.reserve();

    com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel termsListPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.terms_list.TermsListPresentationModel();

    parcelContext$$1.put(_idx$$3, termsListPresentationModel$$3);
    // The model is registered under both keys, so a repeated index from the parcel maps to this
    // same instance.
    parcelContext$$1.put(_idx$$2, termsListPresentationModel$$3);return termsListPresentationModel$$3;
  }

}
