/*
 * Holds one device unit as Gson maps it to and from JSON, together with its list of
 * UnitStatusEntity option states. UnitEntity$$Parcelable copies it into and out of Android Parcels
 * through the getters and setters below.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 디바이스 유닛 mb
 */

public class UnitEntity {

    @SerializedName("parentNo")
    public int parentNo;

    //기기 타입
    @SerializedName("deviceType")
    public String deviceType = "";

    @SerializedName("zwaveUnitNo")
    public int zwaveUnitNo;

    @SerializedName("displyCount")
    public int displyCount;

    /**
     * Strings default to empty rather than null. A unit built with the no-argument constructor, as
     * UnitEntity$$Parcelable.read does, starts with empty text until the setters run.
     */
    @SerializedName("nickname")
    public String nickname = "";

    @SerializedName("customIconType")
    public String customIconType = "";

    //기기 이미지
    public String deviceIcon = "";
    //기기 타입세부 name
    public String deviceIconDetail = "";
    //푸시허용 여부
    @SerializedName("isPush")
    public boolean isPush;

    //푸시예약 허용 여부
    @SerializedName("isControllablePush")
    public boolean isControllablePush;

    public String getCustomIconType() {
        return customIconType;
    }

    public void setCustomIconType(String customIconType) {
        this.customIconType = customIconType;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getDeviceIconDetail() {
        return deviceIconDetail;
    }

    public void setDeviceIconDetail(String deviceIconDetail) {
        this.deviceIconDetail = deviceIconDetail;
    }

    /**
     * The accessor names differ from the field (isPush, setPush), and the parcel wrapper goes
     * through these methods, not the field.
     */
    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public boolean isControllablePush() {
        return isControllablePush;
    }

    public void setControllablePush(boolean controllablePush) {
        isControllablePush = controllablePush;
    }

    /**
     * The list starts out empty, but setUnitStatusList may store null. The parcel wrapper writes a
     * null list as size -1 and restores it as null, so the list can be null after a round trip.
     */
    @SerializedName("unitStatusList")
    public List<UnitStatusEntity> unitStatusList = new ArrayList<>();


    public String getDeviceType() {
        return deviceType;

    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;

    }

    public int getZwaveUnitNo() {
        return zwaveUnitNo;

    }

    public void setZwaveUnitNo(int zwaveUnitNo) {
        this.zwaveUnitNo = zwaveUnitNo;

    }

    public int getDisplyCount() {
        return displyCount;

    }

    public void setDisplyCount(int displyCount) {
        this.displyCount = displyCount;

    }

    public String getNickname() {
        return nickname;

    }

    public void setNickname(String nickname) {
        this.nickname = nickname;

    }

    public List<UnitStatusEntity> getUnitStatusList() {
        return unitStatusList;

    }

    public void setUnitStatusList(List<UnitStatusEntity> unitStatusList) {
        this.unitStatusList = unitStatusList;

    }

    public int getParentNo() {
        return parentNo;

    }

    public void setParentNo(int parentNo) {
        this.parentNo = parentNo;

    }

}
