/*
 * Parceler wrapper that flattens a SplashPresentationModel into an Android Parcel and rebuilds it.
 * write and read handle the same fields in one fixed order. Nested items use their own wrappers
 * with the same IdentityCollection, so an object met twice is written once and is later referenced
 * by its id. A new IdentityCollection starts with each top-level write and with each CREATOR read.
 */
package com.ht.connected.home.mobile.presentation.splash;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SplashPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<SplashPresentationModel> {

    /**
     * The wrapped model; getParcel returns this same instance.
     */
    private SplashPresentationModel splashPresentationModel$$0;

    public static final Creator<SplashPresentationModel$$Parcelable> CREATOR = new Creator<SplashPresentationModel$$Parcelable>() {
        @SuppressWarnings({"unchecked","CloneDoesntCallSuperClone","DoubleCheckedLocking"})
        @Override
        public SplashPresentationModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each unparcel gets a fresh identity context, so ids from another parcel are not
            // mixed in.
            return new SplashPresentationModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public SplashPresentationModel$$Parcelable[] newArray(int size) {
            return new SplashPresentationModel$$Parcelable[size];
        }
    };

    public SplashPresentationModel$$Parcelable(SplashPresentationModel splashPresentationModel$$2) {
        splashPresentationModel$$0 = splashPresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(splashPresentationModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(SplashPresentationModel splashPresentationModel$$3, Parcel parcel$$4, int flags$$0, IdentityCollection parcelContext$$1) {
        // A key of -1 means the model is not yet written in this context; any other key means it
        // was written earlier, and only its id is emitted.
        int identity$$1 = parcelContext$$1.getKey(splashPresentationModel$$3);
        if (identity$$1 != -1) {
            parcel$$4.writeInt(identity$$1);
        } else {
            // Registered before its fields are written, so a nested item that refers back to this
            // model writes just the id.
            identity$$1 = parcelContext$$1.put(splashPresentationModel$$3);
            parcel$$4.writeInt(identity$$1);
            // Null is encoded as -1 so that read can tell it apart from an empty list, which
            // writes 0.
            if (splashPresentationModel$$3.getMyHomeItemList() == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(splashPresentationModel$$3.getMyHomeItemList().size());
                for (BaseCommonGroupItem baseCommonGroupItem$$1 : splashPresentationModel$$3.getMyHomeItemList()) {
                    BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem$$1, parcel$$4, flags$$0, parcelContext$$1);
                }
            }
            // The field order from here must match read exactly; booleans are written as 1 or 0.
            parcel$$4.writeInt(splashPresentationModel$$3.getInviteCount());
            MyHomeItem$$Parcelable.write(splashPresentationModel$$3.getMyHomeItem(), parcel$$4, flags$$0, parcelContext$$1);
            parcel$$4.writeString(splashPresentationModel$$3.getUserEmail());
            parcel$$4.writeInt(splashPresentationModel$$3.isAutoLoginV2() ? 1 : 0);
            parcel$$4.writeString(splashPresentationModel$$3.getPushToken());
            parcel$$4.writeInt(splashPresentationModel$$3.isAutoLogin() ? 1 : 0);
            LoginItem$$Parcelable.write(splashPresentationModel$$3.getLoginItem(), parcel$$4, flags$$0, parcelContext$$1);
            parcel$$4.writeString(splashPresentationModel$$3.getRefreshToken());
            NotiDataEntity$$Parcelable.write(splashPresentationModel$$3.getNotiData(), parcel$$4, flags$$0, parcelContext$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static public SplashPresentationModel read(Parcel parcel$$5, IdentityCollection parcelContext$$2) {
        // The first int is always the identity that write emitted.
        int identity$$2 = parcel$$5.readInt();
        if (parcelContext$$2.containsKey(identity$$2)) {
            // A reserved id means this model is still being built further up the stack, so it is
            // not returned and reading stops with an exception.
            if (parcelContext$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SplashPresentationModel) parcelContext$$2.get(identity$$2);
        }
        // A slot is reserved and the new instance registered before any fields are read, so nested
        // reads that point back here get this same object.
        int reservation$$0 = parcelContext$$2.reserve();
        SplashPresentationModel splashPresentationModel$$4 = new SplashPresentationModel();
        parcelContext$$2.put(reservation$$0, splashPresentationModel$$4);
        int int$$1 = parcel$$5.readInt();
        java.util.ArrayList<BaseCommonGroupItem> list$$0;
        // A negative count restores null, replacing the empty list the constructor created; for
        // example -1 gives null, 0 gives an empty list and 3 reads three items.
        if (int$$1 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<BaseCommonGroupItem>(int$$1);
            for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
                list$$0.add(BaseCommonGroupItem$$Parcelable.read(parcel$$5, parcelContext$$2));
            }
        }
        splashPresentationModel$$4.setMyHomeItemList(list$$0);
        splashPresentationModel$$4.setInviteCount(parcel$$5.readInt());
        splashPresentationModel$$4.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$5, parcelContext$$2));
        splashPresentationModel$$4.setUserEmail(parcel$$5.readString());
        // Any value other than 1 reads as false.
        splashPresentationModel$$4.setAutoLoginV2(parcel$$5.readInt() == 1);
        splashPresentationModel$$4.setPushToken(parcel$$5.readString());
        splashPresentationModel$$4.setAutoLogin(parcel$$5.readInt() == 1);
        splashPresentationModel$$4.setLoginItem(LoginItem$$Parcelable.read(parcel$$5, parcelContext$$2));
        splashPresentationModel$$4.setRefreshToken(parcel$$5.readString());
        splashPresentationModel$$4.setNotiData(NotiDataEntity$$Parcelable.read(parcel$$5, parcelContext$$2));
        // Also stored under the written identity, so later references to that id in the parcel
        // resolve to this instance.
        parcelContext$$2.put(identity$$2, splashPresentationModel$$4);
        return splashPresentationModel$$4;
    }

    @Override
    public SplashPresentationModel getParcel() {
        return splashPresentationModel$$0;
    }
}
