/*
 * Holds an update to a remote's nickname, gateway, type and channel, with the brand and model kept
 * optional.
 */
package com.ht.connected.home.mobile.gateway.remote;

import com.google.gson.annotations.SerializedName;

public class RemoteUpdateRequest {

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gatewayNo")
    public int gatewayNo;

    @SerializedName("remoteType")
    public String remoteType;

    @SerializedName("channel")
    public int channel;

    /**
     * brandNo and modelNo are boxed and start as null, so under Gson defaults they are dropped
     * from the JSON until set. Passing null to either setter drops it again. The int fields
     * differ, since they are always sent.
     */
    @SerializedName("brandNo")
    public Integer brandNo = null;

    @SerializedName("modelNo")
    public Integer modelNo = null;

    public void setBrandNo(Integer brandNo) {
        this.brandNo = brandNo;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setGatewayNo(int gatewayNo) {
        this.gatewayNo = gatewayNo;
    }

    public void setModelNo(Integer modelNo) {
        this.modelNo = modelNo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemoteType(String remoteType) {
        this.remoteType = remoteType;
    }
}
