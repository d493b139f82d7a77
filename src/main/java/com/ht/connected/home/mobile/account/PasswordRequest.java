/*
 * Wraps a single password as a JSON body under key password, set through the constructor or
 * setPassword.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordRequest {

    @Expose
    @SerializedName("password")
    public String password;

    public PasswordRequest(String password) {
        setPassword(password);
    }

    public void setPassword(String s) {
        password = s;
    }
}
