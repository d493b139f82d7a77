/*
 * Wraps a refresh token as a JSON body under key refreshToken; the constructor stores the given
 * string without checking it.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {

    @Expose
    @SerializedName("refreshToken")
    public String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        setRefreshToken(refreshToken);
    }

    public void setRefreshToken(String s){
        refreshToken = s;
    }
}
