/*
 * Writes and reads the presentation model to an Android Parcel through Parceler. An
 * IdentityCollection tracks each object already seen, so a repeated object is stored only as its
 * identity int. write emits, in order: automation item, colour temperature, edit flag, home item,
 * device group, status flag and login item. read must consume the fields in exactly that order.
 * deviceTrait and the four picker WheelItems are not written, so a restored model keeps their
 * fresh defaults.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutomationDeviceThenDetailPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<AutomationDeviceThenDetailPresentationModel> {

    private AutomationDeviceThenDetailPresentationModel model;

    public AutomationDeviceThenDetailPresentationModel$$Parcelable(AutomationDeviceThenDetailPresentationModel model) {
        this.model = model;
    }

    @Override
    public AutomationDeviceThenDetailPresentationModel getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so identities are shared only
        // within one parcel.
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(AutomationDeviceThenDetailPresentationModel object, Parcel parcel, int flags, IdentityCollection parcelContext) {

            // getKey returns -1 for an object not yet written. Any other value is a
            // back-reference, and only that int is written.
            int identity = parcelContext.getKey(object);
            if (identity != -1) {
                parcel.writeInt(identity);
            } else {
                // The new identity is written before the fields, so a nested object pointing back
                // to this model is written as a reference rather than a loop.
                parcel.writeInt(parcelContext.put(object));
                AutomationItem$$Parcelable.write(object.getAutomationItem(), parcel, flags, parcelContext);
                parcel.writeInt(object.getColorTempData());
                // Booleans are stored as ints, 1 for true and 0 for false. read treats only 1 as
                // true.
                parcel.writeInt(object.isEdit() ? 1 : 0);
                MyHomeItem$$Parcelable.write(object.getMyHomeItem(), parcel, flags, parcelContext);
                DeviceGroupItem$$Parcelable.write(object.getDeviceGroupItem(), parcel, flags, parcelContext);
                parcel.writeInt(object.isStatusOn() ? 1 : 0);
                LoginItem$$Parcelable.write(object.getLoginItem(), parcel, flags, parcelContext);
            }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild the wrapper, with a fresh identity context for each
     * parcel.
     */
    public static final Creator<AutomationDeviceThenDetailPresentationModel$$Parcelable> CREATOR = new Creator<AutomationDeviceThenDetailPresentationModel$$Parcelable>() {
        @Override
        public AutomationDeviceThenDetailPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new AutomationDeviceThenDetailPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AutomationDeviceThenDetailPresentationModel$$Parcelable[] newArray(int size) {
            return new AutomationDeviceThenDetailPresentationModel$$Parcelable[size];
        }
    };

    public static AutomationDeviceThenDetailPresentationModel read(Parcel parcel, IdentityCollection parcelContext) {
        int id = parcel.readInt();

        // A known id returns the instance already read. An id that is reserved but not yet filled
        // means the object is still being built, so reading stops with an exception.
        if (parcelContext.containsKey(id)) {
            if (parcelContext.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AutomationDeviceThenDetailPresentationModel) parcelContext.get(id);
        }

        // A slot is reserved and holds the new model before nested fields are read, so nested
        // references back to it resolve to this instance.
        int reservation = parcelContext.reserve();
        AutomationDeviceThenDetailPresentationModel model =
                new AutomationDeviceThenDetailPresentationModel();
        parcelContext.put(reservation, model);

        model.setAutomationItem(AutomationItem$$Parcelable.read(parcel, parcelContext));
        model.setColorTempData(parcel.readInt());
        model.setEdit(parcel.readInt() == 1);
        model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, parcelContext));
        model.setDeviceGroupItem(DeviceGroupItem$$Parcelable.read(parcel, parcelContext));
        model.setStatusOn(parcel.readInt() == 1);
        model.setLoginItem(LoginItem$$Parcelable.read(parcel, parcelContext));

        // The model is also stored under the id read from the parcel, so later occurrences of that
        // id return it.
        parcelContext.put(id, model);
        return model;
    }
}
