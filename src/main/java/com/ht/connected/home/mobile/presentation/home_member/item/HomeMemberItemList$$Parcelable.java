/*
 * Writes a HomeMemberItemList into a Parcel and reads it back: a master ID, then three group item
 * lists in the fixed order request, accept, member. Handles from one IdentityCollection per parcel
 * let an object seen twice be written once and later referenced, and list elements go through the
 * BaseCommonGroupItem wrapper with that same context. writeToParcel and CREATOR only wrap the
 * static write and read.
 */
package com.ht.connected.home.mobile.presentation.home_member.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeMemberItemList$$Parcelable implements Parcelable, ParcelWrapper<HomeMemberItemList> {
    private HomeMemberItemList parcelList$$0;

    public HomeMemberItemList$$Parcelable(HomeMemberItemList parcelList$$0) {
        this.parcelList$$0 = parcelList$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(parcelList$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An already known list object is written as its handle alone; a new one gets a fresh handle
     * followed by its ID and its three lists.
     */
    public static void write(HomeMemberItemList parcelList$$1, Parcel parcel$$1, int i, IdentityCollection parcelContext$$1) {
        int handle$$3 = parcelContext$$1.getKey(parcelList$$1);
        if (handle$$3 != -1) {
            parcel$$1.writeInt(handle$$3);
            return;
        }
        parcel$$1.writeInt(parcelContext$$1.put(parcelList$$1));
        parcel$$1.writeString(parcelList$$1.getMasterID());
        // Each list is written as -1 when null, otherwise as its size followed by its elements, so
        // read can restore null, empty and filled lists distinctly; a list with three requests,
        // for example, writes 3 then three element records.
        if (parcelList$$1.getRequesMembertList() == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(parcelList$$1.getRequesMembertList().size());
            for (BaseCommonGroupItem baseCommonGroupItem$$1 : parcelList$$1.getRequesMembertList()) {
                BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem$$1, parcel$$1, i, parcelContext$$1);
            }
        }
        if (parcelList$$1.getAcceptMemberList() == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(parcelList$$1.getAcceptMemberList().size());
            for (BaseCommonGroupItem baseCommonGroupItem$$2 : parcelList$$1.getAcceptMemberList()) {
                BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem$$2, parcel$$1, i, parcelContext$$1);
            }
        }
        if (parcelList$$1.getMembertList() == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(parcelList$$1.getMembertList().size());
            for (BaseCommonGroupItem baseCommonGroupItem$$3 : parcelList$$1.getMembertList()) {
                BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem$$3, parcel$$1, i, parcelContext$$1);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HomeMemberItemList getParcel() {
        return parcelList$$0;
    }

    /**
     * A new IdentityCollection per createFromParcel keeps handles scoped to one parcel.
     */
    public static final Parcelable.Creator<HomeMemberItemList$$Parcelable> CREATOR = new Parcelable.Creator<HomeMemberItemList$$Parcelable>() {
        @Override
        public HomeMemberItemList$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new HomeMemberItemList$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public HomeMemberItemList$$Parcelable[] newArray(int size) {
            return new HomeMemberItemList$$Parcelable[size];
        }
    };

    /**
     * The leading handle decides the path: unknown means a full record follows, known means the
     * list was already rebuilt from this parcel.
     */
    public static HomeMemberItemList read(Parcel parcel$$2, IdentityCollection parcelContext$$2) {
        int handle$$2 = parcel$$2.readInt();
        if (!parcelContext$$2.containsKey(handle$$2)) {
            // The empty list object goes into a reserved slot before its contents are read, so
            // references to it met while reading its elements resolve to this object.
            int handle$$1 = parcelContext$$2.reserve();
            HomeMemberItemList parcelList$$2 = new HomeMemberItemList();
            parcelContext$$2.put(handle$$1, parcelList$$2);
            // Fields are read in the same order write emits them; swapping any step would misread
            // every value after it.
            parcelList$$2.setMasterID(parcel$$2.readString());
            ArrayList<BaseCommonGroupItem> arrayList$$3;
            int int$$2 = parcel$$2.readInt();
            // A negative count restores a null list; otherwise the list is presized and filled
            // with that many elements.
            if (int$$2 < 0) {
                arrayList$$3 = null;
            } else {
                arrayList$$3 = new ArrayList<BaseCommonGroupItem>(int$$2);
                for (int i$$3 = 0; i$$3 < int$$2; i$$3++) {
                    arrayList$$3.add(BaseCommonGroupItem$$Parcelable.read(parcel$$2, parcelContext$$2));
                }
            }
            parcelList$$2.setRequesMembertList(arrayList$$3);
            ArrayList<BaseCommonGroupItem> arrayList$$4;
            int int$$3 = parcel$$2.readInt();
            if (int$$3 < 0) {
                arrayList$$4 = null;
            } else {
                arrayList$$4 = new ArrayList<BaseCommonGroupItem>(int$$3);
                for (int i$$4 = 0; i$$4 < int$$3; i$$4++) {
                    arrayList$$4.add(BaseCommonGroupItem$$Parcelable.read(parcel$$2, parcelContext$$2));
                }
            }
            parcelList$$2.setAcceptMemberList(arrayList$$4);
            ArrayList<BaseCommonGroupItem> arrayList$$5;
            int int$$4 = parcel$$2.readInt();
            if (int$$4 < 0) {
                arrayList$$5 = null;
            } else {
                arrayList$$5 = new ArrayList<BaseCommonGroupItem>(int$$4);
                for (int i$$5 = 0; i$$5 < int$$4; i$$5++) {
                    arrayList$$5.add(BaseCommonGroupItem$$Parcelable.read(parcel$$2, parcelContext$$2));
                }
            }
            parcelList$$2.setMembertList(arrayList$$5);
            // Storing under the handle read from the parcel lets later back references in this
            // parcel find this object.
            parcelContext$$2.put(handle$$2, parcelList$$2);
            return parcelList$$2;
        }
        // A known handle that is still only reserved means this list's own read has not finished,
        // so a loop is reported rather than returning a partial object.
        if (parcelContext$$2.isReserved(handle$$2)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (HomeMemberItemList) parcelContext$$2.get(handle$$2);
    }
}
