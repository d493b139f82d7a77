/*
 * Parceler wrapper that flattens an AlarmSettingPresentationModel into a Parcel and rebuilds it.
 * Each top-level write and read uses a fresh IdentityCollection. Within one parcel, a model or
 * item seen again is stored only as its identity int and comes back as the same object.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlarmSettingPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<AlarmSettingPresentationModel> {

    private AlarmSettingPresentationModel alarmSettingPresentationModel;

    public AlarmSettingPresentationModel$$Parcelable(AlarmSettingPresentationModel model) {
        alarmSettingPresentationModel = model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per call means identity sharing spans only this one parcel.
        write(alarmSettingPresentationModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Layout: the identity int, then, only when getKey gives -1, the push flag as 1 or 0, the home item
     * and the login item. Reordering either side breaks the other.
     */
    public static void write(AlarmSettingPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value of -1 means this model has not yet been written into this parcel.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(model));
            parcel.writeInt((model.isChangeUserPush() ? 1 : 0));
            // Nested writers share identityMap, so an item reached twice is written only once.
            MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
        }
    }

    @Override
    public AlarmSettingPresentationModel getParcel() {
        return alarmSettingPresentationModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AlarmSettingPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<AlarmSettingPresentationModel$$Parcelable>() {
        @Override
        public AlarmSettingPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // Mirrors writeToParcel with its own fresh identity map.
            return new AlarmSettingPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AlarmSettingPresentationModel$$Parcelable[] newArray(int size) {
            return new AlarmSettingPresentationModel$$Parcelable[size];
        }
    };

    public static AlarmSettingPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map refers back to an instance built earlier in this parcel.
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an instance still being built, so returning it would
            // hand out a half-read object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AlarmSettingPresentationModel) identityMap.get(identity);
        }
        // The model is registered under the reservation before its fields are read, and under the
        // written identity only at the end.
        int reservation = identityMap.reserve();
        AlarmSettingPresentationModel model;
        model = new AlarmSettingPresentationModel();
        identityMap.put(reservation, model);
        // Any int other than 1 reads as false. For example, a written true is stored as 1 and read
        // back as true.
        model.setChangeUserPush((parcel.readInt() == 1));
        model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
        model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, model);
        return model;
    }
}
