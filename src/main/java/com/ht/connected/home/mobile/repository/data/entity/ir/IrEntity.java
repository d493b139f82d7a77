/*
 * Holds one remote-control record as read from JSON by Gson, with @SerializedName tying each field
 * to its JSON key. Because it extends ApiResult, the result code and message come along with it.
 * The public fields and the getter/setter pairs expose the same data. IrEntity$$Parcelable uses
 * the no-argument constructor and these accessors to copy a record through a Parcel.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir;

import com.google.gson.annotations.SerializedName;

import com.ht.connected.home.mobile.api.common2.ApiResult;

public class IrEntity extends ApiResult {
    /**
     * remoteType is expected to hold one of these strings, but nothing in this class checks that
     * it does.
     */
    public static final String REMOTE_TYPE_TV = "tv";
    public static final String REMOTE_TYPE_AIRCON = "aircon";
    public static final String REMOTE_TYPE_FAN = "fan";
    public static final String REMOTE_TYPE_CUSTOM = "custom";

    /**
     * The TV and aircon sub-types share the values 1 and 2, so subType alone cannot tell the
     * device kinds apart; compare remoteType as well.
     */
    public static final int REMOTE_SUB_TYPE_TV_NORMAL_STATUS = 1;
    public static final int REMOTE_SUB_TYPE_AIRCON_STATUS = 1;

    public static final int REMOTE_SUB_TYPE_TV_JAPAN_STATUS_NONE = 2;
    public static final int REMOTE_SUB_TYPE_AIRCON_STATUS_NONE = 2;

    @SerializedName("remoteNo")
    public int remoteNo;

    @SerializedName("roomNo")
    public int roomNo;

    @SerializedName("gatewayNo")
    public int gatewayNo;

    /**
     * subType, modelNo and brandNo are boxed, so they can be null when the JSON omits them, while
     * the int fields fall back to 0.
     */
    @SerializedName("subType")
    public Integer subType;

    /**
     * Starts as an empty string, so a record without a nickname key does not hold null;
     * setNickname, as used by the Parcel path, can still store null.
     */
    @SerializedName("nickname")
    public String nickname = "";

    @SerializedName("modelNo")
    public Integer modelNo;

    @SerializedName("remoteType")
    public String remoteType;

    @SerializedName("brandNo")
    public Integer brandNo;

    @SerializedName("channel")
    public int channel;

    /**
     * Like nickname, it defaults to an empty string when the JSON lacks the key.
     */
    @SerializedName("brandName")
    public String brandName = "";

    public String getBrandName() {
        return brandName;
    }

    public Integer getBrandNo() {
        return brandNo;
    }

    public int getChannel() {
        return channel;
    }

    public int getGatewayNo() {
        return gatewayNo;
    }

    public Integer getModelNo() {
        return modelNo;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRemoteNo() {
        return remoteNo;
    }

    public String getRemoteType() {
        return remoteType;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setBrandNo(final Integer brandNo) {
        this.brandNo = brandNo;
    }

    public void setChannel(final int channel) {
        this.channel = channel;
    }

    public void setGatewayNo(final int gatewayNo) {
        this.gatewayNo = gatewayNo;
    }

    public void setModelNo(final Integer modelNo) {
        this.modelNo = modelNo;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public void setRemoteNo(final int remoteNo) {
        this.remoteNo = remoteNo;
    }

    public void setRemoteType(final String remoteType) {
        this.remoteType = remoteType;
    }

    public void setRoomNo(final int roomNo) {
        this.roomNo = roomNo;
    }

    public void setSubType(final Integer subType) {
        this.subType = subType;
    }
}
