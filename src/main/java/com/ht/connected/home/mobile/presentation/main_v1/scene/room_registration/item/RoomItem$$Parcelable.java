/*
 * Carries a RoomItem across an Android Parcel through Parceler's IdentityCollection, which writes
 * each object once and refers back to it by key afterwards. writeToParcel starts a fresh identity
 * map and calls write, which puts out either the key of an item already written or a new key
 * followed by every field. CREATOR calls read with a fresh map to reverse this. The nested Room
 * and each child item go through their own wrappers with the same map, so objects shared in the
 * graph come back shared. read and write must handle the fields in exactly the same order.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.Room$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoomItem$$Parcelable
    implements Parcelable, ParcelWrapper<RoomItem>
{

  /**
   * Android uses this static field to rebuild the wrapper, and each rebuild starts with its own
   * identity map.
   */
  public static final Creator<RoomItem$$Parcelable> CREATOR = new Creator<RoomItem$$Parcelable>() {
    @Override
    public RoomItem$$Parcelable createFromParcel(Parcel parcel) {
      return new RoomItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public RoomItem$$Parcelable[] newArray(int size) {
      return new RoomItem$$Parcelable[size];
    }
  };
  /**
   * The wrapped item, handed back by getParcel.
   */
  private RoomItem roomItem$$0;

  public RoomItem$$Parcelable(RoomItem roomItem$$2) {
    roomItem$$0 = roomItem$$2;
  }

  @Override
  public RoomItem getParcel() {
    return roomItem$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static RoomItem read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    // The first int is always an identity key; a key already in the map means this item was
    // rebuilt earlier in the same parcel, and that same instance is returned.
    int int$$0 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(int$$0)) {
      // A reserved key that has no finished object yet means the item refers back to itself while
      // it is still being built, so reading cannot continue.
      if (identityMap$$1.isReserved(int$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return((RoomItem)identityMap$$1.get(int$$0));
    }
    // The new item is stored under a reserved key before its fields are read, so nested reads that
    // reach it again find the instance instead of recursing.
    int int$$1 = identityMap$$1.reserve();
    RoomItem roomItem$$1 = new RoomItem();
    identityMap$$1.put(int$$1, roomItem$$1);

    // From here each read takes the value written by the matching step in write, in the same
    // order; reordering either side shifts every later field.
    roomItem$$1.setRoomNo(parcel$$1.readInt());

    Room room$$2 = Room$$Parcelable.read(parcel$$1, identityMap$$1);
    roomItem$$1.setRoom(room$$2);
    // Booleans travel as ints, and any value other than 1 reads as false.
    roomItem$$1.setConnected(parcel$$1.readInt() == 1);

    String string$$1 = parcel$$1.readString();
    // Enums travel by name: a null string restores null, and a name missing from the enum makes
    // Enum.valueOf throw IllegalArgumentException.
    roomItem$$1.setItemType(string$$1 == null ? null : Enum.valueOf(BaseCommonGroupItem.ItemType.class, string$$1));

    String string$$2 = parcel$$1.readString();
    roomItem$$1.setModeType(string$$2 == null ? null : Enum.valueOf(BaseCommonGroupItem.ListMode.class, string$$2));

    roomItem$$1.setGroupPosition(parcel$$1.readInt());

    roomItem$$1.setDataIdentifyKey(parcel$$1.readInt());

    roomItem$$1.setChecked(parcel$$1.readInt() == 1);

    roomItem$$1.setChildToGroup(parcel$$1.readInt() == 1);

    roomItem$$1.setLabel(parcel$$1.readString());

    // A count of -1 restores a null list and 0 an empty one; a count of 2 reads two child items in
    // order.
    int int$$2 = parcel$$1.readInt();
    ArrayList list$$0;
    if (int$$2 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        BaseCommonChildItem baseCommonChildItem$$1 = BaseCommonChildItem$$Parcelable.read(parcel$$1, identityMap$$1);
        list$$0.add(baseCommonChildItem$$1);
      }
    }
    roomItem$$1.setBaseCommonChildItem(list$$0);

    String string$$3 = parcel$$1.readString();
    roomItem$$1.setConnectedType(string$$3 == null ? null : Enum.valueOf(BaseCommonGroupItem.ConnectionType.class, string$$3));

    String string$$4 = parcel$$1.readString();
    roomItem$$1.setuIType(string$$4 == null ? null : Enum.valueOf(BaseCommonGroupItem.UiType.class, string$$4));

    roomItem$$1.setOrder(parcel$$1.readString());

    roomItem$$1.setPinned(parcel$$1.readInt() == 1);

    roomItem$$1.setGroupId(parcel$$1.readLong());

    roomItem$$1.setText(parcel$$1.readString());

    roomItem$$1.setPinned(parcel$$1.readInt() == 1);

    roomItem$$1.setText(parcel$$1.readString());

    // Stored under the key read from the parcel so later references carrying that key resolve to
    // this instance.
    identityMap$$1.put(int$$0, roomItem$$1);
    return roomItem$$1;
  }

  public static void write(RoomItem roomItem$$3, Parcel parcel$$2, int flag$$0, IdentityCollection identityMap$$2) {
    // getKey returns -1 for an item not yet written; a repeated item is written as its key alone,
    // a single int.
    int int$$4 = identityMap$$2.getKey(roomItem$$3);
    if (int$$4 != -1) {
      parcel$$2.writeInt(int$$4);
    } else {
      // put assigns a new key and returns it, and that key is written ahead of the fields so read
      // can register the instance first.
      parcel$$2.writeInt(identityMap$$2.put(roomItem$$3));

      parcel$$2.writeInt(roomItem$$3.getRoomNo());

      Room$$Parcelable.write(roomItem$$3.getRoom(), parcel$$2, flag$$0, identityMap$$2);

      parcel$$2.writeInt(roomItem$$3.isConnected() ? 1 : 0);

      parcel$$2.writeString(roomItem$$3.getItemType() == null ? null : roomItem$$3.getItemType().name());

      parcel$$2.writeString(roomItem$$3.getModeType() == null ? null : roomItem$$3.getModeType().name());

      parcel$$2.writeInt(roomItem$$3.getGroupPosition());

      parcel$$2.writeInt(roomItem$$3.getDataIdentifyKey());

      parcel$$2.writeInt(roomItem$$3.isChecked() ? 1 : 0);

      parcel$$2.writeInt(roomItem$$3.isChildToGroup() ? 1 : 0);

      parcel$$2.writeString(roomItem$$3.getLabel());

      if (roomItem$$3.getBaseCommonChildItem() == null) {
        // -1 stands for a null list so read can tell it apart from an empty one.
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(roomItem$$3.getBaseCommonChildItem().size());
        for (BaseCommonChildItem baseCommonChildItem$$2 : roomItem$$3.getBaseCommonChildItem()) {
          BaseCommonChildItem$$Parcelable.write(baseCommonChildItem$$2, parcel$$2, flag$$0, identityMap$$2);
        }
      }
      parcel$$2.writeString(roomItem$$3.getConnectedType() == null ? null : roomItem$$3.getConnectedType().name());

      parcel$$2.writeString(roomItem$$3.getuIType() == null ? null : roomItem$$3.getuIType().name());

      parcel$$2.writeString(roomItem$$3.getOrder());

      parcel$$2.writeInt(roomItem$$3.isPinned() ? 1 : 0);

      parcel$$2.writeLong(roomItem$$3.getGroupId());

      parcel$$2.writeString(roomItem$$3.getText());

      parcel$$2.writeInt(roomItem$$3.isPinned() ? 1 : 0);

      parcel$$2.writeString(roomItem$$3.getText());

    }
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map per call means keys only have meaning inside this one parcel.
    write(roomItem$$0, parcel$$0, flags, new IdentityCollection());
  }
}
