/*
 * Converts a MainV1PresentationModel to an Android Parcel and back, wrapping the model so it can
 * travel as a Parcelable. write and read walk the fields in one fixed order and share an
 * IdentityCollection. Because of that, a model already written in the same pass is stored as just
 * its key and read back as the same instance. Nested LoginItem and MyHomeItem values go through
 * their own $$Parcelable classes with the same collection. Any change to the order in write must
 * be mirrored in read, or every later value is taken from the wrong position.
 */
package com.ht.connected.home.mobile.presentation.main_v1;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.MapsUtil;

public class MainV1PresentationModel$$Parcelable implements android.os.Parcelable,
        ParcelWrapper<com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel> {

  private com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel model;
  public static final Parcelable.Creator<MainV1PresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<MainV1PresentationModel$$Parcelable>() {

        @Override
        public MainV1PresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so keys never carry over
            // between parcels.
            return new MainV1PresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel$$Parcelable[size];
        }

    };

    public MainV1PresentationModel$$Parcelable(MainV1PresentationModel model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a model not yet written. A model seen before is written as its key
        // alone, which read resolves from its own collection.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel.MainTabType mainTabType = model.getMainTabType();
            // The tab is stored by constant name, and a null tab is written as a null string.
            parcel.writeString(mainTabType == null ? null : mainTabType.name());
            parcel.writeInt(model.getInviteCount());
            MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
            parcel.writeInt(model.isHistoryFilterScreen() ? 1 : 0);
            // A count of -1 marks a null map, which keeps it distinct from an empty map (count 0).
            if (model.getUiLoadingMap() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getUiLoadingMap().size());
                for (java.util.Map.Entry<java.lang.Integer, java.lang.String> entry : model.getUiLoadingMap().entrySet()) {
                    // Each key is preceded by a marker: -1 means a null key and no key int
                    // follows, while 1 is followed by the key. For example, {7:"a"} is written as
                    // 1, 1, 7, "a".
                    if (entry.getKey() == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(entry.getKey());
                    }
                    parcel.writeString(entry.getValue());
                }
            }
            parcel.writeInt(model.isIpcFullScreen() ? 1 : 0);
            parcel.writeInt(model.isEnableConvenienceMenu() ? 1 : 0);
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
            if (model.getUiDeviceLoadingMap() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getUiDeviceLoadingMap().size());
                for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : model.getUiDeviceLoadingMap().entrySet()) {
                    parcel.writeString(entry.getKey());
                    parcel.writeString(entry.getValue());
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel getParcel() {
        return model;
    }

    public static com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already present means a repeat. If the key is still reserved, its instance is
        // mid-construction, so the read fails; otherwise the shared instance is returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel) identityMap.get(identity));
        }
        // The new model is registered under a reserved key before any of its fields, including
        // nested items, are read with the same collection.
        int reservedIdentity = identityMap.reserve();
        com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel model = new MainV1PresentationModel();
        identityMap.put(reservedIdentity, model);
        String mainTabTypeName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException when the stored name matches no current
        // constant.
        model.setMainTabType(mainTabTypeName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel.MainTabType.class, mainTabTypeName));
        model.setInviteCount(parcel.readInt());
        model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
        model.setHistoryFilterScreen(parcel.readInt() == 1);
        int uiLoadingCount = parcel.readInt();
        java.util.HashMap<java.lang.Integer, java.lang.String> uiLoadingMap;
        if (uiLoadingCount < 0) {
            uiLoadingMap =  null;
        } else {
            uiLoadingMap = new java.util.HashMap<java.lang.Integer, java.lang.String>(MapsUtil.initialHashMapCapacity(uiLoadingCount));
            for (int i = 0; i < uiLoadingCount; i++) {
                // Java evaluates arguments left to right, so this reads the marker, then the key
                // only if the marker is not negative, then the value. This mirrors the order used
                // in write.
                uiLoadingMap.put(parcel.readInt() < 0 ? null : parcel.readInt(), parcel.readString());
            }
        }
        model.setUiLoadingMap(uiLoadingMap);
        model.setIpcFullScreen(parcel.readInt() == 1);
        model.setEnableConvenienceMenu(parcel.readInt() == 1);
        model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        int uiDeviceLoadingCount = parcel.readInt();
        java.util.HashMap<java.lang.String, java.lang.String> uiDeviceLoadingMap;
        if (uiDeviceLoadingCount < 0) {
            uiDeviceLoadingMap =  null;
        } else {
            uiDeviceLoadingMap = new java.util.HashMap<java.lang.String, java.lang.String>(MapsUtil.initialHashMapCapacity(uiDeviceLoadingCount));
            for (int i = 0; i < uiDeviceLoadingCount; i++) {
                uiDeviceLoadingMap.put(parcel.readString(), parcel.readString());
            }
        }
        model.setUiDeviceLoadingMap(uiDeviceLoadingMap);
        // The model is also stored under the key read from the parcel, so later references to that
        // key in the same parcel return this instance.
        identityMap.put(identity, model);
        return model;
    }

}
