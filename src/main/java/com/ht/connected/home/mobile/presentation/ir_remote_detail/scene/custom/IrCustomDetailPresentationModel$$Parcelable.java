/*
 * Writes an IrCustomDetailPresentationModel into an Android Parcel and reads it back. Parceler's
 * IdentityCollection writes an object met twice only once, and later references carry just its id.
 * write and read keep the same field order: remote item, homeway item, home item, selected item,
 * item list (size, then entries), login item. Each nested item goes to its own $$Parcelable read
 * or write with the same identity map. writeToParcel and CREATOR each start a pass with a fresh
 * IdentityCollection.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrCustomDetailPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<IrCustomDetailPresentationModel> {

    public static final Parcelable.Creator<IrCustomDetailPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<IrCustomDetailPresentationModel$$Parcelable>() {
        @Override
        public IrCustomDetailPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map per parcel means ids only have meaning within that one parcel.
            return new IrCustomDetailPresentationModel$$Parcelable(IrCustomDetailPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public IrCustomDetailPresentationModel$$Parcelable[] newArray(int size) {
            return new IrCustomDetailPresentationModel$$Parcelable[size];
        }
    };
    private IrCustomDetailPresentationModel irCustomDetailPresentationModel;

    public IrCustomDetailPresentationModel$$Parcelable(IrCustomDetailPresentationModel model) {
        irCustomDetailPresentationModel = model;
    }

    /**
     * The first int is the id. A known id returns the existing instance without reading any
     * fields. A reserved id whose object is still being built makes deserialization throw.
     */
    public static IrCustomDetailPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (IrCustomDetailPresentationModel) identityMap.get(id);
        }
        // A slot is reserved and the new model stored before its fields are read. Nested items
        // that refer back to this model then resolve to this same instance.
        int nodeId = identityMap.reserve();
        IrCustomDetailPresentationModel model = new IrCustomDetailPresentationModel();
        identityMap.put(nodeId, model);
        model.setIrRemoteItem(IrRemoteItem$$Parcelable.read(parcel, identityMap));
        model.setHomewayItem(HomewayItem$$Parcelable.read(parcel, identityMap));
        model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
        model.setSelectItem(IrCustomItem$$Parcelable.read(parcel, identityMap));
        // An empty list was written as 0 and comes back as an empty ArrayList, while a null list
        // comes back null. Null and empty stay distinct.
        int size = parcel.readInt();
        ArrayList<IrCustomItem> list;
        // a negative size marks a null list
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(IrCustomItem$$Parcelable.read(parcel, identityMap));
            }
        }
        model.setItemList(list);
        model.setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        // The model is also stored under the id read from the parcel, which is the key that later
        // references in this parcel use.
        identityMap.put(id, model);
        return model;
    }

    public static void write(IrCustomDetailPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a model not yet written. A model already written gets only its id,
        // so repeated references and cycles cost one int.
        int id = identityMap.getKey(model);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // put assigns the id that read takes first, and the fields follow in exactly the order
            // read expects.
            parcel.writeInt(identityMap.put(model));
            IrRemoteItem$$Parcelable.write(model.getIrRemoteItem(), parcel, flags, identityMap);
            HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, identityMap);
            MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
            IrCustomItem$$Parcelable.write(model.getSelectItem(), parcel, flags, identityMap);
            // A null list is written as -1 so read can restore null, rather than an empty list.
            if (model.getItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getItemList().size());
                for (IrCustomItem irCustomItem : model.getItemList()) {
                    IrCustomItem$$Parcelable.write(irCustomItem, parcel, flags, identityMap);
                }
            }
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IrCustomDetailPresentationModel getParcel() {
        return irCustomDetailPresentationModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each call starts a fresh identity map, so ids never carry over from an earlier parcel.
        write(irCustomDetailPresentationModel, parcel, flags, new IdentityCollection());
    }
}
