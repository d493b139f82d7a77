/*
 * Gson wrapper holding the state data from JSON "data"; the parcel wrapper copies it through
 * getData and setData.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import com.google.gson.annotations.SerializedName;

public class C2cStateListEntity {
  @SerializedName("data") public C2cStateDataEntity data;

  public C2cStateDataEntity getData() {
    return data;
  }

  public void setData(C2cStateDataEntity data) {
    this.data = data;
  }
}
