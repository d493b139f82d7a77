/*
 * Carries a RoomRegistPresentationModel through an Android Parcel using the Parceler runtime.
 * write emits the model's fields in a fixed order and read consumes them in exactly that order, so
 * the two must change together. Both use an IdentityCollection that maps each model instance to an
 * int. An instance met again within the same parcel is therefore written as just its number and
 * read back as the same object. writeToParcel and CREATOR each start a fresh collection, so these
 * numbers only mean something inside one parcel.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoomRegistPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<RoomRegistPresentationModel>
{

  private RoomRegistPresentationModel model;

  public RoomRegistPresentationModel$$Parcelable(RoomRegistPresentationModel model) {
    this.model = model;
  }

  @Override
  public RoomRegistPresentationModel getParcel() {
    return model;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    write(model, out, flags, new IdentityCollection());
  }

  public static void write(RoomRegistPresentationModel model, Parcel out, int flags, IdentityCollection identityMap) {
    // -1 means this instance has not been written yet in this parcel; any other value is its
    // earlier number, and only that number is written.
    int identity = identityMap.getKey(model);
    if (identity != -1) {
      out.writeInt(identity);
    } else {
      out.writeInt(identityMap.put(model));
      out.writeInt(model.getRoomNo());
      MyHomeItem$$Parcelable.write(model.getMyHomeItem(), out, flags, identityMap);
      // Booleans travel as 1 or 0, and read treats only 1 as true.
      out.writeInt(model.isSelectMode() ? 1 : 0);
      RoomItem$$Parcelable.write(model.getSelectedItem(), out, flags, identityMap);
      out.writeInt(model.isDisableAction() ? 1 : 0);
      // A null list is written as count -1, so read restores null rather than an empty list; a
      // list of three items writes 3 and then three item records.
      if (model.getRoomItemList() == null) {
        out.writeInt(-1);
      } else {
        out.writeInt(model.getRoomItemList().size());
        for (BaseCommonGroupItem item : model.getRoomItemList()) {
          BaseCommonGroupItem$$Parcelable.write(item, out, flags, identityMap);
        }
      }
      out.writeInt(model.getSelectDeviceNo());
      LoginItem$$Parcelable.write(model.getLoginItem(), out, flags, identityMap);
      out.writeString(model.getSelectProtocolType());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static RoomRegistPresentationModel read(Parcel in, IdentityCollection identityMap) {
    int identity = in.readInt();
    RoomRegistPresentationModel model;
    if (identityMap.containsKey(identity)) {
      // A number that is reserved but not yet filled means the model refers back to itself while
      // it is still being built, which cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      model = (RoomRegistPresentationModel)identityMap.get(identity);
    } else {
      int key = identityMap.reserve();
      model = new RoomRegistPresentationModel();
      // Registering the new instance before its fields are read lets nested records that point
      // back to it resolve to this same object.
      identityMap.put(key, model);
      model.setRoomNo(in.readInt());
      model.setMyHomeItem(MyHomeItem$$Parcelable.read(in, identityMap));
      model.setSelectMode(in.readInt()==1);
      model.setSelectedItem(RoomItem$$Parcelable.read(in, identityMap));
      model.setDisableAction(in.readInt()==1);
      java.util.List<BaseCommonGroupItem> list = null;
      int count = in.readInt();
      // Count -1 leaves list null, matching a null list on the write side.
      if (count >= 0) {
        list = new java.util.ArrayList<BaseCommonGroupItem>(count);
        for (int i = 0; i<count; i++) {
          list.add(BaseCommonGroupItem$$Parcelable.read(in, identityMap));
        }
      }
      model.setRoomItemList(list);
      model.setSelectDeviceNo(in.readInt());
      model.setLoginItem(LoginItem$$Parcelable.read(in, identityMap));
      model.setSelectProtocolType(in.readString());
      // Also recorded under the number read from the parcel, so later references by that number
      // return this instance.
      identityMap.put(identity, model);
    }
    return model;
  }

  public static final Creator<RoomRegistPresentationModel$$Parcelable> CREATOR = new Creator<RoomRegistPresentationModel$$Parcelable>() {
    @Override
    public RoomRegistPresentationModel$$Parcelable createFromParcel(Parcel in) {
      return new RoomRegistPresentationModel$$Parcelable(RoomRegistPresentationModel$$Parcelable.read(in, new IdentityCollection()));
    }

    @Override
    public RoomRegistPresentationModel$$Parcelable[] newArray(int size) {
      return new RoomRegistPresentationModel$$Parcelable[size];
    }
  };
}
