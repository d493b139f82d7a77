/*
 * Wraps a UserHistoryV2SdbEntity so it can travel in an Android Parcel. write emits an identity
 * int and then eight fields in a fixed order, and read consumes them in exactly that order through
 * the entity's setters. An IdentityCollection shared by one write or read tracks instances already
 * handled, so a repeated instance is written once and afterwards only as its identity. CREATOR
 * rebuilds the wrapper on the receiving side, and getParcel hands back the entity.
 */
package com.ht.connected.home.mobile.repository.data.entity.user_v2;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class UserHistoryV2SdbEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity>
{

  /**
   * The wrapped entity, set by the constructor or by CREATOR after reading, and returned unchanged
   * by getParcel.
   */
  private com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity userHistoryV2SdbEntity$$0;

  public UserHistoryV2SdbEntity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity userHistoryV2SdbEntity$$2) {
    userHistoryV2SdbEntity$$0 = userHistoryV2SdbEntity$$2;
  }

  public int describeContents() {
    // Zero means no special contents such as file descriptors are flagged for this parcel.
    return 0;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Starts a fresh identity context, so sharing of instances is tracked only within this one
    // write.
    write(userHistoryV2SdbEntity$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity userHistoryV2SdbEntity$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection parcelContext$$1) {
    // A value of -1 means this instance has not yet been written in this context.
    int identity$$1 = parcelContext$$1.getKey(userHistoryV2SdbEntity$$1);
    if (identity$$1 != -1) {
      // Already written in this context, so only its identity goes out and the reader returns the
      // instance it already built.
      parcel$$1.writeInt(identity$$1);
    } else {
      // First sight: put records the instance and returns its new identity, which is written ahead
      // of the fields.
      parcel$$1.writeInt(parcelContext$$1.put(userHistoryV2SdbEntity$$1));
      // The field order here must match the setter order in read exactly; reordering, adding or
      // removing one on only one side shifts every later value. For example, swapping fileSize and
      // filePath would make read take a string where it expects an int.
      parcel$$1.writeString(userHistoryV2SdbEntity$$1.getFaceName());
      parcel$$1.writeString(userHistoryV2SdbEntity$$1.getEventId());
      parcel$$1.writeString(userHistoryV2SdbEntity$$1.getFileKind());
      parcel$$1.writeInt(userHistoryV2SdbEntity$$1.getFileSize());
      parcel$$1.writeString(userHistoryV2SdbEntity$$1.getFilePath());
      parcel$$1.writeLong(userHistoryV2SdbEntity$$1.getEventTime());
      parcel$$1.writeString(userHistoryV2SdbEntity$$1.getType());
      parcel$$1.writeInt(userHistoryV2SdbEntity$$1.getFaceNo());
    }
  }

  public static com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection parcelContext$$2) {
    // Reads the identity int that write placed ahead of every entity.
    int identity$$2 = parcel$$2.readInt();
    // A known identity means the entity was already rebuilt earlier in this read, so that same
    // instance is returned.
    if (parcelContext$$2.containsKey(identity$$2)) {
      // Still reserved means the identity is referenced while its own entity is still being built,
      // and reading stops with an exception.
      if (parcelContext$$2.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity) parcelContext$$2.get(identity$$2));
    }
    // Reserves a slot and registers the new empty entity before any fields are read.
    int mIdentity$$0 = parcelContext$$2.reserve();
    com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity userHistoryV2SdbEntity$$3 = new com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity();
    parcelContext$$2.put(mIdentity$$0, userHistoryV2SdbEntity$$3);
    // Reads the eight fields in the same order write emitted them: three strings, an int, a
    // string, a long, a string and an int.
    userHistoryV2SdbEntity$$3.setFaceName(parcel$$2.readString());
    userHistoryV2SdbEntity$$3.setEventId(parcel$$2.readString());
    userHistoryV2SdbEntity$$3.setFileKind(parcel$$2.readString());
    userHistoryV2SdbEntity$$3.setFileSize(parcel$$2.readInt());
    userHistoryV2SdbEntity$$3.setFilePath(parcel$$2.readString());
    userHistoryV2SdbEntity$$3.setEventTime(parcel$$2.readLong());
    userHistoryV2SdbEntity$$3.setType(parcel$$2.readString());
    userHistoryV2SdbEntity$$3.setFaceNo(parcel$$2.readInt());
    // Registers the finished entity under the identity from the parcel, so later references to
    // that identity resolve to it.
    parcelContext$$2.put(identity$$2, userHistoryV2SdbEntity$$3);
    return userHistoryV2SdbEntity$$3;
  }

  public com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity getParcel() {
    return userHistoryV2SdbEntity$$0;
  }

  public static final Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity$$Parcelable>() {


    public com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each call uses its own identity context, matching the fresh one in writeToParcel.
      return new com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    public com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity$$Parcelable[] newArray(int size) {
      // Only allocates the array; its slots stay null.
      return new com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2SdbEntity$$Parcelable[size];
    }

  }
  ;
}
