/*
 * Carries a home number and an integer security status under keys homeNo and securityStatus; both
 * are ints, so unset values are sent as 0.
 */
package com.ht.connected.home.mobile.security;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityStatusRequest {

    @Expose
    @SerializedName("homeNo")
    public int homeNo;

    @Expose
    @SerializedName("securityStatus")
    public int securityStatus;

    public void setHomeNo(int num) {
        homeNo = num;
    }
    public void setSecurityStatus(int i) {
        securityStatus = i;
    }
}
