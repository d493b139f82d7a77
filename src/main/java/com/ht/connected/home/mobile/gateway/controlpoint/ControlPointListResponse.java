/*
 * Receives a JSON list of control points from the key controlPoints. getControlPoints returns the
 * list as Gson stored it, or null if the key was absent, since the field has no initial value.
 */
package com.ht.connected.home.mobile.gateway.controlpoint;

import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ControlPointListResponse {

    @SerializedName("controlPoints")
    public List<ControlPointEntity> controlPoints;

    public List<ControlPointEntity> getControlPoints() {
        return controlPoints;
    }

    public void setControlPoints(List<ControlPointEntity> controlPoints) {
        this.controlPoints = controlPoints;
    }
}
