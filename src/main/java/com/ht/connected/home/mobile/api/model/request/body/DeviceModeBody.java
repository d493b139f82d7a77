/*
 * Gson request body for the add-mode and remove-mode calls, carrying serial, mode and node_no;
 * nodeNo has no setter and stays 0 unless the public field is assigned.
 */
package com.ht.connected.home.mobile.api.model.request.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceModeBody {

    @Expose
    @SerializedName("serial")
    public String serial;
    @Expose
    @SerializedName("mode")
    public String mode;
    @Expose
    @SerializedName("node_no")
    public int nodeNo;

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
