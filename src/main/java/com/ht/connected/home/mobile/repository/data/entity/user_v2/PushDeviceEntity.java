/*
 * Holds one device's push setting for Gson to read from or write to JSON, with the key "isPush"
 * mapped to the field push.
 */
package com.ht.connected.home.mobile.repository.data.entity.user_v2;

public class PushDeviceEntity {

    @com.google.gson.annotations.SerializedName("deviceId")
    public String deviceId;

    /**
     * Boxed Boolean, so a missing or null "isPush" key leaves this null rather than false.
     */
    @com.google.gson.annotations.SerializedName("isPush")
    public Boolean push;

    public Boolean getPush() {
        return push;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPush(Boolean push) {
        this.push = push;
    }
}
