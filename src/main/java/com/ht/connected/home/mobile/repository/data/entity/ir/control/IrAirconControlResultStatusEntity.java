/*
 * Wraps the executeResult object of an aircon control response, mapped by Gson. Its getter and
 * setter let IrAirconControlResultStatusEntity$$Parcelable copy it, and the field stays null when
 * the JSON lacks that key.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.control;

import com.google.gson.annotations.SerializedName;

public class IrAirconControlResultStatusEntity {

    @SerializedName("executeResult")
    public com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity executeResult;

    public com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity getExecuteResult() {
        return executeResult;
    }

    public void setExecuteResult(com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity executeResult) {
        this.executeResult = executeResult;
    }
}
