/*
 * Holds firmware-update fields for one serial, all kept as strings, not booleans. serialNo is
 * private and has no getter, so it is parsed but cannot be read back.
 */
package com.ht.connected.home.mobile.api.device;

import com.google.gson.annotations.SerializedName;

public class FirmwareUpdateInfo {
    @SerializedName("serial_no")
    private String serialNo;
    @SerializedName("update_exists")
    private String updateExists;
    @SerializedName("update_now")
    private String updateNow;
    @SerializedName("update_new")
    private String updateNew;

    public FirmwareUpdateInfo() {
    }

    public String getUpdateExists() {
        return updateExists;
    }

    public String getUpdateNew() {
        return updateNew;
    }

    public String getUpdateNow() {
        return updateNow;
    }
}
