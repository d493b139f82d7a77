/*
 * Holds the device serial, channel and preset number for a request that calls up a stored preset,
 * serialized by Gson under the field names.
 */
package com.ht.connected.home.mobile.control;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PresetCallRequest {

    @Expose
    @SerializedName("preset")
    public int preset;

    @Expose
    @SerializedName("deviceSerial")
    public String deviceSerial;

    @Expose
    @SerializedName("channel")
    public int channel;

    /**
     * The arguments run serial, channel, preset, while the setters run in another order. Both ints
     * share a type, so a swapped call such as (s, 3, 1) compiles and sends channel 3.
     */
    public PresetCallRequest(String serial, int channel, int preset) {
        setDeviceSerial(serial);
        setPreset(preset);
        setChannel(channel);
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }
}
