/*
 * Holds the access_token value of a reply, read through its public field.
 */
package com.ht.connected.home.mobile.api.token;

import com.google.gson.annotations.SerializedName;

public class TokenInfo {
    @SerializedName("access_token")
    public String accessToken;
}
