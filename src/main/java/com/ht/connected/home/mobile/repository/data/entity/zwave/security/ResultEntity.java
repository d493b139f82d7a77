/*
 * Holds the result code and message that Gson parses from a JSON response body.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.security;

public class ResultEntity {
    @com.google.gson.annotations.SerializedName("resultCode")
    public int resultCode;

    @com.google.gson.annotations.SerializedName("resultMessage")
    public String resultMessage;

    public int getResultCode() {
        return resultCode;
    }
}
