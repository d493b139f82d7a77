/*
 * Writes an `IrCustomLearnPresentationModel` into an Android `Parcel` and rebuilds it on the other
 * side. `write` and `read` must handle the fields in exactly the same order: remote item, homeway
 * item, home item, selected item, item list, learning flag, mode name, and finally login item. An
 * `IdentityCollection` gives each object an id. An object that is met again is stored only as that
 * id, so shared references come back as one instance. `writeToParcel` and `CREATOR` each start a
 * fresh collection, so this sharing only works within a single parcel.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.learn;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder.ItemMode;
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

public class IrCustomLearnPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<IrCustomLearnPresentationModel>
{

    /**
     * The wrapped model; `getParcel` returns it after `CREATOR` rebuilds it.
     */
    private IrCustomLearnPresentationModel irCustomLearnPresentationModel$$0;

    public IrCustomLearnPresentationModel$$Parcelable(IrCustomLearnPresentationModel irCustomLearnPresentationModel$$4) {
        irCustomLearnPresentationModel$$0 = irCustomLearnPresentationModel$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$6, int flags) {
        write(irCustomLearnPresentationModel$$0, parcel$$6, flags, new IdentityCollection());
    }

    public static void write(IrCustomLearnPresentationModel irCustomLearnPresentationModel$$1, Parcel parcel$$2, int flags$$0, IdentityCollection parcelContext$$0) {
        int id$$0 = parcelContext$$0 .getKey(irCustomLearnPresentationModel$$1);
        if (id$$0 != -1) {
            // Already written: only its id is stored
            parcel$$2 .writeInt(id$$0);
        } else {
            // A first-time object gets a new id, and that id is written ahead of its fields.
            // `read` consumes the id first in the same way.
            parcel$$2 .writeInt(parcelContext$$0 .put(irCustomLearnPresentationModel$$1));
            IrRemoteItem$$Parcelable.write(irCustomLearnPresentationModel$$1.getIrRemoteItem(), parcel$$2, flags$$0, parcelContext$$0);
            HomewayItem$$Parcelable.write(irCustomLearnPresentationModel$$1.getHomewayItem(), parcel$$2, flags$$0, parcelContext$$0);
            MyHomeItem$$Parcelable.write(irCustomLearnPresentationModel$$1.getMyHomeItem(), parcel$$2, flags$$0, parcelContext$$0);
            IrCustomItem$$Parcelable.write(irCustomLearnPresentationModel$$1.getSelectItem(), parcel$$2, flags$$0, parcelContext$$0);
            // A null list is written as -1 and an empty list as 0. For example, a list of two
            // items writes 2 followed by both items. `read` turns -1 back into null and 0 into an
            // empty `ArrayList`.
            if (irCustomLearnPresentationModel$$1.getItemList() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(irCustomLearnPresentationModel$$1.getItemList().size());
                for (IrCustomItem irCustomItem$$1 : irCustomLearnPresentationModel$$1.getItemList()) {
                    IrCustomItem$$Parcelable.write(irCustomItem$$1, parcel$$2, flags$$0, parcelContext$$0);
                }
            }
            parcel$$2 .writeInt(irCustomLearnPresentationModel$$1 .isLearning() ? 1 : 0);
            ItemMode itemMode$$0 = irCustomLearnPresentationModel$$1.getType();
            // The enum is stored by its constant name. `read` uses `Enum.valueOf`, which throws
            // `IllegalArgumentException` if a stored name no longer matches a constant.
            parcel$$2 .writeString(itemMode$$0 == null ? null : itemMode$$0 .name());
            LoginItem$$Parcelable.write(irCustomLearnPresentationModel$$1.getLoginItem(), parcel$$2, flags$$0, parcelContext$$0);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public IrCustomLearnPresentationModel getParcel() {
        return irCustomLearnPresentationModel$$0;
    }

    /**
     * Android uses this to turn a parcel back into the wrapper; `getParcel` then yields the model.
     */
    public static final Parcelable.Creator<IrCustomLearnPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<IrCustomLearnPresentationModel$$Parcelable>() {


        @Override
        public IrCustomLearnPresentationModel$$Parcelable[] newArray(int size) {
            return new IrCustomLearnPresentationModel$$Parcelable[size] ;
        }

        @Override
        public IrCustomLearnPresentationModel$$Parcelable createFromParcel(Parcel parcel$$5) {
            return new IrCustomLearnPresentationModel$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }
    };

    public static IrCustomLearnPresentationModel read(Parcel parcel$$7, IdentityCollection parcelContext$$1) {
        // This is the id written by `write`. If it is already known, the earlier instance is
        // returned instead of reading the fields again.
        int int$$0 = parcel$$7 .readInt();
        if (parcelContext$$1 .containsKey(int$$0)) {
            // An id that is present but only reserved means this instance is still being built
            // higher up the same read, so there is no finished object to return.
            if (parcelContext$$1 .isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IrCustomLearnPresentationModel) parcelContext$$1 .get(int$$0);
        }
        // The new model is registered before its fields are read, so nested reads that point back
        // to it find it.
        int id$$1 = parcelContext$$1 .reserve();
        IrCustomLearnPresentationModel irCustomLearnPresentationModel$$2 = new IrCustomLearnPresentationModel();
        parcelContext$$1 .put(id$$1, irCustomLearnPresentationModel$$2);
        irCustomLearnPresentationModel$$2 .setIrRemoteItem(IrRemoteItem$$Parcelable.read(parcel$$7, parcelContext$$1));
        irCustomLearnPresentationModel$$2 .setHomewayItem(HomewayItem$$Parcelable.read(parcel$$7, parcelContext$$1));
        irCustomLearnPresentationModel$$2 .setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$7, parcelContext$$1));
        irCustomLearnPresentationModel$$2 .setSelectItem(IrCustomItem$$Parcelable.read(parcel$$7, parcelContext$$1));
        int int$$1 = parcel$$7 .readInt();
        ArrayList<IrCustomItem> arrayList$$0;
        if (int$$1 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new ArrayList<IrCustomItem>(int$$1);
            for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                arrayList$$0 .add(IrCustomItem$$Parcelable.read(parcel$$7, parcelContext$$1));
            }
        }
        irCustomLearnPresentationModel$$2 .setItemList(arrayList$$0);
        // Any stored value other than 1 reads as not learning.
        irCustomLearnPresentationModel$$2 .setLearning(parcel$$7 .readInt() == 1);
        String string$$0 = parcel$$7 .readString();
        irCustomLearnPresentationModel$$2 .setType(string$$0 == null ? null : Enum.valueOf(ItemMode.class, string$$0));
        irCustomLearnPresentationModel$$2 .setLoginItem(LoginItem$$Parcelable.read(parcel$$7, parcelContext$$1));
        // The finished object is also stored under the id that came from the parcel, so later
        // references to that id resolve to it.
        parcelContext$$1 .put(int$$0, irCustomLearnPresentationModel$$2);
        return irCustomLearnPresentationModel$$2;
    }
}
