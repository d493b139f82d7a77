/*
 * Gson request body holding a single serial, written under the key serial, for resetProtocol and
 * deleteProtocolReset.
 */
package com.ht.connected.home.mobile.api.model.request.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerialBody {

    @Expose
    @SerializedName("serial")
    public String serial;

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
