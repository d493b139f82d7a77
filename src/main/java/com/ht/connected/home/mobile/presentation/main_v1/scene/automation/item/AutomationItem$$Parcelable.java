/*
 * Wraps an AutomationItem so Android can carry it inside a Parcel. It uses Parceler's
 * IdentityCollection so that references to the same object stay shared. The write method first
 * emits an identity int. Only the first time an instance is seen does it then emit every field in
 * a fixed order, handing the scenario entity and the child items to their own wrappers with the
 * same context. The read method consumes values in exactly that order, rebuilding the item through
 * its setters, and returns the already built instance when an identity repeats. CREATOR and
 * writeToParcel each start a fresh context, so sharing holds only within one parcel operation.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem$$Parcelable;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutomationItem$$Parcelable
    implements Parcelable, ParcelWrapper<AutomationItem>
{

    /**
     * The wrapped item; the constructor sets it and getParcel returns it unchanged.
     */
    private AutomationItem automationItem$$0;
    /**
     * Android finds this static field by name to rebuild the wrapper; each createFromParcel begins
     * a new IdentityCollection, so identities never carry over between parcels.
     */
    public static final Parcelable.Creator<AutomationItem$$Parcelable> CREATOR = new Parcelable.Creator<AutomationItem$$Parcelable>() {


        @Override
        public AutomationItem$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new AutomationItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public AutomationItem$$Parcelable[] newArray(int size) {
            return new AutomationItem$$Parcelable[size];
        }

    }
    ;

    public AutomationItem$$Parcelable(AutomationItem automationItem$$2) {
        automationItem$$0 = automationItem$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(automationItem$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * If the item was already written in this context, only its key is emitted, so a second
     * reference costs one int instead of a second copy. Otherwise put registers the item before
     * any of its fields, so nested records that point back to it resolve to that key.
     */
    public static void write(AutomationItem automationItem$$3, Parcel parcel$$2, int flags$$0, IdentityCollection parcelContext$$0) {
        // getKey yields -1 for an object that is not yet in the context.
        int identity$$0 = parcelContext$$0.getKey(automationItem$$3);
        if (identity$$0 != -1) {
            parcel$$2 .writeInt(identity$$0);
        } else {
            parcel$$2 .writeInt(parcelContext$$0.put(automationItem$$3));
            // The nested wrapper writes into the same parcel and context, so its bytes sit between
            // the identity and the edit-mode flag, and read must consume them at that same point.
            ScenarioV2Entity$$Parcelable.write(automationItem$$3 .getScenarioEntity(), parcel$$2, flags$$0, parcelContext$$0);
            // Booleans are stored as the ints 1 or 0, and read treats only 1 as true.
            parcel$$2 .writeInt(((automationItem$$3 .isEditMode())?1 :0));
            parcel$$2 .writeInt(automationItem$$3 .getScenarioNo());
            parcel$$2 .writeInt(((automationItem$$3 .isEditValue())?1 :0));
            parcel$$2 .writeInt(((automationItem$$3 .isConnected())?1 :0));
            BaseCommonGroupItem.ItemType itemType = automationItem$$3 .getItemType();
            // Enums travel as their constant names, with null kept as a null string, so renaming a
            // constant breaks reading parcels that were written with the old name.
            parcel$$2 .writeString(((itemType == null)?null :itemType.name()));
            BaseCommonGroupItem.ListMode modeType = automationItem$$3 .getModeType();
            parcel$$2 .writeString(((modeType == null)?null :modeType.name()));
            parcel$$2 .writeInt(automationItem$$3 .getGroupPosition());
            parcel$$2 .writeInt(automationItem$$3 .getDataIdentifyKey());
            parcel$$2 .writeInt(((automationItem$$3 .isChecked())?1 :0));
            parcel$$2 .writeInt(((automationItem$$3 .isChildToGroup())?1 :0));
            parcel$$2 .writeString(automationItem$$3 .getLabel());
            // The child list is length-prefixed, and -1 marks a null list as distinct from 0 for
            // an empty one; three children, for example, write 3 followed by three child records.
            if (automationItem$$3 .getBaseCommonChildItem() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(automationItem$$3 .getBaseCommonChildItem().size());
                for (BaseCommonChildItem baseCommonChildItem$$0 : automationItem$$3 .getBaseCommonChildItem()) {
                    BaseCommonChildItem$$Parcelable.write(baseCommonChildItem$$0, parcel$$2, flags$$0, parcelContext$$0);
                }
            }
            BaseCommonGroupItem.ConnectionType connectedType = automationItem$$3 .getConnectedType();
            parcel$$2 .writeString(((connectedType == null)?null :connectedType.name()));
            BaseCommonGroupItem.UiType uIType = automationItem$$3 .getuIType();
            parcel$$2 .writeString(((uIType == null)?null :uIType.name()));
            parcel$$2 .writeString(automationItem$$3 .getOrder());
            parcel$$2 .writeInt(((automationItem$$3 .isPinned())?1 :0));
            parcel$$2 .writeLong(automationItem$$3 .getGroupId());
            parcel$$2 .writeString(automationItem$$3 .getText());
            parcel$$2 .writeInt(((automationItem$$3 .isPinned())?1 :0));
            parcel$$2 .writeString(automationItem$$3 .getText());
        }
    }

    @Override
    public AutomationItem getParcel() {
        return automationItem$$0;
    }

    /**
     * Must read values in exactly the order write produced them, because a field added or moved in
     * only one of the two methods shifts every later value.
     */
    public static AutomationItem read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A known identity means this item was already rebuilt earlier in the same parcel, so that
        // same instance is returned instead of a copy.
        if (parcelContext$$1.containsKey(identity$$1)) {
            // A reserved identity has no finished instance behind it yet, so no object can be
            // returned and reading stops with an exception.
            if (parcelContext$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AutomationItem) parcelContext$$1.get(identity$$1));
        }
        // The empty item is registered under its reservation before any field is read, so nested
        // records that refer back to it receive this same object.
        int reservationId = parcelContext$$1.reserve();
        AutomationItem automationItem$$1 = new AutomationItem();
        parcelContext$$1.put(reservationId, automationItem$$1);
        automationItem$$1.setScenarioEntity(ScenarioV2Entity$$Parcelable.read(parcel$$3, parcelContext$$1));
        automationItem$$1.setEditMode(((parcel$$3 .readInt() == 1)?true :false));
        automationItem$$1.setScenarioNo(parcel$$3 .readInt());
        automationItem$$1.setEditValue(((parcel$$3 .readInt() == 1)?true :false));
        automationItem$$1.setConnected(((parcel$$3 .readInt() == 1)?true :false));
        String rawItemType = parcel$$3 .readString();
        // Enum.valueOf throws IllegalArgumentException when the stored name matches no constant of
        // the enum.
        automationItem$$1 .setItemType(((rawItemType == null)?(null):Enum.valueOf(BaseCommonGroupItem.ItemType.class, rawItemType)));
        String rawModeType = parcel$$3 .readString();
        automationItem$$1 .setModeType(((rawModeType == null)?(null):Enum.valueOf(BaseCommonGroupItem.ListMode.class, rawModeType)));
        automationItem$$1 .setGroupPosition(parcel$$3 .readInt());
        automationItem$$1 .setDataIdentifyKey(parcel$$3 .readInt());
        automationItem$$1 .setChecked(((parcel$$3 .readInt() == 1)?true :false));
        automationItem$$1 .setChildToGroup(((parcel$$3 .readInt() == 1)?true :false));
        automationItem$$1 .setLabel(parcel$$3 .readString());
        int count$$0 = parcel$$3 .readInt();
        // A negative count restores a null list rather than an empty one, mirroring the -1 that
        // write emits.
        if (count$$0 < 0) {
            automationItem$$1 .setBaseCommonChildItem(null);
        } else {
            ArrayList<BaseCommonChildItem> baseCommonChildItemCopy$$0 = new ArrayList<BaseCommonChildItem>(count$$0);
            for (int i$$1 = 0; (i$$1 <count$$0); i$$1 ++) {
                BaseCommonChildItem baseCommonChildItem$$1 = BaseCommonChildItem$$Parcelable.read(parcel$$3, parcelContext$$1);
                baseCommonChildItemCopy$$0 .add(baseCommonChildItem$$1);
            }
            automationItem$$1 .setBaseCommonChildItem(baseCommonChildItemCopy$$0);
        }
        String rawConnectedType = parcel$$3 .readString();
        automationItem$$1 .setConnectedType(((rawConnectedType == null)?(null):Enum.valueOf(BaseCommonGroupItem.ConnectionType.class, rawConnectedType)));
        String rawuIType = parcel$$3 .readString();
        automationItem$$1 .setuIType(((rawuIType == null)?(null):Enum.valueOf(BaseCommonGroupItem.UiType.class, rawuIType)));
        automationItem$$1 .setOrder(parcel$$3 .readString());
        automationItem$$1 .setPinned(((parcel$$3 .readInt() == 1)?true :false));
        automationItem$$1 .setGroupId(parcel$$3 .readLong());
        automationItem$$1 .setText(parcel$$3 .readString());
        automationItem$$1 .setPinned(((parcel$$3 .readInt() == 1)?true :false));
        automationItem$$1 .setText(parcel$$3 .readString());
        // Files the finished item under the identity read at the start, which matches the key that
        // write assigned.
        parcelContext$$1.put(identity$$1, automationItem$$1);
        return automationItem$$1;
    }

}
