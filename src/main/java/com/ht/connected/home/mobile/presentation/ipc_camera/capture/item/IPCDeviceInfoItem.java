/*
 * Mutable holder for one camera's serial number, verify code, device model and an int type. It has
 * a no-arg constructor and getters and setters that store values as given, without checks. The
 * strings are null and type is 0 until set.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.capture.item;

/**
 * The camera read by the scan or typed in by hand: serial number, verify code and device model.
 * type tells how it was obtained (the scan screen sets 1). The parcel wrapper writes and reads the
 * fields in the order declared here.
 */
public class IPCDeviceInfoItem {
    /**
     * Defaults to 0, so a value of 0 also stands for an item whose type was never set.
     */
    private int type;
    private String serialNoStr; //序列号
    private String serialVeryCodeStr; //验证码
    private String deviceType; //设备型号

    public int getType() {
        return type;
    }

    public String getSerialNoStr() {
        return serialNoStr;
    }

    public String getSerialVeryCodeStr() {
        return serialVeryCodeStr;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSerialNoStr(String serialNoStr) {
        this.serialNoStr = serialNoStr;
    }

    public void setSerialVeryCodeStr(String serialVeryCodeStr) {
        this.serialVeryCodeStr = serialVeryCodeStr;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
