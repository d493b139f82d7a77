/*
 * Writes a DeviceDetailPresentationModel into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so each model instance is written in full only once per pass. The write and
 * read methods must handle fields in the same order: home item, int-keyed loading map, change
 * label, protocol type, login item, device id, string-keyed loading map. A map is written as its
 * size followed by its entries, or as -1 when it is null. CREATOR starts each top-level read with
 * a fresh identity collection. writeToParcel does the same for each write.
 */
package com.ht.connected.home.mobile.presentation.device_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeviceDetailPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel> {

    private com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel model;

    public DeviceDetailPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel model) {
        this.model = model;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per top-level write means identity sharing only covers objects within
        // this one parcel.
        write(model, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(final com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel model, final Parcel parcel, final int flags, final IdentityCollection context) {
        // getKey returns -1 for an instance not yet written in this pass.
        final int model$$CS$Id = context.getKey(model);
        if(model$$CS$Id != -1) {
            // A repeat instance is written only as its id, and read turns that id back into the
            // same object.
            parcel.writeInt(model$$CS$Id);
            return;
        };
        // The id assigned by put is written before the fields, and read consumes it first.
        parcel.writeInt(context.put(model));
        MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, context);
        // -1 stands for a null map and is different from size 0, which is an empty map. Read turns
        // a negative size back into null.
        if(model.getUiLoadingMap() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(model.getUiLoadingMap().size());
            final java.util.Map<java.lang.Integer, java.lang.String> map$field$$0 = model.getUiLoadingMap();
            java.util.Iterator map$field$$0$iterator = map$field$$0.entrySet().iterator();
            while(map$field$$0$iterator.hasNext()) {
                java.util.Map.Entry map$field$$0$entry = (java.util.Map.Entry)map$field$$0$iterator.next();
                // Each key is preceded by a marker: -1 for a null key, or 1 followed by the int.
                // For example, entry 5→"a" is written as 1, 5, "a", and null→"b" is written as -1,
                // "b".
                if(map$field$$0$entry.getKey() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(((Integer)map$field$$0$entry.getKey()).intValue());
                }
                // The value is written as a string with no marker, and writeString also accepts
                // null.
                parcel.writeString((String)map$field$$0$entry.getValue());
            }
        }
        parcel.writeString(model.getChangeLabel());
        parcel.writeString(model.getProtocolType());
        LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, context);
        parcel.writeInt(model.getDeviceId());
        if(model.getUiDeviceLoadingMap() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(model.getUiDeviceLoadingMap().size());
            final java.util.Map<java.lang.String, java.lang.String> map$field$$1 = model.getUiDeviceLoadingMap();
            java.util.Iterator map$field$$1$iterator = map$field$$1.entrySet().iterator();
            while(map$field$$1$iterator.hasNext()) {
                java.util.Map.Entry map$field$$1$entry = (java.util.Map.Entry)map$field$$1$iterator.next();
                // String keys need no null marker because writeString and readString keep null
                // themselves.
                parcel.writeString((String)map$field$$1$entry.getKey());
                parcel.writeString((String)map$field$$1$entry.getValue());
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel read(final Parcel parcel, final IdentityCollection context) {
        final int model$$CS$id = parcel.readInt();
        // An id already in the collection means this model was seen earlier in the same parcel.
        if(context.containsKey(model$$CS$id)) {
            // A reserved id whose instance is not yet available means the object graph loops back
            // into itself during construction, and reading cannot continue.
            if(context.isReserved(model$$CS$id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            final com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel model$$CS$instance = (com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel)context.get(model$$CS$id);
            return model$$CS$instance;
        }

        // An id is reserved and the empty instance is registered before nested fields are read. A
        // back-reference to this model found while reading the home or login items then resolves
        // to this instance.
        final int model$$CS$id$0 = context.reserve();
        final com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel model$$CS$instance$0 = new com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel();
        context.put(model$$CS$id$0, model$$CS$instance$0);
        model$$CS$instance$0.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, context));
        final int map$key$$0$size = parcel.readInt();
        java.util.HashMap<java.lang.Integer,java.lang.String> map$read$$0 = null;
        if(map$key$$0$size < 0) {
            map$read$$0 = null;
        } else {
            map$read$$0 = new java.util.HashMap<java.lang.Integer,java.lang.String>(org.parceler.MapsUtil.initialHashMapCapacity(map$key$$0$size));
            for(int map$key$$0$iterator = 0; map$key$$0$iterator < map$key$$0$size; ++map$key$$0$iterator) {
                // This mirrors the key marker from write. The second readInt runs only when the
                // marker is not negative, so a -1 marker consumes exactly one int and yields a
                // null key.
                final java.lang.Integer map$key$$0$key = parcel.readInt() < 0 ? null : parcel.readInt();
                final java.lang.String map$key$$0_VALUE = parcel.readString();
                map$read$$0.put(map$key$$0$key, map$key$$0_VALUE);
            }

        }
        model$$CS$instance$0.setUiLoadingMap(map$read$$0);
        model$$CS$instance$0.setChangeLabel(parcel.readString());
        model$$CS$instance$0.setProtocolType(parcel.readString());
        model$$CS$instance$0.setLoginItem(LoginItem$$Parcelable.read(parcel, context));
        model$$CS$instance$0.setDeviceId(parcel.readInt());
        final int map$key$$1$size = parcel.readInt();
        java.util.HashMap<java.lang.String,java.lang.String> map$read$$1 = null;
        if(map$key$$1$size < 0) {
            map$read$$1 = null;
        } else {
            map$read$$1 = new java.util.HashMap<java.lang.String,java.lang.String>(org.parceler.MapsUtil.initialHashMapCapacity(map$key$$1$size));
            for(int map$key$$1$iterator = 0; map$key$$1$iterator < map$key$$1$size; ++map$key$$1$iterator) {
                final java.lang.String map$key$$1$key = parcel.readString();
                final java.lang.String map$key$$1_VALUE = parcel.readString();
                map$read$$1.put(map$key$$1$key, map$key$$1_VALUE);
            }

        }
        model$$CS$instance$0.setUiDeviceLoadingMap(map$read$$1);
        // The instance is also registered under the id read from the parcel, so later references
        // carrying that id return this object.
        context.put(model$$CS$id, model$$CS$instance$0);
        return model$$CS$instance$0; }

    public static final Parcelable.Creator<DeviceDetailPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<DeviceDetailPresentationModel$$Parcelable>() {
        @Override
        public DeviceDetailPresentationModel$$Parcelable createFromParcel(final Parcel parcel) {
            return new DeviceDetailPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DeviceDetailPresentationModel$$Parcelable[] newArray(final int size) {
            return new DeviceDetailPresentationModel$$Parcelable[size];
        }
    };

}
