/*
 * Holds settings for one device, identified by deviceNo and deviceType, with two push flags
 * written as isPush and isSipPush.
 */
package com.ht.connected.home.mobile.device.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceSetting {
    @SerializedName("deviceNo")
    @Expose
    public int deviceNo;

    @Expose
    @SerializedName("deviceType")
    public String deviceType;

    /**
     * A Boolean wrapper rather than boolean: if left null, a default Gson instance omits it, so
     * one flag can be sent without the other.
     */
    @Expose
    @SerializedName("isPush")
    public Boolean push;

    @Expose
    @SerializedName("isSipPush")
    public Boolean sipPush;

    public void setDeviceNo(int num) {
        deviceNo = num;
    }
    public void setDeviceType(String str) {
        deviceType = str;
    }
    public void setPush(Boolean b) {
        push = b;
    }
    public void setSipPush(Boolean b) {
        sipPush = b;
    }
}
