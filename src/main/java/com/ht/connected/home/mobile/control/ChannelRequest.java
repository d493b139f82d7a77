/*
 * Holds a device serial and a channel value as a Gson body, with the channel sent under the key
 * channel rather than channelNo.
 */
package com.ht.connected.home.mobile.control;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelRequest {

    @Expose
    @SerializedName("deviceSerial")
    public String deviceSerial;

    @Expose
    @SerializedName("channel")
    public int channel;

    /**
     * The int value is stored unchanged as channel with no range check, and as a primitive it is
     * written even when 0.
     */
    public ChannelRequest (String serial, int value) {
        setDeviceSerial(serial);
        setChannel(value);
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
