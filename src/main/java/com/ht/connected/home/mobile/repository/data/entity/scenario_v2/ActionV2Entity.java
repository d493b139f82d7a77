/*
 * Holds one scenario action in the shape Gson maps from JSON. It also carries three transient
 * values that Gson skips but ActionV2Entity$$Parcelable copies: an IrRemoteItem, a DeviceGroupItem
 * and a trait string. Getters and setters are plain field access; the trait string's accessors are
 * named StrDeviceTrait while the field is deviceTraitStr.
 */
package com.ht.connected.home.mobile.repository.data.entity.scenario_v2;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;

public class ActionV2Entity {

  /**
   * These constants are plain strings that no setter here checks; setActionType and setName store
   * whatever they receive.
   */
  public final static String ACTION_TYPE_CONTROL = "control";
  public final static String ACTION_TYPE_NOTIFICATION = "notification";
  public final static String ACTION_NAME_DEVICE = "device action";

  public final static String CONTROL_TYPE_IR = "ir";

  /**
   * actionNo and deviceId are Integer, so an absent JSON key leaves null, which the parcel class
   * encodes as the marker -1.
   */
  @SerializedName(value = "actionNo")
  public Integer actionNo;

  @SerializedName(value = "actionType")
  public String actionType;

  @SerializedName(value = "protocolType")
  public String protocolType;

  @SerializedName(value = "name")
  public String name;

  /**
   * Being a primitive, isActive reads as false when the key is missing from the JSON.
   */
  @SerializedName(value = "isActive")
  public boolean isActive;

  @SerializedName(value = "deviceId")
  public Integer deviceId;

  /**
   * Kept as a raw JSON array; it is set only through setDeviceTraitsJsonArray, has no getter, and
   * the parcel class does not write it.
   */
  @SerializedName(value = "deviceTraits")//json array
  public JsonArray deviceTraits;

  @SerializedName(value = "notification")
  public String notification;

  /**
   * transient keeps these three fields out of Gson reading and writing; they travel only through
   * the parcel class.
   */
  public transient IrRemoteItem irRemoteItem;

  public transient String deviceTraitStr;

  public transient DeviceGroupItem deviceGroupItem;

  public ActionV2Entity() {

  }

  public Integer getActionNo() {
    return actionNo;
  }

  public String getActionType() {
    return actionType;
  }

  public DeviceGroupItem getDeviceGroupItem() {
    return deviceGroupItem;
  }

  public Integer getDeviceId() {
    return deviceId;
  }

  public IrRemoteItem getIrRemoteItem() {
    return irRemoteItem;
  }

  public String getName() {
    return name;
  }

  public String getNotification() {
    return notification;
  }

  public String getProtocolType() {
    return protocolType;
  }

  public String getStrDeviceTrait() {
    return deviceTraitStr;
  }

  public boolean isActive() {
    return isActive;
  }

  public void setActionNo(Integer actionNo) {
    this.actionNo = actionNo;
  }

  public void setActionType(String actionType) {
    this.actionType = actionType;
  }

  public void setActive(boolean active) {
    isActive = active;
  }

  public void setDeviceGroupItem(DeviceGroupItem deviceGroupItem) {
    this.deviceGroupItem = deviceGroupItem;
  }

  public void setDeviceId(Integer deviceId) {
    this.deviceId = deviceId;
  }


  public void setDeviceTraitsJsonArray(JsonArray jsonArray) {
    deviceTraits = jsonArray;
  }

  public void setIrRemoteItem(IrRemoteItem irRemoteItem) {
    this.irRemoteItem = irRemoteItem;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNotification(String notification) {
    this.notification = notification;
  }

  public void setProtocolType(String protocolType) {
    this.protocolType = protocolType;
  }

  public void setStrDeviceTrait(String strDeviceTrait) {
    this.deviceTraitStr = strDeviceTrait;
  }
}
