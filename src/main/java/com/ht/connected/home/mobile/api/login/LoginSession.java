/*
 * Mirrors LoginResult key for key, with the same eight fields and the same getter set. Gson output
 * of either class therefore parses into the other. tokenType and loginType have no getters and can
 * only be read through the public fields.
 */
package com.ht.connected.home.mobile.api.login;

import com.google.gson.annotations.SerializedName;

public class LoginSession {
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("ipcToken")
    public String ipcToken;
    @SerializedName("ipcDomain")
    public String ipcDomain;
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


    public LoginSession() {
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
