/*
 * Holds a single integer under "security_status"; an absent key reads as 0.
 */
package com.ht.connected.home.mobile.api.security;

import com.google.gson.annotations.SerializedName;

public class SecurityStatus {
    @SerializedName("security_status")
    public int securityStatus;

    public SecurityStatus() {
    }

    public int getSecurityStatus() {
        return securityStatus;
    }
}
