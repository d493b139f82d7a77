/*
 * Holds a swing setting whose default, value and valueType keys map to string lists, alongside
 * exclusive and executeOnly flags, filled by Gson or the parcel wrapper. getString and
 * getStringValue render JSON text, turning valueList into a JSON array through getJsonList.
 * defaultList and valueTypeList appear in neither output.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONArray;

public class SwingEntity {
    @SerializedName(value = "default")
    public List<String> defaultList;

    @SerializedName(value = "exclusive")
    public boolean exclusive;

    @SerializedName(value = "executeOnly")
    public boolean executeOnly;

    @SerializedName(value = "valueType")
    public List<String> valueTypeList;

    @SerializedName(value = "value")
    public List<String> valueList;

    public SwingEntity() {
    }

    /**
     * Sets only valueList; both flags start false and the other lists null.
     */
    public SwingEntity(List<String> value) {
        this.valueList = value;
    }

    /**
     * A null list gives an empty JSONArray, so output shows [] rather than null; items keep their
     * list order.
     */
    private JSONArray getJsonList(List<String> strList) {
        JSONArray jsonArray = new JSONArray();
        if (strList != null) {
            for (int i = 0; i < strList.size(); ++i) {
                jsonArray.put(strList.get(i));
            }
        }
        return jsonArray;
    }

    public List<String> getDefaultList() {
        return defaultList;
    }

    /**
     * For exclusive false, executeOnly true and valueList ["up","down"] this yields
     * {"exclusive":"false","executeOnly":"true","value":["up","down"]}; the flags are quoted
     * strings but value is a real array.
     */
    public String getString() {
        String json = "{\"exclusive\":\"" + this.exclusive + "\",\"executeOnly\":\"" + this.executeOnly + "\",\"value\":" + getJsonList(valueList) + '}'
                ;
        // Collapse doubled commas and drop a trailing one
        json = json.replace(",,", ",");
        // Looks at the last character only and removes it when it is a comma.
        int strLength = json.length();
        if (Character.compare(Character.valueOf(json.charAt(--strLength)).charValue(), ',') == 0) {
            StringBuffer strBuffer = new StringBuffer(json);
            strBuffer.delete(strBuffer.length() - 1, strBuffer.length());
            json = strBuffer.toString();
        }
        return json;
    }

    /**
     * Only the value array is written, e.g. {"value":[]} when valueList is null.
     */
    public String getStringValue() {
        return "{\"value\":" + getJsonList(valueList) + '}'
                ;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public List<String> getValueTypeList() {
        return valueTypeList;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public boolean isExecuteOnly() {
        return executeOnly;
    }

    public void setDefaultList(List<String> list) {
        this.defaultList = list;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public void setExecuteOnly(boolean executeOnly) {
        this.executeOnly = executeOnly;
    }

    public void setValueList(List<String> list) {
        this.valueList = list;
    }

    public void setValueTypeList(List<String> list) {
        valueTypeList = list;
    }
}
