package com.ht.connected.home.mobile.api.login;

import com.google.gson.annotations.SerializedName;

/**
 * Only "aor" is mapped; Gson ignores any other keys in the body.
 */
public class SipRegistration {
    @SerializedName("aor")
    public String aor;

    public SipRegistration() {
    }
}
