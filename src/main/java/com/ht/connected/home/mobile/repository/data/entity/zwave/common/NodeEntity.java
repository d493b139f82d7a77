/*
 * Data holder for one node record: nodeId, zwave_no, nickname, status and a list of
 * EndPointEntity. Gson fills it from JSON through the @SerializedName keys. NodeEntity$$Parcelable
 * copies all five fields into and out of a Parcel.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Z-wave 设备实体类
 */
public class NodeEntity {
    /**
     * Starts as an empty list. setEndPointList can replace it with null, which the parcel reader
     * does for a count of -1.
     */
    @SerializedName("endpoints")
    public List<EndPointEntity> endPointList = new ArrayList<>();
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("nodeId")
    public int nodeId;
    @SerializedName("status")
    public String status;
    @SerializedName("zwave_no")
    public int zwave_no;

    /**
     * Used by NodeEntity$$Parcelable.read before it sets each field.
     */
    public NodeEntity() {
    }

    public List<EndPointEntity> getEndPointList() {
        return endPointList;
    }

    public void setEndPointList(List<EndPointEntity> endPointList) {
        this.endPointList = endPointList;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getZwave_no() {
        return zwave_no;
    }

    public void setZwave_no(int zwave_no) {
        this.zwave_no = zwave_no;
    }
}
