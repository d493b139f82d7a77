/*
 * Lets a HomeAuthDetailPresentationModel travel inside a Parcel, such as an Intent or Bundle.
 * write and read walk the same fixed field order: home item, edit flag, member item, my-detail
 * flag, login item. They share an IdentityCollection, so a model that was already written goes out
 * only as its identity key and is read back as the same object. CREATOR rebuilds the wrapper with
 * a fresh identity map, and getParcel returns the wrapped model.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeAuthDetailPresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresentationModel> {

    private HomeAuthDetailPresentationModel homeAuthDetailPresentationModel;

    /**
     * Holds the given model as is, without copying it.
     */
    public HomeAuthDetailPresentationModel$$Parcelable(HomeAuthDetailPresentationModel model) {
        homeAuthDetailPresentationModel = model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so identity keys are numbered per
        // parcel.
        write(homeAuthDetailPresentationModel, parcel, flags, new IdentityCollection());
    }

    public static void write(HomeAuthDetailPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the model has not been written in this parcel yet. A model that was seen before
        // is written as its key alone, with no fields.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The new key is written before the fields so that read can register the instance before
        // it reads the nested items.
        parcel.writeInt(identityMap.put(model));
        // This order must match read exactly. Reordering one side shifts every later field and
        // corrupts the result.
        MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
        // Booleans are stored as 1 or 0, and read treats only 1 as true.
        parcel.writeInt(model.isEditAuth() ? 1 : 0);
        HomeMemberItem$$Parcelable.write(model.getHomeMemberItem(), parcel, flags, identityMap);
        parcel.writeInt(model.isMyDetail() ? 1 : 0);
        LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
    }

    @Override
    public HomeAuthDetailPresentationModel getParcel() {
        return homeAuthDetailPresentationModel;
    }

    public static HomeAuthDetailPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the object already built. If the key is still reserved, that object
        // is only part-built, which means the references form a loop, so reading stops with an
        // exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HomeAuthDetailPresentationModel) identityMap.get(identity);
        }
        // The new model is registered in a reserved slot before its nested items are read.
        int reservation = identityMap.reserve();
        HomeAuthDetailPresentationModel model = new HomeAuthDetailPresentationModel();
        identityMap.put(reservation, model);
        model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
        model.setEditAuth(parcel.readInt() == 1);
        model.setHomeMemberItem(HomeMemberItem$$Parcelable.read(parcel, identityMap));
        model.setMyDetail(parcel.readInt() == 1);
        model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        // Also stores the model under the key read from the parcel, so later occurrences of that
        // key return this instance.
        identityMap.put(identity, model);
        return model;
    }

    public static final Creator<HomeAuthDetailPresentationModel$$Parcelable> CREATOR =  new Creator<com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresentationModel$$Parcelable>() {
        @Override
        public HomeAuthDetailPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
                // Each unparcel starts with an empty identity map, matching writeToParcel.
                return new HomeAuthDetailPresentationModel$$Parcelable(HomeAuthDetailPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public HomeAuthDetailPresentationModel$$Parcelable[] newArray(int size) {
            return new HomeAuthDetailPresentationModel$$Parcelable[size];
        }

    };

}
