/*
 * Reads and writes an IpcDetailPresentationModel to and from a Parcel. An IdentityCollection gives
 * each instance an integer id, so an instance seen again is written as its id alone. Fields are
 * written in a fixed order (homeway, home, login, device info, camera info), and read() has to
 * consume them in that same order.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

public class IpcDetailPresentationModel$$Parcelable
        implements Parcelable, org.parceler.ParcelWrapper<IpcDetailPresentationModel>
{

    public static final Parcelable.Creator<IpcDetailPresentationModel$$Parcelable> CREATOR =
            new Parcelable.Creator<IpcDetailPresentationModel$$Parcelable>()
            {
                @Override
                public IpcDetailPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
                    // Each top-level read starts a new IdentityCollection, so ids are shared only
                    // within one parcel.
                    return new IpcDetailPresentationModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
                }

                @Override
                public IpcDetailPresentationModel$$Parcelable[] newArray(int size) {
                    return new IpcDetailPresentationModel$$Parcelable[size];
                }
            };
    private IpcDetailPresentationModel presentationModel$$0;

    public IpcDetailPresentationModel$$Parcelable(IpcDetailPresentationModel presentationModel$$2) {
        presentationModel$$0 = presentationModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write also starts with an empty IdentityCollection.
        write(presentationModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(IpcDetailPresentationModel presentationModel$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection context$$0) {
        // Returns -1 when this instance has not yet been written in this pass.
        int identity$$0 = context$$0.getKey(presentationModel$$1);
        if (identity$$0 != -1) {
            // Already written: only its id goes out, and the read side returns the instance it
            // stored earlier.
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns a new id, which is written before the fields.
            parcel$$1.writeInt(context$$0.put(presentationModel$$1));
            HomewayItem$$Parcelable.write(presentationModel$$1.getHomewayItem(), parcel$$1, flags, context$$0);
            MyHomeItem$$Parcelable.write(presentationModel$$1.getMyHomeItem(), parcel$$1, flags, context$$0);
            LoginItem$$Parcelable.write(presentationModel$$1.getLoginItem(), parcel$$1, flags, context$$0);
            // The two info objects use their own Parcelable implementations rather than a Parceler
            // wrapper.
            parcel$$1.writeParcelable(presentationModel$$1.getDeviceInfo(), flags);
            parcel$$1.writeParcelable(presentationModel$$1.getCameraInfo(), flags);
        }
    }

    public static IpcDetailPresentationModel read(Parcel parcel$$2, org.parceler.IdentityCollection context$$1) {
        int identity$$1 = parcel$$2.readInt();
        IpcDetailPresentationModel presentationModel$$3;
        // A known id that is still reserved means this instance's own fields are still being read,
        // so reading stops with an exception.
        if (context$$1.containsKey(identity$$1)) {
            if (context$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IpcDetailPresentationModel) context$$1.get(identity$$1);
        } else {
            // Reserves a slot and stores the new instance under it while its fields, which may
            // refer back to it, are read.
            int fakeId2$$4 = context$$1.reserve();
            presentationModel$$3 = new IpcDetailPresentationModel();
            context$$1.put(fakeId2$$4, presentationModel$$3);
        }
        presentationModel$$3.setHomewayItem(HomewayItem$$Parcelable.read(parcel$$2, context$$1));
        presentationModel$$3.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$2, context$$1));
        presentationModel$$3.setLoginItem(LoginItem$$Parcelable.read(parcel$$2, context$$1));
        presentationModel$$3.setDeviceInfo((EZDeviceInfo) parcel$$2.readParcelable(IpcDetailPresentationModel$$Parcelable.class.getClassLoader()));
        presentationModel$$3.setCameraInfo((EZCameraInfo) parcel$$2.readParcelable(IpcDetailPresentationModel$$Parcelable.class.getClassLoader()));
        // Once fully read, the instance is also stored under the id from the parcel, so later
        // references to that id resolve to it.
        context$$1.put(identity$$1, presentationModel$$3);
        return presentationModel$$3;
    }

    @Override
    public IpcDetailPresentationModel getParcel() {
        return presentationModel$$0;
    }
}
