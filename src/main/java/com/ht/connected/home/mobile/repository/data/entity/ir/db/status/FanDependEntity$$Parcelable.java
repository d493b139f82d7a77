/*
 * Parcels a FanDependEntity, whose only content is its list of FanModeEntity entries, using
 * Parceler's identity scheme. On first sight it writes an id, the list length and then each
 * element through FanModeEntity's wrapper. The IdentityCollection is shared with those element
 * calls so that repeated entries are restored as one object. read mirrors write step for step.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FanDependEntity$$Parcelable
    implements Parcelable, ParcelWrapper<FanDependEntity>
{

    private FanDependEntity fanDependEntity;
    /**
     * Each top-level unparcel starts its own identity map.
     */
    public static final Creator<FanDependEntity$$Parcelable> CREATOR = new Creator<FanDependEntity$$Parcelable>() {


        @Override
        public FanDependEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new FanDependEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FanDependEntity$$Parcelable[] newArray(int i) {
            return new FanDependEntity$$Parcelable[i];
        }

    };

    public FanDependEntity$$Parcelable(FanDependEntity entity) {
        fanDependEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fanDependEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * A known id returns the instance already rebuilt, and no list data follows it in the parcel.
     */
    public static FanDependEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        FanDependEntity entity;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            entity = ((FanDependEntity) identityMap.get(identity));
        } else {
            // The instance is reserved and stored before its elements are read, so an element
            // referring back to it gets this object.
            int reservation = identityMap.reserve();
            entity = new FanDependEntity();
            identityMap.put(reservation, entity);
            // A size of -1 marks a null list, distinct from an empty list of size 0. The read
            // therefore restores null and overrides the empty list the constructor created.
            int size = parcel.readInt();
            ArrayList<FanModeEntity> list;
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList<FanModeEntity>(size);
                for (int count = 0; count < size; count++) {
                    // An element may be an id-only back-reference, in which case it resolves to an
                    // already rebuilt FanModeEntity rather than a copy.
                    list.add(FanModeEntity$$Parcelable.read(parcel, identityMap));
                }
            }
            entity.setMode(list);
            identityMap.put(identity, entity);
        }
        return entity;
    }

    /**
     * getKey gives -1 for an instance not yet written; otherwise only its id goes out.
     */
    public static void write(FanDependEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(entity);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(entity);
            parcel.writeInt(id);
            // -1 is the null marker that read tests with size < 0.
            if (entity.getMode() == null) {
                parcel.writeInt(-1);
            } else {
                // The count must match the number of elements that follow, because read loops
                // exactly that many times.
                parcel.writeInt(entity.getMode().size());
                for (FanModeEntity fanModeEntity : entity.getMode()) {
                    FanModeEntity$$Parcelable.write(fanModeEntity, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FanDependEntity getParcel() {
        return fanDependEntity;
    }

}
