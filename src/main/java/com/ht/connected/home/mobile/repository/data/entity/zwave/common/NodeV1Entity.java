/*
 * Data holder for one node record with gatewayNo, deviceNo, productId, installationStatus,
 * battery, dsk, status, createdTime and a list of UnitEntity. Gson maps JSON keys through
 * @SerializedName. NodeV1Entity$$Parcelable copies every instance field through the getters and
 * setters.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NodeV1Entity {
    /**
     * Static string constants. Gson skips static fields by default and the parcel writer does not
     * write them, so they never travel with an instance.
     */
    public static final String INSTALLATION_STATUS_NONOMAL = "nonormal";
    public static final String INSTALLATION_STATUS_NORMAL = "normal";
    public static final String INSTALLATION_STATUS_UNSUPPORED = "unsupported";
    /**
     * createdTime, productId, dsk and status start as empty strings and unitList as an empty list,
     * while installationStatus has no initializer and starts null.
     */
    @SerializedName("createdTime")
    public String createdTime = "";
    @SerializedName("deviceNo")
    public int deviceNo;
    @SerializedName("gatewayNo")
    public int gatewayNo;
    @SerializedName("installationStatus")
    public String installationStatus;
    @SerializedName("productId")
    public String productId = "";
    @SerializedName("unitList")
    public List<UnitEntity> unitList = new ArrayList<>();
    @SerializedName("battery")
    public int battery;
    @SerializedName("dsk")
    public String dsk = "";
    @SerializedName("status")
    public String status = "";

    /**
     * Used by NodeV1Entity$$Parcelable.read, which then overwrites every initial value, with null
     * wherever a null was written.
     */
    public NodeV1Entity() {

    }

    public int getGatewayNo() {
        return gatewayNo;
    }

    public void setGatewayNo(int gatewayNo) {
        this.gatewayNo = gatewayNo;
    }

    public String getInstallationStatus() {
        return installationStatus;
    }

    public void setInstallationStatus(String installationStatus) {
        this.installationStatus = installationStatus;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<UnitEntity> getUnitList() {
        return unitList;
    }

    /**
     * Keeps the given reference itself; null is accepted.
     */
    public void setUnitList(List<UnitEntity> unitList) {
        this.unitList = unitList;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(int deviceNo) {
        this.deviceNo = deviceNo;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public String getDsk() {
        return dsk;
    }

    public void setDsk(String dsk) {
        this.dsk = dsk;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
