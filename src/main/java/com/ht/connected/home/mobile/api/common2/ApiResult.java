package com.ht.connected.home.mobile.api.common2;

import com.google.gson.annotations.SerializedName;

/**
 * The plain server result with no payload: the resultCode and resultMessage of ApiResponse
 * without resultData. Responses that carry their own fields extend it.
 */
public class ApiResult {
    @SerializedName("resultCode")
    public String resultCode;
    @SerializedName("resultMessage")
    public String resultMessage;

    public ApiResult() {
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
