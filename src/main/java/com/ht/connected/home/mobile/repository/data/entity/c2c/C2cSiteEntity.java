/*
 * Gson fills the public fields by key, and the setters let C2cSiteEntity$$Parcelable rebuild an
 * entity from a parcel, reading siteId first and siteName second.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import com.google.gson.annotations.SerializedName;

/**
 * One apartment site (danji) of a state: its id and name. siteId reads 0 and siteName null when
 * the key is absent.
 */
public class C2cSiteEntity {
  /**
   * siteId is an int here but a String in C2CAccountReq, so copying a site into that request needs
   * a conversion, for example 15 to "15".
   */
  @SerializedName("siteId")
  public int siteId;
  @SerializedName("siteName")
  public String siteName;

  public int getSiteId() {
    return siteId;
  }

  public void setSiteId(int siteId) {
    this.siteId = siteId;
  }

  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }
}
