/*
 * Pairs a home number with an integer security status, under camelCase keys rather than
 * SecurityStatus's snake_case.
 */
package com.ht.connected.home.mobile.api.security;

import com.google.gson.annotations.SerializedName;

public class HomeSecurityStatus {
    @SerializedName("homeNo")
    public int homeNo;
    @SerializedName("securityStatus")
    public int securityStatus;

    public HomeSecurityStatus() {
    }

    public int getHomeNo() {
        return homeNo;
    }

    public int getSecurityStatus() {
        return securityStatus;
    }
}
