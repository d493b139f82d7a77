/*
 * Plain holder pairing a device type string with a count; the no-argument constructor and setters
 * are what DevicesItem$$Parcelable uses to rebuild it field by field.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.item;

public class DevicesItem {
    private String deviceType;
    private int deviceCount;

    public DevicesItem() {
    }

    public DevicesItem(String deviceType, int deviceCount) {
        this.deviceType = deviceType;
        this.deviceCount = deviceCount;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
