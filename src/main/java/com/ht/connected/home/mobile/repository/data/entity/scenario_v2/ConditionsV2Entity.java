/*
 * Holds one scenario condition as Gson reads it from JSON. Time fields (startTime, endTime, wday,
 * isOnceDay) and device fields (deviceId, deviceTraits, deviceOperator) sit side by side, and
 * nothing here enforces which of them are set for a given conditionType. Three transient values
 * ride along only through ConditionsV2Entity$$Parcelable, and toString gives a readable dump of
 * most JSON fields.
 */
package com.ht.connected.home.mobile.repository.data.entity.scenario_v2;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;

public class ConditionsV2Entity {

  /**
   * setConditionType accepts any string, so these values matter only where callers compare with
   * equals.
   */
  public final static String CONDITION_TYPE_WEEKTIME = "weekTime";
  public final static String CONDITION_TYPE_WEEKTIME_INTERVAL = "weekTimeInterval";
  public final static String CONDITION_TYPE_DATETIME = "dateTime";
  public final static String CONDITION_TYPE_DEVICE = "device";
  public final static String CONDITION_TYPE_DATETIME_INTERVAL = "dateTimeInterval";

  /**
   * A fixed name string; setName stores whatever it is given, so nothing ties a condition's name
   * to this value.
   */
  public final static String CONDITION_NAME_DEVICE = "device condition";

  /**
   * wday is a single String, and nothing here splits it or checks it against these codes.
   */
  public final static String WDAY_MONDAY = "mon";
  public final static String WDAY_TUESDAY = "tue";
  public final static String WDAY_WEDNESDAY = "wed";
  public final static String WDAY_THURSDAY = "thu";
  public final static String WDAY_FRIDAY = "fri";
  public final static String WDAY_SATURDAY = "sat";
  public final static String WDAY_SUNDAY = "sun";

  /**
   * These operator names for deviceOperator are stored exactly as passed to setDeviceOperator,
   * with no validation.
   */
  public final static String DEVICE_OPERATOR_ABOVE = "above";
  public final static String DEVICE_OPERATOR_BELOW = "below";
  public final static String DEVICE_OPERATOR_EQUAL = "equal";
  public final static String DEVICE_OPERATOR_AND_BELOW = "andBelow";
  public final static String DEVICE_OPERATOR_AND_ABOVE = "andAbove";
  public final static String DEVICE_OPERATOR_NOT_EQUAL = "notEqual";

  /**
   * scenarioNo, deviceId and conditionNo are Integer, so a missing key gives null rather than 0,
   * and the parcel class writes a marker for them.
   */
  @SerializedName(value = "scenarioNo")
  public Integer scenarioNo;

  @SerializedName(value = "description")
  public String description;

  @SerializedName(value = "isActive")
  public boolean isActive;

  @SerializedName(value = "protocolType")
  public String protocolType;

  @SerializedName(value = "deviceId")
  public Integer deviceId;

  /**
   * Being a primitive, isPrerequisites reads as false when the key is missing. isOnceDay, below,
   * is a Boolean and can be null.
   */
  @SerializedName(value = "isPrerequisites")
  public boolean isPrerequisites;

  /**
   * transient keeps this field, deviceTraitStr and deviceGroupItem out of Gson; they exist only in
   * memory and in the parcel.
   */
  public transient IrRemoteItem irRemoteItem;

  @SerializedName(value = "isOnceDay")
  public Boolean isOnceDay;

  @SerializedName(value = "wday")
  public String wday;

  /**
   * deviceTraits has no getter or setter here and is not written to the parcel, so a parcelled
   * copy holds it as null.
   */
  @SerializedName(value = "deviceTraits")//json array
  public JsonArray deviceTraits;

  @SerializedName(value = "deviceOperator")
  public String deviceOperator;

  public transient String deviceTraitStr;

  public transient DeviceGroupItem deviceGroupItem;

  @SerializedName(value = "name")
  public String name;

  @SerializedName(value = "conditionType")
  public String conditionType;

  @SerializedName(value = "startTime")
  public String startTime;

  @SerializedName(value = "endTime")
  public String endTime;

  @SerializedName(value = "conditionNo")
  public Integer conditionNo;

  public ConditionsV2Entity() {

  }

  public Integer getConditionNo() {
    return conditionNo;
  }

  public String getConditionType() {
    return conditionType;
  }

  public String getDescription() {
    return description;
  }

  public DeviceGroupItem getDeviceGroupItem() {
    return deviceGroupItem;
  }

  public Integer getDeviceId() {
    return deviceId;
  }

  public String getDeviceOperator() {
    return deviceOperator;
  }

  public String getEndTime() {
    return endTime;
  }

  public IrRemoteItem getIrRemoteItem() {
    return irRemoteItem;
  }

  public String getName() {
    return name;
  }

  /**
   * The result can be null; unboxing it straight into a boolean would throw a
   * NullPointerException.
   */
  public Boolean getOnceDay() {
    return isOnceDay;
  }

  public String getProtocolType() {
    return protocolType;
  }

  public Integer getScenarioNo() {
    return scenarioNo;
  }

  public String getStartTime() {
    return startTime;
  }

  /**
   * The accessor name differs from the field deviceTraitStr; the parcel class uses this pair.
   */
  public String getStrDeviceTrait() {
    return deviceTraitStr;
  }

  public String getWday() {
    return wday;
  }

  public boolean isActive() {
    return isActive;
  }

  public boolean isPrerequisites() {
    return isPrerequisites;
  }

  public void setActive(boolean active) {
    isActive = active;
  }

  public void setConditionNo(Integer conditionNo) {
    this.conditionNo = conditionNo;
  }

  public void setConditionType(String conditionType) {
    this.conditionType = conditionType;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDeviceGroupItem(DeviceGroupItem deviceGroupItem) {
    this.deviceGroupItem = deviceGroupItem;
  }

  public void setDeviceId(Integer deviceId) {
    this.deviceId = deviceId;
  }

  public void setDeviceOperator(String deviceOperator) {
    this.deviceOperator = deviceOperator;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public void setIrRemoteItem(IrRemoteItem irRemoteItem) {
    this.irRemoteItem = irRemoteItem;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOnceDay(Boolean onceDay) {
    isOnceDay = onceDay;
  }

  public void setPrerequisites(boolean prerequisites) {
    isPrerequisites = prerequisites;
  }

  public void setProtocolType(String protocolType) {
    this.protocolType = protocolType;
  }

  public void setScenarioNo(Integer scenarioNo) {
    this.scenarioNo = scenarioNo;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setStrDeviceTrait(String strDeviceTrait) {
    this.deviceTraitStr = strDeviceTrait;
  }

  public void setWday(String wday) {
    this.wday = wday;
  }

  /**
   * Strings print quoted even when null: a condition with only name "Rain" set starts
   * ConditionsV2Entity{name='Rain', description='null', while a null deviceId prints bare as null.
   * scenarioNo, conditionNo and the transient fields are not included.
   */
  @Override
  public String toString() {
    return "ConditionsV2Entity{" +
        "name='" + name + '\'' +
        ", description='" + description + '\'' +
        ", conditionType='" + conditionType + '\'' +
        ", isPrerequisites=" + isPrerequisites +
        ", startTime='" + startTime + '\'' +
        ", endTime='" + endTime + '\'' +
        ", wday='" + wday + '\'' +
        ", isOnceDay=" + isOnceDay +
        ", protocolType='" + protocolType + '\'' +
        ", deviceId=" + deviceId +
        ", deviceTraits=" + deviceTraits +
        ", deviceOperator='" + deviceOperator + '\'' +
        ", isActive=" + isActive +
        '}';
  }


}
