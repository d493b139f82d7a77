/*
 * Holds the fan-mode entries that a fan setting depends on, under the JSON key "mode", and renders
 * them as JSON text. getString wraps the array built by getJsonList in an object. getJsonList uses
 * org.json to turn each entry into an object.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db.status;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FanDependEntity {

    @SerializedName("mode") public List<FanModeEntity> mode;

    /**
     * A new instance starts with an empty list, so getString gives {"mode":[]}, until
     * setMode(null) makes it return "".
     */
    public FanDependEntity() {
        mode = new ArrayList<>();
    }

    public List<FanModeEntity> getMode() {
        return mode;
    }

    public void setMode(List<FanModeEntity> mode) {
        this.mode = mode;
    }

    public String getString() {
        if (mode == null) {
            return "";
        }
        // The returned text ends with a comma after the closing brace.
        return "{\"mode\":" + getJsonList(mode) + "},";
    }

    /**
     * Each entry becomes an object with keys valueType, condition, default, value and executeOnly,
     * and a null valueTypeList gives an empty array. The JSONException is caught per entry, and
     * ja.put sits outside the try, so an entry that fails is still added with only the keys put
     * before the failure.
     */
    private JSONArray getJsonList(List<FanModeEntity> list) {
        JSONArray ja = new JSONArray();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject jo = new JSONObject();
                try {
                    JSONArray vt = new JSONArray();
                    if (list.get(i).valueTypeList != null) {
                        for (int j = 0; j < list.get(i).valueTypeList.size(); j++) {
                            vt.put(list.get(i).valueTypeList.get(j));
                        }
                    }
                    jo.put("valueType", vt);
                    jo.put("condition", list.get(i).condition);
                    jo.put("default", list.get(i).defaultValue);
                    jo.put("value", list.get(i).value);
                    jo.put("executeOnly", list.get(i).executeOnly);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ja.put(jo);
            }
        }
        return ja;
    }
}
