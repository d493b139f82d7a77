/*
 * Describes one member of a shared home, with an email, a nickname and a HomeAuthEntity of
 * permissions, as Gson reads it from JSON.
 */
package com.ht.connected.home.mobile.repository.data.entity.myhome;

import com.google.gson.annotations.SerializedName;

public class HomeMemberEntity {
    @SerializedName("userEmail")
    public String userEmail;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("auth")
    public HomeAuthEntity auth;

    public HomeAuthEntity getAuth() {
        return auth;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserEmail() {
        return userEmail;
    }
}
