/*
 * Pairs a face name with the list of HomeEntity homes linked to it, read from JSON by Gson.
 */
package com.ht.connected.home.mobile.repository.data.entity.myhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaceHomesEntity {
    @SerializedName("faceName")
    public String faceName;
    @SerializedName("homes")
    public List<HomeEntity> homes;

    public String getFaceName() {
        return faceName;
    }

    public List<HomeEntity> getHomes() {
        return homes;
    }
}
