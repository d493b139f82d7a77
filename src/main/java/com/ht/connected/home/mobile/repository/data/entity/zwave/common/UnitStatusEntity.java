/*
 * Holds one option state of a device unit, such as its operation value, range, step and scale.
 * Gson key mappings cover the JSON fields, and UnitStatusEntity$$Parcelable uses the getters and
 * setters to copy every one of the sixteen fields.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import com.google.gson.annotations.SerializedName;

/**
 * @des 디바이스 옵션상태 mb
 */

public class UnitStatusEntity {

    /**
     * The strings below default to empty, so a freshly constructed entity, as made by the parcel
     * reader, holds empty text instead of null until it is set.
     */
    @SerializedName("displayGroupNo")
    public int displayGroupNo;

    @SerializedName("iconType")
    public String iconType = "";

    @SerializedName("operationType")
    public String operationType = "";

    /**
     * The value, minimum, maximum and step are kept as strings, not numbers. Nothing here parses
     * them, so any arithmetic on them needs the caller to parse them first.
     */
    @SerializedName("operationValue")
    public String operationValue = "";

    @SerializedName("operationMinValue")
    public String operationMinValue = "";

    @SerializedName("operationMaxValue")
    public String operationMaxValue = "";

    @SerializedName("operationStepValue")
    public String operationStepValue = "";

    @SerializedName("operationScale")
    public String operationScale = "";

    /**
     * This is held as a String, not a boolean, and whatever text arrives is kept as is.
     */
    @SerializedName("controllable")
    public String controllable = "";

    @SerializedName("zwaveUnitStatusNo")
    public int zwaveUnitStatusNo;

    @SerializedName("nickname")
    public String nickname = "";

    public String cmdIcon = "";

    public String specialType = "";

    public String clickType = "";

    /**
     * gatewayNo and isLoading default to 0 and false, and the parcel wrapper copies them like the
     * other fields.
     */
    public int gatewayNo;

    public boolean isLoading;

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getCmdIcon() {
        return cmdIcon;
    }

    public void setCmdIcon(String cmdIcon) {
        this.cmdIcon = cmdIcon;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public int getDisplayGroupNo() {
        return displayGroupNo;

    }

    public void setDisplayGroupNo(int displayGroupNo) {
        this.displayGroupNo = displayGroupNo;

    }

    public String getIconType() {
        return iconType;

    }

    public void setIconType(String iconType) {
        this.iconType = iconType;

    }

    public String getOperationType() {
        return operationType;

    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;

    }

    public String getOperationValue() {
        return operationValue;

    }

    public void setOperationValue(String operationValue) {
        this.operationValue = operationValue;

    }

    public String getOperationMinValue() {
        return operationMinValue;

    }

    public void setOperationMinValue(String operationMinValue) {
        this.operationMinValue = operationMinValue;

    }

    public String getOperationMaxValue() {
        return operationMaxValue;

    }

    public void setOperationMaxValue(String operationMaxValue) {
        this.operationMaxValue = operationMaxValue;

    }

    public String getOperationStepValue() {
        return operationStepValue;

    }

    public void setOperationStepValue(String operationStepValue) {
        this.operationStepValue = operationStepValue;

    }

    public String getOperationScale() {
        return operationScale;

    }

    public void setOperationScale(String operationScale) {
        this.operationScale = operationScale;

    }

    public String getControllable() {
        return controllable;

    }

    public void setControllable(String controllable) {
        this.controllable = controllable;

    }

    public int getZwaveUnitStatusNo() {
        return zwaveUnitStatusNo;

    }

    public void setZwaveUnitStatusNo(int zwaveUnitStatusNo) {
        this.zwaveUnitStatusNo = zwaveUnitStatusNo;

    }

    public String getNickname() {
        return nickname;

    }

    public void setNickname(String nickname) {
        this.nickname = nickname;

    }

    /**
     * The setter drops the "is" prefix (setLoading), and that is the name the parcel wrapper
     * calls.
     */
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public int getGatewayNo() {
        return gatewayNo;
    }

    public void setGatewayNo(int gatewayNo) {
        this.gatewayNo = gatewayNo;
    }
}
