/*
 * Describes a home sharing action: who it comes from, its type, and the lists of emails being
 * requested or accepted. Gson serializes each of these fields under its annotated key.
 */
package com.ht.connected.home.mobile.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeShareRequest {

    /**
     * Gson skips static fields, so these role strings never appear in the body themselves. Only a
     * value copied into from or type is sent.
     */
    public static String roleSelf = "self";
    public static String roleMaster = "master";
    public static String roleRequest = "request";
    public static String roleAccept = "accept";

    @Expose
    @SerializedName("from")
    public String from;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("requestEmailList")
    public List<String> requestEmailList;

    @Expose
    @SerializedName("acceptEmailList")
    public List<String> acceptEmailList;

    public void setAcceptEmailList(List<String> acceptEmailList) {
        this.acceptEmailList = acceptEmailList;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setRequestEmailList(List<String> requestEmailList) {
        this.requestEmailList = requestEmailList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
