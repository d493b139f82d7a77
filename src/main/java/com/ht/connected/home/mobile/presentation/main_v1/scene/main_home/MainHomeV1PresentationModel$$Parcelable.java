/*
 * Writes a MainHomeV1PresentationModel into an Android Parcel and rebuilds it from one. It uses
 * Parceler's IdentityCollection so that an object met twice in one graph is written once and read
 * back as the same instance. write emits the model's fields in a fixed order and hands each nested
 * item to that type's own $$Parcelable helper, sharing one identity map. read consumes the fields
 * in exactly that order and restores them through the model's setters. writeToParcel and CREATOR
 * each start a fresh identity map, so identity keys only connect objects inside a single parcel.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MainHomeV1PresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel>
{

  private com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel mainHomeV1PresentationModel$$0;

  public MainHomeV1PresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel mainHomeV1PresentationModel$$2) {
    mainHomeV1PresentationModel$$0 = mainHomeV1PresentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$6, int flags) {
    // A new IdentityCollection is made on every call, so writing the same model to two parcels
    // writes its full field data into both.
    com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel$$Parcelable.write(mainHomeV1PresentationModel$$0, parcel$$6, flags, new IdentityCollection());
  }

  /**
   * A model seen for the first time is laid out as its identity key followed by 17 values, from
   * isResume through uiDeviceLoadingMap. The parcel carries no field names or tags. Any field
   * added, removed or reordered here must therefore change read at the same position, or every
   * later value is misread.
   */
  public static void write(com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel mainHomeV1PresentationModel$$1, Parcel parcel$$7, int flags$$4, IdentityCollection identityMap$$3) {
    // If getKey returns anything but -1, only that int is written and none of this model's fields
    // follow it.
    int identity$$7 = identityMap$$3.getKey(mainHomeV1PresentationModel$$1);
    if (identity$$7 != -1) {
      parcel$$7.writeInt(identity$$7);
    } else {
      // put registers the model before any of its fields are written and returns the new key. A
      // nested item that points back to this model then writes only that key instead of recursing
      // into the model again.
      parcel$$7.writeInt(identityMap$$3.put(mainHomeV1PresentationModel$$1));
      // Booleans go out as int 1 or 0. read turns them back by comparing with 1.
      if (mainHomeV1PresentationModel$$1.isResume()) {
        parcel$$7.writeInt(1);
      } else {
        parcel$$7.writeInt(0);
      }
      // The nested item's bytes are written inline at this spot by its own helper, using the same
      // flags and identity map.
      com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem$$Parcelable.write(mainHomeV1PresentationModel$$1.getSelectRoomItem(), parcel$$7, flags$$4, identityMap$$3);
      if (mainHomeV1PresentationModel$$1.isDeviceClickBlock()) {
        parcel$$7.writeInt(1);
      } else {
        parcel$$7.writeInt(0);
      }
      com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(mainHomeV1PresentationModel$$1.getMyHomeItem(), parcel$$7, flags$$4, identityMap$$3);
      // Lists are written as -1 for null, or as the size followed by each element. Two items give
      // 2, item, item. An empty list gives just 0, which read rebuilds as an empty list rather
      // than null.
      if (mainHomeV1PresentationModel$$1.getAllDeviceItemList() == null) {
        parcel$$7.writeInt(-1);
      } else {
        parcel$$7.writeInt(mainHomeV1PresentationModel$$1.getAllDeviceItemList().size());
        for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItem$$22 : mainHomeV1PresentationModel$$1.getAllDeviceItemList()) {
          com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem$$22, parcel$$7, flags$$4, identityMap$$3);
        }
      }
      if (mainHomeV1PresentationModel$$1.isEmergencyStatus()) {
        parcel$$7.writeInt(1);
      } else {
        parcel$$7.writeInt(0);
      }
      if (mainHomeV1PresentationModel$$1.getRoomItemList() == null) {
        parcel$$7.writeInt(-1);
      } else {
        parcel$$7.writeInt(mainHomeV1PresentationModel$$1.getRoomItemList().size());
        for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItem$$23 : mainHomeV1PresentationModel$$1.getRoomItemList()) {
          com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem$$23, parcel$$7, flags$$4, identityMap$$3);
        }
      }
      // Parcel.writeString carries a null string itself, so this field needs no extra marker.
      parcel$$7.writeString(mainHomeV1PresentationModel$$1.getEmergecyMessage());
      com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem$$Parcelable.write(mainHomeV1PresentationModel$$1.getSelectSecurityItem(), parcel$$7, flags$$4, identityMap$$3);
      if (mainHomeV1PresentationModel$$1.getMyHomeItemList() == null) {
        parcel$$7.writeInt(-1);
      } else {
        parcel$$7.writeInt(mainHomeV1PresentationModel$$1.getMyHomeItemList().size());
        for (com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem myHomeItem$$9 : mainHomeV1PresentationModel$$1.getMyHomeItemList()) {
          com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(myHomeItem$$9, parcel$$7, flags$$4, identityMap$$3);
        }
      }
      // inviteCount is a primitive int, so it is written directly with no null marker.
      parcel$$7.writeInt(mainHomeV1PresentationModel$$1.getInviteCount());
      if (mainHomeV1PresentationModel$$1.getDeviceItemList() == null) {
        parcel$$7.writeInt(-1);
      } else {
        parcel$$7.writeInt(mainHomeV1PresentationModel$$1.getDeviceItemList().size());
        for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItem$$24 : mainHomeV1PresentationModel$$1.getDeviceItemList()) {
          com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem$$24, parcel$$7, flags$$4, identityMap$$3);
        }
      }
      // Maps use the same -1-or-size header as lists. After it, each entry writes its key and then
      // its value.
      if (mainHomeV1PresentationModel$$1.getUiLoadingMap() == null) {
        parcel$$7.writeInt(-1);
      } else {
        parcel$$7.writeInt(mainHomeV1PresentationModel$$1.getUiLoadingMap().size());
        for (java.util.Map.Entry<java.lang.Integer, java.lang.String> map$entry$$9 : mainHomeV1PresentationModel$$1.getUiLoadingMap().entrySet()) {
          // The key is a boxed Integer, so each entry first gets a marker: -1 for a null key, or 1
          // followed by the key. An entry {7:"a"} writes 1, 7, "a", while {null:"a"} writes -1,
          // "a".
          if (map$entry$$9.getKey() == null) {
            parcel$$7.writeInt(-1);
          } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(map$entry$$9.getKey());
          }
          parcel$$7.writeString(map$entry$$9.getValue());
        }
      }
      if (mainHomeV1PresentationModel$$1.getMyAPTHomeItemList() == null) {
        parcel$$7.writeInt(-1);
      } else {
        parcel$$7.writeInt(mainHomeV1PresentationModel$$1.getMyAPTHomeItemList().size());
        for (com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem myHomeItem$$10 : mainHomeV1PresentationModel$$1.getMyAPTHomeItemList()) {
          com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(myHomeItem$$10, parcel$$7, flags$$4, identityMap$$3);
        }
      }
      com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(mainHomeV1PresentationModel$$1.getSelectIPCHomeway(), parcel$$7, flags$$4, identityMap$$3);
      com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(mainHomeV1PresentationModel$$1.getLoginItem(), parcel$$7, flags$$4, identityMap$$3);
      if (mainHomeV1PresentationModel$$1.getUiDeviceLoadingMap() == null) {
        parcel$$7.writeInt(-1);
      } else {
        parcel$$7.writeInt(mainHomeV1PresentationModel$$1.getUiDeviceLoadingMap().size());
        // String keys go straight through writeString, with no separate null marker.
        for (java.util.Map.Entry<java.lang.String, java.lang.String> map$entry$$10 : mainHomeV1PresentationModel$$1.getUiDeviceLoadingMap().entrySet()) {
          parcel$$7.writeString(map$entry$$10.getKey());
          parcel$$7.writeString(map$entry$$10.getValue());
        }
      }
    }
  }

  /**
   * Zero tells Android the contents include no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel getParcel() {
    return mainHomeV1PresentationModel$$0;
  }

  /**
   * Android finds this static CREATOR field to turn a parcel back into the wrapper. newArray only
   * allocates an empty array.
   */
  public static final Parcelable.Creator<MainHomeV1PresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<MainHomeV1PresentationModel$$Parcelable>() {


    @Override
    public MainHomeV1PresentationModel$$Parcelable[] newArray(int size) {
      return new MainHomeV1PresentationModel$$Parcelable[size];
    }

    @Override
    public MainHomeV1PresentationModel$$Parcelable createFromParcel(Parcel parcel$$8) {
      // The fresh IdentityCollection mirrors writeToParcel, so the keys read from this parcel line
      // up with the keys that were written into it.
      return new MainHomeV1PresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel$$Parcelable.read(parcel$$8, new IdentityCollection()));
    }
  };

  /**
   * The first int is always an identity key, either a back-reference to an instance already built
   * or a key for a new one.
   */
  public static com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel read(Parcel parcel$$9, IdentityCollection identityMap$$6) {
    int identity$$11 = parcel$$9.readInt();
    // When containsKey holds, no fields follow for this instance. isReserved being true throws;
    // otherwise get's result, cast to the model, is returned.
    if (identityMap$$6.containsKey(identity$$11)) {
      if (identityMap$$6.isReserved(identity$$11)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel) identityMap$$6.get(identity$$11));
    }
    // Key from reserve, passed to put with the still-empty instance before any nested read. Keep this
    // ahead of those reads.
    int key$$10 = identityMap$$6.reserve();
    com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel mainHomeV1PresentationModel$$6 = null;
    // The no-arg constructor fills lists and maps with empty defaults. Every collection setter
    // below overwrites them, so a -1 marker restores null rather than leaving an empty collection.
    mainHomeV1PresentationModel$$6 = new com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel();
    identityMap$$6.put(key$$10, mainHomeV1PresentationModel$$6);
    java.util.List<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem> roomItemList$$3 = null;
    java.util.HashMap<java.lang.Integer, java.lang.String> uiLoadingMap$$3 = null;
    java.util.List<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem> allDeviceItemList$$6 = null;
    java.util.HashMap<java.lang.String, java.lang.String> uiDeviceLoadingMap$$3 = null;
    java.util.List<com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem> myHomeItemList$$3 = null;
    java.util.List<com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem> myAPTHomeItemList$$3 = null;
    java.util.List<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem> deviceItemList$$3 = null;
    // Any int other than 1 reads as false.
    mainHomeV1PresentationModel$$6.setResume(parcel$$9.readInt() == 1);
    mainHomeV1PresentationModel$$6.setSelectRoomItem(com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem$$Parcelable.read(parcel$$9, identityMap$$6));
    mainHomeV1PresentationModel$$6.setDeviceClickBlock(parcel$$9.readInt() == 1);
    mainHomeV1PresentationModel$$6.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$9, identityMap$$6));
    // A negative size means the list was null. A size of 3 builds an ArrayList with capacity 3 and
    // fills it with three nested reads in parcel order.
    int _$size$$6 = parcel$$9.readInt();
    if (_$size$$6 < 0) {
      allDeviceItemList$$6 = null;
    } else {
      allDeviceItemList$$6 = new java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem>(_$size$$6);
      for (int _i$$10 = 0; _i$$10 < _$size$$6; _i$$10++) {
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItem$$27;
        baseCommonGroupItem$$27 = com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.read(parcel$$9, identityMap$$6);
        allDeviceItemList$$6.add(baseCommonGroupItem$$27);
      }
    }
    // The model receives the list only after the loop has filled it completely.
    mainHomeV1PresentationModel$$6.setAllDeviceItemList(allDeviceItemList$$6);
    mainHomeV1PresentationModel$$6.setEmergencyStatus(parcel$$9.readInt() == 1);
    int _$size$$7 = parcel$$9.readInt();
    if (_$size$$7 < 0) {
      roomItemList$$3 = null;
    } else {
      roomItemList$$3 = new java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem>(_$size$$7);
      for (int _i$$11 = 0; _i$$11 < _$size$$7; _i$$11++) {
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItem$$28;
        baseCommonGroupItem$$28 = com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.read(parcel$$9, identityMap$$6);
        roomItemList$$3.add(baseCommonGroupItem$$28);
      }
    }
    mainHomeV1PresentationModel$$6.setRoomItemList(roomItemList$$3);
    mainHomeV1PresentationModel$$6.setEmergecyMessage(parcel$$9.readString());
    mainHomeV1PresentationModel$$6.setSelectSecurityItem(com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem$$Parcelable.read(parcel$$9, identityMap$$6));
    int _$size$$8 = parcel$$9.readInt();
    if (_$size$$8 < 0) {
      myHomeItemList$$3 = null;
    } else {
      myHomeItemList$$3 = new java.util.ArrayList<com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem>(_$size$$8);
      for (int _i$$12 = 0; _i$$12 < _$size$$8; _i$$12++) {
        com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem myHomeItem$$11;
        myHomeItem$$11 = com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$9, identityMap$$6);
        myHomeItemList$$3.add(myHomeItem$$11);
      }
    }
    mainHomeV1PresentationModel$$6.setMyHomeItemList(myHomeItemList$$3);
    // inviteCount comes between myHomeItemList and deviceItemList here, in the same slot where
    // write put it.
    mainHomeV1PresentationModel$$6.setInviteCount(parcel$$9.readInt());
    int _$size$$9 = parcel$$9.readInt();
    if (_$size$$9 < 0) {
      deviceItemList$$3 = null;
    } else {
      deviceItemList$$3 = new java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem>(_$size$$9);
      for (int _i$$13 = 0; _i$$13 < _$size$$9; _i$$13++) {
        com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItem$$29;
        baseCommonGroupItem$$29 = com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.read(parcel$$9, identityMap$$6);
        deviceItemList$$3.add(baseCommonGroupItem$$29);
      }
    }
    mainHomeV1PresentationModel$$6.setDeviceItemList(deviceItemList$$3);
    int _$size$$10 = parcel$$9.readInt();
    if (_$size$$10 < 0) {
      uiLoadingMap$$3 = null;
    } else {
      // Parceler's MapsUtil turns the entry count into an initial HashMap capacity.
      uiLoadingMap$$3 = new java.util.HashMap<java.lang.Integer, java.lang.String>(MapsUtil.initialHashMapCapacity(_$size$$10));
      for (int _i$$14 = 0; _i$$14 < _$size$$10; _i$$14++) {
        java.lang.Integer key$$11;
        // This int is the per-entry key marker from write: negative means a null key, otherwise an
        // int key follows.
        int _$size$$11 = parcel$$9.readInt();
        if (_$size$$11 < 0) {
          key$$11 = null;
        } else {
          key$$11 = parcel$$9.readInt();
        }
        java.lang.String value$$10;
        value$$10 = parcel$$9.readString();
        // HashMap accepts the null key. The entries were written from one map, so their keys do
        // not repeat.
        uiLoadingMap$$3.put(key$$11, value$$10);
      }
    }
    mainHomeV1PresentationModel$$6.setUiLoadingMap(uiLoadingMap$$3);
    int _$size$$13 = parcel$$9.readInt();
    if (_$size$$13 < 0) {
      myAPTHomeItemList$$3 = null;
    } else {
      myAPTHomeItemList$$3 = new java.util.ArrayList<com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem>(_$size$$13);
      for (int _i$$15 = 0; _i$$15 < _$size$$13; _i$$15++) {
        com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem myHomeItem$$14;
        myHomeItem$$14 = com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$9, identityMap$$6);
        myAPTHomeItemList$$3.add(myHomeItem$$14);
      }
    }
    mainHomeV1PresentationModel$$6.setMyAPTHomeItemList(myAPTHomeItemList$$3);
    mainHomeV1PresentationModel$$6.setSelectIPCHomeway(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$9, identityMap$$6));
    mainHomeV1PresentationModel$$6.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$9, identityMap$$6));
    int _$size$$14 = parcel$$9.readInt();
    if (_$size$$14 < 0) {
      uiDeviceLoadingMap$$3 = null;
    } else {
      uiDeviceLoadingMap$$3 = new java.util.HashMap<java.lang.String, java.lang.String>(MapsUtil.initialHashMapCapacity(_$size$$14));
      for (int _i$$16 = 0; _i$$16 < _$size$$14; _i$$16++) {
        java.lang.String key$$12;
        // String keys are read directly, matching write, which wrote them with no marker.
        key$$12 = parcel$$9.readString();
        java.lang.String value$$11;
        value$$11 = parcel$$9.readString();
        uiDeviceLoadingMap$$3.put(key$$12, value$$11);
      }
    }
    mainHomeV1PresentationModel$$6.setUiDeviceLoadingMap(uiDeviceLoadingMap$$3);
    com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel mainHomeV1PresentationModel$$7 = mainHomeV1PresentationModel$$6;
    // Passed to put again, now under the identity read at the start.
    identityMap$$6.put(identity$$11, mainHomeV1PresentationModel$$7);
    // After the final put, later back-references to this identity in the same parcel resolve to
    // this object.
    return mainHomeV1PresentationModel$$7;
  }
}
