package com.ht.connected.home.mobile.camera.sdk.ui.playback.record.query;

import com.ht.connected.home.mobile.camera.sdk.ui.playback.record.model.QueryResult;
import com.videogo.openapi.bean.resp.CloudPartInfoFile;

import java.util.List;

/**
 * Told about a record query on the main thread: its start, its end (type and error code), then
 * either the parts found or that there are none.
 */
public interface QueryListener {
    void onPartsLoaded(List<QueryResult> pages, int cacheSize, List<CloudPartInfoFile> list);

    void onQueryStart();

    void onQueryOver(int type, int errorCode, int pageNo, String result);

    void onEmptyList();

    void onListCleared();
}
