/*
 * Generic envelope: a code, a message and a payload typed R, under camelCase keys.
 */
package com.ht.connected.home.mobile.api.common2;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<R> {
    @SerializedName("resultCode")
    public String resultCode;
    /**
     * Gson fills this as R only when parsing uses a TypeToken that names R; with the raw class it
     * becomes a generic map or list.
     */
    @SerializedName("resultData")
    public R      resultData;
    @SerializedName("resultMessage")
    public String resultMessage;

    public ApiResponse() {
    }

    public String getResultCode() {
        return resultCode;
    }

    public R getResultData() {
        return resultData;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
