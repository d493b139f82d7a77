/*
 * Holds one device trait as Gson maps it: two strings, access and traitType, plus three free-form
 * containers, attributes, value and valueList, whose entries are untyped Object values under
 * string keys. isLoading and cmdIcon carry no @SerializedName. The static strings supply key and
 * value texts. copy() produces containers that can be edited apart from the original, and
 * Trait$$Parcelable carries every field through a Parcel. The class has no logic beyond copying,
 * so any meaning of the map contents lives in the strings stored in them.
 */
package com.ht.connected.home.mobile.repository.data.entity.device;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Trait implements Cloneable{

    /**
     * All of these are compared as plain, case-sensitive strings, so "OnOff" and "AllOnOff" are
     * entirely distinct values.
     */
    public static final String TRAIT_TYPE_ON_OFF = "OnOff";
    public static final String TRAIT_TYPE_BRIGHTNESS = "Brightness";
    public static final String TRAIT_TYPE_COLOR_SETTING = "ColorSetting";
    public static final String TRAIT_TYPE_FAN_SPEED = "FanSpeed";
    public static final String TRAIT_TYPE_SMOKE = "Smoke";
    public static final String TRAIT_TYPE_MOVEMENT = "Movement";
    public static final String TRAIT_TYPE_CUMULATIVE_POWER = "CumulativePower";
    public static final String TRAIT_TYPE_CURR_POWER = "CurrPower";
    public static final String TRAIT_TYPE_BATTERY = "Battery";
    public static final String TRAIT_TYPE_ALL_ON_OFF = "AllOnOff";
    public static final String TRAIT_TYPE_OPEN_CLOSE = "OpenClose";
    public static final String TRAIT_TYPE_CURR_HUMIDITY = "CurrHumidity";
    public static final String TRAIT_TYPE_CURR_TEMPERATURE = "CurrTemperature";
    public static final String TRAIT_TYPE_SET_TEMPERATURE = "SetTemperature";
    public static final String TRAIT_TYPE_OTP = "OTP";
    public static final String TRAIT_TYPE_PERIOD_PASSWORD = "PeriodPassword";
    /**
     * The lowercase "close", "open" and "stop" differ from the uppercase "OPEN", "CLOSE" and
     * "STOP" further down under String.equals.
     */
    public static final String TRAIT_TYPE_TAG_ALL_ON = "AllOn";
    public static final String TRAIT_TYPE_TAG_ALL_OFF = "AllOff";
    public static final String TRAIT_TYPE_TAG_ON_OFF_LOADING = "OnOff_Loading";
    public static final String TRAIT_TYPE_TAG_0_100_ON_OFF = "0100OnOff";
    public static final String TRAIT_TYPE_TAG_CLOSE = "close";
    public static final String TRAIT_TYPE_TAG_OPEN = "open";
    /**
     * Same text as TRAIT_VALUE_TYPE_STOP, so a comparison on the string alone cannot tell these
     * two constants apart.
     */
    public static final String TRAIT_TYPE_TAG_STOP = "stop";
    public static final String TRAIT_TYPE_TAG_0_100_ON_OFF_EDIT = "progress0100OnOff";

    public static final String TRAIT_TYPE_TAG_PROGRESS_BRIGHTNESS_EDIT = "progressBrightness";
    public static final String TRAIT_TYPE_TAG_PROGRESS_OPEN_PERCENT_EDIT = "progressOpenPercent";
    public static final String TRAIT_TYPE_WATERLEAK = "WaterLeak";
    public static final String TRAIT_TYPE_GAS = "Gas";

    public static final String TRAIT_TYPE_LUMINANCE = "Luminance";

    public static final String TRAIT_TYPE_TAG_OPEN_PERCENT_INCREASE_DECREASE = "open_percent_increase_decrease";
    public static final String TRAIT_TYPE_SIP = "Sip";

    /**
     * Strings under the TRAIT_VALUE_ATTRIBUTES_ prefix. The three FAN_SPEEDS_VALUE_ entries are
     * separate texts from the availableFanSpeeds key itself.
     */
    public static final String TRAIT_VALUE_ATTRIBUTES_MAX = "max";
    public static final String TRAIT_VALUE_ATTRIBUTES_MIN = "min";
    public static final String TRAIT_VALUE_ATTRIBUTES_UNIT = "unit";
    public static final String TRAIT_VALUE_ATTRIBUTES_CLOSE_ONLY = "closeOnly";
    public static final String TRAIT_VALUE_ATTRIBUTES_TEMPERTURE_MAX = "temperatureMax";
    public static final String TRAIT_VALUE_ATTRIBUTES_TEMPERTURE_MIN = "temperatureMin";
    public static final String TRAIT_VALUE_ATTRIBUTES_AVAILABLE_FAN_SPEEDS = "availableFanSpeeds";
    public static final String TRAIT_VALUE_ATTRIBUTES_AVAILABLE_FAN_SPEEDS_VALUE_LIGHT = "light";
    public static final String TRAIT_VALUE_ATTRIBUTES_AVAILABLE_FAN_SPEEDS_VALUE_MID = "mid";
    public static final String TRAIT_VALUE_ATTRIBUTES_AVAILABLE_FAN_SPEEDS_VALUE_POW = "pow";

    /**
     * TRAIT_VALUE_TYPE_PASSWORD and TRAIT_VALUE_LIST_TYPE_PASSWORD are both "password", so they
     * are interchangeable wherever only the text matters.
     */
    public static final String TRAIT_VALUE_TYPE_ON = "on";
    public static final String TRAIT_VALUE_TYPE_LASTON = "lastOn";
    public static final String TRAIT_VALUE_TYPE_ENABLED = "enabled";
    public static final String TRAIT_VALUE_TYPE_STOP = "stop";
    public static final String TRAIT_VALUE_TYPE_BRIGHTNESS = "brightness";
    public static final String TRAIT_VALUE_TYPE_FANSPEED = "fanSpeed";
    public static final String TRAIT_VALUE_TYPE_TEMPERATURE = "temperature";
    public static final String TRAIT_VALUE_TYPE_AMOUNT = "amount";
    public static final String TRAIT_VALUE_TYPE_OPEN_PERCENT = "openPercent";
    public static final String TRAIT_VALUE_TYPE_PASSWORD = "password";
    public static final String TRAIT_VALUE_TYPE_RESET = "reset";
    public static final String TRAIT_VALUE_TYPE_RESET_TIME = "resetTime";

    public static final String TRAIT_VALUE_TYPE_DETECT = "detect";
    public static final String TRAIT_VALUE_TYPE_ENABLE = "enable";
    public static final String TRAIT_VALUE_TYPE_HUMIDITY = "humidity";


    public static final String TRAIT_VALUE_ACCESS_RW = "rw";

    /**
     * Uppercase texts; "STOP" here never equals the lowercase "stop" in TRAIT_VALUE_TYPE_STOP or
     * TRAIT_TYPE_TAG_STOP.
     */
    public static final String TRAIT_VALUE_DETECT_NONE = "NONE";
    public static final String TRAIT_VALUE_DETECT_DETECT = "DETECT";
    public static final String TRAIT_VALUE_DETECT_MOVE = "MOVE";
    public static final String TRAIT_VALUE_DETECT_SMOKE = "SMOKE";
    public static final String TRAIT_VALUE_DETECT_STOP = "STOP";
    public static final String TRAIT_VALUE_OPENCLOSE_OPEN = "OPEN";
    public static final String TRAIT_VALUE_OPENCLOSE_CLOSE = "CLOSE";

    public static final String TRAIT_VALUE_LIST_TYPE_COMMAND = "command";

    public static final String TRAIT_VALUE_LIST_TYPE_ID = "id";
    public static final String TRAIT_VALUE_LIST_TYPE_NICKNAME = "nickname";
    public static final String TRAIT_VALUE_LIST_TYPE_GATEWAY_NO = "gatewayNo";
    public static final String TRAIT_VALUE_LIST_TYPE_START_DATE = "startDate";
    public static final String TRAIT_VALUE_LIST_TYPE_END_DATE = "endDate";
    public static final String TRAIT_VALUE_LIST_TYPE_PASSWORD = "password";

    /**
     * "state" and the four period command texts below are separate constants from
     * TRAIT_VALUE_LIST_TYPE_COMMAND.
     */
    public static final String TRAIT_VALUE_LIST_TYPE_STATE = "state";
    public static final String TRAIT_VALUE_LIST_TYPE_COMMAND_PERIOD_SET = "set";
    public static final String TRAIT_VALUE_LIST_TYPE_COMMAND_PERIOD_UN_SET = "unset";
    public static final String TRAIT_VALUE_LIST_TYPE_COMMAND_PERIOD_PW_SETUP = "pwSetup";
    public static final String TRAIT_VALUE_LIST_TYPE_COMMAND_PERIOD_PW_CLEAR = "pwClear";


    public static final String TRAIT_VALUE_LIST_STATE_PERIOD_REGIST = "regist";
    public static final String TRAIT_VALUE_LIST_STATE_PERIOD_REMOVE_PW = "remove_pw";
    public static final String TRAIT_VALUE_LIST_STATE_PERIOD_SET_PW = "set_pw";
    public static final String TRAIT_VALUE_LIST_STATE_PERIOD_EXPIRE_PW = "expire_pw";
    public static final String TRAIT_VALUE_LIST_STATE_PERIOD_BEGINING_PW = "beginning_pw";

    /**
     * Defaults to null, as does traitType. The parcel writer passes both through writeString,
     * which can carry null.
     */
    @SerializedName("access")
    public String access;
    @SerializedName("traitType")
    public String traitType;

    /**
     * Starts as an empty map rather than null, so copy() works on a fresh instance. setAttributes
     * or the parcel reader can still store null, and after that copy() throws
     * NullPointerException.
     */
    @SerializedName("attributes")
    public HashMap<String,Object> attributes = new HashMap<>();

    /**
     * Same default and null rule as attributes; the parcel reader restores whatever map was
     * serialized, including null.
     */
    @SerializedName("value")
    public HashMap<String,Object> value = new HashMap<>();

    /**
     * Empty list by default. A count of -1 in the parcel restores null, and copy() then fails on
     * the loop.
     */
    @SerializedName("valueList")
    public List<HashMap<String,Object>> valueList = new ArrayList<>();

    public Boolean isLoading = false;

    public String cmdIcon = "";

    /**
     * Object.clone copies the fields shallowly, then each container is replaced: attributes and
     * value with HashMap.clone, and valueList with a new list of cloned maps. The maps are new
     * objects, but the Object values inside them are shared, so mutating a nested value shows in
     * both copies. Strings and isLoading stay shared, and they cannot be mutated.
     */
    public Trait copy() throws CloneNotSupportedException {

        Trait trait = (Trait) this.clone();
        trait.setAttributes((HashMap<String, Object>) this.attributes.clone());
        trait.setValue((HashMap<String, Object>) this.value.clone());
        trait.valueList = new ArrayList<>();
        for (HashMap<String, Object> i : this.valueList) {
            trait.getValueList().add((HashMap<String, Object>) i.clone());
        }
        return trait;
    }

    public String getAccess() {
        return access;
    }

    public String getTraitType() {
        return traitType;
    }

    public void setTraitType(String traitType) {
        this.traitType = traitType;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(HashMap<String, Object> attributes) {
        this.attributes = attributes;
    }

    public HashMap<String, Object> getValue() {
        return value;
    }

    public void setValue(HashMap<String, Object> value) {
        this.value = value;
    }

    public List<HashMap<String, Object>> getValueList() {
        return valueList;
    }

    public void setValueList(List<HashMap<String, Object>> valueList) {
        this.valueList = valueList;
    }

    /**
     * Can return null once setLoading(null) or the parcel reader has stored null, so unboxing it
     * directly can throw.
     */
    public Boolean getLoading() {
        return isLoading;
    }

    public void setLoading(Boolean loading) {
        isLoading = loading;
    }

    public String getCmdIcon() {
        return cmdIcon;
    }

    public void setCmdIcon(String cmdIcon) {
        this.cmdIcon = cmdIcon;
    }

    @Override
    public String toString() {
        return "Trait{" +
                "traitType='" + traitType + '\'' +
                ", access='" + access + '\'' +
                ", attributes=" + attributes +
                ", value=" + value +
                ", valueList=" + valueList +
                ", isLoading=" + isLoading +
                ", cmdIcon='" + cmdIcon + '\'' +
                '}';
    }
}
