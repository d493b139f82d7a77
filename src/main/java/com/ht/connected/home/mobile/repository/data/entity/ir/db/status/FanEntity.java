/*
 * Holds the fan setting of an air conditioner status: the chosen value, a default, the list of
 * allowed value types, an executeOnly flag, a dependency object, and fanValuePosition. Gson
 * annotations map the JSON keys onto the fields. getString and getStringValue build small JSON
 * texts by hand, and IrAirconControlStatusEntity inserts them raw into its own output.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONArray;

public class FanEntity {

    @SerializedName("valueType") public List<String> valueTypeList;
    @SerializedName("default") public String defaultValue;
    /**
     * depend starts as an empty FanDependEntity, so it is non-null unless null is set explicitly.
     */
    @SerializedName("depend")
    public FanDependEntity depend = new FanDependEntity();
    @SerializedName("value") public String value;
    @SerializedName("executeOnly") public boolean executeOnly;
    /**
     * This field has no SerializedName annotation, unlike the others.
     */
    public int fanValuePosition;

    public FanEntity() {
    }

    /**
     * Sets only value; executeOnly stays false and valueTypeList and defaultValue stay null.
     */
    public FanEntity(String value) {
        this.value = value;
    }

    public List<String> getValueTypeList() {
        return valueTypeList;
    }

    public void setValueTypeList(List<String> valueTypeList) {
        this.valueTypeList = valueTypeList;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public FanDependEntity getDepend() {
        return depend;
    }

    public void setDepend(FanDependEntity depend) {
        this.depend = depend;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isExecuteOnly() {
        return executeOnly;
    }

    public void setExecuteOnly(boolean executeOnly) {
        this.executeOnly = executeOnly;
    }

    public int getFanValuePosition() {
        return fanValuePosition;
    }

    public void setFanValuePosition(int fanValuePosition) {
        this.fanValuePosition = fanValuePosition;
    }

    /**
     * Both fields are written as quoted strings, so value "3" with executeOnly true gives
     * {"value":"3","executeOnly":"true"}, and a null value prints as "null" inside the quotes.
     * depend, defaultValue and valueTypeList are left out.
     */
    public String getString() {
        String json = "{" +
                "\"value\":\"" + value + "\"" +
                ",\"executeOnly\":\"" + executeOnly + "\"" +
                "}";
        json = json.replace(",,", ",");
        char lastStr = json.charAt(json.length() - 1);
        if (Character.compare(lastStr, ',') == 0) {
            StringBuffer sb = new StringBuffer(json);
            sb.delete(sb.length()-1, sb.length());
            return sb.toString();
        }
        return json;
    }

    /**
     * Only value is emitted, for example {"value":"2"} for value "2".
     */
    public String getStringValue() {
        return "{" +
                "\"value\":\"" + value + "\"" +
                "}";
    }

    /**
     * Copies the strings in order into an org.json array; a null list gives an empty array.
     */
    private JSONArray getJsonList(List<String> list) {
        JSONArray ja = new JSONArray();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ja.put(list.get(i));
            }
        }
        return ja;
    }
}
