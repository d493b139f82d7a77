/*
 * Wraps an AutomationThenListPresentationModel so it can travel in an Android Parcel through
 * Parceler. write stores an identity int, then the product list as a size followed by items (-1
 * for null), then the automation, home and login items; read must consume them in that same order.
 * An IdentityCollection maps objects to keys, so an instance met twice is written once and read
 * back as the same object, and a reserved but unfinished key signals a reference loop.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class AutomationThenListPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<AutomationThenListPresentationModel> {

    /**
     * Android uses this to rebuild wrappers; each createFromParcel starts with an empty
     * IdentityCollection, so identities never carry over between parcels.
     */
    public static final Creator<AutomationThenListPresentationModel$$Parcelable> CREATOR = new Creator<AutomationThenListPresentationModel$$Parcelable>() {
        @Override
        public AutomationThenListPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new AutomationThenListPresentationModel$$Parcelable(AutomationThenListPresentationModel$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public AutomationThenListPresentationModel$$Parcelable[] newArray(int size) {
            return new AutomationThenListPresentationModel$$Parcelable[size];
        }
    };
    private AutomationThenListPresentationModel automationThenListPresentationModel$$0;

    public AutomationThenListPresentationModel$$Parcelable(AutomationThenListPresentationModel automationThenListPresentationModel) {
        this.automationThenListPresentationModel$$0 = automationThenListPresentationModel;
    }

    public static AutomationThenListPresentationModel read(Parcel parcel, org.parceler.IdentityCollection pc) {
        // The identity comes first; if it is already known, the instance built earlier is returned
        // instead of reading the fields again.
        int identity = parcel.readInt();
        if (pc.containsKey(identity)) {
            // A key that is reserved but not yet filled belongs to an object still being built, so
            // reading it again would loop.
            if (pc.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AutomationThenListPresentationModel) pc.get(identity);
        }
        int reservation = pc.reserve();
        AutomationThenListPresentationModel automationThenListPresentationModel = new AutomationThenListPresentationModel();
        // The new model is registered before its fields are read, so nested references back to it
        // resolve to this instance.
        pc.put(reservation, automationThenListPresentationModel);
        // A size of -1, as written by write for a null list, leaves arrayList null; 0 gives an
        // empty list.
        int size = parcel.readInt();
        ArrayList<AutomationProductItem> arrayList = null;
        if (size >= 0) {
            arrayList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(AutomationProductItem$$Parcelable.read(parcel, pc));
            }
        }
        automationThenListPresentationModel.setAutomationProductItemList(arrayList);
        // Read order must match write: automation, then home, then login.
        automationThenListPresentationModel.setAutomationItem(AutomationItem$$Parcelable.read(parcel, pc));
        automationThenListPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, pc));
        automationThenListPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel, pc));
        // Stored under the identity read from the parcel, so later references carrying that id get
        // this same object.
        pc.put(identity, automationThenListPresentationModel);
        return automationThenListPresentationModel;
    }

    public static void write(AutomationThenListPresentationModel automationThenListPresentationModel, Parcel parcel, int i, org.parceler.IdentityCollection pc) {
        // -1 means the model has not been written yet; otherwise only its key is written and read
        // returns the earlier instance.
        int key = pc.getKey(automationThenListPresentationModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put assigns a new key, which becomes the identity int that read takes first.
        parcel.writeInt(pc.put(automationThenListPresentationModel));
        if (automationThenListPresentationModel.getAutomationProductItemList() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(automationThenListPresentationModel.getAutomationProductItemList().size());
            for (AutomationProductItem automationProductItem : automationThenListPresentationModel.getAutomationProductItemList()) {
                AutomationProductItem$$Parcelable.write(automationProductItem, parcel, i, pc);
            }
        }
        AutomationItem$$Parcelable.write(automationThenListPresentationModel.getAutomationItem(), parcel, i, pc);
        MyHomeItem$$Parcelable.write(automationThenListPresentationModel.getMyHomeItem(), parcel, i, pc);
        LoginItem$$Parcelable.write(automationThenListPresentationModel.getLoginItem(), parcel, i, pc);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the flags are zero.
        return 0;
    }

    @Override
    public AutomationThenListPresentationModel getParcel() {
        return this.automationThenListPresentationModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A fresh IdentityCollection per top-level write keeps keys local to this parcel.
        write(this.automationThenListPresentationModel$$0, parcel, i, new org.parceler.IdentityCollection());
    }
}
