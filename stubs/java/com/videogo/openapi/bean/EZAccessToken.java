// Stand-in for the EZVIZ camera SDK's EZAccessToken: the token the in-memory SDK holds
// (EZOpenSDK.getEZAccessToken).
package com.videogo.openapi.bean;

public class EZAccessToken {

    private final String accessToken;

    public EZAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
