/*
 * Converts a RoomSelectPresentationModel to and from an Android Parcel under Parceler's
 * ParcelWrapper contract. write and read must handle the fields in the same order: homeway item,
 * home item, device group, replacement device, room list (a count, then each item), login item and
 * gateway mode. An IdentityCollection gives each object an int id, so an instance met a second
 * time is written only as its id and read back as the same object. CREATOR and writeToParcel each
 * start a new IdentityCollection, so ids are shared only within a single write or a single read.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.device.Device$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class RoomSelectPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<RoomSelectPresentationModel> {

    private RoomSelectPresentationModel roomSelectPresentationModel$$0;

    
public static final Parcelable.Creator<RoomSelectPresentationModel$$Parcelable> CREATOR = new Creator<RoomSelectPresentationModel$$Parcelable>() {
        @Override
        public RoomSelectPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts an empty identity context, so ids from other parcels never
            // resolve here.
            return new RoomSelectPresentationModel$$Parcelable(RoomSelectPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RoomSelectPresentationModel$$Parcelable[] newArray(int size) {
            return new RoomSelectPresentationModel$$Parcelable[size];
        }
    }
    ;
    
    public RoomSelectPresentationModel$$Parcelable(RoomSelectPresentationModel roomSelectPresentationModel$$2) {
        this.roomSelectPresentationModel$$0 = roomSelectPresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh context per call means the model is always written in full at the top level.
        write(roomSelectPresentationModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RoomSelectPresentationModel roomSelectPresentationModel$$1, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // getKey returns -1 for an object not yet written in this context; otherwise only its id
        // is written and the fields are skipped.
        int identity = parcelContext.getKey(roomSelectPresentationModel$$1);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new id is written before the fields, so nested objects that point back to this
            // model can be written as that id alone.
            parcel.writeInt(parcelContext.put(roomSelectPresentationModel$$1));
            HomewayItem$$Parcelable.write(roomSelectPresentationModel$$1.getHomewayItem(), parcel, flags, parcelContext);
            MyHomeItem$$Parcelable.write(roomSelectPresentationModel$$1.getMyHomeItem(), parcel, flags, parcelContext);
            DeviceGroupItem$$Parcelable.write(roomSelectPresentationModel$$1.getDeviceGroupItem(), parcel, flags, parcelContext);
            Device$$Parcelable.write(roomSelectPresentationModel$$1.getReplaceDevice(), parcel, flags, parcelContext);
            // A count of -1 marks a null list, and read uses it to tell null apart from an empty
            // list, which writes 0. A list of two rooms writes 2 and then two RoomItem records.
            if(roomSelectPresentationModel$$1.getRoomItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(roomSelectPresentationModel$$1.getRoomItemList().size());
                Iterator<RoomItem> iterator = roomSelectPresentationModel$$1.getRoomItemList().iterator();
                while (iterator.hasNext()) {
                    RoomItem$$Parcelable.write(iterator.next(), parcel, flags, parcelContext);
                }
            }
            LoginItem$$Parcelable.write(roomSelectPresentationModel$$1.getLoginItem(), parcel, flags, parcelContext);
            DeviceModePresentationModel.GetewayModeType getGetewayModeType = roomSelectPresentationModel$$1.getGetewayModeType();
            // The enum is stored by its constant name, with a null string for a null value.
            parcel.writeString(getGetewayModeType == null ? null : getGetewayModeType.name());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public RoomSelectPresentationModel getParcel() {
        return roomSelectPresentationModel$$0;
    }

    public static RoomSelectPresentationModel read(Parcel parcel, IdentityCollection parcelContext) {
        List<RoomItem> arrayList;
        int identity = parcel.readInt();
        // An id already in the context means this model was read earlier in the same parcel, so
        // that instance is returned instead of a copy.
        if(parcelContext.containsKey(identity)) {
            if(parcelContext.isReserved(identity)) {
                // A reserved id with no finished object marks a reference loop that cannot be
                // resolved, so reading stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RoomSelectPresentationModel) parcelContext.get(identity);
        }
        // The id is reserved and the empty model is registered before its fields are read, so
        // nested items that refer back to it get this same instance.
        int identity2 = parcelContext.reserve();
        RoomSelectPresentationModel roomSelectPresentationModel$$1 = new RoomSelectPresentationModel();
        parcelContext.put(identity2, roomSelectPresentationModel$$1);
        roomSelectPresentationModel$$1.setHomewayItem(HomewayItem$$Parcelable.read(parcel, parcelContext));
        roomSelectPresentationModel$$1.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, parcelContext));
        roomSelectPresentationModel$$1.setDeviceGroupItem(DeviceGroupItem$$Parcelable.read(parcel, parcelContext));
        roomSelectPresentationModel$$1.setReplaceDevice(Device$$Parcelable.read(parcel, parcelContext));
        // A negative count gives a null list; a count of 3 gives an ArrayList of capacity 3 filled
        // by three RoomItem reads.
        int i = parcel.readInt();
        if(i < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<RoomItem>(i);
            for(int i2 = 0; i2 < i; i2++) {
                arrayList.add(RoomItem$$Parcelable.read(parcel, parcelContext));
            }
        }
        roomSelectPresentationModel$$1.setRoomItemList(arrayList);
        roomSelectPresentationModel$$1.setLoginItem(LoginItem$$Parcelable.read(parcel, parcelContext));
        String string = parcel.readString();
        // valueOf throws IllegalArgumentException if the stored name matches no GetewayModeType
        // constant.
        roomSelectPresentationModel$$1.setGetewayModeType(string == null ? null : DeviceModePresentationModel.GetewayModeType.valueOf(string));
        // The model is also stored under the id read from the parcel, so later records that carry
        // that id resolve to this object.
        parcelContext.put(identity, roomSelectPresentationModel$$1);
        return roomSelectPresentationModel$$1;
    }
}
