/*
 * Carries a home number and a nickname under keys homeNo and nickname; homeNo stays 0 until
 * setHomeNo is called.
 */
package com.ht.connected.home.mobile.device.binding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoomInfo {
    @Expose
    @SerializedName("homeNo")
    public int homeNo;

    @Expose
    @SerializedName("nickname")
    public String nickname;

    public void setHomeNo(int no) {
        homeNo = no;
    }
    public void setNickname(String s) {
        nickname = s;
    }
}
