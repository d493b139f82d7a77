/*
 * Carries only a new home nickname under the key nickname, set through its setter before
 * serialization.
 */
package com.ht.connected.home.mobile.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeNicknameRequest {
    @Expose
    @SerializedName("nickname")
    public String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
