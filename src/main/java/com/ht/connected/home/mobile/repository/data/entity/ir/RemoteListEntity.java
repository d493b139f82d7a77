/*
 * Maps the remoteList JSON array to IrEntity records; the list is null when the key is missing.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoteListEntity {
    @SerializedName("remoteList")
    public List<IrEntity> remoteList;

    public List<IrEntity> getRemoteList() {
        return remoteList;
    }
}
