/*
 * Gson-mapped holder for a single "used" flag.
 */
package com.ht.connected.home.mobile.repository.data.entity.device;

import com.google.gson.annotations.SerializedName;

public class UsageState {
    /**
     * true: 使用中、false: 未使用
     */
    @SerializedName("used")
    public boolean used;
}
