/*
 * Carries a nickname and a color string for restyling a control point. The color is sent as given,
 * with no format check.
 */
package com.ht.connected.home.mobile.gateway.controlpoint;

import com.google.gson.annotations.SerializedName;

public class ControlPointStyleRequest {

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("color")
    public String color;

    public void setColor(String color) {
        this.color = color;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
