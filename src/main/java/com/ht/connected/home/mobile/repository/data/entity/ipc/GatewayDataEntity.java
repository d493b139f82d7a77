/*
 * Gson sets the public field and the getter only returns it; because absence gives 0, a caller
 * cannot tell a missing number from gateway 0.
 */
package com.ht.connected.home.mobile.repository.data.entity.ipc;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the IPC camera registration: the number of the gateway the camera was registered as.
 * Reads 0 when the key is absent.
 */
public class GatewayDataEntity {
    @SerializedName("gatewayNo")
    public int gatewayNo;

    public int getGatewayNo() {
        return gatewayNo;
    }
}
