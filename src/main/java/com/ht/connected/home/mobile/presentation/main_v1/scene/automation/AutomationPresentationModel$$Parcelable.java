/*
 * Writes an AutomationPresentationModel into an Android Parcel and rebuilds it, so the model can
 * travel in a Bundle through Parceler's wrap and unwrap. write and read must keep the same field
 * order: an identity int, then MyHomeItem, then the scenario, device and remote lists, and finally
 * LoginItem. Every nested item goes through its own Parcelable helper and shares one
 * IdentityCollection. That shared collection lets an instance that appears twice be written in
 * full once and afterwards as its id alone, so shared references come back as a single object. The
 * Creator starts each top-level read with a fresh collection.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for {@link com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel}
 */
public class AutomationPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel> {

    /**
     * Android finds this static field by the name CREATOR when it rebuilds wrappers from a Parcel.
     */
    public static final AutomationPresentationModel$$Parcelable.Creator CREATOR = new Creator();
    /**
     * The wrapped model, returned unchanged by getParcel.
     */
    private com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel model$$2;

    public AutomationPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel automationPresentationModel) {
        model$$2 = automationPresentationModel;
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so ids are numbered afresh for
        // every parcel.
        write(model$$2, parcel, flags, new IdentityCollection());
    }

    public static com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel read(Parcel parcel, IdentityCollection parcelContext) {
        // The first int is the identity id that write placed before the fields.
        int id = parcel.readInt();

        // An id seen before returns the earlier instance without reading any fields, which mirrors
        // write emitting only the id for a repeated model. If the id is reserved but not yet
        // filled, an object still under construction refers back to itself, and an exception is
        // thrown.
        if (parcelContext.containsKey(id)) {
            if (parcelContext.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel) parcelContext.get(id);
        }

        // The model is placed under a reserved slot before its fields are read, so nested items
        // that refer back to this model resolve to this same instance.
        int mark = parcelContext.reserve();
        com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel model = new com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel();
        parcelContext.put(mark, model);
        
        model.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel, parcelContext));
        List<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem> scenarioItemList;
        {
            // A size of -1 gives null and 0 gives an empty ArrayList. A size of 2 reads two
            // element records in order.
            int listSize = parcel.readInt();
            if (listSize < 0) {
                scenarioItemList = null;
            } else {
                scenarioItemList = new ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem>(listSize);
                while (listSize-- > 0) {
                    
                            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem element = com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable
                                    .read(parcel, parcelContext);
                    scenarioItemList.add(element);
                }
            }
        }
        
        model.setScenarioItemList(scenarioItemList);
        List<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem> deviceItemList;
        {
            // The device list uses the same encoding: -1 means null, otherwise that many element
            // records follow.
            int listSize = parcel.readInt();
            if (listSize < 0) {
                deviceItemList = null;
            } else {
                deviceItemList = new ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem>(listSize);
                while (listSize-- > 0) {
                    
                            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem element = com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable
                                    .read(parcel, parcelContext);
                    deviceItemList.add(element);
                }
            }
        }
        
        model.setDeviceItemList(deviceItemList);
        List<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem> remoteItemList;
        {
            // The remote list uses the same size-then-elements encoding.
            int listSize = parcel.readInt();
            if (listSize < 0) {
                remoteItemList = null;
            } else {
                remoteItemList = new ArrayList<com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem>(listSize);
                while (listSize-- > 0) {
                    
                            com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem element = com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable
                                    .read(parcel, parcelContext);
                    remoteItemList.add(element);
                }
            }
        }
        
        model.setRemoteItemList(remoteItemList);
        
        // LoginItem is read last, matching its position at the end of write.
        model.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel, parcelContext));
        // The model is recorded under the id from the parcel, so later records that carry this id
        // return this instance.
        parcelContext.put(id, model);
        return model;
    }

    public static void write(com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel model, Parcel parcel, int parcelableFlags, IdentityCollection parcelContext) {
        // getKey returns -1 for a model not yet written; otherwise only its existing id is written
        // and no fields follow.
        int id = parcelContext.getKey(model);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // put registers the model and returns a new id, which is written before the fields.
        parcel.writeInt(parcelContext.put(model));
        com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, parcelableFlags, parcelContext);
        
            // A null list is written as -1, so read restores null as distinct from an empty list
            // written as 0. Three scenario items are written as 3 followed by three element
            // records.
            if (model.getScenarioItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getScenarioItemList().size());
                for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItems : model.getScenarioItemList()) {
                    
                    com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItems, parcel, parcelableFlags, parcelContext);
                }
            }
                
            if (model.getDeviceItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getDeviceItemList().size());
                for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItems : model.getDeviceItemList()) {
                    
                    com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItems, parcel, parcelableFlags, parcelContext);
                }
            }
                
            if (model.getRemoteItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getRemoteItemList().size());
                for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem baseCommonGroupItems : model.getRemoteItemList()) {
                    
                    com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItems, parcel, parcelableFlags, parcelContext);
                }
            }
                    // LoginItem is written last; read expects it after the remote list.
                    com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(model.getLoginItem(), parcel, parcelableFlags, parcelContext);
    }

    @Override
    public com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel getParcel() {
        return model$$2;
    }

    public static final class Creator implements Parcelable.Creator<AutomationPresentationModel$$Parcelable> {
        @Override
        public AutomationPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel is read with its own IdentityCollection, matching
            // writeToParcel.
            return new AutomationPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AutomationPresentationModel$$Parcelable[] newArray(int size) {
            return new AutomationPresentationModel$$Parcelable[size];
        }
    }
}
