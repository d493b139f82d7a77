/*
 * Groups device ids by protocol under a single int sent as to. The devices list starts empty.
 */
package com.ht.connected.home.mobile.device.binding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceBinding {
    @Expose
    @SerializedName("to")
    public int to;

    @Expose
    @SerializedName("devices")
    public List<ProtocolDevices> devices= new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so callers add ProtocolDevices entries to it in
     * place.
     */
    public List<ProtocolDevices> getDevices() {
        return devices;
    }

    public void setTo(int to) {
        this.to = to;
    }
}
