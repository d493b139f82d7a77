/*
 * Writes and reads a DeviceSecurityModeItem to and from an Android Parcel through Parceler's
 * IdentityCollection. write and read must follow the same order: identity, mode, csa, dskFirst,
 * the list, the map, dskMiddle and dskResiduum. A length of -1 stands for a null list or map. An
 * instance that was already written is sent as its identity number alone, and read returns the
 * same object for it.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceSecurityModeItem$$Parcelable
    implements Parcelable, ParcelWrapper<DeviceSecurityModeItem> {

  private DeviceSecurityModeItem deviceSecurityModeItem;

  public static final Creator<DeviceSecurityModeItem$$Parcelable> CREATOR = new Creator<DeviceSecurityModeItem$$Parcelable>() {
    @Override public DeviceSecurityModeItem$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a new IdentityCollection, so identity numbers are shared only
      // within one parcel.
      return new DeviceSecurityModeItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public DeviceSecurityModeItem$$Parcelable[] newArray(int size) {
      return new DeviceSecurityModeItem$$Parcelable[size];
    }
  };

  public DeviceSecurityModeItem$$Parcelable(DeviceSecurityModeItem deviceSecurityModeItem) {
    this.deviceSecurityModeItem = deviceSecurityModeItem;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write also uses a new context, which matches the new context made by
    // createFromParcel.
    write(deviceSecurityModeItem, parcel, flags, new IdentityCollection());
  }

  public static void write(DeviceSecurityModeItem deviceSecurityModeItem, Parcel parcel,
      int flags, IdentityCollection parcelContext) {
    // getKey returns -1 for an instance not yet written. A known instance writes its identity
    // only, with no fields.
    int identity = parcelContext.getKey(deviceSecurityModeItem);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = parcelContext.put(deviceSecurityModeItem);
      parcel.writeInt(identity);
      parcel.writeString(deviceSecurityModeItem.getMode());
      parcel.writeString(deviceSecurityModeItem.getCsa());
      parcel.writeString(deviceSecurityModeItem.getDskFirst());
      // -1 keeps a null list apart from an empty one, which writes 0, so null still comes back as
      // null.
      if (deviceSecurityModeItem.getSecModeList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deviceSecurityModeItem.getSecModeList().size());
        for (String string : deviceSecurityModeItem.getSecModeList()) {
          parcel.writeString(string);
        }
      }
      if (deviceSecurityModeItem.getSecModeMap() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deviceSecurityModeItem.getSecModeMap().size());
        for (Map.Entry<String, Boolean> entry : deviceSecurityModeItem.getSecModeMap().entrySet()) {
          parcel.writeString(entry.getKey());
          // Each Boolean takes -1 for null, or 1 followed by its value. true writes 1,1, false
          // writes 1,0 and null writes -1.
          if (entry.getValue() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(entry.getValue() ? 1 : 0);
          }
        }
      }
      parcel.writeString(deviceSecurityModeItem.getDskMiddle());
      parcel.writeString(deviceSecurityModeItem.getDskResiduum());
    }
  }

  public static DeviceSecurityModeItem read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    // A reserved identity means that instance is still being built higher up in this read.
    // Returning it half-filled is refused with an exception.
    if (parcelContext.containsKey(identity)) {
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DeviceSecurityModeItem) parcelContext.get(identity);
    }
    // The empty item is stored under the reservation before its fields are read, so a nested
    // reference to it can resolve.
    int reservation = parcelContext.reserve();
    DeviceSecurityModeItem deviceSecurityModeItem = new DeviceSecurityModeItem();
    parcelContext.put(reservation, deviceSecurityModeItem);
    deviceSecurityModeItem.setMode(parcel.readString());
    deviceSecurityModeItem.setCsa(parcel.readString());
    deviceSecurityModeItem.setDskFirst(parcel.readString());
    ArrayList<String> list;
    int i = parcel.readInt();
    // Any negative length, not only -1, gives a null list.
    if (i < 0) {
      list = null;
    } else {
      list = new ArrayList<String>(i);
      for (int index = 0; index < i; index++) {
        list.add(parcel.readString());
      }
    }
    deviceSecurityModeItem.setSecModeList(list);
    HashMap<String, Boolean> secModeMap;
    int i1 = parcel.readInt();
    if (i1 < 0) {
      secModeMap = null;
    } else {
      secModeMap = new HashMap<String, Boolean>(MapsUtil.initialHashMapCapacity(i1));
      for (int index = 0; index < i1; index++) {
        String string = parcel.readString();
        Boolean value;
        int valueFlag = parcel.readInt();
        if (valueFlag < 0) {
          value = null;
        } else {
          // The second int holds the value. Only 1 reads as true, and every other number reads as
          // false.
          valueFlag = parcel.readInt();
          value = valueFlag == 1;
        }
        secModeMap.put(string, value);
      }
    }
    deviceSecurityModeItem.setSecModeMap(secModeMap);
    deviceSecurityModeItem.setDskMiddle(parcel.readString());
    deviceSecurityModeItem.setDskResiduum(parcel.readString());
    // The item is also stored under the identity read from the parcel, so later identity-only
    // entries return this same instance.
    parcelContext.put(identity, deviceSecurityModeItem);
    return deviceSecurityModeItem;
  }

  @Override public int describeContents() {
    // 0 tells Android the parcel holds no file descriptors.
    return 0;
  }

  @Override public DeviceSecurityModeItem getParcel() {
    return deviceSecurityModeItem;
  }
}
