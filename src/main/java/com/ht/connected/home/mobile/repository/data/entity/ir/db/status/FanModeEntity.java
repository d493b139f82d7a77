/*
 * Holds one fan mode setting as Gson reads it from JSON: condition, default, executeOnly, value
 * and the valueType string list, plus an int position. Plain getters and setters expose every
 * field so the parcel wrapper can copy them in a fixed order.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FanModeEntity {
    @SerializedName(value = "condition")
    public String condition;

    /**
     * Gson maps the JSON key "default" here, since default is a reserved word in Java.
     */
    @SerializedName(value = "default")
    public String defaultValue;

    @SerializedName(value = "executeOnly")
    public boolean executeOnly;

    /**
     * This is the only field here with no @SerializedName name. The parcel wrapper still writes it as an int
     * between executeOnly and value.
     */
    public int fanValuePosition;

    @SerializedName(value = "value")
    public String value;

    /**
     * The JSON key is "valueType" but the field holds a list of strings; a missing key leaves it
     * null.
     */
    @SerializedName(value = "valueType")
    public List<String> valueTypeList;

    public String getCondition() {
        return condition;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getFanValuePosition() {
        return fanValuePosition;
    }

    public String getValue() {
        return value;
    }

    public List<String> getValueTypeList() {
        return valueTypeList;
    }

    public boolean isExecuteOnly() {
        return executeOnly;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setExecuteOnly(boolean executeOnly) {
        this.executeOnly = executeOnly;
    }

    public void setFanValuePosition(int fanValuePosition) {
        this.fanValuePosition = fanValuePosition;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueTypeList(List<String> valueTypeList) {
        this.valueTypeList = valueTypeList;
    }
}
