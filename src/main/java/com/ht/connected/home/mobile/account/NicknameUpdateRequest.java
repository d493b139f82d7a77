/*
 * Wraps a new nickname as a JSON body under key nickname, assigned in the constructor and
 * replaceable through setNickname.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NicknameUpdateRequest {
    @Expose
    @SerializedName("nickname")
    public String nickname;

    public NicknameUpdateRequest(String nickname) {
        setNickname(nickname);
    }

    public void setNickname(String s) {
        nickname = s;
    }
}
