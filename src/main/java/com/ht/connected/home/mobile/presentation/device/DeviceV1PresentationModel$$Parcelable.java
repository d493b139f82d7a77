/*
 * Lets DeviceV1PresentationModel travel in an Android Parcel through Parceler. write stores the
 * fields in a fixed order: resume flag, home item, device list, integer-keyed loading map, room
 * item, login item, string-keyed loading map. read must consume them in exactly that order. Both
 * methods share an IdentityCollection, so a model met twice in one parcel is written once and
 * later referenced by its key. Nested items are handled by their own $$Parcelable readers and
 * writers, which receive the same collection.
 */
package com.ht.connected.home.mobile.presentation.device;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class DeviceV1PresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel> {

    /**
     * Set from the constructor argument, or from a freshly read model in createFromParcel, and
     * returned by getParcel.
     */
    private com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel deviceV1PresentationModel$$0;

    public DeviceV1PresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel deviceV1PresentationModel$$2) {
        deviceV1PresentationModel$$0 = deviceV1PresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new IdentityCollection, so identity sharing only spans one
        // writeToParcel call.
        write(deviceV1PresentationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel deviceV1PresentationModel$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1) {
        int identity$$0 = parcelContext$$1.getKey(deviceV1PresentationModel$$1);
        // A model already written in this parcel is stored only as its key; a second reference to
        // the same model writes just that one int.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // A new model gets a fresh key from put, written before any field so read can register
            // the instance under it.
            parcel$$1.writeInt(parcelContext$$1.put(deviceV1PresentationModel$$1));
            // The boolean is written as an int: 1 for true, 0 for false.
            parcel$$1.writeInt(deviceV1PresentationModel$$1.isResume() ? 1 : 0);
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(deviceV1PresentationModel$$1.getMyHomeItem(), parcel$$1, flags, parcelContext$$1);
            if (deviceV1PresentationModel$$1.getAllDeviceItemList() == null) {
                // -1 marks a null list while an empty list writes 0, so null and empty come back
                // distinct.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(deviceV1PresentationModel$$1.getAllDeviceItemList().size());
                for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItem$$0 : deviceV1PresentationModel$$1.getAllDeviceItemList()) {
                    com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem$$0, parcel$$1, flags, parcelContext$$1);
                }
            }
            if (deviceV1PresentationModel$$1.getUiLoadingMap() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(deviceV1PresentationModel$$1.getUiLoadingMap().size());
                for (java.util.Map.Entry<java.lang.Integer, java.lang.String> integerStringEntry$$0 : deviceV1PresentationModel$$1.getUiLoadingMap().entrySet()) {
                    // Integer keys carry a marker: -1 for a null key, otherwise 1 followed by the
                    // value. For {5:"a"} the parcel gets size 1, then 1, 5, then "a".
                    if (integerStringEntry$$0.getKey() == null) {
                        parcel$$1.writeInt(-1);
                    } else {
                        parcel$$1.writeInt(1);
                        parcel$$1.writeInt(integerStringEntry$$0.getKey());
                    }
                    parcel$$1.writeString(integerStringEntry$$0.getValue());
                }
            }
            com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem$$Parcelable.write(deviceV1PresentationModel$$1.getRoomItem(), parcel$$1, flags, parcelContext$$1);
            com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(deviceV1PresentationModel$$1.getLoginItem(), parcel$$1, flags, parcelContext$$1);
            if (deviceV1PresentationModel$$1.getUiDeviceLoadingMap() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(deviceV1PresentationModel$$1.getUiDeviceLoadingMap().size());
                // String keys and values need no marker because writeString records null itself.
                for (java.util.Map.Entry<java.lang.String, java.lang.String> straString$$0 : deviceV1PresentationModel$$1.getUiDeviceLoadingMap().entrySet()) {
                    parcel$$1.writeString(straString$$0.getKey());
                    parcel$$1.writeString(straString$$0.getValue());
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 means the written content holds no file descriptors.
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel getParcel() {
        return deviceV1PresentationModel$$0;
    }

    public static final Parcelable.Creator<DeviceV1PresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<DeviceV1PresentationModel$$Parcelable>() {
        @Override
        public DeviceV1PresentationModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each unparcel starts a new IdentityCollection, mirroring writeToParcel.
            return new DeviceV1PresentationModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public DeviceV1PresentationModel$$Parcelable[] newArray(int size) {
            return new DeviceV1PresentationModel$$Parcelable[size];
        }
    };

    public static com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel read(Parcel parcel$$4, IdentityCollection parcelContext$$2) {
        int identity$$1 = parcel$$4.readInt();
        // A key already in the collection is a back-reference to a model read earlier in this
        // parcel, and that same instance is returned.
        if (parcelContext$$2.containsKey(identity$$1)) {
            // A reserved key was claimed but holds no finished object yet, so the reference cannot
            // be resolved and reading stops with ParcelerRuntimeException.
            if (parcelContext$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel) parcelContext$$2.get(identity$$1);
        }
        // A slot is reserved and filled with the new, still empty model before any field is read,
        // so nested reads that refer back to this model find an instance.
        int id$$1 = parcelContext$$2.reserve();
        com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel deviceV1PresentationModel$$2;
        deviceV1PresentationModel$$2 = new com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel();
        parcelContext$$2.put(id$$1, deviceV1PresentationModel$$2);
        deviceV1PresentationModel$$2.setResume(parcel$$4.readInt() == 1);
        deviceV1PresentationModel$$2.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$4, parcelContext$$2));
        int list$$0$$1 = parcel$$4.readInt();
        java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem> list$$0$$0;
        // A negative count restores null, matching the -1 written for a null list.
        if (list$$0$$1 < 0) {
            list$$0$$0 = null;
        } else {
            // The list always comes back as an ArrayList sized to the count, whatever List type
            // was written.
            list$$0$$0 = new java.util.ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem>(list$$0$$1);
            for (int i$$2 = 0; i$$2 < list$$0$$1; i$$2++) {
                list$$0$$0.add(com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.read(parcel$$4, parcelContext$$2));
            }
        }
        deviceV1PresentationModel$$2.setAllDeviceItemList(list$$0$$0);
        int map$$0$$1 = parcel$$4.readInt();
        java.util.HashMap<java.lang.Integer, java.lang.String> map$$0$$0;
        if (map$$0$$1 < 0) {
            map$$0$$0 = null;
        } else {
            map$$0$$0 = new java.util.HashMap<java.lang.Integer, java.lang.String>(MapsUtil.initialHashMapCapacity(map$$0$$1));
            for (int i$$3 = 0; i$$3 < map$$0$$1; i$$3++) {
                java.lang.Integer key$$7;
                // The first int is the null marker, and only a non-negative marker is followed by
                // the key itself; marker 1 then 5 gives key 5.
                if (parcel$$4.readInt() < 0) {
                    key$$7 = null;
                } else {
                    key$$7 = parcel$$4.readInt();
                }
                java.lang.String item$$6;
                // Entries arrive in the source map's iteration order, which the new HashMap does
                // not keep.
                item$$6 = parcel$$4.readString();
                map$$0$$0.put(key$$7, item$$6);
            }
        }
        deviceV1PresentationModel$$2.setUiLoadingMap(map$$0$$0);
        deviceV1PresentationModel$$2.setRoomItem(com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem$$Parcelable.read(parcel$$4, parcelContext$$2));
        deviceV1PresentationModel$$2.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$4, parcelContext$$2));
        // Same -1 convention as the other map; keys and values are read back as strings, null
        // included.
        int map$$1$$1 = parcel$$4.readInt();
        java.util.HashMap<java.lang.String, java.lang.String> map$$1$$0;
        if (map$$1$$1 < 0) {
            map$$1$$0 = null;
        } else {
            map$$1$$0 = new java.util.HashMap<java.lang.String, java.lang.String>(MapsUtil.initialHashMapCapacity(map$$1$$1));
            for (int i$$4 = 0; i$$4 < map$$1$$1; i$$4++) {
                java.lang.String key$$9;
                key$$9 = parcel$$4.readString();
                java.lang.String item$$7;
                item$$7 = parcel$$4.readString();
                map$$1$$0.put(key$$9, item$$7);
            }
        }
        deviceV1PresentationModel$$2.setUiDeviceLoadingMap(map$$1$$0);
        // The finished model is also stored under the identity read from the parcel, which later
        // back-references in the same parcel use.
        parcelContext$$2.put(identity$$1, deviceV1PresentationModel$$2);
        return deviceV1PresentationModel$$2;
    }

}
