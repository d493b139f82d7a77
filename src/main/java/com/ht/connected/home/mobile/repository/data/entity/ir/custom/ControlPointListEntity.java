/*
 * Maps the controlPoints JSON array to ControlPointEntity items through Gson; getControlPoints
 * returns null when the key is absent.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.custom;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ControlPointListEntity {
    @SerializedName("controlPoints")
    public List<ControlPointEntity> controlPoints;

    public List<ControlPointEntity> getControlPoints() {
        return controlPoints;
    }
}
