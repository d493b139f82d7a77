/*
 * Carries an invitation decision for a user email, with an optional nickname and a HomeAuthEntity
 * nested under the key auth.
 */
package com.ht.connected.home.mobile.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

public class HomeInviteRequest {

    @Expose
    @SerializedName("userEmail")
    public String userEmail;

    /**
     * invite is a primitive boolean, so a request built without setInvite(true) is sent with
     * invite set to false.
     */
    @Expose
    @SerializedName("invite")
    public boolean invite;

    @Expose
    @SerializedName("nickname")
    public String nickname;

    @Expose
    @SerializedName("auth")
    public HomeAuthEntity auth;

    public void setAuth(HomeAuthEntity auth) {
        this.auth = auth;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
