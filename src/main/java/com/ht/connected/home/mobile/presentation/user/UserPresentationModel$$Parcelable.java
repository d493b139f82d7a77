/*
 * Writes a UserPresentationModel to an Android Parcel and reads it back, so the model can travel
 * in Intents and saved state. write and read must stay in the same order: an identity key, the
 * home list, the selected home, the apartment home list, the change label and then the login item.
 * An IdentityCollection shared across nested writes and reads maps each object to an int key. An
 * instance met twice is therefore written once and restored as the same object. Lists carry a size
 * prefix, with -1 standing for null.
 */
package com.ht.connected.home.mobile.presentation.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class UserPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<UserPresentationModel>  {

    private UserPresentationModel userPresentationModel$$0;

    public UserPresentationModel$$Parcelable(UserPresentationModel userPresentationModel$$2) {
        userPresentationModel$$0 = userPresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each top-level write, so keys start over for every parcel.
        write(userPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(UserPresentationModel userPresentationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
        // getKey returns -1 for an instance not yet seen. A known instance is written only as its
        // key, and read returns the object already built for that key.
        int int$$0 = parcelContext$$0.getKey(userPresentationModel$$1);
        if (int$$0 != -1) {
            parcel$$1.writeInt(int$$0);
        } else {
            // put assigns the next key and records the instance before its fields are written, so
            // a nested reference back to this model is written as its key alone.
            parcel$$1.writeInt(parcelContext$$0.put(userPresentationModel$$1));
            if (userPresentationModel$$1.getMyHomeItemList() == null) {
                // -1 marks a null list, while an empty list writes 0 and reads back as an empty
                // list, so the two stay distinct.
                parcel$$1.writeInt(-1);
            } else {
                // Example: with two homes, write emits 2 and then each item's data; read then
                // creates an ArrayList with capacity 2 and reads exactly two items.
                parcel$$1.writeInt(userPresentationModel$$1.getMyHomeItemList().size());
                for (MyHomeItem myHomeItem : userPresentationModel$$1.getMyHomeItemList()) {
                    MyHomeItem$$Parcelable.write(myHomeItem, parcel$$1, flags$$0, parcelContext$$0);
                }
            }
            MyHomeItem$$Parcelable.write(userPresentationModel$$1.getMyHomeItem(), parcel$$1, flags$$0, parcelContext$$0);
            if (userPresentationModel$$1.getMyAPTHomeItemList() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(userPresentationModel$$1.getMyAPTHomeItemList().size());
                for (MyHomeItem myHomeItem$$0 : userPresentationModel$$1.getMyAPTHomeItemList()) {
                    MyHomeItem$$Parcelable.write(myHomeItem$$0, parcel$$1, flags$$0, parcelContext$$0);
                }
            }
            // read takes the label at this same position, so adding or moving a field here needs
            // the matching change in read.
            parcel$$1.writeString(userPresentationModel$$1.getChangeLabel());
            LoginItem$$Parcelable.write(userPresentationModel$$1.getLoginItem(), parcel$$1, flags$$0, parcelContext$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UserPresentationModel getParcel() {
        return userPresentationModel$$0;
    }

    public static final Parcelable.Creator<UserPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<UserPresentationModel$$Parcelable>() {
        @Override
        public UserPresentationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new UserPresentationModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public UserPresentationModel$$Parcelable[] newArray(int size) {
            return new UserPresentationModel$$Parcelable[size];
        }
    };

    public static UserPresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
        int int$$1 = parcel$$3.readInt();
        UserPresentationModel userPresentationModel;
        // A known index returns the instance the context already holds. If isReserved() also reports it,
        // the error is thrown instead.
        if (parcelContext$$1.containsKey(int$$1)) {
            if (parcelContext$$1.isReserved(int$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserPresentationModel) parcelContext$$1.get(int$$1);
        }

        // An index is reserved and the empty model stored under it before any field is read, so a
        // nested reference back to this model resolves to this same object.
        int int$$5 = parcelContext$$1.reserve();
        userPresentationModel = new UserPresentationModel();
        parcelContext$$1.put(int$$5, userPresentationModel);

        int int$$2 = parcel$$3.readInt();
        List<MyHomeItem> list$$0;
        // A negative count is the null marker written by write.
        if (int$$2 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<MyHomeItem>(int$$2);
            int int$$3 = 0;
            while (int$$3 < int$$2) {
                list$$0.add(MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$1));
                int$$3++;
            }
        }
        userPresentationModel.setMyHomeItemList(list$$0);

        userPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$1));

        int int$$3 = parcel$$3.readInt();
        List<MyHomeItem> list$$1;
        if (int$$3 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<MyHomeItem>(int$$3);
            int int$$4 = 0;
            while (int$$4 < int$$3) {
                list$$1.add(MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$1));
                int$$4++;
            }
        }
        userPresentationModel.setMyAPTHomeItemList(list$$1);

        userPresentationModel.setChangeLabel(parcel$$3.readString());

        userPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel$$3, parcelContext$$1));

        // The model is also stored under the key read from the parcel, so later references
        // carrying that key find it.
        parcelContext$$1.put(int$$1, userPresentationModel);

        return userPresentationModel;
    }
}
