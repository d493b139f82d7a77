/*
 * Each constructor sets scenarioNo plus one group of fields: name; conditions and actions; or the
 * active flag. Everything else is left null.
 */
package com.ht.connected.home.mobile.scenario.request;

import com.google.gson.annotations.SerializedName;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;

import java.util.List;

public class ScenarioV2Info {
    @SerializedName("scenarioNo")
    public int scenarioNo;

    @SerializedName("name")
    public String name;

    /**
     * No constructor sets description, so it stays null unless the public field is assigned
     * directly.
     */
    @SerializedName("description")
    public String description;

    @SerializedName("conditions")
    public List<ConditionsV2Entity> conditions;

    @SerializedName("actions")
    public List<ActionV2Entity> actions;

    /**
     * Boxed Boolean so it stays null in the two constructors that do not set it; a default Gson
     * instance then leaves isActive out of the JSON.
     */
    @SerializedName("isActive")
    public Boolean active;

    public ScenarioV2Info(int scenarioNo, String name) {
        this.scenarioNo = scenarioNo;
        this.name = name;
    }

    public ScenarioV2Info(int scenarioNo, List<ConditionsV2Entity> conditionsV2EntityList, List<ActionV2Entity> actionV2EntityList) {
        this.scenarioNo = scenarioNo;
        this.conditions = conditionsV2EntityList;
        this.actions = actionV2EntityList;
    }

    public ScenarioV2Info(int scenarioNo, boolean isActive) {
        this.scenarioNo = scenarioNo;
        this.active = isActive;
    }
}
