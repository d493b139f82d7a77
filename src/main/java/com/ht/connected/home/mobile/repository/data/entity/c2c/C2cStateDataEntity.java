/*
 * Gson model holding the list of states from JSON "stateList"; the parcel wrapper moves it through
 * these accessors.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class C2cStateDataEntity {
  @SerializedName("stateList") public List<C2cStateEntity> stateList;

  public List<C2cStateEntity> getStateList() {
    return stateList;
  }

  public void setStateList(List<C2cStateEntity> stateList) {
    this.stateList = stateList;
  }
}
