/*
 * Names a user by email and attaches a HomeAuthEntity for a home authorization change. Gson
 * serializes the entity as a nested object under the key auth.
 */
package com.ht.connected.home.mobile.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

public class HomeAuthRequest {

    @Expose
    @SerializedName("userEmail")
    public String userEmail;

    @Expose
    @SerializedName("auth")
    public HomeAuthEntity auth;

    public void setAuth(HomeAuthEntity auth) {
        this.auth = auth;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
