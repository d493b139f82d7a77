/*
 * Pairs a protocol type string with a list of device ids, written under keys protocolType and
 * deviceIds.
 */
package com.ht.connected.home.mobile.device.binding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProtocolDevices {

    @Expose
    @SerializedName("protocolType")
    public String protocolType;

    @Expose
    @SerializedName("deviceIds")
    public List<Integer> deviceIds = new ArrayList<>();

    /**
     * Returns the backing list itself, so ids are added by calling add on the result.
     */
    public List<Integer> getDeviceIds() {
        return deviceIds;
    }

    public void setProtocolType(String type){
        this.protocolType = type;
    }
}
