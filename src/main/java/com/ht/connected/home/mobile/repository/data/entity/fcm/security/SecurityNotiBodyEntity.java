/*
 * Gson fills it from a push's body text and nothing sets it afterwards; fields missing from the
 * JSON leave home_no at 0 and type null.
 */
package com.ht.connected.home.mobile.repository.data.entity.fcm.security;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of a security push: the home it concerns and the event type ("security_release"
 * ends an emergency).
 */
public class SecurityNotiBodyEntity {
    @SerializedName("home_no")
    public int home_no;
    @SerializedName("type")
    public String type;

    public int getHome_no() {
        return home_no;
    }

    public String getType() {
        return type;
    }

    /**
     * Used in log lines; a null type prints as type='null'.
     */
    @Override
    public String toString() {
        return "SecurityNotiBodyEntity{home_no=" + home_no + ", type='" + type + "'}";
    }
}
