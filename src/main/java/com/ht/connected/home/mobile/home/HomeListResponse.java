/*
 * Receives homes with their push settings. The list starts empty, so a reply that lacks homeList
 * yields an empty list, not null.
 */
package com.ht.connected.home.mobile.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeListResponse {

    @Expose
    @SerializedName("homeList")
    ArrayList<HomePushSettings> homeList = new ArrayList<>();

    public ArrayList<HomePushSettings> getHomeList() {
        return homeList;
    }
}
