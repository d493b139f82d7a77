/*
 * Pairs a device "no" and a home number with a status string.
 */
package com.ht.connected.home.mobile.api.device;

import com.google.gson.annotations.SerializedName;

public class DeviceStatus {

    @SerializedName("home_no")
    public int    homeNo;
    @SerializedName("no")
    public int    number;
    @SerializedName("status")
    public String status;

    public DeviceStatus() {
    }

    /**
     * Returns the field mapped from "no".
     */
    public int getNo() {
        return number;
    }

    public String getStatus() {
        return status;
    }
}
