/*
 * Describes a batch change to control points in one Gson body. It holds entities to add, plus
 * integer identifiers to remove, enable or disable.
 */
package com.ht.connected.home.mobile.gateway.controlpoint;

import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ControlPointChangeRequest {

    @SerializedName("addControlList")
    public List<ControlPointEntity> addControlList;

    @SerializedName("removeControlList")
    public List<Integer> removeControlList;

    /**
     * enableControlList and disableControlList have no setters, so they are filled by direct
     * assignment or stay null. Under Gson defaults, a null list is left out of the JSON.
     */
    @SerializedName("enableControlList")
    public List<Integer> enableControlList;

    @SerializedName("disableControlList")
    public List<Integer> disableControlList;

    public void setAddControlList(List<ControlPointEntity> addControlList) {
        this.addControlList = addControlList;
    }

    public void setRemoveControlList(List<Integer> removeControlList) {
        this.removeControlList = removeControlList;
    }
}
