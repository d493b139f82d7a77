/*
 * Sends a serial under the snake_case key serial_no. Gson reads the private field by reflection,
 * so no getter is needed.
 */
package com.ht.connected.home.mobile.identity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerialNoRequest {

    @Expose
    @SerializedName("serial_no")
    private String serialNo;

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
