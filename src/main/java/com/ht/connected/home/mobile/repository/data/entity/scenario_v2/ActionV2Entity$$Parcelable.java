/*
 * Writes an ActionV2Entity into a Parcel and rebuilds it from one. The nested IrRemoteItem and
 * DeviceGroupItem go through their own parcel classes with the same IdentityCollection, so a
 * shared instance keeps one handle across the whole tree. write and read must visit fields in
 * identical order, and the CREATOR rebuilds each parcel with a fresh collection. deviceTraits has
 * no place in this layout, so a rebuilt entity carries it as null.
 */
package com.ht.connected.home.mobile.repository.data.entity.scenario_v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActionV2Entity$$Parcelable
    implements Parcelable, ParcelWrapper<ActionV2Entity> {

  private ActionV2Entity actionV2Entity;

  public ActionV2Entity$$Parcelable(ActionV2Entity actionV2Entity) {
    this.actionV2Entity = actionV2Entity;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(actionV2Entity, parcel, flags, new IdentityCollection());
  }

  public static void write(ActionV2Entity actionV2Entity, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // An entity already in the collection is written as its handle alone, and the reader then
    // returns the instance it stored under that handle.
    final int existingHandle = identityCollection.getKey(actionV2Entity);
    if (existingHandle != -1) {
      // already written: only its handle is stored
      parcel.writeInt(existingHandle);
    } else {
      int handle = identityCollection.put(actionV2Entity);
      parcel.writeInt(handle);
      // The nested items sit in the middle of the stream at the same points where read calls their
      // read methods. Moving a field before or after them shifts every value that follows.
      IrRemoteItem$$Parcelable.write(actionV2Entity.getIrRemoteItem(), parcel, flags, identityCollection);
      parcel.writeString(actionV2Entity.getActionType());
      parcel.writeString(actionV2Entity.getNotification());
      parcel.writeString(actionV2Entity.getStrDeviceTrait());
      DeviceGroupItem$$Parcelable.write(actionV2Entity.getDeviceGroupItem(), parcel, flags, identityCollection);
      parcel.writeString(actionV2Entity.getName());
      parcel.writeInt(actionV2Entity.isActive() ? 1 : 0);
      parcel.writeString(actionV2Entity.getProtocolType());
      // -1 marks a null value, 1 a following value
      if (actionV2Entity.getDeviceId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(actionV2Entity.getDeviceId());
      }
      // The Integer is unboxed only in the non-null branch, so a null actionNo is written as the
      // single int -1 instead of throwing.
      if (actionV2Entity.getActionNo() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(actionV2Entity.getActionNo());
      }
    }
  }

  public static ActionV2Entity read(Parcel parcel, IdentityCollection identityCollection) {
    final int id = parcel.readInt();
    if (identityCollection.containsKey(id)) {
      if (identityCollection.isReserved(id)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ActionV2Entity)identityCollection.get(id);
    } else {
      // A handle is reserved and the empty entity registered under it before any nested read, so
      // the nested reads share this collection.
      int reservedHandle = identityCollection.reserve();
      ActionV2Entity actionV2Entity = new ActionV2Entity();
      identityCollection.put(reservedHandle, actionV2Entity);
      actionV2Entity.setIrRemoteItem(IrRemoteItem$$Parcelable.read(parcel, identityCollection));
      actionV2Entity.setActionType(parcel.readString());
      actionV2Entity.setNotification(parcel.readString());
      actionV2Entity.setStrDeviceTrait(parcel.readString());
      actionV2Entity.setDeviceGroupItem(DeviceGroupItem$$Parcelable.read(parcel, identityCollection));
      actionV2Entity.setName(parcel.readString());
      actionV2Entity.setActive(parcel.readInt() == 1);
      actionV2Entity.setProtocolType(parcel.readString());
      // The first readInt is the marker, and only a non-negative marker consumes a second int. For
      // example, ints -1 give null, while ints 1, 7 give 7.
      actionV2Entity.setDeviceId((parcel.readInt() < 0) ? null : parcel.readInt());
      actionV2Entity.setActionNo((parcel.readInt() < 0) ? null : parcel.readInt());
      // Maps the handle read from the stream to the finished entity, so a later occurrence of that
      // handle returns this instance.
      identityCollection.put(id, actionV2Entity);
      return actionV2Entity;
    }
  }

  public static final Creator<ActionV2Entity$$Parcelable> CREATOR =
      new Creator<ActionV2Entity$$Parcelable>() {
        @Override
        public ActionV2Entity$$Parcelable createFromParcel(Parcel parcel) {
          // Each top-level parcel gets a new IdentityCollection, so handles are never shared
          // between separate parcels.
          return new ActionV2Entity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ActionV2Entity$$Parcelable[] newArray(int size) {
          return new ActionV2Entity$$Parcelable[size];
        }
      };
  @Override
  public ActionV2Entity getParcel() {
    return actionV2Entity;
  }
}
