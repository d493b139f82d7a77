/*
 * Builds the body for binding a device by its serial and validation code. The remaining home,
 * network and location fields start with string defaults, and those defaults are sent unless a
 * caller changes them.
 */
package com.ht.connected.home.mobile.control;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceBindRequest {

    @Expose
    @SerializedName("deviceSerial")
    public String deviceSerial;

    @Expose
    @SerializedName("validateCode")
    public String validateCode;

    /**
     * homeNo starts as the string -1, and only setHomeNo changes it after construction. ssid,
     * bssid, latitude and longitude have no setters but are public, so they keep "0" unless
     * assigned directly.
     */
    @Expose
    @SerializedName("homeNo")
    public String homeNo = "-1";

    @Expose
    @SerializedName("ssid")
    public String ssid = "0";

    @Expose
    @SerializedName("bssid")
    public String bssid = "0";

    @Expose
    @SerializedName("latitude")
    public String latitude = "0";

    @Expose
    @SerializedName("longitude")
    public String longitude = "0";

    public DeviceBindRequest (String serial, String validation) {
        setDeviceSerial(serial);
        setValidateCode(validation);
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setHomeNo(String homeNo) {
        this.homeNo = homeNo;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
