/*
 * Wraps a Trait as an Android Parcelable using the same identity scheme as the other Parceler
 * wrappers. Strings go through writeString. Maps go through Java serialization. The nullable
 * Boolean gets a presence flag. write emits the fields in a fixed order, and read consumes them in
 * that exact order. Each top-level parcel or unparcel starts its own IdentityCollection.
 */
package com.ht.connected.home.mobile.repository.data.entity.device;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class Trait$$Parcelable
        implements Parcelable,
        ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.device.Trait> {

  private com.ht.connected.home.mobile.repository.data.entity.device.Trait trait$$0;

  public Trait$$Parcelable(
      com.ht.connected.home.mobile.repository.data.entity.device.Trait trait$$2) {
    trait$$0 = trait$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(trait$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(
      com.ht.connected.home.mobile.repository.data.entity.device.Trait trait$$1,
      android.os.Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
    // An object already written here is sent only as its key, so shared references stay shared
    // after reading.
    int identity$$0 = parcelContext$$0.getKey(trait$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(parcelContext$$0.put(trait$$1));
      // The order is access, traitType, valueList, attributes, loading, value, cmdIcon. Changing
      // it here without changing read shifts every later field.
      parcel$$1.writeString(trait$$1.getAccess());
      parcel$$1.writeString(trait$$1.getTraitType());
      if (trait$$1.getValueList() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(trait$$1.getValueList().size());
        for (java.util.HashMap<String, Object> string$$0 : trait$$1.getValueList()) {
          // Each map is written through Java serialization, so every value put in it must be
          // Serializable or writing throws.
          parcel$$1.writeSerializable(string$$0);
        }
      }
      parcel$$1.writeSerializable(trait$$1.getAttributes());
      // The nullable Boolean takes one or two ints. Null is written as -1. Otherwise it is 1
      // followed by 1 for true or 0 for false, so false writes 1 then 0.
      if (trait$$1.getLoading() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(trait$$1.getLoading() ? 1 : 0);
      }
      parcel$$1.writeSerializable(trait$$1.getValue());
      parcel$$1.writeString(trait$$1.getCmdIcon());
    }
  }

  @Override
  public com.ht.connected.home.mobile.repository.data.entity.device.Trait getParcel() {
    return trait$$0;
  }

  @SuppressWarnings("unused")
  public static final android.os.Parcelable.Creator<Trait$$Parcelable> CREATOR
      =
      new android.os.Parcelable.Creator<Trait$$Parcelable>() {


        @Override
        public Trait$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
          return new Trait$$Parcelable(
              read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Trait$$Parcelable[] newArray(int size) {
          return new Trait$$Parcelable[size];
        }

      };

  public static com.ht.connected.home.mobile.repository.data.entity.device.Trait read(
      android.os.Parcel parcel$$3, IdentityCollection parcelContext$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (parcelContext$$1.containsKey(identity$$1)) {
      if (parcelContext$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.ht.connected.home.mobile.repository.data.entity.device.Trait) parcelContext$$1
            .get(identity$$1);
      }
    } else {
      // The new Trait is put in the context before any field is read.
      int isim$$0 = parcelContext$$1.reserve();
      com.ht.connected.home.mobile.repository.data.entity.device.Trait trait;
      trait = new com.ht.connected.home.mobile.repository
          .data.entity.device.Trait();
      parcelContext$$1.put(isim$$0, trait);
      trait.setAccess(parcel$$3.readString());
      trait.setTraitType(parcel$$3.readString());
      int count$$0 = parcel$$3.readInt();
      java.util.List<java.util.HashMap<String, Object>> list$$0;
      if (count$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<java.util.HashMap<String, Object>>(count$$0);
        for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
          // readSerializable returns Object, so each map is cast back. Insertion order and value
          // types come from Java serialization.
          list$$0.add((java.util.HashMap<String, Object>) (java.util.HashMap) parcel$$3
              .readSerializable());
        }
      }
      trait.setValueList(list$$0);
      trait.setAttributes((java.util.HashMap<String, Object>) (java.util.HashMap) parcel$$3
          .readSerializable());
      // The condition reads the presence int first. The value int is read only when the presence
      // int is not negative. This undoes the encoding above: 1, 0 gives false, and -1 gives null.
      trait.setLoading(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt() == 1);
      trait.setValue((java.util.HashMap<String, Object>) (java.util.HashMap) parcel$$3
          .readSerializable());
      trait.setCmdIcon(parcel$$3.readString());
      // Registering under the parcel's identity lets later back-references to this number return
      // this instance.
      parcelContext$$1.put(identity$$1, trait);
      return trait;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
