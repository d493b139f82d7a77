/*
 * Holds site fields plus a nested DeviceTypes. It is reached from DeviceInfo.getAttributes, and
 * only devices has a getter.
 */
package com.ht.connected.home.mobile.api.device;

import com.google.gson.annotations.SerializedName;

public class SiteInfo {
    @SerializedName("siteId")
    public String siteId;
    @SerializedName("siteName")
    public String siteName;
    @SerializedName("dong")
    public String dong;
    @SerializedName("ho")
    public String ho;
    @SerializedName("username")
    public String username;
    @SerializedName("devices")
    public DeviceTypes devices;

    public SiteInfo() {
    }

    /**
     * Returns null when the "devices" key is absent.
     */
    public DeviceTypes getDevices() {
        return devices;
    }
}
