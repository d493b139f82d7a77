/*
 * Holds one mode setting as Gson fills it from the JSON keys default, executeOnly, value and
 * valueType. getString and getStringValue build short JSON texts by concatenation: the first holds
 * value and executeOnly, the second holds value alone.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONArray;

public class ModeEntity {
    @SerializedName(value = "default")
    public String defaultValue;

    @SerializedName(value = "executeOnly")
    public boolean executeOnly;

    @SerializedName(value = "value")
    public String value;

    @SerializedName(value = "valueType")
    public List<String> valueTypeList;

    public ModeEntity() {
    }

    /**
     * Sets only value; executeOnly starts false and the other fields null.
     */
    public ModeEntity(String mode) {
        this.value = mode;
    }

    private JSONArray getJsonList(List<String> strList) {
        JSONArray jsonArray = new JSONArray();
        if (strList != null) {
            for (int i = 0; i < strList.size(); ++i) {
                jsonArray.put(strList.get(i));
            }
        }
        return jsonArray;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * For value "cool" and executeOnly true this yields {"value":"cool","executeOnly":"true"}. The
     * boolean is quoted like a string, and a null value prints as "null" in quotes.
     */
    public String getString() {
        String json = "{\"value\":\"" + this.value + "\",\"executeOnly\":\"" + this.executeOnly + "\"}";
        // Collapse doubled commas and drop a trailing one
        json = json.replace(",,", ",");
        // Only the final character is checked; when it is a comma the StringBuffer removes it.
        int strLength = json.length();
        if (Character.compare(Character.valueOf(json.charAt(--strLength)).charValue(), ',') == 0) {
            StringBuffer strBuffer = new StringBuffer(json);
            strBuffer.delete(strBuffer.length() - 1, strBuffer.length());
            json = strBuffer.toString();
        }
        return json;
    }

    /**
     * Emits just the value, e.g. {"value":"cool"}, with no escaping of the text.
     */
    public String getStringValue() {
        return "{\"value\":\"" + this.value + "\"}";
    }

    public String getValue() {
        return this.value;
    }

    public List<String> getValueTypeList() {
        return this.valueTypeList;
    }

    public boolean isExecuteOnly() {
        return this.executeOnly;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setExecuteOnly(boolean executeOnly) {
        this.executeOnly = executeOnly;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueTypeList(List<String> list) {
        this.valueTypeList = list;
    }
}
