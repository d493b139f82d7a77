/*
 * Groups a home's sharing state from JSON into three parts: the master as a string, a list of
 * members who have requested access and a list of accepted members.
 */
package com.ht.connected.home.mobile.repository.data.entity.myhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeSharingEntity {

    @SerializedName("master")
    public String master;
    @SerializedName("request")
    public List<HomeMemberEntity> request;
    @SerializedName("accept")
    public List<HomeMemberEntity> accept;


    public List<HomeMemberEntity> getAccept() {
        return accept;
    }

    public String getMaster() {
        return master;
    }

    public List<HomeMemberEntity> getRequest() {
        return request;
    }
}
