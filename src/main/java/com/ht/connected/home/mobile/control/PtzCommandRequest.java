/*
 * Carries an access token, a device serial, a channel number and an integer command code as a Gson
 * body. Its layout mirrors ChannelIndexRequest, with command in place of index.
 */
package com.ht.connected.home.mobile.control;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PtzCommandRequest {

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
    @SerializedName("command")
    public int command;

    /**
     * The int command is stored as given, with no check against any set of codes. Both no and cmd
     * are ints, so call sites must keep them in this order.
     */
    public PtzCommandRequest(String token, String serial, int no, int cmd) {
        setAccessToken(token);
        setDeviceSerial(serial);
        setChannelNo(no);
        setCommand(cmd);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
