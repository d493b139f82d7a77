/*
 * Holds the fields of an account reply. Only resultCode and serialId have getters; userEmail and
 * resultMsg are read through their public fields.
 */
package com.ht.connected.home.mobile.api.account;

import com.google.gson.annotations.SerializedName;

public class AccountResult {
    @SerializedName("result_code")
    public String resultCode;
    @SerializedName("serial_id")
    public String serialId;
    @SerializedName("user_email")
    public String userEmail;
    @SerializedName("result_msg")
    public String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getSerialId() {
        return serialId;
    }
}
