/*
 * Lets an IrTVDetailPresentationModel travel through an Android Parcel by writing its seven
 * properties in a fixed order and reading them back in that same order. write and read each share
 * one IdentityCollection per pass. An object met twice in one parcel is therefore written once and
 * later appears only as its key, and read builds it once and returns that same instance again. The
 * nested login, home, homeway and remote items go through their own Parcelable classes, sharing
 * the same collection.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrTVDetailPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel> {

	/**
	 * The wrapped model, which writeToParcel writes and getParcel returns.
	 */
	private com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel irTVDetailPresentationModel$$0;

	public IrTVDetailPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel irTVDetailPresentationModel$$2) {
		irTVDetailPresentationModel$$0 = irTVDetailPresentationModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// Each parcel pass starts a fresh IdentityCollection, so identities never carry over from
		// one parcel to another.
		write(irTVDetailPresentationModel$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel irTVDetailPresentationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$2) {
		// A key other than -1 means this model was already written in this pass, so only its key
		// is stored.
		int identity$$0 = parcelContext$$2.getKey(irTVDetailPresentationModel$$1);
		if (identity$$0 != -1)
			parcel$$1.writeInt(identity$$0);
		else {
			// The key comes first, then the fields in this order: mode, homeway, CS flag, home,
			// remote, label and login. read consumes them in exactly this order, so changing only
			// one side misaligns every later value.
			parcel$$1.writeInt(parcelContext$$2.put(irTVDetailPresentationModel$$1));
			parcel$$1.writeString(irTVDetailPresentationModel$$1.getMode());
			com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.write(irTVDetailPresentationModel$$1.getHomewayItem(), parcel$$1, flags$$0, parcelContext$$2);
			// The boolean is written as the int 1 or 0, and read treats only 1 as true.
			parcel$$1.writeInt(irTVDetailPresentationModel$$1.isCSMode() ? 1 : 0);
			com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(irTVDetailPresentationModel$$1.getMyHomeItem(), parcel$$1, flags$$0, parcelContext$$2);
			com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable.write(irTVDetailPresentationModel$$1.getIrRemoconItem(), parcel$$1, flags$$0, parcelContext$$2);
			parcel$$1.writeString(irTVDetailPresentationModel$$1.getChangeLabel());
			com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(irTVDetailPresentationModel$$1.getLoginItem(), parcel$$1, flags$$0, parcelContext$$2);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel getParcel() {
		return irTVDetailPresentationModel$$0;
	}

	public static final android.os.Parcelable.Creator<IrTVDetailPresentationModel$$Parcelable> CREATOR = new Creator<IrTVDetailPresentationModel$$Parcelable>() {
		public IrTVDetailPresentationModel$$Parcelable createFromParcel(Parcel parcel$$3) {
			// Reading starts a fresh IdentityCollection, matching the one that writeToParcel used.
			return new IrTVDetailPresentationModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		public IrTVDetailPresentationModel$$Parcelable[] newArray(int size) {
			return new IrTVDetailPresentationModel$$Parcelable[size];
		}
	};

	public static com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel read(Parcel parcel$$4, IdentityCollection parcelContext$$4) {
		int identity$$2 = parcel$$4.readInt();
		// For an id that parcelContext.containsKey accepts, no fields are read: either an exception is
		// thrown or the stored object is returned.
		if (parcelContext$$4.containsKey(identity$$2)) {
			if (parcelContext$$4.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel) parcelContext$$4.get(identity$$2);
		}
		// A slot is reserved before any field is read. The new model goes into that slot at once,
		// and it is put again under the read id at the end, so later lookups of that id return
		// this same instance.
		int i$$2 = parcelContext$$4.reserve();
		com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel irTVDetailPresentationModel$$4 = new com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel();
		parcelContext$$4.put(i$$2, irTVDetailPresentationModel$$4);
		irTVDetailPresentationModel$$4.setMode(parcel$$4.readString());
		
		irTVDetailPresentationModel$$4.setHomewayItem(com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable.read(parcel$$4, parcelContext$$4));
		irTVDetailPresentationModel$$4.setCSMode(parcel$$4.readInt() == 1);
		
		irTVDetailPresentationModel$$4.setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel$$4, parcelContext$$4));
		
		irTVDetailPresentationModel$$4.setIrRemoconItem(com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem$$Parcelable.read(parcel$$4, parcelContext$$4));
		irTVDetailPresentationModel$$4.setChangeLabel(parcel$$4.readString());
		
		irTVDetailPresentationModel$$4.setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel$$4, parcelContext$$4));
		parcelContext$$4.put(identity$$2, irTVDetailPresentationModel$$4);
		return irTVDetailPresentationModel$$4;
	}
}
