package com.ht.connected.home.mobile.presentation.device_add.item;

import java.io.Serializable;

/**
 * description : 등록될 기기 정보 Model
 */


public class DeviceAddInfo implements Serializable{
    private String code;
    private String address;
    private String name;
    private Boolean selected;

    /**
     * Argument order is address, name, code, not the field order. Every new entry starts selected.
     */
    public DeviceAddInfo(String deviceAddr, String deviceName, String deviceCode) {
        name = deviceName;
        address = deviceAddr;
        code = deviceCode;
        selected = Boolean.valueOf(true);
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return selected;
    }

    /**
     * Accepts null; callers that unbox getSelected() would then throw NullPointerException.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
