/*
 * Writes an AutomationIfListPresentationModel to an Android Parcel and rebuilds it, using
 * Parceler's IdentityCollection so that one instance written twice comes back as one instance.
 * write stores an identity key, then the product list as a count followed by items (-1 for null),
 * then the automation, home and login items through their own wrappers. read consumes the fields
 * in exactly that order, so a change to the order on one side breaks the other. CREATOR starts
 * each read with a fresh identity map.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list;

import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutomationIfListPresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListPresentationModel> {

    /**
     * The instance this wrapper carries, returned by getParcel.
     */
    private com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListPresentationModel automationIfListPresentationModel$$0;

    public AutomationIfListPresentationModel$$Parcelable(
            com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListPresentationModel automationIfListPresentationModel$$2) {
        automationIfListPresentationModel$$0 = automationIfListPresentationModel$$2;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() { return 0; }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write keeps identity keys scoped to this one
        // parcel.
        write(automationIfListPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListPresentationModel automationIfListPresentationModel$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1) {
        // getKey gives -1 for an instance not yet written; a seen one is written as its key alone,
        // and read resolves the key back to the same object.
        int identity = parcelContext$$1.getKey(automationIfListPresentationModel$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
            return;
        }
        // The new key goes first so that read can register the instance before its fields.
        parcel$$1.writeInt(parcelContext$$1.put(automationIfListPresentationModel$$1));
        java.util.List<com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem> list$$0 = automationIfListPresentationModel$$1.getAutomationProductItemList();
        // -1 marks a null list, which read tells apart from an empty list written as 0.
        if (list$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(list$$0.size());
            for (com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem aAutomationProductItem$$1 : automationIfListPresentationModel$$1.getAutomationProductItemList()) {
                // Items share parcelContext, so an item seen earlier in this parcel is written as
                // a key only.
                com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$$Parcelable.write(aAutomationProductItem$$1, parcel$$1, flags, parcelContext$$1);
            }
        }
        // The order here must match the setter calls in read.
        com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable.write(automationIfListPresentationModel$$1.getAutomationItem(), parcel$$1, flags, parcelContext$$1);
        com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(automationIfListPresentationModel$$1.getMyHomeItem(), parcel$$1, flags, parcelContext$$1);
        com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(automationIfListPresentationModel$$1.getLoginItem(), parcel$$1, flags, parcelContext$$1);
    }

    public com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListPresentationModel getParcel() {
        return automationIfListPresentationModel$$0;
    }

    public static final Parcelable.Creator<AutomationIfListPresentationModel$$Parcelable> CREATOR =
            new Parcelable.Creator<AutomationIfListPresentationModel$$Parcelable>() {

                public AutomationIfListPresentationModel$$Parcelable createFromParcel(
                        android.os.Parcel parcel$$2) {
                    return new AutomationIfListPresentationModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
                }

                public AutomationIfListPresentationModel$$Parcelable[] newArray(int size) {
                    return new AutomationIfListPresentationModel$$Parcelable[size];
                }
            };

    public static com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListPresentationModel read(android.os.Parcel parcel$$3, IdentityCollection parcelContext$$3) {
        // The first int is the identity key that write put in front.
        int identity$$5 = parcel$$3.readInt();
        if (parcelContext$$3.containsKey(identity$$5)) {
            // A key that is reserved but not yet filled means this model is still being built
            // higher up the stack, a reference loop that cannot be resolved, so reading stops.
            if (parcelContext$$3.isReserved(identity$$5)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization " +
                        "cannot continue.  This error is most likely due to using @ParcelConstructor or " +
                        "@ParcelFactory.");
            }
            // A key that is already filled returns the earlier instance, which keeps shared
            // references shared.
            return (com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListPresentationModel)parcelContext$$3.get(identity$$5);
        }
        // The instance is registered under a reserved key before its fields are read, so nested
        // reads that refer back to it receive this object.
        int key$$4 = parcelContext$$3.reserve();
        AutomationIfListPresentationModel automationIfListPresentationModel = new AutomationIfListPresentationModel();
        parcelContext$$3.put(key$$4, automationIfListPresentationModel);
        int count$$6 = parcel$$3.readInt();
        // A negative count gives a null list; a count of 2 gives an ArrayList sized 2 and reads
        // two items.
        java.util.List<com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem> list$$1 = count$$6 < 0 ? null : new java.util.ArrayList<com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem>(count$$6);
        for (int i$$7 = 0; i$$7 < count$$6; i$$7++) {
            list$$1.add(com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem$$Parcelable.read(parcel$$3, parcelContext$$3));
        }
        // The setter appends these items into the new model's initially empty list.
        automationIfListPresentationModel.setAutomationProductItemList(list$$1);
        automationIfListPresentationModel.setAutomationItem(AutomationItem$$Parcelable.read(parcel$$3, parcelContext$$3));
        automationIfListPresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$3));
        automationIfListPresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel$$3, parcelContext$$3));
        // Also registered under the key read from the parcel, so later references carrying that
        // key resolve here.
        parcelContext$$3.put(identity$$5, automationIfListPresentationModel);
        return automationIfListPresentationModel;
    }
}
