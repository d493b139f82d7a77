/*
 * Wraps a single device serial as a Gson body under the key deviceSerial. The constructor stores
 * the given serial as is.
 */
package com.ht.connected.home.mobile.control;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRequest {

    @Expose
    @SerializedName("deviceSerial")
    public String deviceSerial;

    public DeviceRequest (String serial) {
        setDeviceSerial(serial);
    }
    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
