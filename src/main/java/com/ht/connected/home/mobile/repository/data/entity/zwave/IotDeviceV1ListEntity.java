/*
 * Holds the node list that Gson parses from the JSON key "nodelist". The parceling read restores
 * it with setNodelist.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave;

import com.google.gson.annotations.SerializedName;

import com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity;

import java.util.List;

public class IotDeviceV1ListEntity {

    /**
     * Null when the key is missing; the parceling code keeps null and empty apart.
     */
    @SerializedName("nodelist")
    public List<NodeV1Entity> nodelist;

    public List<NodeV1Entity> getNodelist() {
        return nodelist;
    }

    public void setNodelist(List<NodeV1Entity> nodelist) {
        this.nodelist = nodelist;
    }
}
