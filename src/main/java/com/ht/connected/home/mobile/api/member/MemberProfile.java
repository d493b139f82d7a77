/*
 * Holds id, nickname and traitType. It has setters but no getters, so values are read back through
 * the public fields.
 */
package com.ht.connected.home.mobile.api.member;

import com.google.gson.annotations.SerializedName;

public class MemberProfile {
    @SerializedName("id")
    public int id;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("traitType")
    public String traitType;

    public MemberProfile() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTraitType(String traitType) {
        this.traitType = traitType;
    }
}
