/*
 * Gson wrapper holding the site page from JSON "data"; the parcel wrapper copies it through
 * getData and setData.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import com.google.gson.annotations.SerializedName;

public class C2cSiteListEntity {
  @SerializedName("data") public C2cSiteDataEntity data;

  public C2cSiteDataEntity getData() {
    return data;
  }

  public void setData(C2cSiteDataEntity data) {
    this.data = data;
  }
}
