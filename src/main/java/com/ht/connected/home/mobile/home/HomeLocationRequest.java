/*
 * Updates a home's nickname and coordinates in one Gson body. Each setter is optional, and under
 * Gson defaults any field left null is omitted from the JSON.
 */
package com.ht.connected.home.mobile.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeLocationRequest {

    @Expose
    @SerializedName("nickname")
    public String nickname;

    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
