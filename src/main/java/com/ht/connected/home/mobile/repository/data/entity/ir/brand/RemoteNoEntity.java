/*
 * An API result that adds only the remoteNo number, read from JSON by Gson.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.brand;

import com.google.gson.annotations.SerializedName;

import com.ht.connected.home.mobile.api.common2.ApiResult;

public class RemoteNoEntity extends ApiResult {
    @SerializedName("remoteNo")
    public int remoteNo;
}
