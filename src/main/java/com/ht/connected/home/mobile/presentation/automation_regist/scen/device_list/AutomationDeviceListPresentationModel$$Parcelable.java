/*
 * Converts the device list presentation model to and from an Android Parcel with the Parceler
 * runtime, so it can travel in intents or saved state. writeToParcel and CREATOR each start a
 * fresh IdentityCollection, and the static write and read pass it into the nested item writers, so
 * an object reached twice is stored once and read back as one instance. The field order in write
 * must match read exactly, or every later value is read from the wrong place.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutomationDeviceListPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<AutomationDeviceListPresentationModel> {

    /**
     * The wrapped model, returned by getParcel and written by writeToParcel.
     */
    private AutomationDeviceListPresentationModel automationDeviceListPresentationModel$$0;

    /**
     * Each parcel is read with a new identity context, so keys from other parcels never match.
     */
    public static final Parcelable.Creator<AutomationDeviceListPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<AutomationDeviceListPresentationModel$$Parcelable>() {
        @Override
        public AutomationDeviceListPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new AutomationDeviceListPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AutomationDeviceListPresentationModel$$Parcelable[] newArray(int size) {
            return new AutomationDeviceListPresentationModel$$Parcelable[size];
        }
    };

    public AutomationDeviceListPresentationModel$$Parcelable(AutomationDeviceListPresentationModel presentationModel) {
        this.automationDeviceListPresentationModel$$0 = presentationModel;
    }

    @Override
    public AutomationDeviceListPresentationModel getParcel() {
        return automationDeviceListPresentationModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(automationDeviceListPresentationModel$$0, parcel, i, new IdentityCollection());
    }

    /**
     * A model already in the context is written as its key alone. Otherwise a new key comes first,
     * then the resume flag as 1 or 0, the automation item, the page mode, both lists and the login
     * item; the home item is not written, so it is null after read. Each list is its size followed
     * by its items, or -1 for null, e.g. three rooms write 3 and then three items.
     */
    public static void write(AutomationDeviceListPresentationModel automationDeviceListPresentationModel, Parcel parcel, int i, IdentityCollection parcelContext) {
        int identity = parcelContext.getKey(automationDeviceListPresentationModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(parcelContext.put(automationDeviceListPresentationModel));
            parcel.writeInt(automationDeviceListPresentationModel.isResume() ? 1 : 0);
            AutomationItem$$Parcelable.write(automationDeviceListPresentationModel.getAutomationItem(), parcel, i, parcelContext);
            parcel.writeString(automationDeviceListPresentationModel.getPageMode());
            if (automationDeviceListPresentationModel.getAllDeviceItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(automationDeviceListPresentationModel.getAllDeviceItemList().size());
                for (BaseCommonGroupItem baseCommonGroupItem : automationDeviceListPresentationModel.getAllDeviceItemList()) {
                    BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem, parcel, i, parcelContext);
                }
            }
            if (automationDeviceListPresentationModel.getRoomItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(automationDeviceListPresentationModel.getRoomItemList().size());
                for (BaseCommonGroupItem baseCommonGroupItem : automationDeviceListPresentationModel.getRoomItemList()) {
                    BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem, parcel, i, parcelContext);
                }
            }
            LoginItem$$Parcelable.write(automationDeviceListPresentationModel.getLoginItem(), parcel, i, parcelContext);
        }
    }

    /**
     * Reads in the same order as write. An unseen key reserves a slot and stores the new model in
     * it before any field is read, so nested references back to it resolve; a known, filled key
     * returns the stored instance, and a key still only reserved ends in ParcelerRuntimeException.
     */
    public static AutomationDeviceListPresentationModel read(Parcel parcel, IdentityCollection parcelContext) {
        int i1;
        int i = parcel.readInt();
        if (!parcelContext.containsKey(i)) {
            int i2 = parcelContext.reserve();
            AutomationDeviceListPresentationModel automationDeviceListPresentationModel = new AutomationDeviceListPresentationModel();
            parcelContext.put(i2, automationDeviceListPresentationModel);
            automationDeviceListPresentationModel.setResume(parcel.readInt() == 1);
            automationDeviceListPresentationModel.setAutomationItem(AutomationItem$$Parcelable.read(parcel, parcelContext));
            automationDeviceListPresentationModel.setPageMode(parcel.readString());
            int i3 = parcel.readInt();
            // -1 gives a null list, while 0 gives an empty list, keeping the two distinct.
            ArrayList arrayList = i3 < 0 ? null : new ArrayList(i3);
            for (int i4 = 0; i4 < i3; i4++) {
                arrayList.add(BaseCommonGroupItem$$Parcelable.read(parcel, parcelContext));
            }
            automationDeviceListPresentationModel.setAllDeviceItemList(arrayList);
            int i5 = parcel.readInt();
            ArrayList arrayList2 = i5 < 0 ? null : new ArrayList(i5);
            for (i1 = 0; i1 < i5; i1++) {
                arrayList2.add(BaseCommonGroupItem$$Parcelable.read(parcel, parcelContext));
            }
            automationDeviceListPresentationModel.setRoomItemList(arrayList2);
            automationDeviceListPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel, parcelContext));
            parcelContext.put(i, automationDeviceListPresentationModel);
            return automationDeviceListPresentationModel;
        } else if (!parcelContext.isReserved(i)) {
            return (AutomationDeviceListPresentationModel) parcelContext.get(i);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
}
