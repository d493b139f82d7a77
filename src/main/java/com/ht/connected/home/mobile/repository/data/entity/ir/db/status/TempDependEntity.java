/*
 * Holds a list of TempModeEntity entries and renders it by hand as a JSON fragment. getString
 * builds the "mode" array through getJsonList, which copies seven fields of each entry into a
 * JSONObject.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TempDependEntity {
    @SerializedName("mode")
    public List<TempModeEntity> mode = new ArrayList<>();

    /**
     * A null list gives an empty array. If put throws, the stack trace is printed and the partly
     * filled object is still added, so the array keeps one element per entry.
     */
    private JSONArray getJsonList(List<TempModeEntity> modeList) {
        JSONArray jsonArray = new JSONArray();
        if (modeList != null) {
            for (int i = 0; i < modeList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("min", modeList.get(i).min);
                    jsonObject.put("max", modeList.get(i).max);
                    jsonObject.put("unit", modeList.get(i).unit);
                    jsonObject.put("condition", modeList.get(i).condition);
                    jsonObject.put("default", modeList.get(i).defaultValue);
                    jsonObject.put("value", modeList.get(i).value);
                    jsonObject.put("executeOnly", modeList.get(i).executeOnly);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonArray.put(jsonObject);
            }
        }
        return jsonArray;
    }

    public List<TempModeEntity> getMode() {
        return this.mode;
    }

    /**
     * Returns "" when mode is null. Otherwise the fragment ends with a comma, e.g. one entry gives
     * {"mode":[{...}]},.
     */
    public String getString() {
        String result = "";

        if(this.mode != null)
            result = String.format("{\"mode\":%s},", getJsonList(this.mode));

        return result;
    }

    public void setMode(List<TempModeEntity> mode) {
        this.mode = mode;
    }
}
