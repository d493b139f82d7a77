/*
 * Describes one device as parsed from JSON, including a nested SiteInfo under "attributes". That
 * SiteInfo in turn holds a DeviceTypes under "devices". Field initializers run through the no-arg
 * constructor, so keys missing from the JSON keep those defaults. homeNo, bssid and status have no
 * getters and are read through their public fields.
 */
package com.ht.connected.home.mobile.api.device;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @SerializedName("serial")
    public String serial;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("model")
    public String model;
    /**
     * The key is "no" but the field is number; getNo reads it.
     */
    @SerializedName("no")
    public int number;
    @SerializedName("status")
    public String status;
    @SerializedName("attributes")
    public SiteInfo attributes;
    @SerializedName("target_type")
    public String targetType = "";
    @SerializedName("is_master")
    public boolean isMaster = true;

    @SerializedName("home_no")
    public int    homeNo;
    @SerializedName("bssid")
    public String bssid;
    @SerializedName("ssid")
    public String ssid;
    @SerializedName("dsk")
    public String dsk;
    @SerializedName("isSipPush")
    public boolean isSipPush;
    @SerializedName("isControllableSipPush")
    public boolean isControllableSipPush;

    public DeviceInfo() {
    }

    public SiteInfo getAttributes() {
        return attributes;
    }

    public String getDsk() {
        return dsk;
    }

    public boolean isControllableSipPush() {
        return isControllableSipPush;
    }

    public boolean isSipPush() {
        return isSipPush;
    }

    public String getModel() {
        return model;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNo() {
        return number;
    }

    public String getSerial() {
        return serial;
    }

    public String getSsid() {
        return ssid;
    }

    public String getTargetType() {
        return targetType;
    }

    public boolean isMaster() {
        return isMaster;
    }
}
