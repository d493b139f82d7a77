/*
 * Holds a value with its min, max, unit, default, executeOnly flag and a nested TempDependEntity,
 * with Gson field names given by SerializedName. Besides plain accessors it builds two JSON
 * strings by hand: getString sends executeOnly and value, and getStringValue sends only value.
 * Neither string includes min, max, unit, default or depend.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONArray;

public class TempEntity {
    @SerializedName("min")
    public String min;
    @SerializedName("max")
    public String max;
    @SerializedName("unit")
    public String unit;
    @SerializedName("executeOnly")
    public boolean executeOnly;
    @SerializedName("default")
    public String defaultValue;
    @SerializedName("depend")
    public TempDependEntity depend = new TempDependEntity();
    @SerializedName("value")
    public String value;

    public TempEntity() {
    }

    /**
     * Sets only value. Every other String stays null and executeOnly stays false.
     */
    public TempEntity(String value) {
        this.value = value;
    }

    private JSONArray getJsonList(List<String> valueTypeList) {
        JSONArray jsonArray = new JSONArray();
        if (valueTypeList != null) {
            for (int i = 0; i < valueTypeList.size(); i++) {
                jsonArray.put(valueTypeList.get(i));
            }
        }
        return jsonArray;
    }

    public boolean isExecuteOnly() {
        return this.executeOnly;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public TempDependEntity getDepend() {
        return depend;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getString() {
        // Both values are quoted, so executeOnly comes out as a string; e.g. false and "24" give
        // {"executeOnly":"false","value":"24"}. A null value prints as null inside the quotes.
        String result = String.format("{\"executeOnly\":\"%s\",\"value\":\"%s\"}", this.executeOnly, this.value).replace(",,", ",");
        // Strip a trailing comma, if any
        if (result.charAt(result.length() - 1) == ',') {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public String getStringValue() {
        // Example: value "24" gives {"value":"24"}. The value is inserted as is between the
        // quotes.
        return String.format("{\"value\":\"%s\"}", this.value);
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDepend(TempDependEntity depend) {
        this.depend = depend;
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
