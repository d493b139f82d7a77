/*
 * Holds one JSON entry made of a number, a nickname and a DeviceTypes value, all filled by Gson
 * through the public fields; nickname and devices read null when their keys are absent.
 */
package com.ht.connected.home.mobile.repository.data.entity.c2c;

import com.google.gson.annotations.SerializedName;

import com.ht.connected.home.mobile.api.device.DeviceTypes;

/**
 * Gson maps JSON "no" to number, which reads 0 when missing; with no setters, fields are filled by
 * Gson or set directly.
 */
public class C2cHomewayEntity {
  @SerializedName("no") public int number;
  @SerializedName("nickname") public String nickname;
  @SerializedName("devices") public DeviceTypes devices;

  public DeviceTypes getDevices() {
    return devices;
  }

  public String getNickname() {
    return nickname;
  }

  public int getNumber() {
    return number;
  }
}
