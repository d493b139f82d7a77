/*
 * Holds one mode entry: min, max, unit, condition, default and value as strings plus an
 * executeOnly flag, with Gson names from SerializedName. TempDependEntity copies these fields into
 * JSON, and the Parcel wrapper moves them through the getters and setters. getString gives a
 * readable multi-line dump, not JSON.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import com.google.gson.annotations.SerializedName;

public class TempModeEntity {
    @SerializedName("min")
    public String min;
    @SerializedName("max")
    public String max;
    @SerializedName("unit")
    public String unit;
    @SerializedName("condition")
    public String condition;
    @SerializedName("default")
    public String defaultValue;
    @SerializedName("value")
    public String value;
    @SerializedName("executeOnly")
    public boolean executeOnly;

    public TempModeEntity() {
    }

    /**
     * Sets only value. The other strings stay null and executeOnly stays false.
     */
    public TempModeEntity(String value) {
        this.value = value;
    }

    public String getCondition() {
        return condition;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    /**
     * After a TempModeEntity header line it prints one "name : value" line per field in
     * declaration order. Null fields print as null, and the last line has no trailing newline.
     */
    public String getString() {
        return "TempModeEntity\n"
                + "min : " + min + "\n"
                + "max : " + max + "\n"
                + "unit : " + unit + "\n"
                + "condition : " + condition + "\n"
                + "default : " + defaultValue + "\n"
                + "value : " + value + "\n"
                + "executeOnly : " + executeOnly;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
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

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
