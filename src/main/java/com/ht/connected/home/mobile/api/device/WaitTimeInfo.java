/*
 * Wraps the "wait_time" integer; an absent key leaves it 0.
 */
package com.ht.connected.home.mobile.api.device;

import com.google.gson.annotations.SerializedName;

public class WaitTimeInfo {
    @SerializedName("wait_time")
    private int waitTime;

    public WaitTimeInfo() {
    }

    public int getWaitTime() {
        return waitTime;
    }
}
