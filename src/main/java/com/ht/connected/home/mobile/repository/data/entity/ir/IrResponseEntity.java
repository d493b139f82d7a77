/*
 * Wraps an API result whose resultData object carries the list of remotes, alongside the code and
 * message inherited from ApiResult.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir;

import com.google.gson.annotations.SerializedName;

import com.ht.connected.home.mobile.api.common2.ApiResult;

public class IrResponseEntity extends ApiResult {
    @SerializedName("resultData")
    public RemoteListEntity resultData;

    public RemoteListEntity getResultData() {
        return resultData;
    }
}
