/*
 * Describes the state of a remote on a gateway channel by its type, brand, model and power flag.
 * It is a Gson body filled field by field through setters.
 */
package com.ht.connected.home.mobile.gateway.remote;

import com.google.gson.annotations.SerializedName;

public class RemoteStateRequest {

    @SerializedName("remoteType")
    public String remoteType;

    @SerializedName("gatewayNo")
    public int gatewayNo;

    @SerializedName("channel")
    public int channel;

    /**
     * brandNo, modelNo, gatewayNo and channel are primitive ints, and powerOn is a boolean. Each
     * of them is always written, as 0 or false when unset.
     */
    @SerializedName("brandNo")
    public int brandNo;

    @SerializedName("modelNo")
    public int modelNo;

    @SerializedName("powerOn")
    public boolean powerOn;

    public void setBrandNo(int brandNo) {
        this.brandNo = brandNo;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setGatewayNo(int gatewayNo) {
        this.gatewayNo = gatewayNo;
    }

    public void setModelNo(int modelNo) {
        this.modelNo = modelNo;
    }

    public void setPowerOn(boolean powerOn) {
        this.powerOn = powerOn;
    }

    public void setRemoteType(String remoteType) {
        this.remoteType = remoteType;
    }
}
