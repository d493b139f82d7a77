/*
 * Writes an IrRemoteAddPresentationModel to an Android Parcel and reads it back, through
 * Parceler's ParcelWrapper contract. Each object gets an integer id in an IdentityCollection. A
 * model already written is written again only as its id, and reading returns the earlier instance
 * for a seen id. Both sides handle the six fields in one fixed order: homeway, home, IR entity,
 * room, step name, login. Nested items go through their own wrapper's static read and write,
 * sharing the same collection.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ir_remote_add.event.IrEntityEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrRemoteAddPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresentationModel> {

	/**
	 * The wrapped model, returned by getParcel.
	 */
	private com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresentationModel model;
	public static final Parcelable.Creator<IrRemoteAddPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<IrRemoteAddPresentationModel$$Parcelable>() {
		@Override
		public IrRemoteAddPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh IdentityCollection for each parcel keeps ids from different parcels apart.
			return new IrRemoteAddPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public IrRemoteAddPresentationModel$$Parcelable[] newArray(int size) {
			return new IrRemoteAddPresentationModel$$Parcelable[size];
		}
	};

	public IrRemoteAddPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresentationModel model) {
		this.model = model;
	}

	/**
	 * Reads one model. A repeated id returns the instance built earlier, so shared references come
	 * back as one object.
	 */
	public static com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresentationModel read(Parcel parcel, IdentityCollection parcelContext)
	{	
		int id = parcel.readInt();
		if (parcelContext.containsKey(id)) {
			// a reserved id means the instance is still being built: a reference cycle
			if (parcelContext.isReserved(id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (IrRemoteAddPresentationModel) parcelContext.get(id);
		}
		// The new instance is registered under a reserved slot before its fields are read. It is
		// stored under its id only after all fields are read.
		int reservation = parcelContext.reserve();
		IrRemoteAddPresentationModel instance = new IrRemoteAddPresentationModel();
		parcelContext.put(reservation, instance);
		// This order must match write exactly; swapping any two reads would pull the wrong bytes
		// into each field.
		instance.setHomewayItem(HomewayItem$$Parcelable.read(parcel, parcelContext));
		instance.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, parcelContext));
		instance.setIrEntity(IrEntity$$Parcelable.read(parcel, parcelContext));
		instance.setRoomItem(RoomItem$$Parcelable.read(parcel, parcelContext));
		String stepName = parcel.readString();
		// A null string gives a null step. A name that matches no StepAction constant makes
		// Enum.valueOf throw IllegalArgumentException.
		instance.setNowStepState(stepName == null ? null : Enum.valueOf(com.ht.connected.home.mobile.presentation.ir_remote_add.event.IrEntityEvent.StepAction.class, stepName));
		instance.setLoginItem(LoginItem$$Parcelable.read(parcel, parcelContext));
		parcelContext.put(id, instance);
		
		return instance;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(model, parcel, flags, new IdentityCollection());
	}

	public static void write(com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresentationModel model, Parcel parcel, int flags, IdentityCollection parcelContext) {
		// getKey returns -1 for a model not yet written to this parcel.
		int id = parcelContext.getKey(model);
		
		if (id != -1) {
			// Already written, so only the id goes out. Example: the same model written twice
			// gives the id plus six fields the first time, and just the id the second time.
			parcel.writeInt(id);
		} else {
			id = parcelContext.put(model);
			parcel.writeInt(id);
			HomewayItem$$Parcelable.write(model.getHomewayItem(), parcel, flags, parcelContext);
			MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, parcelContext);
			IrEntity$$Parcelable.write(model.getIrEntity(), parcel, flags, parcelContext);
			RoomItem$$Parcelable.write(model.getRoomItem(), parcel, flags, parcelContext);
			IrEntityEvent.StepAction stepAction;
			stepAction = model.getNowStepState();
			// Stored by name, not ordinal, so reordering the enum constants doesn't change what is
			// read back. A null step is written as a null string.
			parcel.writeString(stepAction == null ? null : stepAction.name());
			LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, parcelContext);
		}
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresentationModel getParcel() {
		return model;
	}

}
