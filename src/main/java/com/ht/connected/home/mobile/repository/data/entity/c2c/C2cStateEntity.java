/*
 * Gson model of one state, read from JSON "krName", "enName" and "id". C2cStateEntity$$Parcelable
 * copies the three strings through these getters and setters.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import com.google.gson.annotations.SerializedName;

public class C2cStateEntity {
  @SerializedName("krName") public String krName;
  @SerializedName("enName") public String enName;
  @SerializedName("id") public String id;

  public String getEnName() {
    return enName;
  }

  public String getId() {
    return id;
  }

  public String getKrName() {
    return krName;
  }

  public void setEnName(String enName) {
    this.enName = enName;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setKrName(String krName) {
    this.krName = krName;
  }
}
