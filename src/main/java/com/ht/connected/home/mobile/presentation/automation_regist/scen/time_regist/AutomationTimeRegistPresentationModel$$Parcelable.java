/*
 * Parceler wrapper that carries an AutomationTimeRegistPresentationModel inside a Bundle or
 * Intent. write and read stream the model's fields in one fixed order, and nested items go through
 * their own wrappers' static read and write. An IdentityCollection maps each instance to an
 * integer key, so an object met twice is written once and read back as the same reference. Eight
 * fields are carried: the automation, the once-per-day flag, home, the conditions item, the saved
 * conditions, the edit flag, the time mode and login. The week and time data are not written, so
 * after reading they keep the model's constructor defaults.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutomationTimeRegistPresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel> {

    /**
     * Each top-level unparcel starts a fresh IdentityCollection, so shared references are
     * preserved only within one parcel.
     */
    public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel$$Parcelable> CREATOR
            = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel$$Parcelable(
                    com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel$$Parcelable[size];
        }
    };
    private com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel automationTimeRegistPresentationModel$$0;

    public AutomationTimeRegistPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel automationTimeRegistPresentationModel$$2) {
        automationTimeRegistPresentationModel$$0 = automationTimeRegistPresentationModel$$2;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel getParcel() {
        return automationTimeRegistPresentationModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel automationTimeRegistPresentationModel$$1 = automationTimeRegistPresentationModel$$0;
        // A new IdentityCollection per write pairs with the fresh one used in createFromParcel.
        write(automationTimeRegistPresentationModel$$1, parcel$$2, flags, new IdentityCollection());
    }

    public static com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
        // The first int is the identity key that write() emitted for this instance.
        int int$$0 = parcel$$3.readInt();
        // A key already present means this model appeared earlier in the same parcel, so the
        // stored instance is returned without reading any fields.
        if (parcelContext$$1.containsKey(int$$0)) {
            // A reserved key with no finished object means a reference back into an instance that
            // is still being built, and it cannot be resolved here.
            if (parcelContext$$1.isReserved(int$$0))
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot " +
                                "continue.  This error is most likely due to using @ParcelConstructor or " +
                                "@ParcelFactory.");
            return (com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel) parcelContext$$1.get(int$$0);
        }
        // The new model is stored under a reserved slot before nested fields are read, so nested
        // data that point back to it can resolve.
        int int$$1 = parcelContext$$1.reserve();
        com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel automationTimeRegistPresentationModel$$2 =
                new com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel();
        parcelContext$$1.put(int$$1, automationTimeRegistPresentationModel$$2);
        // Field order must match write() exactly: automation item, once-per-day as an int of 1 or
        // 0, home, conditions item, saved conditions, edit flag, time mode, login.
        automationTimeRegistPresentationModel$$2.setAutomationItem(com.ht.connected.home.mobile.presentation
                .main_v1.scene.automation.item.AutomationItem$$Parcelable.read(parcel$$3, parcelContext$$1));
        automationTimeRegistPresentationModel$$2.setOnlyOncePerADay(parcel$$3.readInt() == 1);
        automationTimeRegistPresentationModel$$2.setMyHomeItem(com.ht.connected.home.mobile.presentation
                .my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$1));
        automationTimeRegistPresentationModel$$2.setConditionsItem(com.ht.connected.home.mobile.repository
                .data.entity.scenario_v2.ConditionsV2Entity$$Parcelable.read(parcel$$3, parcelContext$$1));
        automationTimeRegistPresentationModel$$2.setSaveTimeConditions(com.ht.connected.home.mobile.repository
                .data.entity.scenario_v2.ConditionsV2Entity$$Parcelable.read(parcel$$3, parcelContext$$1));
        automationTimeRegistPresentationModel$$2.setbEdit(parcel$$3.readInt() == 1);
        automationTimeRegistPresentationModel$$2.setTimeMode(parcel$$3.readString());
        automationTimeRegistPresentationModel$$2.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$3, parcelContext$$1));
        // Registered last under the key from the stream, so later references by that key return
        // this instance.
        parcelContext$$1.put(int$$0, automationTimeRegistPresentationModel$$2);
        return automationTimeRegistPresentationModel$$2;
    }

    public static void write(com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistPresentationModel automationTimeRegistPresentationModel$$3, Parcel parcel$$4, int flags$$0, IdentityCollection parcelContext$$2) {
        // getKey returns -1 for an instance not yet written. Writing the same model twice in one
        // collection therefore emits its fields the first time and only its key the second.
        int int$$2 = parcelContext$$2.getKey(automationTimeRegistPresentationModel$$3);
        if (int$$2 != -1) {
            parcel$$4.writeInt(int$$2);
        } else {
            // put assigns the new key, which is written before the fields so read() can register
            // the instance first.
            int$$2 = parcelContext$$2.put(automationTimeRegistPresentationModel$$3);
            parcel$$4.writeInt(int$$2);
            com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable.write(automationTimeRegistPresentationModel$$3.getAutomationItem(), parcel$$4, flags$$0, parcelContext$$2);
            // Booleans are written as 1 or 0 and read back by testing for == 1.
            parcel$$4.writeInt(automationTimeRegistPresentationModel$$3.isOnlyOncePerADay() ? 1 : 0);
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(automationTimeRegistPresentationModel$$3.getMyHomeItem(), parcel$$4, flags$$0, parcelContext$$2);
            com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity$$Parcelable.write(automationTimeRegistPresentationModel$$3.getConditionsItem(), parcel$$4, flags$$0, parcelContext$$2);
            com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity$$Parcelable.write(automationTimeRegistPresentationModel$$3.getSaveTimeConditions(), parcel$$4, flags$$0, parcelContext$$2);
            parcel$$4.writeInt(automationTimeRegistPresentationModel$$3.isbEdit() ? 1 : 0);
            parcel$$4.writeString(automationTimeRegistPresentationModel$$3.getTimeMode());
            com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(automationTimeRegistPresentationModel$$3.getLoginItem(), parcel$$4, flags$$0, parcelContext$$2);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
