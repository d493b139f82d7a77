/*
 * Holds a guest email for a guest login body; the constructor sets only guestEmail, so locale
 * stays null unless the public field is assigned directly.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestLoginRequest {

    @Expose
    @SerializedName("guestEmail")
    public String guestEmail;

    @Expose
    @SerializedName("locale")
    public String locale;

    public GuestLoginRequest(String guestEmail) {
        setGuestEmail(guestEmail);
    }
    public void setGuestEmail(String s) {
        guestEmail = s;
    }
}
