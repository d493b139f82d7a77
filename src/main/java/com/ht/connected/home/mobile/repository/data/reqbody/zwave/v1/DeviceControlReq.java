/*
 * Request body for a device control call, carrying a unit status number plus an operation value
 * and type. Only the first two fields carry @Expose, so a Gson built to require that annotation
 * leaves operationType out of the JSON. operationType starts as an empty string, while
 * operationValue starts as null.
 */
package com.ht.connected.home.mobile.repository.data.reqbody.zwave.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceControlReq {

    @Expose
    @SerializedName("zwaveUnitStatusNo")
    public int zwaveUnitStatusNo;
    @Expose
    @SerializedName("operationValue")
    public String operationValue;
    public String operationType = "";

    public String getOperationType() {
        return this.operationType;
    }

    public String getOperationValue() {
        return this.operationValue;
    }

    public int getZwaveUnitStatusNo() {
        return this.zwaveUnitStatusNo;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOperationValue(String operationValue) {
        this.operationValue = operationValue;
    }

    public void setZwaveUnitStatusNo(int zwaveUnitStatusNo) {
        this.zwaveUnitStatusNo = zwaveUnitStatusNo;
    }

}
