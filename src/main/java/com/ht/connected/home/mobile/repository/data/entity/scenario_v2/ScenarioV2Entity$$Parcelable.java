/*
 * Carries a ScenarioV2Entity through an Android Parcel. read and write walk the same fixed
 * sequence: instance id, scenarioNo with a presence marker, homeNo, name, description, active as
 * an int, the conditions list, type, then the actions list. Each condition and action is handed to
 * its own $$Parcelable class with the shared IdentityCollection, so an instance that appears in
 * several places is written once and later referenced by id. Adding or reordering a field means
 * changing read and write together, or every later value is misread.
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
public class ScenarioV2Entity$$Parcelable implements Parcelable, ParcelWrapper<ScenarioV2Entity> {
    public static final Parcelable.Creator<ScenarioV2Entity$$Parcelable> CREATOR = new Parcelable.Creator<ScenarioV2Entity$$Parcelable>() {
        @Override
        public ScenarioV2Entity$$Parcelable createFromParcel(Parcel source) {
            return new ScenarioV2Entity$$Parcelable(ScenarioV2Entity$$Parcelable.read(source, new IdentityCollection()));
        }
        @Override
        public ScenarioV2Entity$$Parcelable[] newArray(int size) {
            return new ScenarioV2Entity$$Parcelable[size];
        }
    };
    private ScenarioV2Entity scenarioV2Entity;
    public ScenarioV2Entity$$Parcelable(ScenarioV2Entity value) {
        this.scenarioV2Entity = value;
    }
    /**
     * A known id returns the stored instance, and a still-reserved id throws because the object is
     * part of a loop that is not yet built. Otherwise a new entity is reserved and stored before
     * its fields and lists are read, so nested back-references can find it.
     */
    public static ScenarioV2Entity read(Parcel source, IdentityCollection context) {
        int size;
        int id = source.readInt();
        if (context.containsKey(id)) {
            if (context.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ScenarioV2Entity) context.get(id);
        }
        int realId = context.reserve();
        ScenarioV2Entity scenarioV2Entity = new ScenarioV2Entity();
        context.put(realId, scenarioV2Entity);
        // The same size variable first holds the scenarioNo presence marker and is reused later
        // for each list length.
        size = source.readInt();
        // Only a negative marker means null, and in that case no value follows. For example, the
        // values -1, 7 give a null scenarioNo with 7 read next as homeNo, while 1, 42, 7 give
        // scenarioNo 42 and homeNo 7.
        scenarioV2Entity.setScenarioNo(((size < 0)?null:source.readInt()));
        scenarioV2Entity.setHomeNo(source.readInt());
        scenarioV2Entity.setName(source.readString());
        scenarioV2Entity.setDescription(source.readString());
        // Only the exact value 1 yields true; any other int reads as inactive.
        scenarioV2Entity.setActive(((source.readInt()) == 1));
        size = source.readInt();
        ArrayList<ConditionsV2Entity> conditions;

        if (size < 0) {
            conditions = null;
        } else {
            conditions = new ArrayList<ConditionsV2Entity>(size);
            for (int conditionsIndex = 0; conditionsIndex < size; conditionsIndex++) {
                // Conditions are read with the shared context, so a condition already built
                // elsewhere in this parcel comes back as the same instance.
                conditions.add(ConditionsV2Entity$$Parcelable.read(source, context));
            }
        }
        scenarioV2Entity.setConditions(conditions);
        scenarioV2Entity.setType(source.readString());
        size = source.readInt();
        ArrayList<ActionV2Entity> actions;

        if (size < 0) {
            actions = null;
        } else {
            actions = new ArrayList<ActionV2Entity>(size);
            for (int actionsIndex = 0; actionsIndex < size; actionsIndex++) {
                actions.add(ActionV2Entity$$Parcelable.read(source, context));
            }
        }
        scenarioV2Entity.setActions(actions);
        // The finished entity is also registered under the id read from the stream, so later
        // back-references to that id return it.
        context.put(id, scenarioV2Entity);
        return scenarioV2Entity;
    }

    /**
     * Already-seen instances are written as their id alone; new ones get a fresh id from put,
     * followed by every field in the order read expects.
     */
    public static void write(ScenarioV2Entity scenarioV2Entity, Parcel dest, int flags, IdentityCollection context) {
        int id = context.getKey(scenarioV2Entity);
        if (id != -1) {
            dest.writeInt(id);
        } else {
            int flag;

            dest.writeInt(context.put(scenarioV2Entity));
            // A null scenarioNo is written as -1 alone, and a present one as 1 followed by its
            // value, because read consumes the value only after a non-negative marker.
            if (((scenarioV2Entity.getScenarioNo()) == null)) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                dest.writeInt(scenarioV2Entity.getScenarioNo());
            }
            dest.writeInt(scenarioV2Entity.getHomeNo());
            dest.writeString(scenarioV2Entity.getName());
            dest.writeString(scenarioV2Entity.getDescription());
            // The boolean is sent as 1 or 0, matching read, which treats only 1 as true.
            if (scenarioV2Entity.isActive()) {
                flag = 1;
            } else {
                flag = 0;
            }
            dest.writeInt(flag);
            if (((scenarioV2Entity.getConditions()) == null)) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(((scenarioV2Entity.getConditions()).size()));
                Iterator<ConditionsV2Entity> ConditionsIT = scenarioV2Entity.getConditions().iterator();
                while (ConditionsIT.hasNext()) {
                    ConditionsV2Entity next = ConditionsIT.next();
                    ConditionsV2Entity$$Parcelable.write(next, dest, flags, context);
                }
            }
            dest.writeString(scenarioV2Entity.getType());
            // A null actions list becomes -1 with no elements, and an empty list becomes 0, so the
            // two cases stay distinct after reading.
            if (((scenarioV2Entity.getActions()) == null)) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(((scenarioV2Entity.getActions()).size()));
                Iterator<ActionV2Entity> ActionsIT = scenarioV2Entity.getActions().iterator();
                while (ActionsIT.hasNext()) {
                    ActionV2Entity next = ActionsIT.next();
                    ActionV2Entity$$Parcelable.write(next, dest, flags, context);
                }
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        write(scenarioV2Entity, dest, flags, new IdentityCollection());
    }

    public ScenarioV2Entity getParcel() {
        return scenarioV2Entity;
    }
}
