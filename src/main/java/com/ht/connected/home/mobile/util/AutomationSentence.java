/*
 * Turns automation rules into localized display text for the app's rule screens, using string
 * resources formatted with device names and values. Condition ("if") sentences come from
 * irDeviceSentence, notifyMemberSentence, the time methods and traitSentence, which reads a JSON
 * trait condition and hands off to deviceStatusSentence or sensorStatusSentence. Action ("then")
 * sentences come from traitActionsSentence, which folds a list of JSON trait actions into one
 * string for thenSentence. describeAirconStatus builds a plain comma-separated summary of an IR
 * air conditioner state. Most sentence builders check whether the locale tag equals Locale.US and
 * whether isNewCustomized is set, then either strip a four-character prefix or append a
 * white-colored comma before converting the HTML markup to a Spanned.
 */
package com.ht.connected.home.mobile.util;

import android.content.Context;
import android.text.Spanned;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static helpers; every method reads only its arguments and the Context's
 * resources, so calls can be made in any order.
 */
public class AutomationSentence {

    /******************************************************************************
     *
     * If  Condition
     *
     ******************************************************************************/
    public static Spanned irDeviceSentence(Context context, String deviceName, String value, boolean isNewCustomized) {
        // The resource template is filled with the device name and value first, and the locale
        // check runs on the formatted text, so the four removed characters are the start of the
        // finished sentence.
        String devices = context.getResources().getString(R.string.automation_sentence_ir_device, deviceName, value);
        // The prefix is stripped only for the US locale tag on the older (not newly customized)
        // layout, and only when the text is longer than four characters, so a short result is
        // never cut to nothing.
        if (CommonUtils.getLocaleTag(context).equals(Locale.US.toString()) && !isNewCustomized && devices.length() > 4) {
            StringBuffer sb = new StringBuffer();
            sb.append(devices);
            sb.delete(0, 4);
            devices = sb.toString();
        }
        // The text may carry HTML markup from the resource, so it is parsed into a Spanned here
        // rather than returned as a String.
        return CommonUtils.fromHtmlCompat(devices);
    }

    /**
     * Builds a summary such as "power on, cool, temperature sentence, fan level" from each status
     * part that is present, has a value and is not marked execute-only. Every part that is added
     * ends with ", ", and the trailing two characters are removed at the end. A power value of
     * "off" returns at once with only the off text, because no other part is checked after it.
     */
    public static String describeAirconStatus(Context context, IrAirconControlStatusEntity status) {
        StringBuffer sb = new StringBuffer();

        // Power is checked first, so the "off" early return happens before anything else is
        // appended and the builder is still empty at that point.
        if (status.getPower() != null && status.getPower().getValue() != null && !status.getPower().isExecuteOnly()) {
            // Power and mode values are lower-cased before matching, so "ON" and "Cool" are
            // accepted; an unmatched value appends nothing and the method continues.
            switch (status.getPower().getValue().toLowerCase()) {
                case "on":
                    sb.append(context.getResources().getString(R.string.automation_power_on));
                    sb.append(", ");
                    break;
                case "off":
                    return sb.append(context.getResources().getString(R.string.automation_power_off)).toString();
            }
        }
        if (status.getMode() != null && status.getMode().getValue() != null && !status.getMode().isExecuteOnly()) {
            switch (status.getMode().getValue().toLowerCase()) {
                case "cool":
                    sb.append(context.getResources().getString(R.string.automation_operation_mode_cool));
                    sb.append(", ");
                    break;
                case "heat":
                    sb.append(context.getResources().getString(R.string.automation_operation_mode_heat));
                    sb.append(", ");
                    break;
                case "dry":
                    sb.append(context.getResources().getString(R.string.automation_operation_mode_dry));
                    sb.append(", ");
                    break;
                case "fan":
                    sb.append(context.getResources().getString(R.string.automation_operation_mode_breeze));
                    sb.append(", ");
                    break;
                case "auto":
                    sb.append(context.getResources().getString(R.string.automation_operation_mode_auto));
                    sb.append(", ");
                    break;

            }
        }
        // The temperature value is passed straight into the resource's format arguments without
        // conversion, so its textual form is whatever the entity returns.
        if (status.getTemp() != null && status.getTemp().getValue() != null && !status.getTemp().isExecuteOnly()) {

            String currTmep = context.getResources().getString(R.string.automation_temperature_matches_sentence, status.getTemp().getValue());
            sb.append(currTmep);
            sb.append(", ");
        }

        // Fan text is added only when a depend value is also present; with a fan value but no
        // depend the fan part is skipped entirely.
        if (status.getFan() != null && status.getFan().getValue() != null && !status.getFan().isExecuteOnly()) {
            if (status.getFan() != null && status.getFan().getDepend() != null) {
                if (status.getFan() != null && status.getFan().getValue() != null) {
                    String valueStr;
                    // Unlike power and mode, the fan value is matched case-sensitively, so
                    // "Level1" goes to the default branch.
                    switch (status.getFan().getValue()) {
                        case "windless":
                            valueStr = "0";
                            break;
                        case "level1":
                            valueStr = "1";
                            break;
                        case "level2":
                            valueStr = "2";
                            break;
                        case "level3":
                            valueStr = "3";
                            break;
                        case "level4":
                            valueStr = "4";
                            break;
                        case "level5":
                            valueStr = "5";
                            break;
                        case "auto":
                            valueStr = "6";
                            break;
                        case "silence":
                            valueStr = "7";
                            break;
                        default:
                            // Any unrecognized value becomes a string that matches none of the
                            // digit cases below, which sends it to the generic fan label branch.
                            valueStr = status.getFan().getValue() + "-status is wrong";
                            break;
                    }
                    // Each known level maps to its own resource; the default branch writes the fan
                    // label, a colon and the raw value, e.g. "turbo" gives fan label then
                    // ":turbo".
                    switch (valueStr) {
                        case "0":
                            String strWindless = context.getResources().getString(R.string.automation_fan_speed_wind_free);
                            sb.append(strWindless);
                            break;
                        case "1":
                            String strLevel1 = context.getResources().getString(R.string.automation_fan_speed_level1);
                            sb.append(strLevel1);
                            break;
                        case "2":
                            String strLevel2 = context.getResources().getString(R.string.automation_fan_speed_level2);
                            sb.append(strLevel2);
                            break;
                        case "3":
                            String strLevel3 = context.getResources().getString(R.string.automation_fan_speed_level3);
                            sb.append(strLevel3);
                            break;
                        case "4":
                            String strLevel4 = context.getResources().getString(R.string.automation_fan_speed_level4);
                            sb.append(strLevel4);
                            break;
                        case "5":
                            String strLevel5 = context.getResources().getString(R.string.automation_fan_speed_level5);
                            sb.append(strLevel5);
                            break;
                        case "6":
                            String strAuto = context.getResources().getString(R.string.automation_fan_speed_auto);
                            sb.append(strAuto);
                            break;
                        case "7":
                            String strSilence = context.getResources().getString(R.string.automation_fan_speed_silence);
                            sb.append(strSilence);
                            break;
                        default:
                            String valueString = context.getResources().getString(R.string.automation_ir_aircon_fan);
                            sb.append(valueString);
                            sb.append(":");
                            sb.append(status.getFan().getValue());
                            break;
                    }
                    sb.append(", ");
                }
            }
        }
        // Set once the first direction phrase has been written, so only the first "v" or "h" gets
        // the general up-and-down or left-and-right phrase and later entries get the shorter swing
        // V or swing H text.
        boolean isAddAirDirctionString = false;
        if (status.getSwing() != null && status.getSwing().getValueList() != null && !status.getSwing().isExecuteOnly()) {
            // Entries are lower-cased before comparing; anything other than "v" or "h" is ignored.
            // For the list ["v","h"] the output is the up-and-down phrase followed by the swing H
            // text.
            for (String value : status.getSwing().getValueList()) {
                if (value.toLowerCase().equals("v") && !isAddAirDirctionString) {
                    String airdirctionString = context.getResources().getString(R.string.automation_air_direction_up_and_down);
                    sb.append(airdirctionString);
                    sb.append(", ");
                    isAddAirDirctionString = true;
                } else if (value.toLowerCase().equals("v") && isAddAirDirctionString) {
                    String valueString = context.getResources().getString(R.string.automation_ir_aircon_swing_V);
                    sb.append(valueString);
                    sb.append(", ");
                } else if (value.toLowerCase().equals("h") && !isAddAirDirctionString) {
                    String airdirctionString = context.getResources().getString(R.string.automation_air_direction_right_and_left);
                    sb.append(airdirctionString);
                    sb.append(", ");
                    isAddAirDirctionString = true;
                } else if (value.toLowerCase().equals("h") && isAddAirDirctionString) {
                    String valueString = context.getResources().getString(R.string.automation_ir_aircon_swing_H);
                    sb.append(valueString);
                    sb.append(", ");
                }
            }
        }
        // Every append above ends with ", ", so a non-empty builder always has at least two
        // characters and the delete removes only that final separator; an empty status with
        // nothing set returns "".
        if (sb.length() != 0)
            return sb.delete(sb.length() - 2, sb.length()).toString();
        else
            return "";

    }

    /**
     * The device name is wrapped in double quotes before formatting, so the sentence shows it
     * quoted, e.g. Kitchen becomes "Kitchen".
     */
    public static Spanned notifyMemberSentence(Context context, String deviceName, boolean isNewCustomized) {
        deviceName = '"' + deviceName + '"';
        String devices = context.getResources().getString(R.string.automation_sentence_notify_member, deviceName);
        // Same US-locale, older-layout rule as irDeviceSentence: the first four characters of the
        // formatted sentence are dropped when the text is longer than four.
        if (CommonUtils.getLocaleTag(context).equals(Locale.US.toString()) && !isNewCustomized && devices.length() > 4) {
            StringBuffer sb = new StringBuffer();
            sb.append(devices);
            sb.delete(0, 4);
            devices = sb.toString();
        }
        return CommonUtils.fromHtmlCompat(devices);
    }

    /**
     * The newly customized layout uses the template with the week and time only; otherwise the
     * "without_if" template is used. Note the flag sense is opposite to the other builders.
     */
    public static Spanned timeWeekSentence(Context context, String week, String time, boolean isNewCustomized) {
        StringBuffer sb = new StringBuffer();
        sb.append(isNewCustomized ? context.getResources().getString(R.string.automation_sentence_time_week_time, week, time) :
                context.getResources().getString(R.string.automation_sentence_time_week_time_without_if, week, time));
        // Here the white-colored trailing comma is added for US only when isNewCustomized is true,
        // the reverse of deviceStatusSentence and sensorStatusSentence.
        if (CommonUtils.getLocaleTag(context).equals(Locale.US.toString()) && isNewCustomized) {
            sb.append("<font color=\"#ffffff\">,");
        }
        return CommonUtils.fromHtmlCompat(sb.toString());
    }

    /**
     * Uses a single template for both layouts; the flag only controls whether the US trailing
     * comma is added.
     */
    public static Spanned timeIntervalSentence(Context context, String startTime, String endTime, String repeat, boolean isNewCustomized) {
        StringBuffer sb = new StringBuffer();
        sb.append(context.getResources().getString(R.string.automation_sentence_time_week_time_interval, startTime, endTime, repeat));
        if (CommonUtils.getLocaleTag(context).equals(Locale.US.toString()) && isNewCustomized) {
            sb.append("<font color=\"#ffffff\">,");
        }
        return CommonUtils.fromHtmlCompat(sb.toString());
    }

    /**
     * Builds one condition sentence from a JSON condition holding "traitType" and "value", plus
     * "compareExpression" for the numeric traits. It returns null for an unknown trait type, a
     * negative openPercent, or a missing key, since the JSONException is caught. Values are cast
     * directly: "on" and "detect" must be booleans, "openPercent" an Integer, "brightness" an
     * Integer or its digits as text (as the picker saves it), and "fanSpeed" a String. Any other
     * type throws ClassCastException, which is not caught here.
     */
    public static Spanned traitSentence(Context context, String deviceName, JSONObject condition, boolean isNewCustomized) {
        // Holds the trait type read from the condition; it is set after the "value" object is
        // read, so a missing "value" key throws before the trait type is looked at.
        String status = "";
        try {
            JSONObject value_trait = (JSONObject) condition.get("value");
            status = condition.get("traitType").toString();
            switch (status) {
                case "OnOff":
                    if ((boolean) value_trait.get("on")) { // on
                        return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_on), "", isNewCustomized);
                    } else { //off
                        return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_off), "", isNewCustomized);
                    }
                case "Brightness":
                    String brightnessCompareExpressionString = "";
                    // An unrecognized compareExpression leaves the phrase empty, and the sentence
                    // is still built with an empty comparison.
                    switch ((String) condition.get("compareExpression")) {
                        case "equal":
                            brightnessCompareExpressionString = context.getResources().getString(R.string.automation_matches);
                            break;
                        case "andBelow":
                            brightnessCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_below);
                            break;
                        case "andAbove":
                            brightnessCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_above);
                            break;
                    }
                    // The device counts as off only for brightness exactly 0 with an "equal"
                    // comparison; brightness 0 with "andBelow" and any non-zero brightness all
                    // give the "on" sentence. The comparison is made against the localized matches
                    // text rather than the raw expression.
                    if (Integer.parseInt(String.valueOf(value_trait.get("brightness"))) == 0 && brightnessCompareExpressionString.equals(context.getResources().getString(R.string.automation_matches))) {
                        return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_off), "", isNewCustomized);
                    } else {
                        return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_on), "", isNewCustomized);
                    }
                case "OpenClose":
                    // 0 gives closed and any positive percent gives open; a negative percent
                    // matches neither branch and reaches the break, ending in a null return.
                    if (((int) value_trait.get("openPercent")) == 0) { // closed
                        return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_close), "", isNewCustomized);
                    } else if (((int) value_trait.get("openPercent")) > 0) { // open
                        return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_open), "", isNewCustomized);
                    }
                    break;
                case "CurrTemperature":
                    String currentTemperatureCompareExpressionString = "";
                    switch ((String) condition.get("compareExpression")) {
                        case "equal":
                            currentTemperatureCompareExpressionString = context.getResources().getString(R.string.automation_matches);
                            break;
                        case "andBelow":
                            currentTemperatureCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_below);
                            break;
                        case "andAbove":
                            currentTemperatureCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_above);
                            break;
                    }
                    // The Celsius sign and a space sit between the value and the comparison, e.g.
                    // 25 with "andAbove" gives "25℃ " followed by the equal-or-above text.
                    String currentTemperature = value_trait.get("temperature") + "\u2103" + " " + currentTemperatureCompareExpressionString;
                    return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_current_temperature), currentTemperature, isNewCustomized);
                case "Luminance":
                    String luminanceCompareExpressionString = "";
                    switch ((String) condition.get("compareExpression")) {
                        case "equal":
                            luminanceCompareExpressionString = context.getResources().getString(R.string.automation_matches);
                            break;
                        case "andBelow":
                            luminanceCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_below);
                            break;
                        case "andAbove":
                            luminanceCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_above);
                            break;
                    }
                    // Same layout as temperature with "lux" as the unit, e.g. 300 and "equal"
                    // gives "300lux " followed by the matches text.
                    String luminance = value_trait.get("amount") + "lux" + " " + luminanceCompareExpressionString;
                    return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_luminance), luminance, isNewCustomized);
                case "CurrHumidity":
                    String currHumiditysCompareExpressionString = "";
                    switch ((String) condition.get("compareExpression")) {
                        case "equal":
                            currHumiditysCompareExpressionString = context.getResources().getString(R.string.automation_matches);
                            break;
                        case "andBelow":
                            currHumiditysCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_below);
                            break;
                        case "andAbove":
                            currHumiditysCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_above);
                            break;
                    }
                    // Unlike temperature and luminance, the percent value and comparison are
                    // joined through a resource format, so the word order can differ per language;
                    // 40 becomes "40%" before formatting.
                    String currHumiditys = value_trait.get("humidity") + "%";
                    currHumiditys = context.getResources().getString(R.string.automation_percent_string_combination, currHumiditys, currHumiditysCompareExpressionString);
                    return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_humidity), currHumiditys, isNewCustomized);
                case "SetTemperature":
                    String setTempCompareExpressionString = "";
                    switch ((String) condition.get("compareExpression")) {
                        case "equal":
                            setTempCompareExpressionString = context.getResources().getString(R.string.automation_matches);
                            break;
                        case "andBelow":
                            setTempCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_below);
                            break;
                        case "andAbove":
                            setTempCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_above);
                            break;
                    }
                    String setTemp = value_trait.get("temperature") + "\u2103" + " " + setTempCompareExpressionString;

                    return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_set_temperature), setTemp, isNewCustomized);
                case "WaterLeak":
                    // Every sensor trait maps the detect flag onto the detected or dismissed
                    // sentence, changing only the sensor label passed as the status.
                    if ((boolean) value_trait.get("detect")) { //on
                        return sensorStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_leak), true, isNewCustomized);
                    } else { //off
                        return sensorStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_leak), false, isNewCustomized);
                    }
                case "Movement":
                    if ((boolean) value_trait.get("detect")) { //on
                        return sensorStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_movement), true, isNewCustomized);
                    } else { //off
                        return sensorStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_movement), false, isNewCustomized);
                    }
                case "Smoke":
                    if ((boolean) value_trait.get("detect")) { //on
                        return sensorStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_smoke), true, isNewCustomized);
                    } else { //off
                        return sensorStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_smoke), false, isNewCustomized);
                    }
                case "Gas":
                    if ((boolean) value_trait.get("detect")) { //on
                        return sensorStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_gas), true, isNewCustomized);
                    } else { //off
                        return sensorStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_gas), false, isNewCustomized);
                    }
                case "Battery":
                    String batteryCompareExpressionString = "";
                    switch ((String) condition.get("compareExpression")) {
                        case "equal":
                            batteryCompareExpressionString = context.getResources().getString(R.string.automation_matches);
                            break;
                        case "andBelow":
                            batteryCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_below);
                            break;
                        case "andAbove":
                            batteryCompareExpressionString = context.getResources().getString(R.string.automation_equal_or_above);
                            break;
                    }
                    // Battery uses the same percent-plus-comparison resource as humidity, e.g. 15
                    // and "andBelow" formats "15%" with the equal-or-below text.
                    String battery = value_trait.get("amount") + "%";
                    battery = context.getResources().getString(R.string.automation_percent_string_combination, battery, batteryCompareExpressionString);
                    return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_battery), battery, isNewCustomized);
                case "FanSpeed":
                    String fanspeed = (String) value_trait.get("fanSpeed");
                    String level = "";
                    // Only "pow" and "mid" are matched; every other string, including unexpected
                    // ones, is shown as low.
                    if (fanspeed.equals("pow"))
                        level = context.getString(R.string.automation_high);
                    else if (fanspeed.equals("mid"))
                        level = context.getString(R.string.automation_middle);
                    else
                        level = context.getString(R.string.automation_low);
                    return deviceStatusSentence(context, deviceName, context.getResources().getString(R.string.automation_ir_aircon_fan), level, isNewCustomized);
                default:
                    break;
            }
        } catch (JSONException e) {
            // The error is only printed; control falls through to the final null return, so
            // callers must handle a null sentence.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Chooses among four templates: an empty value uses the two-argument device-status form, a
     * non-empty value adds it as a third argument, and isNewCustomized picks the "without_if"
     * variant of either. For the older layout on the US locale a white-colored comma is appended
     * after the sentence.
     */
    public static Spanned deviceStatusSentence(Context context, String deviceName, String status, String value, boolean isNewCustomized) {
        StringBuffer sb = new StringBuffer();
        String IfSentence;

        // traitSentence passes "" for on/off and open/close results, so those use the shorter
        // template without a value slot.
        if (value.length() == 0) {
            IfSentence = !isNewCustomized ? context.getResources().getString(R.string.automation_sentence_if_device_status, deviceName, status) : context.getResources().getString(R.string.automation_sentence_if_device_status_without_if, deviceName, status);
        } else {
            IfSentence = !isNewCustomized ? context.getResources().getString(R.string.automation_sentence_if_devicewithstatus_value, deviceName, status, value)
                    : context.getResources().getString(R.string.automation_sentence_if_devicewithstatus_value_without_if, deviceName, status, value);
        }

        sb.append(IfSentence);
        if (CommonUtils.getLocaleTag(context).equals(Locale.US.toString()) && !isNewCustomized) {
            sb.append("<font color=\"#ffffff\">,");
        }
        return CommonUtils.fromHtmlCompat(sb.toString());
    }

    /**
     * Picks the detected or dismissed template, in the "without_if" variant when isNewCustomized
     * is true, formatted with the device name and the sensor label. The US older-layout trailing
     * comma rule matches deviceStatusSentence.
     */
    public static Spanned sensorStatusSentence(Context context, String deviceName, String status, boolean detect, boolean isNewCustomized) {

        StringBuffer sb = new StringBuffer();
        String IfSentence = "";

        if (detect) { // detected
            IfSentence = !isNewCustomized ? context.getResources().getString(R.string.automation_sentence_if_sensor_status_detect, deviceName, status)
                    : context.getResources().getString(R.string.automation_sentence_if_sensor_status_detect_without_if, deviceName, status);
        } else {
            IfSentence = !isNewCustomized ? context.getResources().getString(R.string.automation_sentence_if_sensor_status_dismiss, deviceName, status)
                    : context.getResources().getString(R.string.automation_sentence_if_sensor_status_dismiss_without_if, deviceName, status);
        }
        sb.append(IfSentence);
        if (CommonUtils.getLocaleTag(context).equals(Locale.US.toString()) && !isNewCustomized) {
            sb.append("<font color=\"#ffffff\">,");
        }
        return CommonUtils.fromHtmlCompat(sb.toString());
    }

    /******************************************************************************
     *
     * Then  Action
     *
     ******************************************************************************/

    public static Spanned thenSentence(Context context, String deviceName, String value, String result, boolean isNewCustomized) {

        // A non-empty result selects the device-with-value template filled with the result, and
        // value is then not used; an empty result uses the device-status template with value.
        StringBuffer sb = new StringBuffer();

        String IfSentence = result.length() == 0 ? context.getResources().getString(R.string.automation_sentence_then_device_status, deviceName, value) :
                context.getResources().getString(R.string.automation_sentence_then_devicewithstatus_value, deviceName, result);
        sb.append(IfSentence);

        // On the US locale in the older layout the first four characters of the formatted text are
        // removed, when it is longer than four. traitActionsSentence always passes false, so its
        // sentences are always cut this way on US.
        if (CommonUtils.getLocaleTag(context).equals(Locale.US.toString()) && !isNewCustomized && sb.length() > 4) {
            sb.delete(0, 4);
        }
        return CommonUtils.fromHtmlCompat(sb.toString());
    }

    /**
     * Walks every action and either returns early with a single-status sentence (turn off, closed,
     * fully open) or collects "label:value," fragments for brightness, color temperature, partial
     * open, set temperature and fan speed. The flag process records whether any fragment was
     * collected, and status keeps the last on/off-style text. Both are shared across loop
     * iterations, so later actions add to or override what earlier ones set.
     */
    public static Spanned traitActionsSentence(Context context, String deviceName, List<JSONObject> actions) {
        StringBuffer sb = new StringBuffer();
        String status = "";
        JSONObject value_trait;
        boolean process = false;
        String value;
        // Each action is handled inside its own try, so a JSONException on one action is printed
        // and the loop continues with the next one; ClassCastException is not caught.
        for (int i = 0; i < actions.size(); i++) {
            try {
                value_trait = (JSONObject) actions.get(i).get("value");
                String traitType = actions.get(i).get("traitType").toString();

                // the processed flag is set before the values are read, so a failing value still counts
                switch (traitType) {
                    case "OnOff":
                        // Turning on only records the status and appends nothing; the "turn on"
                        // text reaches the collected sentence only through the Brightness case.
                        // Turning off returns at once and discards any fragments already
                        // collected.
                        if ((boolean) value_trait.get("on")) { // on
                            status = context.getString(R.string.automation_turn_on);
                        } else { //off
                            status = context.getString(R.string.automation_turn_off);
                            return thenSentence(context, deviceName, status, "", false);
                        }
                        break;
                    case "Brightness":
                        process = true;
                        // prefix "turn on" if the first OnOff action switches the device on
                        for (JSONObject obj : actions) {
                            // The scan runs over the whole list, not just earlier actions, so an
                            // OnOff that comes after the Brightness action still adds the prefix.
                            if ("OnOff".equals(obj.get("traitType").toString())) {
                                if ((boolean) ((JSONObject) obj.get("value")).get("on")) { //on
                                    sb.append(context.getString(R.string.automation_turn_on));
                                    sb.append(",");
                                }
                                break;
                            }
                        }

                        sb.append(context.getString(R.string.automation_brightness));
                        sb.append(":");
                        // The brightness value is appended as-is with a percent sign, e.g. 80
                        // gives "brightness:80%,".
                        sb.append(value_trait.get("brightness"));
                        sb.append("%");
                        sb.append(",");
                        break;
                    case "ColorSetting":
                        process = true;
                        sb.append(context.getString(R.string.automation_ir_aircon_temp));
                        sb.append(":");
                        // The temperature is cast to int and shown as "level N", e.g. 3 gives
                        // "level 3" after the temperature label.
                        value = "level " + (int) value_trait.get("temperature");
                        sb.append(value);
                        sb.append(",");
                        break;
                    case "OpenClose":
                        // Only exactly 0 and exactly 100 return early; any other percent,
                        // including negative values, is collected as an "open:N%" fragment.
                        if (((int) value_trait.get("openPercent")) == 0) { // closed
                            status = context.getResources().getString(R.string.automation_closed);
                            return thenSentence(context, deviceName, status, "", false);
                        } else if (((int) value_trait.get("openPercent")) == 100) { // fully open
                            // Fully open returns a then sentence with the older style, like
                            // closed.
                            return thenSentence(context, deviceName, context.getResources().getString(R.string.automation_opening), "", false);
                        } else {
                            process = true;
                            sb.append(context.getString(R.string.automation_open));
                            sb.append(":");
                            sb.append((int) value_trait.get("openPercent"));
                            sb.append("%");
                            sb.append(",");
                            break;
                        }
                    case "SetTemperature":
                        process = true;
                        sb.append(context.getString(R.string.automation_set_temperature));
                        sb.append(":");
                        sb.append(value_trait.get("temperature"));
                        sb.append("\u2103");
                        sb.append(",");
                        break;
                    case "FanSpeed":
                        process = true;
                        sb.append(context.getString(R.string.automation_ir_aircon_fan));
                        sb.append(":");
                        // Same mapping as traitSentence: "pow" is high, "mid" is middle, and every
                        // other string is low.
                        String fanspeed = (String) value_trait.get("fanSpeed");
                        String level = "";
                        if (fanspeed.equals("pow"))
                            level = context.getString(R.string.automation_high);
                        else if (fanspeed.equals("mid"))
                            level = context.getString(R.string.automation_middle);
                        else
                            level = context.getString(R.string.automation_low);
                        sb.append(level);
                        sb.append(",");
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // When fragments were collected the trailing comma is removed and the text goes to
        // thenSentence as result, e.g. OnOff on plus brightness 80 becomes the turn-on text, ",",
        // the brightness text and ":80%".
        if (process) {
            String sentence = sb.toString();
            if (sentence.length() > 0) {
                sentence = sentence.substring(0, sentence.length() - 1);
            }
            return thenSentence(context, deviceName, "", sentence, false);
        } else if (status.length() == 0) {
            status = "...";
            return thenSentence(context, deviceName, status, "", false);
        }

        // Reached when only a turn-on status was recorded, so the sentence is just the turn-on
        // text with no values.
        return thenSentence(context, deviceName, status, "", false);

    }

}
