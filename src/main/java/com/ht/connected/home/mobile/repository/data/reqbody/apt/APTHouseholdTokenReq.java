/*
 * Request body holding a household's site, dong and ho numbers as ints; Gson writes them under the
 * JSON keys siteId, dong and ho, and any field never set is sent as 0.
 */
package com.ht.connected.home.mobile.repository.data.reqbody.apt;

import com.google.gson.annotations.SerializedName;

public class APTHouseholdTokenReq {

    @SerializedName("ho")
    private int ho;
    @SerializedName("siteId")
    private int siteId;
    @SerializedName("dong")
    private int dong;

    public int getDong() {
        return dong;
    }

    public int getHo() {
        return ho;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setDong(int dong) {
        this.dong = dong;
    }

    public void setHo(int ho) {
        this.ho = ho;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }
}
