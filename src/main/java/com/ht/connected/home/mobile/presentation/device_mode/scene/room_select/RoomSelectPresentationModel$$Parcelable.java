/*
 * Converts a RoomSelectPresentationModel to and from an Android Parcel with Parceler's
 * IdentityCollection, so an object met twice is written once and afterwards referenced by its
 * integer key. write and read must walk the fields in exactly the same order. writeToParcel and
 * CREATOR start each pass with a fresh IdentityCollection, while the static write and read let
 * other wrappers nest this model inside their own pass.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoomSelectPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<RoomSelectPresentationModel> {

    /**
     * The wrapped instance, returned by getParcel.
     */
    private RoomSelectPresentationModel roomSelectPresentationModel;

    public RoomSelectPresentationModel$$Parcelable(RoomSelectPresentationModel model) {
        roomSelectPresentationModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(roomSelectPresentationModel, parcel, flags, new IdentityCollection());
    }

    public static void write(RoomSelectPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written; a known instance is written as its
        // key alone, and read then returns the earlier object.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int localHandle = identityMap.put(model);
            parcel.writeInt(localHandle);
            // From here the field order is the wire format: homeway, my home, device group,
            // replace device, room list, protocol type, login, mode type. read consumes them in
            // the same sequence.
            HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, identityMap);
            MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
            DeviceGroupItem$$Parcelable.write(model.getDeviceGroupItem(), parcel, flags, identityMap);
            Device$$Parcelable.write(model.getReplaceDevice(), parcel, flags, identityMap);
            // A null list is written as size -1 and an empty one as 0, so read can tell them
            // apart: -1 restores null and 0 restores an empty ArrayList.
            if (model.getRoomItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getRoomItemList().size());
                for (RoomItem roomItem : model.getRoomItemList()) {
                    RoomItem$$Parcelable.write(roomItem, parcel, flags, identityMap);
                }
            }
            parcel.writeString(model.getProtocolType());
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
            DeviceModePresentationModel.GetewayModeType getewayModeType = model.getGetewayModeType();
            // The enum is stored by its constant name, and null is written as a null string.
            parcel.writeString(getewayModeType == null ? null : getewayModeType.name());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so 0.
        return 0;
    }

    @Override
    public RoomSelectPresentationModel getParcel() {
        return roomSelectPresentationModel;
    }

    public static final Parcelable.Creator<RoomSelectPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<RoomSelectPresentationModel$$Parcelable>() {
        @Override
        public RoomSelectPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with its own identity map, so keys from one parcel never resolve
            // against another.
            return new RoomSelectPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RoomSelectPresentationModel$$Parcelable[] newArray(int size) {
            return new RoomSelectPresentationModel$$Parcelable[size];
        }
    };

    public static RoomSelectPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // An id already in the map is an object read earlier in this pass and is returned as is.
        // If the id is still only reserved, that object is still being built, and reading stops
        // with ParcelerRuntimeException.
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RoomSelectPresentationModel) identityMap.get(id);
        }
        // The new instance is registered under its slot before any field is read, so nested fields
        // that point back to this model resolve to it instead of recursing.
        int realId = identityMap.reserve();
        RoomSelectPresentationModel roomSelectPresentationModel;
        roomSelectPresentationModel = new RoomSelectPresentationModel();
        identityMap.put(realId, roomSelectPresentationModel);
        roomSelectPresentationModel.setHomewayItem(HomewayItem$$Parcelable.read(parcel, identityMap));
        roomSelectPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
        roomSelectPresentationModel.setDeviceGroupItem(DeviceGroupItem$$Parcelable.read(parcel, identityMap));
        roomSelectPresentationModel.setReplaceDevice(Device$$Parcelable.read(parcel, identityMap));
        int size = parcel.readInt();
        List<RoomItem> roomItemList;
        if (size < 0) {
            roomItemList = null;
        } else {
            roomItemList = new ArrayList<RoomItem>(size);
            for (int index = 0; index < size; index++) {
                RoomItem roomItem;
                roomItem = RoomItem$$Parcelable.read(parcel, identityMap);
                roomItemList.add(roomItem);
            }
        }
        roomSelectPresentationModel.setRoomItemList(roomItemList);
        roomSelectPresentationModel.setProtocolType(parcel.readString());
        roomSelectPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        String getewayModeTypeName = parcel.readString();
        Enum getewayModeType;
        // Enum.valueOf throws IllegalArgumentException if the stored name no longer matches a
        // GetewayModeType constant.
        getewayModeType = getewayModeTypeName != null ? Enum.valueOf(DeviceModePresentationModel.GetewayModeType.class, getewayModeTypeName) : null;
        roomSelectPresentationModel.setGetewayModeType(((DeviceModePresentationModel.GetewayModeType) (getewayModeType)));
        // Also maps the id read from the parcel to the finished instance, so later back-references
        // in the same pass return it.
        identityMap.put(id, roomSelectPresentationModel);
        return roomSelectPresentationModel;
    }
}
