/*
 * Holds one int per device category under upper-case keys, all starting at 0. Keys absent from the
 * JSON leave their field at 0, so a missing category reads the same as an explicit zero. The class
 * has no getters, so callers read the public fields. Unknown keys in the JSON are ignored by Gson,
 * and a new category needs a new field here.
 */
package com.ht.connected.home.mobile.api.device;

import com.google.gson.annotations.SerializedName;

public class DeviceTypes {
    @SerializedName("UNKNOWN")
    public int unknown = 0;
    @SerializedName("LIGHT_SWITCH")
    public int lightSwitch = 0;
    @SerializedName("LIGHT")
    public int light = 0;
    @SerializedName("MULTI_LIGHT_SWITCH")
    public int multiLightSwitch = 0;
    @SerializedName("PLUG")
    public int plug = 0;
    @SerializedName("GAS_VALVE")
    public int gasValve = 0;
    @SerializedName("HEATER")
    public int heater = 0;
    @SerializedName("VENTILATOR")
    public int ventilator = 0;
    @SerializedName("DOORLOCK")
    public int doorLock = 0;
    @SerializedName("CURTAIN_SWITCH")
    public int curtainSwitch = 0;
    @SerializedName("UNKNOWN_SENSOR")
    public int unknownSensor = 0;
    @SerializedName("MULTI_SENSOR")
    public int multiSensor = 0;
    @SerializedName("MOTION_SENSOR")
    public int motionSensor = 0;
    @SerializedName("MAGNETIC_SENSOR")
    public int magneticSensor = 0;
    @SerializedName("TEMPERATURE_SENSOR")
    public int temperatureSensor = 0;
    @SerializedName("SMOKE_SENSOR")
    public int smokeSensor = 0;
    @SerializedName("LUMINANCE_SENSOR")
    public int luminanceSensor = 0;
    @SerializedName("DIMMER_SWITCH")
    public int dimmerSwitch = 0;
    @SerializedName("SIREN")
    public int siren = 0;

    public DeviceTypes() {
    }
}
