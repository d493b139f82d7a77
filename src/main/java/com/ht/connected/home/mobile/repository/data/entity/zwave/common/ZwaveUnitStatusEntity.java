/*
 * Holds a unit state record with Gson JSON key mappings and plain getters and setters, which
 * ZwaveUnitStatusEntity$$Parcelable uses to copy all eight fields.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import com.google.gson.annotations.SerializedName;

/**
 * @des 디바이스 유닛상태 mb
 */

public class ZwaveUnitStatusEntity {

    @SerializedName("zwaveUnitNo")
    public int zwaveUnitNo;

    /**
     * Unlike UnitEntity and UnitStatusEntity, the String fields here have no empty default, so
     * they stay null until JSON or a setter supplies a value.
     */
    @SerializedName("operationValue")
    public String operationValue;

    @SerializedName("operationScale")
    public String operationScale;

    @SerializedName("commandKey")
    public String commandKey;

    @SerializedName("nickname")
    public String nickname;

    /**
     * operationSortNo and zwaveUnitNo are ints and stay 0 when the JSON omits them.
     */
    @SerializedName("operationSortNo")
    public int operationSortNo;

    @SerializedName("operationType")
    public String operationType;

    @SerializedName("customIconType")
    public String customIconType;

    public int getZwaveUnitNo() {
        return zwaveUnitNo;

    }

    public void setZwaveUnitNo(int zwaveUnitNo) {
        this.zwaveUnitNo = zwaveUnitNo;

    }

    public String getOperationValue() {
        return operationValue;

    }

    public void setOperationValue(String operationValue) {
        this.operationValue = operationValue;

    }

    public String getOperationScale() {
        return operationScale;

    }

    public void setOperationScale(String operationScale) {
        this.operationScale = operationScale;

    }

    public String getCommandKey() {
        return commandKey;

    }

    public void setCommandKey(String commandKey) {
        this.commandKey = commandKey;

    }

    public String getNickname() {
        return nickname;

    }

    public void setNickname(String nickname) {
        this.nickname = nickname;

    }

    public int getOperationSortNo() {
        return operationSortNo;

    }

    public void setOperationSortNo(int operationSortNo) {
        this.operationSortNo = operationSortNo;

    }

    public String getOperationType() {
        return operationType;

    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;

    }

    public String getCustomIconType() {
        return customIconType;

    }

    public void setCustomIconType(String customIconType) {
        this.customIconType = customIconType;

    }
}
