/*
 * Sends a serial under the key serial. The private field reaches the JSON only through Gson's
 * reflection.
 */
package com.ht.connected.home.mobile.identity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerialRequest {

    @Expose
    @SerializedName("serial")
    private String serial;

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
