/*
 * Gson model of one page of sites: totalCount comes from JSON "totalCount" and the entries from
 * "siteList". The parcel wrapper copies both through these accessors.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class C2cSiteDataEntity {
  @SerializedName("totalCount") public int totalCount;
  @SerializedName("siteList") public List<C2cSiteEntity> siteList;

  public List<C2cSiteEntity> getSiteList() {
    return siteList;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public void setSiteList(List<C2cSiteEntity> siteList) {
    this.siteList = siteList;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }
}
