/*
 * Pairs a gateway number with a mode string in a Gson body. The int gatewayNo is sent as 0 when it
 * is never set.
 */
package com.ht.connected.home.mobile.gateway.controlpoint;

import com.google.gson.annotations.SerializedName;

public class GatewayModeRequest {

    @SerializedName("gatewayNo")
    public int gatewayNo;

    @SerializedName("mode")
    public String mode;

    public void setGatewayNo(int gatewayNo) {
        this.gatewayNo = gatewayNo;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
