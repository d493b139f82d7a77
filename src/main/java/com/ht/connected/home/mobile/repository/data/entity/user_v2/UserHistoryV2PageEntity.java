/*
 * Holds one page of history records as parsed by Gson: the items in historyList plus the page's
 * limit, size and prevLastNo numbers.
 */
package com.ht.connected.home.mobile.repository.data.entity.user_v2;

import java.util.List;

public class UserHistoryV2PageEntity {

    /**
     * Null when the JSON has no "historyList" key; an empty JSON array yields an empty list.
     */
    @com.google.gson.annotations.SerializedName("historyList")
    public List<UserHistoryItemV2Entity> historyList;

    @com.google.gson.annotations.SerializedName("limit")
    public int limit;

    @com.google.gson.annotations.SerializedName("prevLastNo")
    public int prevLastNo;

    @com.google.gson.annotations.SerializedName("size")
    public int size;

    public List<UserHistoryItemV2Entity> getHistoryList() {
        return historyList;
    }

    public int getLimit() {
        return limit;
    }

    public int getSize() {
        return size;
    }
}
