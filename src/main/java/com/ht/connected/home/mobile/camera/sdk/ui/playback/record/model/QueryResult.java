package com.ht.connected.home.mobile.camera.sdk.ui.playback.record.model;

import com.videogo.openapi.bean.resp.CloudPartInfoFile;

import java.util.List;

/**
 * One page of a record query: the parts found in it.
 */
public class QueryResult {
    private final List<CloudPartInfoFile> parts;

    public QueryResult(List<CloudPartInfoFile> parts) {
        this.parts = parts;
    }

    public List<CloudPartInfoFile> getParts() {
        return parts;
    }
}
