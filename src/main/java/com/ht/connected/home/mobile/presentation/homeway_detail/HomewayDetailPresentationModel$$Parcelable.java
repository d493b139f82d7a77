/*
 * Writes a HomewayDetailPresentationModel into an Android Parcel and rebuilds it field by field,
 * for passing between components. The write and read methods must handle the fields in exactly the
 * same order. Both share an IdentityCollection, so an object reached twice is written once and is
 * later referred to by its key. Each top-level writeToParcel call and each CREATOR call starts
 * with a fresh collection, so keys only match within one parcel.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.homeway_detail.item.HomewayUpdateItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// presentationModel 데이터를 parcelable 을 통해서 전달
public class HomewayDetailPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<HomewayDetailPresentationModel> {
    private HomewayDetailPresentationModel presentationModel;

    public HomewayDetailPresentationModel$$Parcelable(HomewayDetailPresentationModel model) {
        presentationModel = model;
    }

    /**
     * Reads the key first. A known key returns the instance already rebuilt, unless that key's
     * slot is still only reserved, in which case the read stops with an instance-loop error
     * instead of continuing.
     */
    public static HomewayDetailPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HomewayDetailPresentationModel) identityMap.get(identity);
        }
        HomewayDetailPresentationModel homewayDetailPresentationModel = new HomewayDetailPresentationModel();
        // The new, still-empty model is placed under a reserved key before its nested items are
        // read, and those nested reads go through the same collection.
        int reservation = identityMap.reserve();
        identityMap.put(reservation, homewayDetailPresentationModel);
        homewayDetailPresentationModel.setHomewayItem(HomewayItem$$Parcelable.read(parcel, identityMap));
        homewayDetailPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
        // Field order from here on must mirror write exactly. Adding a field to the model means
        // adding a read here and a write at the same position.
        homewayDetailPresentationModel.setUpdateWaitTime(parcel.readInt());
        homewayDetailPresentationModel.setChangeLabel(parcel.readString());
        homewayDetailPresentationModel.setClidenId(parcel.readString());
        homewayDetailPresentationModel.setHomewayUpdateItem(HomewayUpdateItem$$Parcelable.read(parcel, identityMap));
        homewayDetailPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        // Device and camera info are both read with this class's class loader, which Parcel uses
        // to find their Parcelable creators.
        homewayDetailPresentationModel.setDeviceInfo(((EZDeviceInfo) parcel.readParcelable(HomewayDetailPresentationModel$$Parcelable.class.getClassLoader())));
        homewayDetailPresentationModel.setCameraInfo(((EZCameraInfo) parcel.readParcelable(HomewayDetailPresentationModel$$Parcelable.class.getClassLoader())));
        // Only after every field has been read is the model stored under its written key, the key
        // that later references resolve to.
        identityMap.put(identity, homewayDetailPresentationModel);
        return homewayDetailPresentationModel;
    }

    public static void write(HomewayDetailPresentationModel homewayDetailPresentationModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means this model has not yet been written to this parcel. Otherwise only the
        // key is written and all fields are skipped.
        int identity = identityMap.getKey(homewayDetailPresentationModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new key, which is written before the fields so that read can
            // register the object before reading them.
            parcel.writeInt(identityMap.put(homewayDetailPresentationModel));
            HomewayItem$$Parcelable.write(homewayDetailPresentationModel.getHomewayItem(), parcel, flags, identityMap);
            MyHomeItem$$Parcelable.write(homewayDetailPresentationModel.getMyHomeItem(), parcel, flags, identityMap);
            parcel.writeInt(homewayDetailPresentationModel.getUpdateWaitTime());
            parcel.writeString(homewayDetailPresentationModel.getChangeLabel());
            parcel.writeString(homewayDetailPresentationModel.getClidenId());
            HomewayUpdateItem$$Parcelable.write(homewayDetailPresentationModel.getHomewayUpdateItem(), parcel, flags, identityMap);
            LoginItem$$Parcelable.write(homewayDetailPresentationModel.getLoginItem(), parcel, flags, identityMap);
            parcel.writeParcelable(homewayDetailPresentationModel.getDeviceInfo(), flags);
            parcel.writeParcelable(homewayDetailPresentationModel.getCameraInfo(), flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HomewayDetailPresentationModel getParcel() {
        return this.presentationModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.presentationModel, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<HomewayDetailPresentationModel$$Parcelable> CREATOR = new Creator<HomewayDetailPresentationModel$$Parcelable>() {
        @Override
        public HomewayDetailPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new HomewayDetailPresentationModel$$Parcelable(HomewayDetailPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public HomewayDetailPresentationModel$$Parcelable[] newArray(int size) {
            return new HomewayDetailPresentationModel$$Parcelable[size];
        }
    };
}
