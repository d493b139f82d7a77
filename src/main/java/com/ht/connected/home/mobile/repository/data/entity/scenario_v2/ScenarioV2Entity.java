/*
 * Gson model for a single scenario: its number, owning home number, name, description, active
 * flag, type, and lists of conditions and actions. Public fields are filled by Gson through their
 * @SerializedName keys, and the accessors are what the parcel wrapper uses to copy the same data.
 */
package com.ht.connected.home.mobile.repository.data.entity.scenario_v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScenarioV2Entity {
    /**
     * Package-private label value for the type field, as it stands.
     */
    static final String TYPE_SCENARIO = "scenario";
    /**
     * Boxed so that a missing scenarioNo stays null. The parcel wrapper writes it with a presence
     * marker for that reason.
     */
    @SerializedName("scenarioNo")
    public Integer scenarioNo;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    /**
     * The JSON key is "isActive", but the accessors are isActive() and setActive(boolean).
     */
    @SerializedName("isActive")
    public boolean isActive;
    @SerializedName("conditions")
    public List<ConditionsV2Entity> conditions;
    @SerializedName("actions")
    public List<ActionV2Entity> actions;
    /**
     * A primitive, so a response without homeNo leaves it at 0 instead of null, and the wrapper
     * writes it without a marker.
     */
    @SerializedName("homeNo")
    public int homeNo;
    @SerializedName("type")
    public String type;

    public List<ActionV2Entity> getActions() {
        return actions;
    }

    public List<ConditionsV2Entity> getConditions() {
        return conditions;
    }

    public String getDescription() {
        return description;
    }

    public int getHomeNo() {
        return homeNo;
    }

    public String getName() {
        return name;
    }

    public Integer getScenarioNo() {
        return scenarioNo;
    }

    public String getType() {
        return type;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActions(List<ActionV2Entity> actions) {
        this.actions = actions;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setConditions(List<ConditionsV2Entity> conditions) {
        this.conditions = conditions;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHomeNo(int homeNo) {
        this.homeNo = homeNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScenarioNo(Integer scenarioNo) {
        this.scenarioNo = scenarioNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ScenarioV2Entity{" +
                "scenarioNo=" + scenarioNo +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", isActive=" + isActive +
                ", conditions=" + conditions +
                ", actions=" + actions +
                ", homeNo=" + homeNo +
                ", type='" + type + '\'' +
                '}';
    }
}
