/*
 * Carries one device serial for a JSON body. Its field, key and constructor match DeviceRequest
 * field for field.
 */
package com.ht.connected.home.mobile.control;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceSerialRequest {

    @Expose
    @SerializedName("deviceSerial")
    public String deviceSerial;

    public DeviceSerialRequest (String serial) {
        setDeviceSerial(serial);
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
