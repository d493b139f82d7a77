/*
 * Holds one user history record that Gson fills from JSON and that callers read through getters.
 * Some JSON keys differ from field names, so "no" fills historyNo. There are no setters, so the
 * values come from parsing or from direct writes to the public fields.
 */
package com.ht.connected.home.mobile.repository.data.entity.user_v2;

public class UserHistoryItemV2Entity {

    /**
     * Filled from the JSON key "no"; primitive, so a missing key leaves 0.
     */
    @com.google.gson.annotations.SerializedName("no")
    public int historyNo;
    @com.google.gson.annotations.SerializedName("type")
    public String type;
    @com.google.gson.annotations.SerializedName("homeNo")
    public int homeNo;
    @com.google.gson.annotations.SerializedName("homeNickname")
    public String homeNickname;
    @com.google.gson.annotations.SerializedName("userNo")
    public int userNo;
    @com.google.gson.annotations.SerializedName("targetNickname")
    public String targetNickname;
    /**
     * Primitive long, so a missing "createTime" key leaves 0 rather than null.
     */
    @com.google.gson.annotations.SerializedName("createTime")
    public long createTime;
    @com.google.gson.annotations.SerializedName("message")
    public String message;
    @com.google.gson.annotations.SerializedName("filterSubtype")
    public String filterSubtype;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a map for an object, a list
     * for an array, a string, a boolean, or a double for any number. Callers must check the type
     * before casting.
     */
    @com.google.gson.annotations.SerializedName("data")
    public Object data;

    public long getCreateTime() {
        return createTime;
    }

    public Object getData() {
        return data;
    }

    public String getFilterSubtype() {
        return filterSubtype;
    }

    public String getHomeNickname() {
        return homeNickname;
    }

    public int getHomeNo() {
        return homeNo;
    }

    public String getMessage() {
        return message;
    }

    public int getHistoryNo() {
        return historyNo;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    public String getType() {
        return type;
    }
}
