/*
 * Writes an AutomationIrRegistPresentationModel to an Android Parcel and reads it back for the
 * Parceler library, so the model can travel in intents. write and read must handle the seven
 * fields in the same order: homeway item, automation item, air conditioner status, home item, edit
 * flag as an int, remote item and login item. One IdentityCollection is shared across each write
 * or read. With it, an instance that appears more than once is written once and later referred to
 * by its integer key. CREATOR rebuilds the wrapper by calling read with a fresh collection.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class AutomationIrRegistPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel> {

	/**
	 * The wrapped model, which getParcel returns as it is.
	 */
	private com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel automationIrRegistPresentationModel$$0;

	public AutomationIrRegistPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel automationIrRegistPresentationModel$$2) {
		automationIrRegistPresentationModel$$0 = automationIrRegistPresentationModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		// Each top-level write starts a new identity collection, so its keys have meaning only
		// within this one parcel.
		write(automationIrRegistPresentationModel$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel automationIrRegistPresentationModel$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
		// getKey returns -1 for an instance not yet written. An instance already written puts only
		// its key into the parcel, and read returns the instance it built for that key. Example:
		// if the model got key 0 earlier, a second reference writes just 0.
		int identity$$1 = identityMap$$0.getKey(automationIrRegistPresentationModel$$1);
		if (identity$$1 != -1) {
			parcel$$3.writeInt(identity$$1);
		} else {
			// put assigns a new key and returns it; the key is written before the fields so that
			// read meets it first.
			parcel$$3.writeInt(identityMap$$0.put(automationIrRegistPresentationModel$$1));
			com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(automationIrRegistPresentationModel$$1.getHomewayItem(), parcel$$3, flags, identityMap$$0);
			com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable.write(automationIrRegistPresentationModel$$1.getAutomationItem(), parcel$$3, flags, identityMap$$0);
			com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity$$Parcelable.write(automationIrRegistPresentationModel$$1.getIrAirconControlStatusEntity(), parcel$$3, flags, identityMap$$0);
			com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(automationIrRegistPresentationModel$$1.getMyHomeItem(), parcel$$3, flags, identityMap$$0);
			// The boolean is stored as 1 or 0, and read treats only 1 as true.
			parcel$$3.writeInt(automationIrRegistPresentationModel$$1.isbEdit() ? 1 : 0);
			com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable.write(automationIrRegistPresentationModel$$1.getIrRemoconItem(), parcel$$3, flags, identityMap$$0);
			com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(automationIrRegistPresentationModel$$1.getLoginItem(), parcel$$3, flags, identityMap$$0);
		}
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no special objects such as file descriptors.
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel getParcel() {
		return automationIrRegistPresentationModel$$0;
	}

	public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel$$Parcelable>() {
		@Override
		public com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}

		@Override
		public com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel$$Parcelable[] newArray(int size) {
			return new com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel$$Parcelable[size];
		}
	};
	
	@SuppressWarnings("unused")
	public static com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel read(Parcel parcel$$0, IdentityCollection identityMap$$1) {
		int identity$$0 = parcel$$0.readInt();
		// A key already in the collection means this model was met earlier in the same parcel.
		if (identityMap$$1.containsKey(identity$$0)) {
			// A key that is only reserved belongs to an instance whose reading is not yet
			// finished, so reading stops with an exception instead of returning it.
			if (identityMap$$1.isReserved(identity$$0)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel) identityMap$$1.get(identity$$0);
		}
		// A slot is reserved and filled with the empty model before any field is read, so nested
		// items read afterwards can find it in the collection.
		int identity$$1 = identityMap$$1.reserve();
		com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel automationIrRegistPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistPresentationModel();
		identityMap$$1.put(identity$$1, automationIrRegistPresentationModel$$3);
		automationIrRegistPresentationModel$$3.setHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$0, identityMap$$1));
		automationIrRegistPresentationModel$$3.setAutomationItem(com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable.read(parcel$$0, identityMap$$1));
		automationIrRegistPresentationModel$$3.setIrAirconControlStatusEntity(com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity$$Parcelable.read(parcel$$0, identityMap$$1));
		automationIrRegistPresentationModel$$3.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$0, identityMap$$1));
		automationIrRegistPresentationModel$$3.setbEdit(parcel$$0.readInt() == 1);
		automationIrRegistPresentationModel$$3.setIrRemoconItem(com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable.read(parcel$$0, identityMap$$1));
		automationIrRegistPresentationModel$$3.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$0, identityMap$$1));
		// Once every field is set, the model is also stored under the key read from the parcel,
		// which later references in the same parcel use.
		identityMap$$1.put(identity$$0, automationIrRegistPresentationModel$$3);
		return automationIrRegistPresentationModel$$3;
	}
}
