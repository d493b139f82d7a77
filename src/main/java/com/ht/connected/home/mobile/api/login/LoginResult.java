/*
 * Holds the tokens and profile fields returned by a login call under camelCase keys. It uses the
 * same eight keys as LoginSession, so JSON written from one can be parsed into the other.
 * tokenType and loginType have no getters and are read through the public fields.
 */
package com.ht.connected.home.mobile.api.login;

import com.google.gson.annotations.SerializedName;

public class LoginResult {
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("refreshToken")
    public String refreshToken;
    @SerializedName("userEmail")
    public String userEmail;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("tokenType")
    public String tokenType;
    @SerializedName("loginType")
    public String loginType;
    @SerializedName("ipcToken")
    public String ipcToken;
    @SerializedName("ipcDomain")
    public String ipcDomain;

    public LoginResult() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIpcDomain() {
        return ipcDomain;
    }

    public String getIpcToken() {
        return ipcToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserEmail() {
        return userEmail;
    }
}
