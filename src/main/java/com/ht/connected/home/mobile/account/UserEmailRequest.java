/*
 * Wraps one user email address as a JSON body under key userEmail, set in the constructor or
 * through setUserEmail.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserEmailRequest {

    @Expose
    @SerializedName("userEmail")
    public String userEmail;

    public UserEmailRequest(String userEmail) {
        setUserEmail(userEmail);
    }

    public void setUserEmail(String userEmail){
        this.userEmail = userEmail;
    }
}
