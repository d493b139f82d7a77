/*
 * Describes one home as Gson reads it from a JSON response. It carries the owner, the caller's
 * role and any invite, a nested HomeAuthEntity, push settings, sharing counts, rooms, a location
 * and a SiteInfo of attributes. The fields are public and there are no setters, so code outside
 * changes values by assigning fields directly. Lists of these objects arrive through
 * HomeListEntity and FaceHomesEntity.
 */
package com.ht.connected.home.mobile.repository.data.entity.myhome;

import com.google.gson.annotations.SerializedName;
import com.ht.connected.home.mobile.api.device.SiteInfo;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

import java.util.List;

public class HomeEntity {
    @SerializedName("no")
    public int no;
    @SerializedName("type")
    public String type;
    @SerializedName("owner_user_no")
    public int ownerUserNo;
    @SerializedName("owner_user_email")
    public String ownerUserEmail;
    @SerializedName("owner_user_aor")
    public String ownerUserAor;
    @SerializedName("nickname")
    public String nickname;
    /**
     * created_time is read into a long. The code applies no unit or time zone.
     */
    @SerializedName("created_time")
    public long createdTime;
    @SerializedName("role")
    public String role;
    @SerializedName("invite")
    public String invite;
    @SerializedName("auth")
    public HomeAuthEntity auth;

    @SerializedName("isPush")
    public boolean push;
    @SerializedName("isControllablePush")
    public boolean controllablePush;
    @SerializedName("isSipPush")
    public boolean sipPush;
    @SerializedName("isControllableSipPush")
    public boolean controllableSipPush;
    @SerializedName("share_request_cnt")
    public int shareRequestCnt;
    @SerializedName("share_accept_cnt")
    public int shareAcceptCnt;

    @SerializedName("rooms")
    public List<Room> rooms;

    /**
     * The Double wrapper stays null when the JSON has no coordinate, unlike the int and boolean
     * fields, which fall back to 0 or false. Unboxing a null here throws.
     */
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;

    @SerializedName("attributes")
    public SiteInfo attributes;


    public SiteInfo getAttributes() {
        return attributes;
    }

    public HomeAuthEntity getAuth() {
        return auth;
    }

    public String getInvite() {
        return invite;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNo() {
        return no;
    }

    public String getOwnerUserEmail() {
        return ownerUserEmail;
    }

    public String getRole() {
        return role;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public int getShareAcceptCnt() {
        return shareAcceptCnt;
    }

    public int getShareRequestCnt() {
        return shareRequestCnt;
    }

    public String getType() {
        return type;
    }

    public boolean isControllablePush() {
        return controllablePush;
    }

    public boolean isControllableSipPush() {
        return controllableSipPush;
    }

    public boolean isPush() {
        return push;
    }

    public boolean isSipPush() {
        return sipPush;
    }


    /**
     * Known values for the type field; they are static but not final.
     */
    public static String TYPE_BASIC = "basic";
    public static String TYPE_APT = "apt";
    public static String TYPE_COMPANY = "company";


    /**
     * Known values for the role field; they are static but not final.
     */
    public static String ROLE_MASTER = "master";
    public static String ROLE_REQUEST = "request";

}
