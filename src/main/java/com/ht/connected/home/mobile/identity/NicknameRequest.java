/*
 * Carries one nickname string as a Gson body under the key nickname. The setter stores the value
 * unchanged.
 */
package com.ht.connected.home.mobile.identity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NicknameRequest {

    @Expose
    @SerializedName("nickname")
    public String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
