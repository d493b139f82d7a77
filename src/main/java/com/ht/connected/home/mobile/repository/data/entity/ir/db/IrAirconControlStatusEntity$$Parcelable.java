/*
 * Wraps an IrAirconControlStatusEntity so it can travel in an Android Parcel, using Parceler's
 * identity scheme. write emits an integer id and then, only the first time it meets an instance,
 * its fields in a fixed order. read consumes the same order and reuses an instance already rebuilt
 * under that id. One IdentityCollection is passed down through the nested read and write calls for
 * mode, temp, fan, swing, power and tempStep, so an object shared between parts is written once
 * and restored as one instance. The field order in read and write must stay identical.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.FanEntity$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.ModeEntity$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.PowerEntity$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.SwingEntity$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempEntity$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempStepEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrAirconControlStatusEntity$$Parcelable
    implements Parcelable, ParcelWrapper<IrAirconControlStatusEntity>
{

    private IrAirconControlStatusEntity irAirconControlStatusEntity;
    /**
     * Android calls this to rebuild the wrapper; each call starts a fresh IdentityCollection, so
     * ids only have meaning within one top-level parcel.
     */
    public static final Creator<IrAirconControlStatusEntity$$Parcelable> CREATOR = new Creator<IrAirconControlStatusEntity$$Parcelable>() {


        @Override
        public IrAirconControlStatusEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new IrAirconControlStatusEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public IrAirconControlStatusEntity$$Parcelable[] newArray(int i) {
            return new IrAirconControlStatusEntity$$Parcelable[i];
        }

    };

    public IrAirconControlStatusEntity$$Parcelable(IrAirconControlStatusEntity entity) {
        irAirconControlStatusEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(irAirconControlStatusEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * The leading int is the writer's id for this instance; a known id means the instance was
     * already rebuilt earlier in this parcel and no further fields follow for it.
     */
    public static IrAirconControlStatusEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        IrAirconControlStatusEntity entity;
        if (identityMap.containsKey(identity)) {
            // An id that is still only reserved belongs to an object whose construction has not
            // finished, so it cannot be handed out and reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            entity = ((IrAirconControlStatusEntity) identityMap.get(identity));
        } else {
            // The new instance is registered under a reservation before any child is read, so a
            // child that points back to it resolves to this same object instead of recursing.
            int reservation = identityMap.reserve();
            entity = new IrAirconControlStatusEntity();
            identityMap.put(reservation, entity);
            // Each nested read consumes bytes, so these calls must run in exactly the order write
            // uses: mode, temp, fan, swing, power, exec, tempStep.
            entity.setMode(ModeEntity$$Parcelable.read(parcel, identityMap));
            entity.setTemp(TempEntity$$Parcelable.read(parcel, identityMap));
            entity.setFan(FanEntity$$Parcelable.read(parcel, identityMap));
            entity.setSwing(SwingEntity$$Parcelable.read(parcel, identityMap));
            entity.setPower(PowerEntity$$Parcelable.read(parcel, identityMap));
            entity.setExec(parcel.readString());
            entity.setTempStep(TempStepEntity$$Parcelable.read(parcel, identityMap));
            // The instance is also mapped under the id read from the parcel, so later id-only
            // entries find it.
            identityMap.put(identity, entity);
        }
        return entity;
    }

    /**
     * getKey returns -1 for an instance not yet written; a seen instance is written as its id
     * alone.
     */
    public static void write(IrAirconControlStatusEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(entity);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // The entity is registered before its children are written, so any back-reference
            // among them is emitted as an id only.
            id = identityMap.put(entity);
            parcel.writeInt(id);
            ModeEntity$$Parcelable.write(entity.getMode(), parcel, flags, identityMap);
            TempEntity$$Parcelable.write(entity.getTemp(), parcel, flags, identityMap);
            FanEntity$$Parcelable.write(entity.getFan(), parcel, flags, identityMap);
            SwingEntity$$Parcelable.write(entity.getSwing(), parcel, flags, identityMap);
            PowerEntity$$Parcelable.write(entity.getPower(), parcel, flags, identityMap);
            parcel.writeString(entity.getExec());
            TempStepEntity$$Parcelable.write(entity.getTempStep(), parcel, flags, identityMap);
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the entity given to the constructor, which for a parcel-built wrapper is the one
     * read returned.
     */
    @Override
    public IrAirconControlStatusEntity getParcel() {
        return irAirconControlStatusEntity;
    }

}
