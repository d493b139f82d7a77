/*
 * Wraps a MyHomeSettingPresentationModel so it can pass through an Android Parcel, using an
 * IdentityCollection to write each instance only once. write emits an id and, for a model not yet
 * seen, the selected home item, the group item list as a size (or -1 for null) followed by its
 * items, the home item and the login item. read consumes them in exactly that order. A repeated
 * reference is written as its id alone and read back as the same instance, so objects shared
 * before parceling stay shared after.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyHomeSettingPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel>
{
  /**
   * The wrapped model, returned as is by getParcel.
   */
  private com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel model;

  public MyHomeSettingPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel model$$2)
  {
    this.model = model$$2;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel getParcel()
  {
    return model;
  }

  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel$$Parcelable>()
  {
    @Override
    public com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel$$Parcelable createFromParcel(Parcel parcel$$7)
    {
      // Each top-level read and write uses a new org.parceler.IdentityCollection, so ids only apply within one
      // parcel operation.
      return new com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel$$Parcelable(read(parcel$$7, new org.parceler.IdentityCollection()));
    }
    @Override
    public com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel$$Parcelable[] newArray(int size)
    {
      return new com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$8, int flags)
  {
    write(model, parcel$$8, flags, new org.parceler.IdentityCollection());
  }

  public static void write(MyHomeSettingPresentationModel model, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection parcelContext)
  {
    // getKey gives -1 for an instance not yet seen in this write; a known one, for instance a
    // model reached a second time under id 0, writes only that int and stops.
    int model$$id = parcelContext.getKey(model);
    if (model$$id != -1) {
      parcel.writeInt(model$$id);
      return;
    } else {
      // The id is assigned before the fields are written, so nested references back to this model
      // write its id instead of recursing.
      model$$id = parcelContext.put(model);
      parcel.writeInt(model$$id);
      MyHomeItem$$Parcelable.write(model.getSelectMyHomeItem(), parcel, flags, parcelContext);
      // -1 marks a null list and is kept apart from size 0, which read turns into an empty list.
      if (model.getMyHomeItemList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(model.getMyHomeItemList().size());
        for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem myHomeItemList$item : model.getMyHomeItemList()) {
          BaseCommonGroupItem$$Parcelable.write(myHomeItemList$item, parcel, flags, parcelContext);
        }
      }
      // The field order here must match read exactly; changing one side alone shifts every later
      // value in the parcel.
      MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, parcelContext);
      LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, parcelContext);
      return;
    }
  }

  public static MyHomeSettingPresentationModel read(android.os.Parcel parcel, org.parceler.IdentityCollection context)
  {
    int model$$id = parcel.readInt();
    // When containsKey holds for the id, no fields follow in the parcel. The instance from get is
    // returned, or the exception is thrown when isReserved also holds.
    if (context.containsKey(model$$id)) {
      if (context.isReserved(model$$id)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel) context.get(model$$id);
    }
    int model$$reservation = context.reserve();
    // The no-argument constructor makes an empty list, which the read value then replaces, with
    // null when -1 was written.
    com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel model$$2 = new com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel();
    // The new model goes to put before any field is read, and again under the read id once all
    // fields are set.
    context.put(model$$reservation, model$$2);
    model$$2.setSelectMyHomeItem(MyHomeItem$$Parcelable.read(parcel, context));
    List<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem> model$$1 = null;
    int model$$1$$ = parcel.readInt();
    // A negative size means the list was null when written, so model$$1 stays null; a written 3
    // instead makes a list of capacity 3 filled by three item reads.
    if (model$$1$$ < 0) {
    } else {
      model$$1 = new ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem>(model$$1$$);
      for (int i = 0; i < model$$1$$; i++) {
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem item$$2 = BaseCommonGroupItem$$Parcelable.read(parcel, context);
        model$$1.add(item$$2);
      }
    }
    model$$2.setMyHomeItemList(model$$1);
    model$$2.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, context));
    model$$2.setLoginItem(LoginItem$$Parcelable.read(parcel, context));
    context.put(model$$id, model$$2);
    return model$$2;
  }
}
