/*
 * Carries a new gateway nickname as a one-field Gson body under the key nickname.
 */
package com.ht.connected.home.mobile.gateway;

import com.google.gson.annotations.SerializedName;

public class GatewayNicknameRequest {

    @SerializedName("nickname")
    public String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
