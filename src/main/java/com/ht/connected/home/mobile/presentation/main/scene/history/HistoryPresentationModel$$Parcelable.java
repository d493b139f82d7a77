/*
 * Lets a HistoryPresentationModel travel through an Android Parcel by writing its fields in a
 * fixed order and reading them back in the same order. Both write and read share an
 * IdentityCollection, which maps each model instance to an int id. An instance met again within
 * the same pass is stored as just its id, so shared references stay shared after reading. A list
 * is written as its count followed by its elements, with -1 standing for a null list. Nested items
 * are handed to their own wrappers' static write and read, which receive the same identity map.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class HistoryPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel> {

  /**
   * The wrapped model, set by the constructor, written by writeToParcel and returned by getParcel.
   */
  private com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel historyPresentationModel;

  public HistoryPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel model) {
    historyPresentationModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so ids are only shared within this
    // one parcel.
    com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel$$Parcelable.write(historyPresentationModel, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel model, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // getKey gives -1 when this instance has not been written yet in this pass.
    int identity = identityMap.getKey(model);
    if (identity != -1) {
      // A repeat instance is stored as only its id; read finds that id in its map and returns the
      // object it already built instead of a copy.
      parcel.writeInt(identity);
    } else {
      // put records the instance and returns its new id, written first so read can register it.
      // From here on, the field order must match read exactly; a field added on one side only
      // shifts every later value.
      parcel.writeInt(identityMap.put(model));
      if (model.getIconitem() == null) {
        // -1 keeps null apart from an empty list, which writes 0. For example, three options write
        // 3 followed by three serialized entries, and read turns a negative count back into null.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(model.getIconitem().size());
        for (com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryOption historyOption : model.getIconitem()) {
          // Options go through Java serialization rather than the identity map, so a repeated
          // option comes back as separate objects.
          parcel.writeSerializable(historyOption);
        }
      }
      parcel.writeInt(model.getPrevLastNo());
      com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
      com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryFilterItem$$Parcelable.write(model.getHistoryV2FilterItem(), parcel, flags, identityMap);
      // Booleans are stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(model.isVideoMode() ? 1 : 0);
      parcel.writeInt(model.isFilterMode() ? 1 : 0);
      if (model.getMyHomeItemList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(model.getMyHomeItemList().size());
        for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItem : model.getMyHomeItemList()) {
          com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem, parcel, flags, identityMap);
        }
      }
      if (model.getMyHomeItemArrayList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(model.getMyHomeItemArrayList().size());
        for (com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem myHomeItem : model.getMyHomeItemArrayList()) {
          com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(myHomeItem, parcel, flags, identityMap);
        }
      }
      // size is a plain int field of the model, separate from any list count written here.
      parcel.writeInt(model.getSize());
      if (model.getHistoryItemList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(model.getHistoryItemList().size());
        for (com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem historyItem : model.getHistoryItemList()) {
          com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem$$Parcelable.write(historyItem, parcel, flags, identityMap);
        }
      }
      parcel.writeInt(model.isEditMode() ? 1 : 0);
      parcel.writeInt(model.getTotalPages());
      parcel.writeInt(model.getLimit());
      parcel.writeInt(model.getPage());
      parcel.writeInt(model.isImageMode() ? 1 : 0);
      // The login item is the last value written, so read must also read it last.
      com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel getParcel() {
    return historyPresentationModel;
  }

  public static final Parcelable.Creator<HistoryPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<HistoryPresentationModel$$Parcelable>() {
    @Override
    public HistoryPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection is used here, matching the fresh one created in writeToParcel.
      return new HistoryPresentationModel$$Parcelable(HistoryPresentationModel$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public HistoryPresentationModel$$Parcelable[] newArray(int size) {
      return new HistoryPresentationModel$$Parcelable[size];
    }
  };

  public static com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    // The first int is always the id that write placed before the fields or in place of them.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved id means this same model is still being built further up the call stack, so the
      // stream refers back into an unfinished object.
      if (identityMap.isReserved(identity)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel) identityMap.get(identity);
    }
    // The model is registered under a reserved key before its fields are read, so nested reads
    // that point back to it can be detected.
    int reservation = identityMap.reserve();
    // Needs a no-argument constructor; every field is then filled through setters in the order
    // write used.
    com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel model = new com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel();
    identityMap.put(reservation, model);
    int i;
    int iconSize = parcel.readInt();
    java.util.ArrayList<com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryOption> iconList;
    // A negative count was written for a null list, so the field is restored as null rather than
    // as an empty list.
    if (iconSize < 0) {
      iconList = null;
    } else {
      iconList = new ArrayList<com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryOption>(iconSize);
      for (i = 0; i < iconSize; i++) {
        // The cast relies on the entries having been written by write as HistoryOption objects.
        iconList.add((com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryOption) parcel.readSerializable());
      }
    }
    model.setIconitem(iconList);
    model.setPrevLastNo(parcel.readInt());
    model.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel, identityMap));
    model.setHistoryV2FilterItem(com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryFilterItem$$Parcelable.read(parcel, identityMap));
    model.setVideoMode(parcel.readInt() == 1);
    model.setFilterMode(parcel.readInt() == 1);
    int groupSize = parcel.readInt();
    java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem> groupList;
    if (groupSize < 0) {
      groupList = null;
    } else {
      groupList = new ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem>(groupSize);
      for (i = 0; i < groupSize; i++) {
        groupList.add(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.read(parcel, identityMap));
      }
    }
    model.setMyHomeItemList(groupList);
    int homeSize = parcel.readInt();
    java.util.ArrayList<com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem> homeList;
    if (homeSize < 0) {
      homeList = null;
    } else {
      homeList = new ArrayList<com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem>(homeSize);
      for (i = 0; i < homeSize; i++) {
        homeList.add(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel, identityMap));
      }
    }
    model.setMyHomeItemArrayList(homeList);
    model.setSize(parcel.readInt());
    int historySize = parcel.readInt();
    java.util.ArrayList<com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem> historyList;
    if (historySize < 0) {
      historyList = null;
    } else {
      historyList = new ArrayList<com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem>(historySize);
      for (i = 0; i < historySize; i++) {
        historyList.add(com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem$$Parcelable.read(parcel, identityMap));
      }
    }
    model.setHistoryItemList(historyList);
    model.setEditMode(parcel.readInt() == 1);
    model.setTotalPages(parcel.readInt());
    model.setLimit(parcel.readInt());
    model.setPage(parcel.readInt());
    model.setImageMode(parcel.readInt() == 1);
    model.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel, identityMap));
    // The model is stored under the id read at the start, so later references to that id return
    // this same object.
    identityMap.put(identity, model);
    return model;
  }
}
