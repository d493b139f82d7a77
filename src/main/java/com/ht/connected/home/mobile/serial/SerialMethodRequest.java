/*
 * Pairs a method string with a serial number. The Java field serialNo is written under the
 * snake-case JSON key serial_no.
 */
package com.ht.connected.home.mobile.serial;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerialMethodRequest {

    @Expose
    @SerializedName("method")
    public String method;

    @Expose
    @SerializedName("serial_no")
    public String serialNo;

    public void setMethod(String s) {
        method = s;
    }
    public void setSerialNo(String s) {
        serialNo = s;
    }
}
