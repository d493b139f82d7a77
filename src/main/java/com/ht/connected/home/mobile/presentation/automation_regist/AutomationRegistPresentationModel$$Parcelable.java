/*
 * Writes an AutomationRegistPresentationModel into an Android Parcel and builds it back, for the
 * Parcels wrap and unwrap calls of the Parceler library. write and read visit the fields in
 * exactly the same order: automation item, scenario, action, home, edit flag, incomplete flag,
 * label, conditions, mode name, login. Both pass one IdentityCollection through the nested writes
 * and reads, so an object met twice is written once and then referred to by its integer identity.
 * CREATOR builds the wrapper again from a parcel with a fresh IdentityCollection.
 */
package com.ht.connected.home.mobile.presentation.automation_regist;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutomationRegistPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel> {

    /**
     * The wrapped model; getParcel returns this same instance.
     */
    private com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel automationRegistPresentationModel$$0;

    public AutomationRegistPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel automationRegistPresentationModel$$2) {
        automationRegistPresentationModel$$0 = automationRegistPresentationModel$$2;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel getParcel() {
        return automationRegistPresentationModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so identities are shared only
        // within this one parcel.
        write(automationRegistPresentationModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel automationRegistPresentationModel$$1,
                             Parcel parcel$$3, int flags, IdentityCollection parcelContext$$1) {
        // getKey returns -1 for an object not yet written; any other value means this model was
        // already written earlier in the parcel, and only its identity is sent.
        int identity$$1 = parcelContext$$1.getKey(automationRegistPresentationModel$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // A new object gets its identity before its fields, and the nested writers receive the
            // same context, so references back to this model resolve to that identity.
            identity$$1 = parcelContext$$1.put(automationRegistPresentationModel$$1);
            parcel$$3.writeInt(identity$$1);
            AutomationItem$$Parcelable.write(automationRegistPresentationModel$$1.getAutomationItem(), parcel$$3, flags, parcelContext$$1);
            ScenarioV2Entity$$Parcelable.write(automationRegistPresentationModel$$1.getScenarioEntity(), parcel$$3, flags, parcelContext$$1);
            ActionV2Entity$$Parcelable.write(automationRegistPresentationModel$$1.getActionV2Entity(), parcel$$3, flags, parcelContext$$1);
            MyHomeItem$$Parcelable.write(automationRegistPresentationModel$$1.getMyHomeItem(), parcel$$3, flags, parcelContext$$1);
            // Booleans are written as ints, 1 for true and 0 for false; read treats only 1 as
            // true.
            parcel$$3.writeInt(automationRegistPresentationModel$$1.isEditMode() ? 1 : 0);
            parcel$$3.writeInt(automationRegistPresentationModel$$1.isNotCompleteScenario() ? 1 : 0);
            parcel$$3.writeString(automationRegistPresentationModel$$1.getChangeLabel());
            ConditionsV2Entity$$Parcelable.write(automationRegistPresentationModel$$1.getConditionsEntity(), parcel$$3, flags, parcelContext$$1);
            AutomationRegistActivity.Mode type = automationRegistPresentationModel$$1.getType();
            // The mode is written by enum name, and null as a null string; a renamed Mode constant
            // would no longer match names already in a parcel.
            parcel$$3.writeString(type == null ? null : type.name());
            LoginItem$$Parcelable.write(automationRegistPresentationModel$$1.getLoginItem(), parcel$$3, flags, parcelContext$$1);
        }
    }

    public static com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel read(Parcel parcel$$4,
                                                                                                                    IdentityCollection parcelContext$$2) {
        int identity$$2 = parcel$$4.readInt();
        // A known identity returns the instance already built. If that identity is still reserved,
        // its object is still being built, which means a loop that cannot be resolved, so reading
        // stops with an exception.
        if (parcelContext$$2.containsKey(identity$$2)) {
            if (parcelContext$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel) parcelContext$$2.get(identity$$2);
        } else {
            // The reserved slot holds the new, empty model before its fields are read, so nested
            // reads that point back to it get this instance instead of recursing.
            int reservation$$1 = parcelContext$$2.reserve();
            com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel automationRegistPresentationModel$$4 = new com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel();
            parcelContext$$2.put(reservation$$1, automationRegistPresentationModel$$4);
            automationRegistPresentationModel$$4.setAutomationItem(AutomationItem$$Parcelable.read(parcel$$4, parcelContext$$2));
            automationRegistPresentationModel$$4.setScenarioEntity(ScenarioV2Entity$$Parcelable.read(parcel$$4, parcelContext$$2));
            automationRegistPresentationModel$$4.setActionV2Entity(ActionV2Entity$$Parcelable.read(parcel$$4, parcelContext$$2));
            automationRegistPresentationModel$$4.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$4, parcelContext$$2));
            // Fields are read in the order write produced them; a change to one method needs the
            // same change in the other.
            automationRegistPresentationModel$$4.setEditMode(parcel$$4.readInt() == 1);
            automationRegistPresentationModel$$4.setNotCompleteScenario(parcel$$4.readInt() == 1);
            automationRegistPresentationModel$$4.setChangeLabel(parcel$$4.readString());
            automationRegistPresentationModel$$4.setConditionsEntity(ConditionsV2Entity$$Parcelable.read(parcel$$4, parcelContext$$2));
            String type$$1 = parcel$$4.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that is not a Mode constant.
            automationRegistPresentationModel$$4.setType(type$$1 == null ? null : Enum.valueOf(AutomationRegistActivity.Mode.class, type$$1));
            automationRegistPresentationModel$$4.setLoginItem(LoginItem$$Parcelable.read(parcel$$4, parcelContext$$2));
            // The finished model is also stored under the identity read at the start, the key that
            // later back-references use.
            parcelContext$$2.put(identity$$2, automationRegistPresentationModel$$4);
            return automationRegistPresentationModel$$4;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened content includes no special objects such as file
        // descriptors.
        return 0;
    }

    public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel$$Parcelable>() {
        @Override
        public com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each read starts with an empty IdentityCollection, matching the fresh one used by
            // writeToParcel.
            return new com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel$$Parcelable[] newArray(int size) {
            return new com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel$$Parcelable[size];
        }
    };
}
