/*
 * Lets an IrAirconDetailPresentationModel travel through an Android Parcel with Parceler.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and call the static write or
 * read, which take that collection as a parameter so they can also be used inside a larger parcel.
 * Fields go out and come back in one fixed order: homeway item, control status, home item, remote
 * item, change label, then login item. Write and read must change together, or every later field
 * is misread.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrAirconDetailPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<IrAirconDetailPresentationModel> {

    private IrAirconDetailPresentationModel irAirconDetailPresentationModel;

    /**
     * Unparcelling starts from an empty identity collection, so ids read here only refer to
     * instances earlier in this same parcel.
     */
    public static final Parcelable.Creator<IrAirconDetailPresentationModel$$Parcelable> CREATOR = new Creator<IrAirconDetailPresentationModel$$Parcelable>() {
        @Override
        public IrAirconDetailPresentationModel$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new IrAirconDetailPresentationModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public IrAirconDetailPresentationModel$$Parcelable[] newArray(int size) {
            return new IrAirconDetailPresentationModel$$Parcelable[size];
        }
    };

    public IrAirconDetailPresentationModel$$Parcelable(IrAirconDetailPresentationModel irAirconDetailPresentationModel$$2) {
        irAirconDetailPresentationModel = irAirconDetailPresentationModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(irAirconDetailPresentationModel, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an instance not yet written. An instance already written gets only its
     * id, so a model that appears twice in one parcel costs a single int the second time.
     */
    public static void write(IrAirconDetailPresentationModel irAirconDetailPresentationModel$$3, Parcel parcel$$3, int flags, IdentityCollection context$$2) {
        int identity = context$$2.getKey(irAirconDetailPresentationModel$$3);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            // put assigns the new id, which is written ahead of the fields so that read can
            // register the instance under it.
            parcel$$3.writeInt(context$$2.put(irAirconDetailPresentationModel$$3));
            HomewayItem$$Parcelable.write(irAirconDetailPresentationModel$$3.getHomewayItem(), parcel$$3, flags, context$$2);
            IrAirconControlStatusEntity$$Parcelable.write(irAirconDetailPresentationModel$$3.getIrAirconControlStatusEntity(), parcel$$3, flags, context$$2);
            MyHomeItem$$Parcelable.write(irAirconDetailPresentationModel$$3.getMyHomeItem(), parcel$$3, flags, context$$2);
            IrRemoteItem$$Parcelable.write(irAirconDetailPresentationModel$$3.getIrRemoconItem(), parcel$$3, flags, context$$2);
            parcel$$3.writeString(irAirconDetailPresentationModel$$3.getChangeLabel());
            LoginItem$$Parcelable.write(irAirconDetailPresentationModel$$3.getLoginItem(), parcel$$3, flags, context$$2);
        }
    }

    /**
     * Mirrors write: a known id returns the instance already rebuilt, so shared references stay
     * shared.
     */
    public static IrAirconDetailPresentationModel read(Parcel parcel$$4, IdentityCollection context$$3) {
        int identity$$1 = parcel$$4.readInt();
        if (context$$3.containsKey(identity$$1)) {
            // A reserved id means that instance is still being built, so the parcel points back
            // into an object under construction and reading stops with an exception.
            if (context$$3.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return  (IrAirconDetailPresentationModel) context$$3.get(identity$$1);
        }
        IrAirconDetailPresentationModel irAirconDetailPresentationModel$$4 = new IrAirconDetailPresentationModel();
        // The empty model is registered under a freshly reserved id before its fields are read, so
        // nested reads can resolve it; afterwards it is also stored under the id from the parcel.
        int identity$$2 = context$$3.reserve();
        context$$3.put(identity$$2, irAirconDetailPresentationModel$$4);
        irAirconDetailPresentationModel$$4.setHomewayItem(HomewayItem$$Parcelable.read(parcel$$4, context$$3));
        irAirconDetailPresentationModel$$4.setIrAirconControlStatusEntity(IrAirconControlStatusEntity$$Parcelable.read(parcel$$4, context$$3));
        irAirconDetailPresentationModel$$4.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$4, context$$3));
        irAirconDetailPresentationModel$$4.setIrRemoconItem(IrRemoteItem$$Parcelable.read(parcel$$4, context$$3));
        irAirconDetailPresentationModel$$4.setChangeLabel(parcel$$4.readString());
        irAirconDetailPresentationModel$$4.setLoginItem(LoginItem$$Parcelable.read(parcel$$4, context$$3));
        context$$3.put(identity$$1, irAirconDetailPresentationModel$$4);
        return irAirconDetailPresentationModel$$4;
    }

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped model; Parcels.unwrap obtains the model through this method.
     */
    @Override
    public IrAirconDetailPresentationModel getParcel() {
        return irAirconDetailPresentationModel;
    }
}
