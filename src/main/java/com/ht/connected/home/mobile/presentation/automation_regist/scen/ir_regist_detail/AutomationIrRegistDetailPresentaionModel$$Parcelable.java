/*
 * Wraps AutomationIrRegistDetailPresentaionModel for Android parcels under Parceler's
 * ParcelWrapper contract. write emits an identity id and then the model's fields in a fixed order,
 * and read consumes them in exactly that order, so the two sequences must change together. An
 * IdentityCollection per parcel operation records instances already handled, so a model met again
 * is written only as its id and read back as the same object.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutomationIrRegistDetailPresentaionModel$$Parcelable implements Parcelable, ParcelWrapper<AutomationIrRegistDetailPresentaionModel>
{
    private AutomationIrRegistDetailPresentaionModel model;

    /**
     * Android calls this to rebuild the wrapper; each parcel read starts with an empty identity
     * collection.
     */
    public static final Creator<AutomationIrRegistDetailPresentaionModel$$Parcelable> CREATOR = new Creator<AutomationIrRegistDetailPresentaionModel$$Parcelable>()
    {
        @Override
        public AutomationIrRegistDetailPresentaionModel$$Parcelable createFromParcel(Parcel parcel) {
            return new AutomationIrRegistDetailPresentaionModel$$Parcelable(AutomationIrRegistDetailPresentaionModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AutomationIrRegistDetailPresentaionModel$$Parcelable[] newArray(int size) {
            return new AutomationIrRegistDetailPresentaionModel$$Parcelable[size];
        }
    };

    public AutomationIrRegistDetailPresentaionModel$$Parcelable(AutomationIrRegistDetailPresentaionModel model) {
        this.model = model;
    }

    @Override
    public AutomationIrRegistDetailPresentaionModel getParcel() {
        return this.model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AutomationIrRegistDetailPresentaionModel$$Parcelable.write(this.model, parcel, flags, new IdentityCollection());
    }

    /**
     * The first int is the identity id. A known id returns the instance already read, while a
     * reserved id means that instance is still being built (a reference loop), so reading stops
     * with an exception. Otherwise a key is reserved and the new model is stored under it before
     * its fields are read, so nested references back to it resolve; once complete, it is stored
     * under the id.
     */
    public static AutomationIrRegistDetailPresentaionModel read(Parcel parcel, IdentityCollection context) {
        int id = parcel.readInt();
        AutomationIrRegistDetailPresentaionModel model;
        if (context.containsKey(id)) {
            if (context.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            model = (AutomationIrRegistDetailPresentaionModel)context.get(id);
        } else {
            int key = context.reserve();
            model = new AutomationIrRegistDetailPresentaionModel();
            context.put(key, model);
            model.setHomewayItem(HomewayItem$$Parcelable.read(parcel, context));
            model.setAutomationItem(AutomationItem$$Parcelable.read(parcel, context));
            model.setIrAirconControlStatusEntity(IrAirconControlStatusEntity$$Parcelable.read(parcel, context));
            model.setPreIrAirconControlStatusEntity(IrAirconControlStatusEntity$$Parcelable.read(parcel, context));
            model.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, context));
            model.setIrAirconControlLastStatusEntity(IrAirconControlStatusEntity$$Parcelable.read(parcel, context));
            // Stored as 1 or 0; any other int reads as false.
            model.setbEdit(parcel.readInt() == 1);
            model.setIrRemoconItem(IrRemoteItem$$Parcelable.read(parcel, context));
            model.setLoginItem(LoginItem$$Parcelable.read(parcel, context));
            context.put(id, model);
        }
        return model;
    }

    /**
     * getKey gives -1 for a model not yet written in this context; put then assigns a new id,
     * which is written before the fields. A model already written emits only its id, so the same
     * instance written twice in one context produces its fields once.
     */
    public static void write(AutomationIrRegistDetailPresentaionModel model, Parcel parcel, int flags, IdentityCollection context) {
        int id = context.getKey(model);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(context.put(model));
            HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, context);
            AutomationItem$$Parcelable.write(model.getAutomationItem(), parcel, flags, context);
            // The three status entities share one writer and one type, so only their position
            // tells current, pre-edit and last apart.
            IrAirconControlStatusEntity$$Parcelable.write(model.getIrAirconControlStatusEntity(), parcel, flags, context);
            IrAirconControlStatusEntity$$Parcelable.write(model.getPreIrAirconControlStatusEntity(), parcel, flags, context);
            MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, context);
            IrAirconControlStatusEntity$$Parcelable.write(model.getIrAirconControlLastStatusEntity(), parcel, flags, context);
            parcel.writeInt((model.isbEdit() ? 1 : 0));
            IrRemoteItem$$Parcelable.write(model.getIrRemoconItem(), parcel, flags, context);
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, context);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
