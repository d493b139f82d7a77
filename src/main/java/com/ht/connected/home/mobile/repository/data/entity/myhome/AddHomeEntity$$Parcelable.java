/*
 * Copies an AddHomeEntity into and out of an Android Parcel so it can be passed, for example, in
 * an Intent or Bundle. writeToParcel and the Creator each start a fresh IdentityCollection, and
 * the static write and read carry it along, so an instance met twice within one parcel is stored
 * once and read back as the same object. Because a Parcel holds values only by position, write and
 * read must keep the same field order.
 */
package com.ht.connected.home.mobile.repository.data.entity.myhome;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddHomeEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity>
{

  /**
   * The wrapped instance; getParcel returns it as is, and writeToParcel writes it.
   */
  private com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity addHomeEntity;

  /**
   * Android calls this to rebuild the wrapper. Identities are matched only within this one read,
   * since a new IdentityCollection is made here.
   */
  public static final Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity$$Parcelable>()
  {


    public com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity$$Parcelable createFromParcel(Parcel parcel)
    {
      return new com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity$$Parcelable[] newArray(int size)
    {
      return new com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity$$Parcelable[size];
    }

  }
  ;

  public AddHomeEntity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity entity) {
    addHomeEntity = entity;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(addHomeEntity, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes an identity int first. For an instance not yet written with this map, it then writes
   * no, owner_user_aor, role, owner_user_email, nickname and securityStatus in that order. The
   * code treats a key of -1 as not yet written.
   */
  public static void write(com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(entity);
    // An already written instance is stored only by its identity
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // put registers the entity and returns its new identity. Writing the same entity again with
      // this map emits only that int, so two writes give one full record and one bare identity.
      parcel .writeInt(identityMap .put(entity));
      parcel .writeInt(entity .getNo());
      parcel .writeString(entity .getOwner_user_aor());
      parcel .writeString(entity .getRole());
      parcel .writeString(entity .getOwner_user_email());
      parcel .writeString(entity .getNickname());
      parcel .writeInt(entity .getSecurityStatus());
    }
  }

  public int describeContents() {
    return  0;
  }

  public com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity getParcel() {
    return addHomeEntity;
  }

  /**
   * Reads values back in the order write used. Swapping role and owner_user_email on only one side
   * would silently put each string into the other field.
   */
  public static com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved but unfinished instance means a reference cycle
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity) identityMap .get(identity));
    }
    // The new, still empty entity is placed in the reserved slot before any field is read. It is
    // then stored again under the parcel's identity once all six setters have run.
    int reservation = identityMap .reserve();
    com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity entity = new com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity();
    identityMap .put(reservation, entity);
    entity .setNo(parcel .readInt());
    entity .setOwner_user_aor(parcel .readString());
    entity .setRole(parcel .readString());
    entity .setOwner_user_email(parcel .readString());
    entity .setNickname(parcel .readString());
    entity .setSecurityStatus(parcel .readInt());
    com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity result = entity;
    // Storing under the parcel's identity lets a later record that is only this int resolve to
    // this same object through the containsKey branch above.
    identityMap .put(identity, result);
    return result;
  }

}
