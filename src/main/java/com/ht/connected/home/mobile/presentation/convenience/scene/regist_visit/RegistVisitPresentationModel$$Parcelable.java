/*
 * Lets a RegistVisitPresentationModel travel in a Bundle or Intent as a Parcelable. write puts an
 * identity int, then faceName, the home item and the login item; read consumes them in that same
 * order, so the two methods must change together. An IdentityCollection is shared with the nested
 * item writers and readers. It lets an object seen twice be written once and restored as the same
 * instance.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class RegistVisitPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<RegistVisitPresentationModel> {


    /**
     * The wrapped model; getParcel returns it and writeToParcel serialises it.
     */
    private RegistVisitPresentationModel registVisitPresentationModel$$0;

    public RegistVisitPresentationModel$$Parcelable(RegistVisitPresentationModel registVisitPresentationModel$$2) {
        registVisitPresentationModel$$0 = registVisitPresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a fresh identity collection, so sharing is tracked only
        // within this one parcel.
        write(registVisitPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(RegistVisitPresentationModel registVisitPresentationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcelContext$$1.getKey(registVisitPresentationModel$$1);
        // When getKey gives an id other than -1, only that int goes into the parcel and no fields
        // follow it.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // On first sight, put assigns a new id, stored before the fields so that nested
            // writers reaching this model again emit only the id.
            identity$$1 = parcelContext$$1.put(registVisitPresentationModel$$1);
            parcel$$1.writeInt(identity$$1);
            parcel$$1.writeString(registVisitPresentationModel$$1.getFaceName());
            MyHomeItem$$Parcelable.write(registVisitPresentationModel$$1.getMyHomeItem(), parcel$$1, flags$$0, parcelContext$$1);
            LoginItem$$Parcelable.write(registVisitPresentationModel$$1.getLoginItem(), parcel$$1, flags$$0, parcelContext$$1);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public RegistVisitPresentationModel getParcel() {
        return registVisitPresentationModel$$0;
    }

    public static RegistVisitPresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$3) {
        RegistVisitPresentationModel registVisitPresentationModel$$3;
        int i$$0 = parcel$$3.readInt();
        // An id already in the context means this model was read earlier in the parcel, so the
        // existing instance is returned.
        if (parcelContext$$3.containsKey(i$$0)) {
            // A reserved id belongs to an object still being built; this is treated as a loop, and
            // reading stops.
            if (parcelContext$$3.isReserved(i$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RegistVisitPresentationModel) parcelContext$$3.get(i$$0);
        }
        int identity$$4 = parcelContext$$3.reserve();
        // put is called for this instance twice: with a fresh id before any field is read, and with
        // the id from the parcel after all fields are read.
        registVisitPresentationModel$$3 = new RegistVisitPresentationModel();
        parcelContext$$3.put(identity$$4, registVisitPresentationModel$$3);
        registVisitPresentationModel$$3.setFaceName(parcel$$3.readString());
        registVisitPresentationModel$$3.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$3));
        registVisitPresentationModel$$3.setLoginItem(LoginItem$$Parcelable.read(parcel$$3, parcelContext$$3));
        parcelContext$$3.put(i$$0, registVisitPresentationModel$$3);
        return registVisitPresentationModel$$3;
    }

    public static final Creator<RegistVisitPresentationModel$$Parcelable> CREATOR = new Creator<RegistVisitPresentationModel$$Parcelable>() {


        @Override
        public RegistVisitPresentationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each createFromParcel uses a new identity collection, matching the fresh one created
            // in writeToParcel.
            return new RegistVisitPresentationModel$$Parcelable(RegistVisitPresentationModel$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public RegistVisitPresentationModel$$Parcelable[] newArray(int size) {
            return new RegistVisitPresentationModel$$Parcelable[size];
        }
    };

}
