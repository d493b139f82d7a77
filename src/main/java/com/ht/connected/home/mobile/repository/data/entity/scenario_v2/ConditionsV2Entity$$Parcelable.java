/*
 * Writes a ConditionsV2Entity into a Parcel and rebuilds it, walking seventeen values in one fixed
 * order that read must mirror exactly. The nullable Integer and Boolean fields each get an int
 * marker before the value. The nested IrRemoteItem and DeviceGroupItem go through their own parcel
 * classes with the shared IdentityCollection. writeToParcel and the CREATOR each start a new
 * collection, so handles only link instances within one parcel.
 */
package com.ht.connected.home.mobile.repository.data.entity.scenario_v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConditionsV2Entity$$Parcelable
    implements Parcelable, ParcelWrapper<ConditionsV2Entity> {

  private ConditionsV2Entity conditionsV2Entity;

  public ConditionsV2Entity$$Parcelable(ConditionsV2Entity conditionsV2Entity) {
    this.conditionsV2Entity = conditionsV2Entity;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(conditionsV2Entity, parcel, flags, new IdentityCollection());
  }

  public static void write(ConditionsV2Entity conditionsV2Entity, Parcel parcel, int flags,
      IdentityCollection identityCollection) {
    // A condition already in the collection is written as its handle alone, and read returns the
    // stored instance for that handle.
    final int existingHandle = identityCollection.getKey(conditionsV2Entity);
    if (existingHandle != -1) {
      // already written: only its handle is stored
      parcel.writeInt(existingHandle);
    } else {
      int handle = identityCollection.put(conditionsV2Entity);
      parcel.writeInt(handle);
      // -1 marks a null value, 1 a following value
      if (conditionsV2Entity.getScenarioNo() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // Example: scenarioNo 12 is written as the ints 1, 12, while null is written as the single
        // int -1.
        parcel.writeInt(conditionsV2Entity.getScenarioNo());
      }
      parcel.writeString(conditionsV2Entity.getDescription());
      parcel.writeInt(conditionsV2Entity.isActive() ? 1 : 0);
      parcel.writeString(conditionsV2Entity.getProtocolType());
      if (conditionsV2Entity.getDeviceId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(conditionsV2Entity.getDeviceId());
      }
      // isPrerequisites, like isActive, becomes 1 or 0, and read treats only 1 as true.
      parcel.writeInt(conditionsV2Entity.isPrerequisites() ? 1 : 0);
      // The IrRemoteItem is written between primitive fields; its position must match the read
      // call at the same point, or every later value is misread.
      IrRemoteItem$$Parcelable.write(conditionsV2Entity.getIrRemoteItem(), parcel, flags, identityCollection);
      // isOnceDay has three states, so it takes the marker plus a 1/0 value: null gives -1, true
      // gives 1,1, and false gives 1,0.
      if (conditionsV2Entity.getOnceDay() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(conditionsV2Entity.getOnceDay() ? 1 : 0);
      }
      parcel.writeString(conditionsV2Entity.getWday());
      parcel.writeString(conditionsV2Entity.getStrDeviceTrait());
      parcel.writeString(conditionsV2Entity.getDeviceOperator());
      // The DeviceGroupItem shares this collection, so an instance already written elsewhere in
      // the same parcel costs only a handle here.
      DeviceGroupItem$$Parcelable.write(conditionsV2Entity.getDeviceGroupItem(), parcel, flags, identityCollection);
      parcel.writeString(conditionsV2Entity.getName());
      parcel.writeString(conditionsV2Entity.getConditionType());
      parcel.writeString(conditionsV2Entity.getStartTime());
      parcel.writeString(conditionsV2Entity.getEndTime());
      // conditionNo is last in both methods, and a new field must go at the same spot in write and
      // in read.
      if (conditionsV2Entity.getConditionNo() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(conditionsV2Entity.getConditionNo());
      }
    }
  }

  public static ConditionsV2Entity read(Parcel parcel, IdentityCollection identityCollection) {
    final int id = parcel.readInt();
    if (identityCollection.containsKey(id)) {
      if (identityCollection.isReserved(id)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ConditionsV2Entity)identityCollection.get(id);
    } else {
      // A handle is reserved and the empty condition registered under it before any nested read,
      // so the nested reads share this collection.
      int reservedHandle = identityCollection.reserve();
      ConditionsV2Entity conditionsV2Entity = new ConditionsV2Entity();
      identityCollection.put(reservedHandle, conditionsV2Entity);
      // The marker is read first, and a second int is read only when the marker is non-negative:
      // ints -1 give null, while ints 1, 12 give 12.
      conditionsV2Entity.setScenarioNo((parcel.readInt() < 0) ? null : parcel.readInt());
      conditionsV2Entity.setDescription(parcel.readString());
      conditionsV2Entity.setActive(parcel.readInt() == 1);
      conditionsV2Entity.setProtocolType(parcel.readString());
      conditionsV2Entity.setDeviceId((parcel.readInt() < 0) ? null : parcel.readInt());
      conditionsV2Entity.setPrerequisites(parcel.readInt() == 1);
      conditionsV2Entity.setIrRemoteItem(IrRemoteItem$$Parcelable.read(parcel, identityCollection));
      // The second int is compared with 1, so ints 1, 0 give false, ints 1, 1 give true, and a
      // lone -1 gives null.
      conditionsV2Entity.setOnceDay((parcel.readInt() < 0) ? null : parcel.readInt() == 1);
      conditionsV2Entity.setWday(parcel.readString());
      conditionsV2Entity.setStrDeviceTrait(parcel.readString());
      conditionsV2Entity.setDeviceOperator(parcel.readString());
      conditionsV2Entity.setDeviceGroupItem(DeviceGroupItem$$Parcelable.read(parcel, identityCollection));
      conditionsV2Entity.setName(parcel.readString());
      conditionsV2Entity.setConditionType(parcel.readString());
      conditionsV2Entity.setStartTime(parcel.readString());
      conditionsV2Entity.setEndTime(parcel.readString());
      conditionsV2Entity.setConditionNo((parcel.readInt() < 0) ? null : parcel.readInt());
      // Maps the stream's handle to the finished condition, so later references to that handle
      // resolve to it.
      identityCollection.put(id, conditionsV2Entity);
      return conditionsV2Entity;
    }
  }

  public static final Creator<ConditionsV2Entity$$Parcelable> CREATOR =
      new Creator<ConditionsV2Entity$$Parcelable>() {
        @Override
        public ConditionsV2Entity$$Parcelable createFromParcel(Parcel parcel) {
          // A fresh collection per parcel means handles from one parcel never resolve against
          // another.
          return new ConditionsV2Entity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ConditionsV2Entity$$Parcelable[] newArray(int size) {
          return new ConditionsV2Entity$$Parcelable[size];
        }
      };
  @Override
  public ConditionsV2Entity getParcel() {
    return conditionsV2Entity;
  }
}
