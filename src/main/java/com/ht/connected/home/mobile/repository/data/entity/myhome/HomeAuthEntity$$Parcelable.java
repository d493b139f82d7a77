/*
 * Copies a HomeAuthEntity's five permission flags into and out of an Android Parcel. It uses the
 * same identity scheme as the other parcel wrappers: an instance is written once per
 * IdentityCollection, and later references are only its identity int. Each boolean is stored as an
 * int, and read and write must keep one field order.
 */
package com.ht.connected.home.mobile.repository.data.entity.myhome;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeAuthEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity>
{

  private com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity homeAuthEntity;

  /**
   * Android calls this to rebuild the wrapper with a new IdentityCollection, so identities are
   * only matched within this one read.
   */
  public static final Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable>()
  {


    public com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable createFromParcel(Parcel parcel)
    {
      return new com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable[] newArray(int size)
    {
      return new com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable[size];
    }

  }
  ;

  public HomeAuthEntity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity entity) {
    homeAuthEntity = entity;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(homeAuthEntity, parcel, flags, new IdentityCollection());
  }

  /**
   * After the identity, writes del_device, security, doorlock, del_scene and ipc, each as 1 for
   * true and 0 for false. For example, all flags true gives the identity followed by five 1s.
   */
  public static void write(com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(entity);
    // An already written instance is stored only by its identity
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // put assigns the identity that a repeated write of the same entity will emit on its own.
      parcel .writeInt(identityMap .put(entity));
      parcel .writeInt(entity .isDel_device()?1 :0);
      parcel .writeInt(entity .isSecurity()?1 :0);
      parcel .writeInt(entity .isDoorlock()?1 :0);
      parcel .writeInt(entity .isDel_scene()?1 :0);
      parcel .writeInt(entity .isIpc()?1 :0);
    }
  }

  public int describeContents() {
    return  0;
  }

  public com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity getParcel() {
    return homeAuthEntity;
  }

  /**
   * Reads the flags back in the write order. Only the value 1 counts as true, so any other int
   * gives false.
   */
  public static com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved but unfinished instance means a reference cycle
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity) identityMap .get(identity));
    }
    // The empty entity goes into a reserved slot before the flags are read, and is stored under
    // the parcel's identity once all five are set.
    int reservation = identityMap .reserve();
    com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity entity = new com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity();
    identityMap .put(reservation, entity);
    entity .setDel_device((parcel .readInt()==1));
    entity .setSecurity((parcel .readInt()==1));
    entity .setDoorlock((parcel .readInt()==1));
    entity .setDel_scene((parcel .readInt()==1));
    entity .setIpc((parcel .readInt()==1));
    com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity result = entity;
    identityMap .put(identity, result);
    return result;
  }

}
