/*
 * Wraps a Protocols instance as an Android Parcelable. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which must agree on field
 * order. Each object is prefixed by an identity int, so an instance met twice in one parcel is
 * written once and read back as the same object. List elements go through Protocol$$Parcelable
 * with the same shared context.
 */
package com.ht.connected.home.mobile.repository.data.entity.device;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class Protocols$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.device.Protocols> {

  /**
   * The object being wrapped; getParcel returns it unchanged, and CREATOR fills it from a parcel.
   */
  private com.ht.connected.home.mobile.repository.data.entity.device.Protocols protocols$$0;

  public Protocols$$Parcelable(
      com.ht.connected.home.mobile.repository.data.entity.device.Protocols protocols$$2) {
    protocols$$0 = protocols$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(protocols$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(
      com.ht.connected.home.mobile.repository.data.entity.device.Protocols protocols$$1,
      android.os.Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
    int identity$$0 = parcelContext$$0.getKey(protocols$$1);
    // This object was already written to this parcel, so only its key is emitted as a
    // back-reference and its contents are not repeated.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // First time this object is seen: register it and write its new key, then the list. A null
      // list is written as -1; otherwise the size comes before the elements. For example, two
      // protocols give 2 followed by each Protocol's record.
      parcel$$1.writeInt(parcelContext$$0.put(protocols$$1));
      if (protocols$$1.getProtocols() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(protocols$$1.getProtocols().size());
        for (com.ht.connected.home.mobile.repository.data.entity.device.Protocol protocol$$0 : protocols$$1.getProtocols()) {
          Protocol$$Parcelable.write(protocol$$0, parcel$$1, flags$$0, parcelContext$$0);
        }
      }
    }
  }

  @Override
  public com.ht.connected.home.mobile.repository.data.entity.device.Protocols getParcel() {
    return protocols$$0;
  }

  @SuppressWarnings("unused")
  public static final android.os.Parcelable.Creator<Protocols$$Parcelable> CREATOR
      =
      new android.os.Parcelable.Creator<Protocols$$Parcelable>() {


        @Override
        public Protocols$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
          // Each unparcel starts with an empty context, so identity numbers only match within one
          // parcel.
          return new Protocols$$Parcelable(
              read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Protocols$$Parcelable[] newArray(int size) {
          return new Protocols$$Parcelable[size];
        }

      };

  public static com.ht.connected.home.mobile.repository.data.entity.device.Protocols read(
      android.os.Parcel parcel$$3, IdentityCollection parcelContext$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known identity is a back-reference to an object already read from this parcel.
    if (parcelContext$$1.containsKey(identity$$1)) {
      // A key that is still reserved cannot be returned as a finished object, so reading stops
      // with an exception.
      if (parcelContext$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.ht.connected.home.mobile.repository.data.entity.device.Protocols) parcelContext$$1
            .get(identity$$1);
      }
    } else {
      // The empty Protocols goes into the context before its elements are read, so nested reads
      // run while it is registered.
      int isim$$0 = parcelContext$$1.reserve();
      com.ht.connected.home.mobile.repository.data.entity.device.Protocols protocols;
      protocols = new com.ht.connected.home.mobile.repository
          .data.entity.device.Protocols();
      parcelContext$$1.put(isim$$0, protocols);
      int count$$0 = parcel$$3.readInt();
      java.util.List<com.ht.connected.home.mobile.repository.data.entity.device.Protocol> list$$0;
      // A negative count restores a null list, matching the -1 written for null. A count of zero
      // gives an empty list.
      if (count$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.ht.connected.home.mobile.repository.data.entity.device.Protocol>(count$$0);
        for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
          list$$0.add(Protocol$$Parcelable.read(parcel$$3, parcelContext$$1));
        }
      }
      protocols.setProtocols(list$$0);
      // Registering under the identity read from the parcel makes later back-references with that
      // number return this same instance.
      parcelContext$$1.put(identity$$1, protocols);
      return protocols;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
