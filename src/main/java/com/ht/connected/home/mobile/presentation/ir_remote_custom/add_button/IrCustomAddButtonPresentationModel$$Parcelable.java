/*
 * Serializes the add-button presentation model into an Android Parcel and back with the Parceler
 * library. write emits the model's fields in a fixed order, with nested items going through their
 * own wrappers, and read consumes them in exactly that order, so the two methods must change
 * together. An IdentityCollection shared by every nested call gives each object an id. An object
 * met again is written as its id alone and restored as the same instance.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class IrCustomAddButtonPresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel> {

    private com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel model;

    @SuppressWarnings("unused")
    public IrCustomAddButtonPresentationModel$$Parcelable(
            com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel model) {
        this.model = model;
    }

    public com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel getParcel() {
        return this.model;
    }
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<IrCustomAddButtonPresentationModel$$Parcelable> CREATOR
            = new Parcelable.Creator<IrCustomAddButtonPresentationModel$$Parcelable>() {
        public IrCustomAddButtonPresentationModel$$Parcelable createFromParcel(
                Parcel parcel) {
            return new IrCustomAddButtonPresentationModel$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }
        public IrCustomAddButtonPresentationModel$$Parcelable[] newArray(int size) {
            return new IrCustomAddButtonPresentationModel$$Parcelable[size];
        }
    };
    public static com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel read(Parcel parcel, IdentityCollection parcelContext) {
        // The leading int is the id that write assigned. An id already in the context means this
        // model was read earlier, and that instance is returned.
        int id = parcel.readInt();
        if (parcelContext.containsKey(id)) {
            // A reserved id that has not yet been filled means the object is still being built, so
            // the read stops instead of returning a half-built instance.
            if (parcelContext.isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel) parcelContext.get(id);
        }
        // The new model is registered before its nested items are read, so an item that points
        // back to it resolves to this same instance instead of recursing.
        int identity = parcelContext.reserve();
        com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel model = new com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel();
        parcelContext.put(identity, model);
        model.setIrRemoteItem(IrRemoteItem$$Parcelable.read(parcel, parcelContext));
        model.setHomewayItem(HomewayItem$$Parcelable.read(parcel, parcelContext));
        // Arrays and lists carry their length first, with -1 meaning null. For example, ten digit
        // labels are read as 10 followed by ten strings. A -1 leaves array2 null, and setTextList
        // then replaces the default array with null.
        int length0 = parcel.readInt();
        java.lang.String[] array2 = null;

        if (length0 >= 0) {
            array2 = new java.lang.String[length0];
            for (int i0 = 0; i0 < length0; i0 ++) {
                array2[i0] = parcel.readString();
            }
        }
        model.setTextList(array2);
        model.setCreateButtonName(parcel.readString());
        int length3 = parcel.readInt();
        java.util.ArrayList list4 = null;

        if (length3 >= 0) {
            list4 = new java.util.ArrayList(length3);
            for (int i3 = 0; i3 < length3; i3 ++) {
                list4.add(IrCustomItem$$Parcelable.read(parcel, parcelContext));
            }
        }
        model.setSelectItemList(list4);
        model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, parcelContext));
        int length5 = parcel.readInt();
        java.util.ArrayList list6 = null;

        if (length5 >= 0) {
            list6 = new java.util.ArrayList(length5);
            for (int i5 = 0; i5 < length5; i5 ++) {
                list6.add(IrCustomItem$$Parcelable.read(parcel, parcelContext));
            }
        }
        model.setItemList(list6);
        model.setLoginItem(LoginItem$$Parcelable.read(parcel, parcelContext));
        int length7 = parcel.readInt();
        java.lang.String[] array8 = null;

        if (length7 >= 0) {
            array8 = new java.lang.String[length7];
            for (int i7 = 0; i7 < length7; i7 ++) {
                array8[i7] = parcel.readString();
            }
        }
        model.setImageList(array8);
        model.setAddableItemCount(parcel.readInt());
        // Also files the model under the id read from the parcel, so later references to that id
        // find this instance.
        parcelContext.put(id, model);
        return model;
    }
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }
    /**
     * getKey returns -1 for a model not yet written. A model already written is emitted as its id
     * only, which read turns back into the existing instance.
     */
    public static void write(com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel model, Parcel parcel, int flags, IdentityCollection parcelContext) {
        int identity = parcelContext.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(parcelContext.put(model));
            // Field order must match read: remote item, homeway item, text list, button name,
            // selected items, home item, all items, login item, image list, addable count.
            IrRemoteItem$$Parcelable.write(model.getIrRemoteItem(), parcel, flags, parcelContext);
            HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, parcelContext);
            // A null array or list is written as -1 and an empty one as 0, so read can tell the
            // two apart.
            if (model.getTextList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getTextList().length);
                for (java.lang.String stringTextList0 : model.getTextList()) {
                    parcel.writeString(stringTextList0);
                }
            }
            parcel.writeString(model.getCreateButtonName());
            if (model.getSelectItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getSelectItemList().size());
                // Selected items and the full item list are written through the same context, so
                // the identity numbering runs across both lists.
                for (com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem irCustomItemSelectItemList1 : model.getSelectItemList()) {
                    IrCustomItem$$Parcelable.write(irCustomItemSelectItemList1, parcel, flags, parcelContext);
                }
            }
            MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, parcelContext);
            if (model.getItemList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getItemList().size());
                for (com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem irCustomItemItemList3 : model.getItemList()) {
                    IrCustomItem$$Parcelable.write(irCustomItemItemList3, parcel, flags, parcelContext);
                }
            }
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, parcelContext);
            if (model.getImageList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.getImageList().length);
                for (java.lang.String stringImageList2 : model.getImageList()) {
                    parcel.writeString(stringImageList2);
                }
            }
            parcel.writeInt(model.getAddableItemCount());
        }
    }
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
