/*
 * Wraps a single email address as a JSON body under key email, set in the constructor or through
 * setEmail.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailRequest {

    @Expose
    @SerializedName("email")
    public String email;

    public EmailRequest(String email) {
        setEmail(email);
    }

    public void setEmail(String s) {
        email = s;
    }
}
