/*
 * Holds an air conditioner's control status (mode, power, temperature, fan, swing, an exec string
 * and a temperature step), bound to JSON keys through Gson's SerializedName, and builds JSON text
 * from it by hand. getString wraps one object in an array using each part's own getString, while
 * getStringValue emits a bare object built from each part's getStringValue. tempStep takes part in
 * neither builder. A null part is written as the empty JSON string "", so every key stays present.
 * Both builders finish by collapsing doubled commas and stripping a trailing comma.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.db;

import com.google.gson.annotations.SerializedName;

import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.FanEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.ModeEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.PowerEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.SwingEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempStepEntity;

public class IrAirconControlStatusEntity {

    /**
     * These strings equal the JSON keys the builders use for the five condition parts; exec and
     * tempStep have no constant.
     */
    public static final String CONDITION_TYPE_MODE = "mode";
    public static final String CONDITION_TYPE_POWER = "power";
    public static final String CONDITION_TYPE_TEMP = "temp";
    public static final String CONDITION_TYPE_FAN = "fan";
    public static final String CONDITION_TYPE_SWING = "swing";

    public static final String SWING_TYPE_H = "H";
    public static final String SWING_TYPE_V = "V";

    /**
     * The fields are public and also have accessors; the parcel wrapper goes through the
     * accessors.
     */
    @SerializedName("mode") public ModeEntity mode;
    @SerializedName("power") public PowerEntity power;
    @SerializedName("temp") public TempEntity temp;
    @SerializedName("fan") public FanEntity fan;
    @SerializedName("swing") public SwingEntity swing;
    /**
     * exec is plain text, so the builders quote it themselves rather than asking a part object for
     * JSON.
     */
    @SerializedName("exec") public String exec;
    @SerializedName("tempStep") public TempStepEntity tempStep;

    public ModeEntity getMode() {
        return mode;
    }

    public void setMode(ModeEntity mode) {
        this.mode = mode;
    }

    public PowerEntity getPower() {
        return power;
    }

    public void setPower(PowerEntity power) {
        this.power = power;
    }

    public TempEntity getTemp() {
        return temp;
    }

    public void setTemp(TempEntity temp) {
        this.temp = temp;
    }

    public FanEntity getFan() {
        return fan;
    }

    public void setFan(FanEntity fan) {
        this.fan = fan;
    }

    public SwingEntity getSwing() {
        return swing;
    }

    public void setSwing(SwingEntity swing) {
        this.swing = swing;
    }

    public String getExec() {
        return exec;
    }

    public void setExec(String exec) {
        this.exec = exec;
    }

    public TempStepEntity getTempStep() {
        return tempStep;
    }

    public void setTempStep(TempStepEntity tempStep) {
        this.tempStep = tempStep;
    }

    /**
     * Lists the same five parts as the CONDITION_TYPE strings.
     */
    public enum ConditionType {
        MODE,
        POWER,
        TEMP,
        FAN,
        SWING
    }

    /**
     * Every part's getString output is inserted raw, so it must already be valid JSON text. With
     * all fields null the result is
     * [{"exec":"","mode":"","power":"","temp":"","fan":"","swing":""}].
     */
    public String getString() {
        String json = "[" +
                "{" +
                "\"exec\":\"" + getStringExec() + "\"" +
                ",\"mode\":" + getStringMode() +
                ",\"power\":" + getStringPower() +
                ",\"temp\":" + getStringTemp() +
                ",\"fan\":" + getStringFan() +
                ",\"swing\":" + getStringSwing() +
                "}" +
                "]";
        // Collapse doubled commas and drop a trailing comma
        json = json.replace(",,", ",");
        char lastStr = json.charAt(json.length() - 1);
        if (Character.compare(lastStr, ',') == 0) {
            StringBuffer sb = new StringBuffer(json);
            sb.delete(sb.length()-1, sb.length());
            return sb.toString();
        }
        return json;
    }

    /**
     * A null mode gives the two-character literal "" so the "mode" key still gets a value;
     * otherwise ModeEntity builds the text.
     */
    public String getStringMode() {
        if (mode == null) {
            return "\"\"";
        } else {
            return mode.getString();
        }
    }

    /**
     * The Value variants feed getStringValue and differ from the plain ones only in calling the
     * part's getStringValue.
     */
    public String getStringModeValue() {
        if (mode == null) {
            return "\"\"";
        } else {
            return mode.getStringValue();
        }
    }

    public String getStringPower() {
        if (power == null) {
            return "\"\"";
        } else {
            return power.getString();
        }
    }

    public String getStringPowerValue() {
        if (power == null) {
            return "\"\"";
        } else {
            return power.getStringValue();
        }
    }

    public String getStringTemp() {
        if (temp == null) {
            return "\"\"";
        } else {
            return temp.getString();
        }
    }

    public String getStringTempValue() {
        if (temp == null) {
            return "\"\"";
        } else {
            return temp.getStringValue();
        }
    }

    public String getStringFan() {
        if (fan == null) {
            return "\"\"";
        } else {
            return fan.getString();
        }
    }

    public String getStringFanValue() {
        if (fan == null) {
            return "\"\"";
        } else {
            return fan.getStringValue();
        }
    }

    public String getStringSwing() {
        if (swing == null) {
            return "\"\"";
        } else {
            return swing.getString();
        }
    }

    public String getStringSwingValue() {
        if (swing == null) {
            return "\"\"";
        } else {
            return swing.getStringValue();
        }
    }

    /**
     * Unlike the other part getters, null gives empty text without quotes, because the callers
     * already wrap exec in quotes; null exec becomes "exec":"".
     */
    public String getStringExec() {
        if (exec == null) {
            return "";
        } else {
            return exec;
        }
    }

    /**
     * Emits the same keys as getString but without the surrounding array, using each part's
     * value-only form. With fan = new FanEntity("2") and everything else null it yields
     * {"exec":"","mode":"","power":"","temp":"","fan":{"value":"2"},"swing":""}.
     */
    public String getStringValue() {
        String json =  "{" +
                "\"exec\":\"" + getStringExec() + "\"" +
                ",\"mode\":" + getStringModeValue() +
                ",\"power\":" + getStringPowerValue() +
                ",\"temp\":" + getStringTempValue() +
                ",\"fan\":" + getStringFanValue() +
                ",\"swing\":" + getStringSwingValue() +
                "}";
        // Applies the same separator cleanup as getString.
        json = json.replace(",,", ",");
        char lastStr = json.charAt(json.length() - 1);
        if (Character.compare(lastStr, ',') == 0) {
            StringBuffer sb = new StringBuffer(json);
            sb.delete(sb.length()-1, sb.length());
            return sb.toString();
        }
        return json;
    }

}
