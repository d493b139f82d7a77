/*
 * Holds a value with a list of valueType strings and renders both as a hand-built JSON object in
 * getString. The parcel wrapper moves the same two fields through the getters and setters.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONArray;

public class TempStepEntity {

    @SerializedName("valueType")
    public List<String> valueTypeList;
    @SerializedName("value")
    public String value;

    public TempStepEntity() {
    }

    public TempStepEntity(String value) {
        this.value = value;
    }

    /**
     * A null list gives an empty array, so getString always emits a valueType array.
     */
    private JSONArray getJsonList(List<String> valueTypeList) {
        JSONArray jsonArray = new JSONArray();
        if (valueTypeList != null) {
            for (int i = 0; i < valueTypeList.size(); i++) {
                jsonArray.put(valueTypeList.get(i));
            }
        }
        return jsonArray;
    }

    public String getString() {
        // Example: list ["a"] and value "1" give {"valueType":["a"],"value":"1"}. JSONArray quotes
        // the list elements, while value is placed between literal quotes.
        String result = String.format("{\"valueType\":%s,\"value\":\"%s\"}", getJsonList(this.valueTypeList), this.value).replace(",,", ",");
        // Strip a trailing comma, if any
        if (result.charAt(result.length() - 1) == ',') {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public String getValue() {
        return value;
    }

    public List<String> getValueTypeList() {
        return valueTypeList;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueTypeList(List<String> valueTypeList) {
        this.valueTypeList = valueTypeList;
    }
}
