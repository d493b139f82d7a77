/*
 * Writes a reservation model to an Android Parcel and rebuilds it using Parceler's identity
 * scheme. write emits an identity number and, the first time an instance is seen, its home item,
 * typed car number and login item in that order. read consumes the same sequence and rebuilds the
 * model, returning the cached instance when an identity repeats. CREATOR and writeToParcel each
 * start a fresh IdentityCollection, so identities are shared only within one parcel operation.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VisitCarReservationPresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationPresentationModel> {
    /**
     * Rebuilds the wrapped model with read and a new identity collection for each parcel.
     */
    public static final Parcelable.Creator<VisitCarReservationPresentationModel$$Parcelable> CREATOR
            = new Creator<VisitCarReservationPresentationModel$$Parcelable>() {
        public VisitCarReservationPresentationModel$$Parcelable createFromParcel(
                Parcel parcel$$1) {
            return new VisitCarReservationPresentationModel$$Parcelable(
                    read(parcel$$1, new IdentityCollection()));
        }

        public VisitCarReservationPresentationModel$$Parcelable[] newArray(int size) {
            return new VisitCarReservationPresentationModel$$Parcelable[size];
        }
    };
    private com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationPresentationModel visitCarReservationPresentationModel$$0;

    public VisitCarReservationPresentationModel$$Parcelable(
            VisitCarReservationPresentationModel visitCarReservationPresentationModel$$2) {
        visitCarReservationPresentationModel$$0 = visitCarReservationPresentationModel$$2;
    }

    /**
     * A model met twice during one write is written in full only once. The second time, only the
     * identity number returned by the first put is written.
     */
    public static void write(
            VisitCarReservationPresentationModel visitCarReservationPresentationModel$$1, Parcel parcel$$2,
            int flags,
            IdentityCollection identityMap$$1) {
        // getKey gives -1 for an instance not yet registered in this write.
        int identity$$1 = identityMap$$1.getKey(visitCarReservationPresentationModel$$1);

        if (identity$$1 != -1) {
            parcel$$2.writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$1.put(visitCarReservationPresentationModel$$1);
            parcel$$2.writeInt(identity$$1);
            // Field order must match read exactly: home item, car number, login item. Swapping any
            // two makes read assign values to the wrong fields.
            MyHomeItem$$Parcelable.write(visitCarReservationPresentationModel$$1.getMyHomeItem(), parcel$$2, flags,
                    identityMap$$1);
            parcel$$2.writeString(visitCarReservationPresentationModel$$1.getInputCarNo());
            LoginItem$$Parcelable.write(visitCarReservationPresentationModel$$1.getLoginItem(), parcel$$2, flags,
                    identityMap$$1);
        }
    }

    /**
     * Reads an identity first. If it is already known, read returns the earlier instance, or
     * throws when that id is still reserved, meaning its construction has not finished.
     */
    public static VisitCarReservationPresentationModel read(Parcel parcel$$3,
                                                            IdentityCollection identityMap$$2) {
        int id$$1;
        VisitCarReservationPresentationModel visitCarReservationPresentationModel$$4;
        int identity$$2 = parcel$$3.readInt();

        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot "
                                + "continue.  This error is most likely due to using @ParcelConstructor or "
                                + "@ParcelFactory.");
            }

            return (VisitCarReservationPresentationModel) identityMap$$2.get(identity$$2);
        }

        // The new model is stored under a reserved id before its fields are read, so nested items
        // that point back to it resolve to this same object.
        id$$1 = identityMap$$2.reserve();
        visitCarReservationPresentationModel$$4 =
                new VisitCarReservationPresentationModel();
        identityMap$$2.put(id$$1, visitCarReservationPresentationModel$$4);
        visitCarReservationPresentationModel$$4
                .setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3, identityMap$$2));
        visitCarReservationPresentationModel$$4.setInputCarNo(parcel$$3.readString());
        visitCarReservationPresentationModel$$4
                .setLoginItem(LoginItem$$Parcelable.read(parcel$$3, identityMap$$2));

        // After the fields are filled, the model is also mapped under the identity read from the
        // parcel, so later occurrences of that number return it.
        identityMap$$2.put(identity$$2, visitCarReservationPresentationModel$$4);

        return visitCarReservationPresentationModel$$4;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(visitCarReservationPresentationModel$$0, parcel$$4, flags, new IdentityCollection());
    }

    @Override
    public com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationPresentationModel getParcel() {
        return visitCarReservationPresentationModel$$0;
    }
}
