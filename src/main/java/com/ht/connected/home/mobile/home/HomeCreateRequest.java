/*
 * Describes a new home by nickname, coordinates, room names and time zone. The constructor takes
 * only the nickname, and the other fields are set afterward through setters.
 */
package com.ht.connected.home.mobile.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCreateRequest {

    @Expose
    @SerializedName("nickname")
    public String nickname;

    /**
     * The coordinates are boxed Doubles, so a home created without them leaves both null. Under
     * Gson defaults they are then left out instead of being sent as 0.0.
     */
    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    @Expose
    @SerializedName("roomNames")
    public List<String> roomNames;

    @Expose
    @SerializedName("timezone")
    public String timezone;

    public HomeCreateRequest(String nickname) {
        setNickname(nickname);
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoomNames(List<String> roomNames) {
        this.roomNames = roomNames;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
