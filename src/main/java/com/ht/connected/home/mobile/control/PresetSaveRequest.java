/*
 * Holds a nickname together with the preset slot, channel and device serial for saving a preset.
 * Gson serializes it with the annotated names as keys.
 */
package com.ht.connected.home.mobile.control;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PresetSaveRequest {

    @Expose
    @SerializedName("nickname")
    public String nickname;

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
     * The argument order is serial, name, channel, preset. The two trailing ints share a type, so
     * the compiler does not catch them if they are swapped.
     */
    public PresetSaveRequest(String serial, String name, int channel, int preset) {
        setDeviceSerial(serial);
        setNickname(name);
        setPreset(preset);
        setChannel(channel);
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }
}
