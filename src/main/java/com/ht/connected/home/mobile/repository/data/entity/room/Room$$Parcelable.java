/*
 * Converts a Room to and from an Android Parcel using Parceler's IdentityCollection, which gives
 * each instance an integer handle. writeToParcel and the CREATOR each start a fresh collection and
 * then call write or read. Both methods walk the same five fields in the same order, so a field
 * added to one must be added at the same position in the other.
 */
package com.ht.connected.home.mobile.repository.data.entity.room;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Room$$Parcelable
    implements Parcelable, ParcelWrapper<Room> {

  /**
   * Set by the constructor, or by the CREATOR after a read; getParcel hands back this same
   * reference.
   */
  private Room room;

  public Room$$Parcelable(Room room) {
    this.room = room;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(room, parcel, flags, new IdentityCollection());
  }

  public static void write(Room room, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A Room already in the collection is written as its handle alone. The same instance written
    // twice within one parcel therefore reads back as one shared object.
    final int existingHandle = identityCollection.getKey(room);
    if (existingHandle != -1) {
      // already written: only its handle is stored
      parcel.writeInt(existingHandle);
    } else {
      int handle = identityCollection.put(room);
      parcel.writeInt(handle);
      // The order is deviceCnt, roomNo, homeNo, nickname, checked, and read consumes them in
      // exactly this order.
      parcel.writeInt(room.getDeviceCnt());
      parcel.writeInt(room.getRoomNo());
      parcel.writeInt(room.getHomeNo());
      parcel.writeString(room.getNickname());
      // The reader treats only 1 as true, so any other int would come back as false.
      parcel.writeInt(room.isChecked() ? 1 : 0);
    }
  }

  public static Room read(Parcel parcel, IdentityCollection identityCollection) {
    final int id = parcel.readInt();
    if (identityCollection.containsKey(id)) {
      if (identityCollection.isReserved(id)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Room)identityCollection.get(id);
    } else {
      // The new instance is registered under a reserved handle before its fields are read; the
      // final put maps the handle taken from the stream to it.
      int reservedHandle = identityCollection.reserve();
      Room room = new Room();
      identityCollection.put(reservedHandle, room);
      room.setDeviceCnt(parcel.readInt());
      room.setRoomNo(parcel.readInt());
      room.setHomeNo(parcel.readInt());
      room.setNickname(parcel.readString());
      room.setChecked(parcel.readInt() == 1);
      identityCollection.put(id, room);
      return room;
    }
  }

  public static final Creator<Room$$Parcelable> CREATOR = new Creator<Room$$Parcelable>() {
    @Override
    public Room$$Parcelable createFromParcel(Parcel parcel) {
      return new Room$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Room$$Parcelable[] newArray(int size) {
      return new Room$$Parcelable[size];
    }
  };
  @Override
  public Room getParcel() {
    return room;
  }
}
