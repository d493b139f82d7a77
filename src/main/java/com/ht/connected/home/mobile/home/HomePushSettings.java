/*
 * Holds one home's number with its two push flags and serves as the element type of
 * HomeListResponse. The flags are boxed, so a missing key reads back as null rather than false.
 */
package com.ht.connected.home.mobile.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePushSettings {

    @Expose
    @SerializedName("homeNo")
    public int homeNo;

    @Expose
    @SerializedName("isPush")
    public Boolean isPush;

    @Expose
    @SerializedName("isSipPush")
    public Boolean isSipPush;

    public void setHomeNo(int homeNo) {
        this.homeNo = homeNo;
    }

    public void setIsPush(Boolean isPush) {
        this.isPush = isPush;
    }

    public void setIsSipPush(Boolean isSipPush) {
        this.isSipPush = isSipPush;
    }
}
