/*
 * Gson request body for the addDevice calls, carrying serial, mode, the sec_mode list and s2pin.
 * All four fields are public and have setters, and any field left null is written only if the Gson
 * instance is set to serialize nulls.
 */
package com.ht.connected.home.mobile.api.model.request.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecurityModeBody {

    @Expose
    @SerializedName("serial")
    public String serial;
    @Expose
    @SerializedName("mode")
    public String mode;
    @Expose
    @SerializedName("sec_mode")
    public List<String> secMode;
    @Expose
    @SerializedName("s2pin")
    public String s2pin;

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setS2pin(String s2pin) {
        this.s2pin = s2pin;
    }

    public void setSecMode(List<String> secMode) {
        this.secMode = secMode;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
