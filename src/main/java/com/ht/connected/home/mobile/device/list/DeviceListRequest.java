/*
 * Sends per-device settings as a list under key deviceList. It starts empty and is filled through
 * the list that getDeviceList returns.
 */
package com.ht.connected.home.mobile.device.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceListRequest {
    @SerializedName("deviceList")
    @Expose
    public List<DeviceSetting> deviceList = new ArrayList<>();

    public List<DeviceSetting> getDeviceList() {
        return deviceList;

    }
}
