/*
 * Wraps a ScenarioListV2Entity so it can be carried in an Android Parcel, with Parceler's
 * IdentityCollection tracking which instances have already been handled. writeToParcel and CREATOR
 * each start a fresh collection and call the static write or read. Those methods pass every nested
 * scenario to ScenarioV2Entity$$Parcelable along with the same collection. The record is an
 * instance id, then the list length (or -1 for null) followed by each scenario, then resultCode
 * and resultMessage. read must consume exactly these values in exactly this order.
 */
package com.ht.connected.home.mobile.repository.data.entity.scenario_v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class ScenarioListV2Entity$$Parcelable implements Parcelable, ParcelWrapper<ScenarioListV2Entity> {
    /**
     * Each parcel is rebuilt with its own new IdentityCollection, so ids from one parcel never
     * resolve to objects from another.
     */
    public static final Parcelable.Creator<ScenarioListV2Entity$$Parcelable> CREATOR = new Parcelable.Creator<ScenarioListV2Entity$$Parcelable>() {
        @Override
        public ScenarioListV2Entity$$Parcelable createFromParcel(Parcel source) {
            return new ScenarioListV2Entity$$Parcelable(ScenarioListV2Entity$$Parcelable.read(source, new IdentityCollection()));
        }
        @Override
        public ScenarioListV2Entity$$Parcelable[] newArray(int size) {
            return new ScenarioListV2Entity$$Parcelable[size];
        }
    };
    private ScenarioListV2Entity scenarioListV2Entity;
    public ScenarioListV2Entity$$Parcelable(ScenarioListV2Entity value) {
        this.scenarioListV2Entity = value;
    }
    /**
     * An id already in the context is a back-reference, and the stored instance is returned
     * without reading any more values. An id that is only reserved belongs to an object still
     * under construction, so read throws rather than hand back a half-built object.
     */
    public static ScenarioListV2Entity read(Parcel source, IdentityCollection context) {
        int id = source.readInt();
        if (context.containsKey(id)) {
            if (context.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ScenarioListV2Entity) context.get(id);
        }
        // The empty instance is reserved and stored before any children are read, so nested
        // records that point back to this list resolve to it.
        int realId = context.reserve();
        ScenarioListV2Entity scenarioListV2Entity = new ScenarioListV2Entity();
        context.put(realId, scenarioListV2Entity);
        int size = source.readInt();
        ArrayList<ScenarioV2Entity> secenarioList;

        // A negative length is the null marker that write emits, so a null list comes back as
        // null, not as an empty list.
        if (size < 0) {
            secenarioList = null;
        } else {
            secenarioList = new ArrayList<ScenarioV2Entity>(size);
            for (int secenarioListIndex = 0; secenarioListIndex < size; secenarioListIndex++) {
                secenarioList.add(ScenarioV2Entity$$Parcelable.read(source, context));
            }
        }
        scenarioListV2Entity.setSecenarioList(secenarioList);
        scenarioListV2Entity.setResultCode(source.readString());
        scenarioListV2Entity.setResultMessage(source.readString());
        context.put(id, scenarioListV2Entity);
        return scenarioListV2Entity;
    }

    /**
     * The first time an instance is seen, put gives it a new id and its fields follow. A later
     * sighting writes only that id. For example, the same list written twice under one context
     * costs one full record and then a single int.
     */
    public static void write(ScenarioListV2Entity scenarioListV2Entity, Parcel dest, int flags, IdentityCollection context) {
        int id = context.getKey(scenarioListV2Entity);
        if (id != -1) {
            dest.writeInt(id);
        } else {
            dest.writeInt(context.put(scenarioListV2Entity));
            if (((scenarioListV2Entity.getSecenarioList()) == null)) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(((scenarioListV2Entity.getSecenarioList()).size()));
                Iterator<ScenarioV2Entity> secenarioListIT = scenarioListV2Entity.getSecenarioList().iterator();
                while (secenarioListIT.hasNext()) {
                    ScenarioV2Entity next = secenarioListIT.next();
                    ScenarioV2Entity$$Parcelable.write(next, dest, flags, context);
                }
            }
            dest.writeString(scenarioListV2Entity.getResultCode());
            dest.writeString(scenarioListV2Entity.getResultMessage());
        }
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        write(scenarioListV2Entity, dest, flags, new IdentityCollection());
    }

    public ScenarioListV2Entity getParcel() {
        return scenarioListV2Entity;
    }
}
