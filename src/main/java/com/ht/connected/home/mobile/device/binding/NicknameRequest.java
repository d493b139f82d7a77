/*
 * Holds one nickname under JSON key nickname, set only through setNickname because there is no
 * constructor argument.
 */
package com.ht.connected.home.mobile.device.binding;

import com.google.gson.annotations.SerializedName;

public class NicknameRequest {

    @SerializedName("nickname")
    public String nickname;

    public void setNickname(String s) {
        nickname = s;
    }
}
