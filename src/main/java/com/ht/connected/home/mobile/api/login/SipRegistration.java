package com.ht.connected.home.mobile.api.login;

import com.google.gson.annotations.SerializedName;

/**
 * Maps "aor" and "clientId" (the id HomewayDetail hands to the call screen); Gson ignores any
 * other keys in the body.
 */
public class SipRegistration {
    @SerializedName("aor")
    public String aor;
    @SerializedName("clientId")
    public String clientId;

    public SipRegistration() {
    }
}
