/*
 * Both values stay strings exactly as received, so checking a status means comparing strings.
 * Either reads null when its key is missing, and nothing here interprets the code.
 */
package com.ht.connected.home.mobile.repository.data.entity.ipc;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the camera cloud's device calls (PTZ mirror, preset move): a status code and its
 * message, both strings, with no result payload.
 */
public class IpcDataEntity {
    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
