/*
 * Holds one home device as it arrives through Gson. It carries its type, status, nullable flags,
 * numeric links to home, room and gateway, a free-form attribute map, its traits and nested child
 * devices. The string constants are values that fields such as status, installedStatus and
 * deviceType can hold, plus keys for the attribute map. copy builds an independent tree of the
 * device, its traits and its children, and Device$$Parcelable carries the same fields through a
 * Parcel. Fields are public and also reachable through plain getters and setters, which neither
 * validate nor copy.
 */
package com.ht.connected.home.mobile.repository.data.entity.device;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Device implements Cloneable {
    /**
     * Keys for entries in the attributes map. The map's values are untyped Objects, so a reader
     * must cast whatever it gets.
     */
    public static final String DEVICE_ATTRIBUTE_TYPE_SITEID = "siteId";
    public static final String DEVICE_ATTRIBUTE_TYPE_PRODUCT_ID = "productId";
    public static final String DEVICE_ATTRIBUTE_TYPE_SITE_NAME = "siteName";
    public static final String DEVICE_ATTRIBUTE_TYPE_IS_MASTER = "isMaster";
    public static final String DEVICE_ATTRIBUTE_TYPE_DEVICES = "devices";
    public static final String DEVICE_ATTRIBUTE_TYPE_ACCESSURL = "accessUrl";
    public static final String DEVICE_ATTRIBUTE_TYPE_SSID = "ssid";
    public static final String DEVICE_ATTRIBUTE_TYPE_HO = "ho";
    public static final String DEVICE_ATTRIBUTE_TYPE_BSSID = "bssid";
    public static final String DEVICE_ATTRIBUTE_TYPE_DSK = "dsk";
    public static final String DEVICE_ATTRIBUTE_TYPE_USERNAME = "username";
    public static final String DEVICE_ATTRIBUTE_TYPE_DONG = "dong";
    public static final String DEVICE_ATTRIBUTE_TYPE_UNIT = "unit";
    public static final String DEVICE_ATTRIBUTE_TYPE_TIMEZONE = "timezone";
    public static final String DEVICE_ATTRIBUTE_TYPE_VISITOR_EVENT = "visitorEvent";

    /**
     * Values for the status field; a new Device starts as STATUS_ALIVE.
     */
    public static final String STATUS_ALIVE = "alive";
    public static final String STATUS_SLEEP = "sleep";
    public static final String STATUS_DOWN = "down";
    public static final String STATUS_DOWN_GATEWAY = "down_gateway";
    public static final String STATUS_LOST = "lost";
    public static final String STATUS_REMOVED = "removed";

    /**
     * Values for installedStatus; a new Device starts as INSTALLATED_STATUS_NORMAL.
     */
    public static final String INSTALLATED_STATUS_NORMAL = "normal";
    public static final String INSTALLATED_STATUS_AB_NORMAL = "abnormal";
    public static final String INSTALLATED_STATUS_NOT_SUPPORTED = "notsupported";

    /**
     * Values for deviceType, in upper case, unlike the lower-case status strings.
     */
    public static final String DEVICE_TYPE_LIGHT = "LIGHT";
    public static final String DEVICE_TYPE_CURTAIN_SWITCH = "CURTAIN_SWITCH";
    public static final String DEVICE_TYPE_DOORLOCK = "DOORLOCK";
    public static final String DEVICE_TYPE_GAS_SENSOR = "GAS_SENSOR";
    public static final String DEVICE_TYPE_GAS_VALVE = "GAS_VALVE";
    public static final String DEVICE_TYPE_HEATER = "HEATER";
    public static final String DEVICE_TYPE_MAGNETIC_SENSOR = "MAGNETIC_SENSOR";
    public static final String DEVICE_TYPE_MOTION_SENSOR = "MOTION_SENSOR";
    public static final String DEVICE_TYPE_MULTI_SENSOR = "MULTI_SENSOR";
    public static final String DEVICE_TYPE_SMOKE_SENSOR = "SMOKE_SENSOR";
    public static final String DEVICE_TYPE_DOORBELL = "DOORBELL";
    public static final String DEVICE_TYPE_IOTM = "IOTM";
    public static final String DEVICE_TYPE_PLUG = "PLUG";
    public static final String DEVICE_TYPE_SIREN = "SIREN";
    public static final String DEVICE_TYPE_LIGHT_SWITCH = "LIGHT_SWITCH";
    public static final String DEVICE_TYPE_WATER_LEAK = "WATERLEAK_SENSOR";
    public static final String DEVICE_TYPE_TEMPERATURE_SENSOR = "TEMPERATURE_SENSOR";
    public static final String DEVICE_TYPE_SOS_BUTTON = "SOS_BUTTON";
    public static final String DEVICE_TYPE_VENTILATOR = "VENTILATOR";
    public static final String DEVICE_TYPE_HOST = "HOST";
    public static final String DEVICE_TYPE_CCTV = "CCTV";
    public static final String DEVICE_TYPE_IPC = "IPC";
    public static final String DEVICE_TYPE_C2C = "C2C";
    public static final String DEVICE_TYPE_DIMMER_SWITCH = "DIMMER_SWITCH";
    public static final String DEVICE_TYPE_MULTI_LIGHT_SWITCH = "MULTI_LIGHT_SWITCH";
    public static final String DEVICE_TYPE_UNKNOWN_SENSOR = "UNKNOWN_SENSOR";
    public static final String DEVICE_TYPE_HUMIDITY_SENSOR = "HUMIDITY_SENSOR";
    public static final String DEVICE_TYPE_EMOTIONAL_LIGHT = "EMOTIONAL_LIGHT";
    public static final String DEVICE_TYPE_WALLPAD = "WALLPAD";
    public static final String DEVICE_TYPE_LUMINANCE_SENSOR = "LUMINANCE_SENSOR";
    public static final String DEVICE_TYPE_UNKNOWN = "UNKNOWN";


    public static final String DEVICE_TYPE_KIND_SENSOR = "SENSOR";

    public static final String ERROR_CODE_ALREADY_IN_STATE = "alreadyInState";

    public static final String HOST_MODEL_NAME_ZWAVE_HOST = "hcs-w1001";
    public static final String HOST_MODEL_NAME_ZIGBEE_HOST = "hcs-w1002";
    public static final String HOST_MODEL_NAME_ZWAVE_IOTM = "hws-w1001";

    public static final String AP_NAME_SDB = "sdb";
    public static final String AP_NAME_IOTM = "iotm";
    public static final String AP_NAME_HOST = "host";
    public static final String AP_NAME_UNKNOWN = "unknown";

    /**
     * Primitive, so it is never null: it reads 0 when unset, and the parcel writes it without a
     * marker.
     */
    @SerializedName("deviceId")
    public int deviceId;

    @SerializedName("result")
    public String result;

    @SerializedName("deviceType")
    public String deviceType;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("createdTime")
    public long createdTime;

    /**
     * Starts as alive on every new instance, so it is not null until something sets it.
     */
    @SerializedName("status")
    public String status = STATUS_ALIVE;

    @SerializedName("installedStatus")
    public String installedStatus = INSTALLATED_STATUS_NORMAL;

    /**
     * isPush, isControllablePush and removable are Boolean rather than boolean, so null can mean
     * "no value". The parcel keeps that null through its marker int.
     */
    @SerializedName("isPush")
    public Boolean isPush;

    @SerializedName("isControllablePush")
    public Boolean isControllablePush;

    @SerializedName("removable")
    public Boolean removable;

    /**
     * Primitive and false by default, so unlike the Boolean flags above it has no third state.
     */
    @SerializedName("updateable")
    public boolean updateable = false;

    /**
     * Starts as an empty map. copy clones it only one level deep, so the values inside stay shared
     * between a device and its copies.
     */
    @SerializedName("attributes")
    public HashMap<String, Object> attributes = new HashMap<>();

    @SerializedName("gatewayNo")
    public Integer gatewayNo;

    @SerializedName("homeNo")
    public Integer homeNo;

    /**
     * Starts at -1 rather than null, so a room that was never set still reads as a number and is
     * parcelled as a present value.
     */
    @SerializedName("roomNo")
    public Integer roomNo = -1;

    /**
     * traits and childDevices start as empty lists, which copy and the parcel writer iterate
     * directly.
     */
    @SerializedName("traits")
    public List<Trait> traits = new ArrayList<>();

    @SerializedName("childDevices")
    public List<Device> childDevices = new ArrayList<>();

    @SerializedName("errorCode")
    public String errorCode = null;

    @SerializedName("serial")
    public String serial;

    @SerializedName("model")
    public String model;

    @SerializedName("version")
    public String version;

    public String deviceIcon = "";

    public String deviceIconDetail = "";

    /**
     * Starts from Object.clone, which copies every field by reference. It then replaces the three
     * containers so the copy can be changed without touching the original. The attribute map is
     * cloned, though its values stay shared. Each trait is replaced by the result of its copy().
     * Each child device is copied by this same method, so a device with children that have
     * children of their own comes back with new objects at every level. Strings and boxed numbers
     * stay shared, but they cannot be changed in place.
     */
    public Device copy() throws CloneNotSupportedException {
        Device dev = (Device) this.clone();
        dev.setAttributes((HashMap<String, Object>) this.attributes.clone());
        // A new list is needed here because clone left dev.traits pointing at this device's list,
        // and adding copies to that list would change the original.
        dev.setTraits(new ArrayList<Trait>());

        for (Trait trait : getTraits()) {
            dev.getTraits().add(trait.copy());
        }

        // Same reason as for traits: without a new list, the copies would be appended to the
        // original's child list.
        dev.setChildDevices(new ArrayList<Device>());

        for (Device d : getChildDevices()) {
            dev.getChildDevices().add(d.copy());
        }

        return dev;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInstalledStatus() {
        return installedStatus;
    }

    public void setInstalledStatus(String installedStatus) {
        this.installedStatus = installedStatus;
    }

    /**
     * May return null. Unboxing it directly, as in if (getPush()), throws NullPointerException.
     */
    public Boolean getPush() {
        return isPush;
    }

    public void setPush(Boolean push) {
        isPush = push;
    }

    public Boolean getControllablePush() {
        return isControllablePush;
    }

    public void setControllablePush(Boolean controllablePush) {
        isControllablePush = controllablePush;
    }

    public Boolean getRemovable() {
        return removable;
    }

    public void setRemovable(Boolean removable) {
        this.removable = removable;
    }

    public boolean isUpdateable() {
        return updateable;
    }

    public void setUpdateable(boolean updateable) {
        this.updateable = updateable;
    }

    /**
     * Returns the live map, so changes made through it alter this device. The same holds for
     * getTraits and getChildDevices.
     */
    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(HashMap<String, Object> attributes) {
        this.attributes = attributes;
    }

    public Integer getGatewayNo() {
        return gatewayNo;
    }

    public void setGatewayNo(Integer gatewayNo) {
        this.gatewayNo = gatewayNo;
    }

    public Integer getHomeNo() {
        return homeNo;
    }

    public void setHomeNo(Integer homeNo) {
        this.homeNo = homeNo;
    }

    public Integer getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(Integer roomNo) {
        this.roomNo = roomNo;
    }

    public List<Trait> getTraits() {
        return traits;
    }

    public void setTraits(List<Trait> traits) {
        this.traits = traits;
    }

    public List<Device> getChildDevices() {
        return childDevices;
    }

    public void setChildDevices(List<Device> childDevices) {
        this.childDevices = childDevices;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getVersion() {
        return version;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getDeviceIconDetail() {
        return deviceIconDetail;
    }

    public void setDeviceIconDetail(String deviceIconDetail) {
        this.deviceIconDetail = deviceIconDetail;
    }

    @Override
    public String toString() {
        // Includes traits and childDevices, so printing a device also prints its whole subtree
        // through their toString calls.
        return "Device{" +
                "deviceId=" + deviceId +
                ", result='" + result + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", nickname='" + nickname + '\'' +
                ", createdTime=" + createdTime +
                ", status='" + status + '\'' +
                ", installedStatus='" + installedStatus + '\'' +
                ", isPush=" + isPush +
                ", isControllablePush=" + isControllablePush +
                ", removable=" + removable +
                ", updateable=" + updateable +
                ", attributes=" + attributes +
                ", gatewayNo=" + gatewayNo +
                ", homeNo=" + homeNo +
                ", roomNo=" + roomNo +
                ", traits=" + traits +
                ", childDevices=" + childDevices +
                ", errorCode='" + errorCode + '\'' +
                ", serial='" + serial + '\'' +
                ", model='" + model + '\'' +
                ", version='" + version + '\'' +
                ", deviceIcon='" + deviceIcon + '\'' +
                ", deviceIconDetail='" + deviceIconDetail + '\'' +
                '}';
    }
}
