/*
 * Converts the detail presentation model to and from an Android Parcel through Parceler's wrapper
 * API. write gives each model instance an integer key in an IdentityCollection. The first time an
 * instance appears, write stores the key followed by the home item, the location item as
 * Serializable, the change label and the login item; a repeated instance stores only its key. read
 * reverses this in the same field order and returns an already-built instance for a known key. The
 * two methods must keep the same field order, because the parcel holds no field names.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MyHomeDetailPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<MyHomeDetailPresentationModel> {

    private MyHomeDetailPresentationModel myHomeDetailPresentationModel$$0;

    public MyHomeDetailPresentationModel$$Parcelable(MyHomeDetailPresentationModel myHomeDetailPresentationModel$$0) {
        this.myHomeDetailPresentationModel$$0 = myHomeDetailPresentationModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection for each top-level write, so keys remove repeats only within
        // this one parcel.
        MyHomeDetailPresentationModel$$Parcelable.write(myHomeDetailPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(MyHomeDetailPresentationModel myHomeDetailPresentationModel$$1, Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1) {
        int identity = parcelContext$$1.getKey(myHomeDetailPresentationModel$$1);
        // A key of -1 means this instance has not yet been written to this parcel.
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            identity = parcelContext$$1.put(myHomeDetailPresentationModel$$1);
            parcel$$1.writeInt(identity);
            // Nested wrappers share the same context, so an object shared across the tree is
            // written once.
            MyHomeItem$$Parcelable.write(myHomeDetailPresentationModel$$1.getMyHomeItem(), parcel$$1, flags, parcelContext$$1);
            parcel$$1.writeSerializable(myHomeDetailPresentationModel$$1.getLocationItem());
            parcel$$1.writeString(myHomeDetailPresentationModel$$1.getChangeLabel());
            LoginItem$$Parcelable.write(myHomeDetailPresentationModel$$1.getLoginItem(), parcel$$1, flags, parcelContext$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MyHomeDetailPresentationModel getParcel() {
        return myHomeDetailPresentationModel$$0;
    }

    public static final Parcelable.Creator<MyHomeDetailPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<MyHomeDetailPresentationModel$$Parcelable>() {
        @Override
        public MyHomeDetailPresentationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Reading also starts with a fresh context, matching writeToParcel.
            return new MyHomeDetailPresentationModel$$Parcelable(MyHomeDetailPresentationModel$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public MyHomeDetailPresentationModel$$Parcelable[] newArray(int size) {
            return new MyHomeDetailPresentationModel$$Parcelable[size];
        }
    }
            ;

    public static MyHomeDetailPresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$2) {
        int identity = parcel$$3.readInt();
        if (parcelContext$$2.containsKey(identity)) {
            // A reserved key belongs to an object that is still being built, so a reference back
            // to it cannot be resolved.
            if (parcelContext$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MyHomeDetailPresentationModel) parcelContext$$2.get(identity);
        } else {
            int identity1 = parcelContext$$2.reserve();
            MyHomeDetailPresentationModel myHomeDetailPresentationModel = new MyHomeDetailPresentationModel();

            // The new model is registered before its fields are read, so a nested back-reference
            // to it resolves to this instance instead of looping.
            parcelContext$$2.put(identity1, myHomeDetailPresentationModel);
            myHomeDetailPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$2));
            myHomeDetailPresentationModel.setLocationItem((LocationItem) parcel$$3.readSerializable());
            myHomeDetailPresentationModel.setChangeLabel(parcel$$3.readString());
            myHomeDetailPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel$$3, parcelContext$$2));
            // Also stored under the key read from the stream, so later occurrences of that key
            // return this same model.
            parcelContext$$2.put(identity, myHomeDetailPresentationModel);
            return myHomeDetailPresentationModel;
        }
    }
}
