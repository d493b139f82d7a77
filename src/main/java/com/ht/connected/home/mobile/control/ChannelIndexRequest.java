/*
 * Holds the body of a request that pairs an access token and a device serial with a channel number
 * and an index. The constructor fills every field once, and Gson writes each field under its
 * annotated key.
 */
package com.ht.connected.home.mobile.control;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelIndexRequest {

    @Expose
    @SerializedName("accessToken")
    public String accessToken;

    @Expose
    @SerializedName("deviceSerial")
    public String deviceSerial;

    @Expose
    @SerializedName("channelNo")
    public int channelNo;

    @Expose
    @SerializedName("index")
    public int index;

    /**
     * Both int arguments share a type, so passing no and idx in swapped order still compiles. Keep
     * the order channel number, then index.
     */
    public ChannelIndexRequest(String token, String serial, int no, int idx) {
        setAccessToken(token);
        setDeviceSerial(serial);
        setChannelNo(no);
        setIndex(idx);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
