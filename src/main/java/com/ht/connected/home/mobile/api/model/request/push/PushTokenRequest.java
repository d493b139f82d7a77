package com.ht.connected.home.mobile.api.model.request.push;

import com.google.gson.annotations.SerializedName;

/**
 * Body that registers this device's push token; deviceId is the id the push/user calls take.
 */
public class PushTokenRequest {
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("pushToken")
    public String pushToken;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
