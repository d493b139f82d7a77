/*
 * Wraps an IrInfoDetailPresentationModel as an Android Parcelable through Parceler. write and read
 * transfer the same five fields in the same order: homeway item, home item, IR remote item,
 * changeLabel and login item. An IdentityCollection gives each model instance an int id, so a
 * model that appears again in the same pass is written and read as its id only. Any change to the
 * order of fields in write needs the same change in read.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_info_detail;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class IrInfoDetailPresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel>
{

    private com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel irInfoDetailPresentationModel$$0;

    /**
     * Each parcel is read with a new IdentityCollection, so ids are only shared within one parcel.
     */
    public static final IrInfoDetailPresentationModel$$Parcelable.Creator<IrInfoDetailPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<IrInfoDetailPresentationModel$$Parcelable>()
    {


        @Override
        public IrInfoDetailPresentationModel$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            return new IrInfoDetailPresentationModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public IrInfoDetailPresentationModel$$Parcelable[] newArray(int size)
        {
            return new IrInfoDetailPresentationModel$$Parcelable[size];
        }

    }
    ;

    public IrInfoDetailPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel irInfoDetailPresentationModel$$2)
    {
        irInfoDetailPresentationModel$$0 = irInfoDetailPresentationModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags)
    {
        // Writing also starts a new IdentityCollection, matching the fresh one that
        // createFromParcel uses.
        write(irInfoDetailPresentationModel$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel irInfoDetailPresentationModel$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection parcelContext$$1)
    {
        // getKey returns -1 for an instance not yet written in this pass; otherwise only the id
        // already assigned to it is written.
        int identity$$1 = parcelContext$$1.getKey(irInfoDetailPresentationModel$$1);
        if (identity$$1 != -1)
        {
            parcel$$0.writeInt(identity$$1);
        } else
        {
            // put assigns a new id, and that id is written ahead of the fields so that read can
            // tell a new instance from a repeated one.
            parcel$$0.writeInt(parcelContext$$1.put(irInfoDetailPresentationModel$$1));
            com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(irInfoDetailPresentationModel$$1.getHomewayItem(), parcel$$0, flags, parcelContext$$1);
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(irInfoDetailPresentationModel$$1.getMyHomeItem(), parcel$$0, flags, parcelContext$$1);
            com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable.write(irInfoDetailPresentationModel$$1.getIrRemoconItem(), parcel$$0, flags, parcelContext$$1);
            parcel$$0.writeString(irInfoDetailPresentationModel$$1.getChangeLabel());
            com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(irInfoDetailPresentationModel$$1.getLoginItem(), parcel$$0, flags, parcelContext$$1);
        }
    }

    public static com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection parcelContext$$2)
    {
        // The int read here is the id that write put in front of the instance.
        int identity$$2 = parcel$$0.readInt();
        if (parcelContext$$2.containsKey(identity$$2))
        {
            // An id that is reserved but not yet filled means the instance is still being built
            // further up the call chain, so deserializing cannot continue.
            if (parcelContext$$2.isReserved(identity$$2))
            {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel) parcelContext$$2.get(identity$$2);
        }
        // A new id is reserved and the empty model is registered under it before the nested items
        // are read, so a reference back to this model inside those items can be resolved.
        int identity$$3 = parcelContext$$2.reserve();
        com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel irInfoDetailPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel();
        parcelContext$$2.put(identity$$3, irInfoDetailPresentationModel$$3);
        irInfoDetailPresentationModel$$3.setHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$0, parcelContext$$2));
        irInfoDetailPresentationModel$$3.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$0, parcelContext$$2));
        irInfoDetailPresentationModel$$3.setIrRemoconItem(com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable.read(parcel$$0, parcelContext$$2));
        irInfoDetailPresentationModel$$3.setChangeLabel(parcel$$0.readString());
        irInfoDetailPresentationModel$$3.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$0, parcelContext$$2));
        com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel irInfoDetailPresentationModel$$2 = irInfoDetailPresentationModel$$3;
        // The finished model is also registered under the id read from the parcel, so a later
        // occurrence of that id returns this same instance.
        parcelContext$$2.put(identity$$2, irInfoDetailPresentationModel$$2);
        return irInfoDetailPresentationModel$$2;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel getParcel()
    {
        return irInfoDetailPresentationModel$$0;
    }
}
