/*
 * Wraps the "homes" array of a JSON response as a list of HomeEntity.
 */
package com.ht.connected.home.mobile.repository.data.entity.myhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeListEntity {

    @SerializedName("homes")
    public List<HomeEntity> homes;

    public List<HomeEntity> getHomes() {
        return homes;
    }
}
