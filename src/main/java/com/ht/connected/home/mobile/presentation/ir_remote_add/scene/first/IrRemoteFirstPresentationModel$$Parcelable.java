/*
 * Reads and writes IrRemoteFirstPresentationModel to and from an Android Parcel with Parceler. It
 * writes an identity number and then the homeway, my-home, IR entity and login items in a fixed
 * order, which read must follow. An IdentityCollection makes an instance already seen be written
 * as just its number, so shared references are rebuilt as shared. It also lets read detect a loop
 * in which an object that is still under construction is referred to again.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrRemoteFirstPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<IrRemoteFirstPresentationModel> {

    /**
     * The wrapped model that getParcel returns and writeToParcel serializes.
     */
    private IrRemoteFirstPresentationModel irRemoteFirstPresentationModel;

    public IrRemoteFirstPresentationModel$$Parcelable(IrRemoteFirstPresentationModel model) {
        irRemoteFirstPresentationModel = model;
    }

    @Override
    public IrRemoteFirstPresentationModel getParcel() {
        return irRemoteFirstPresentationModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map for each top-level write, so numbering starts over with every parcel.
        write(irRemoteFirstPresentationModel, parcel, flags, new IdentityCollection());
    }

    public static void write(IrRemoteFirstPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // 已写入过的实例只写入其标识
        int identity = identityMap.getKey(model);
        // getKey returns -1 for an instance not yet written; a known instance writes only its
        // number, and read resolves that number to the existing object.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The number goes first so the reader can register the model before reading its fields.
        int newIdentity = identityMap.put(model);
        parcel.writeInt(newIdentity);
        // The field order here must match the setter order in read, or fields would be read into
        // the wrong types.
        HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, identityMap);
        MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
        IrEntity$$Parcelable.write(model.getIrEntity(), parcel, flags, identityMap);
        LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
    }

    public static IrRemoteFirstPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved number belongs to an object whose reading has not finished, so returning
            // it would give a half-built instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IrRemoteFirstPresentationModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // The model is registered under the reservation before its fields are read, so nested
        // references back to it resolve to this same object.
        IrRemoteFirstPresentationModel model = new IrRemoteFirstPresentationModel();
        identityMap.put(reservation, model);
        model.setHomewayItem(HomewayItem$$Parcelable.read(parcel, identityMap));
        model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
        model.setIrEntity(IrEntity$$Parcelable.read(parcel, identityMap));
        model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        // The model is also stored under the number read from the parcel, so later references to
        // that number return it.
        identityMap.put(identity, model);
        return model;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    public static final Creator<IrRemoteFirstPresentationModel$$Parcelable> CREATOR = new Creator<IrRemoteFirstPresentationModel$$Parcelable>() {
        @Override
        public IrRemoteFirstPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read uses its own identity map, matching writeToParcel.
            return new IrRemoteFirstPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public IrRemoteFirstPresentationModel$$Parcelable[] newArray(int size) {
            return new IrRemoteFirstPresentationModel$$Parcelable[size];
        }
    };
}
