package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import c.e.d.y.c_2;

/**
 * One mode entry. Every field is a string except executeOnly, which starts as false
 */
public class TempModeEntity {
    @c_2("min")
    public String min;
    @c_2("max")
    public String max;
    @c_2("unit")
    public String unit;
    @c_2("condition")
    public String condition;
    @c_2("default")
    public String defaultValue;
    @c_2("value")
    public String value;
    @c_2("executeOnly")
    public boolean executeOnly;

    public TempModeEntity() {
    }

    /**
     * Only value is set here, and the other strings stay null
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
     * Readable multi-line text, not JSON. Null fields print as "null", and there is no trailing
     * newline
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
