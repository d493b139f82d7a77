/*
 * Builds one fixed device-list API response without any network call. Each String-returning static
 * method holds one device object written out as JSON text. getDeviceProtocols puts them all in a
 * list, reverses it, joins the texts with commas into the zwave protocol's devices array beside a
 * homeway protocol holding one host, and parses the result with Gson into ApiResponse<Protocols>.
 * Nothing is cached between calls; each call rebuilds and reparses the text, so every caller gets
 * a newly built object graph. An edit to any entry must leave it a complete JSON object, because
 * one malformed entry makes the whole parse fail.
 */
package com.ht.connected.home.mobile.device.item.factory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Although it extends ConcreteChildData, the class adds no fields and no constructor, and every
 * member it declares is static. Nothing here reads or changes inherited state, so it is used by
 * calling the static methods rather than by building instances.
 */
public class SampleDevices extends ConcreteChildData {

    /**
     * Takes no input and reads no state, so it returns the same value on every call.
     * getDeviceProtocols never consults it, so the device list below is built and parsed whatever
     * this returns.
     */
    public static boolean isSupported() {
        // A literal constant; changing it here has no effect on the contents of the response that
        // getDeviceProtocols produces.
        return false;
    }

    /**
     * Describes a device whose deviceType is UNKNOWN. Like lightSwitch, gasValve, heater and
     * emotionalLight, it sits in homeNo 1615 with removable false and has no gatewayNo key. Like
     * every entry in that group except emotionalLight, it also has no status or isPush keys.
     */
    public static String unknownDevice() {
        // Its traits array is empty, and it is the only zwave entry where that is so. Code that
        // reads traits.get(0) or assumes at least one trait fails on this entry. It is added first
        // and therefore ends up as the last element of the parsed zwave devices list.
        return "{\n" +
                "  \"deviceId\": 100,\n" +
                "  \"deviceType\": \"UNKNOWN\",\n" +
                "  \"nickname\": \"알수 없는 기기\",\n" +
                "  \"createdTime\": 1592274299000,\n" +
                "  \"removable\": false,\n" +
                "  \"homeNo\": 1615,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": []\n" +
                "}";
    }

    /**
     * One of the two entries with a four-digit deviceId (1001; gasSensor has 1002). It carries a
     * single read-only Battery trait with unit "%" and amount 100, so any battery check on it sees
     * a full charge.
     */
    public static String sosButton() {
        // gatewayNo 778117, homeNo 224 and the top-level attribute mesh false appear together in
        // thirteen entries here. Every entry that has a mesh attribute belongs to that gateway and
        // home, so this grouping can be relied on when filtering by gateway.
        return "{\n" +
                "  \"deviceId\": 1001,\n" +
                "  \"deviceType\": \"SOS_BUTTON\",\n" +
                "  \"nickname\": \"SOS_BUTTON\",\n" +
                "  \"createdTime\": 1605678043000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": 29,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 100\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * Its single Gas trait has no attributes object and no Battery trait beside it. Code that
     * looks up a battery level or a trait unit must therefore handle a missing trait or a missing
     * attributes object.
     */
    public static String gasSensor() {
        // The detect flag is true, so a consumer that raises an alert on detection would raise one
        // for this entry. Removable is absent here, as in other entries of the mesh group.
        return "{\n" +
                "  \"deviceId\": 1002,\n" +
                "  \"deviceType\": \"GAS_SENSOR\",\n" +
                "  \"nickname\": \"GAS_SENSOR\",\n" +
                "  \"createdTime\": 1606096334000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": 29,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Gas\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"value\": {\n" +
                "        \"detect\": true\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * A plain switch in the homeNo 1615 group. It has one OnOff trait with read-write access and
     * on true, and it has no childDevices key. Contrast it with the children of the multi-switch
     * entries, which reuse the same LIGHT_SWITCH type.
     */
    public static String lightSwitch() {
        // The text begins with a newline before the opening brace. Whitespace is allowed between
        // array elements in JSON, so after the comma join this still parses as the next array
        // value.
        return "\n" +
                "{\n" +
                "  \"deviceId\": 101,\n" +
                "  \"deviceType\": \"LIGHT_SWITCH\",\n" +
                "  \"nickname\": \"일반조명\",\n" +
                "  \"createdTime\": 1592274299000,\n" +
                "  \"removable\": false,\n" +
                "  \"homeNo\": 1615,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"OnOff\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"on\": true\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * A parent with two LIGHT_SWITCH children (103 and 104). Its own only trait is AllOnOff with
     * access "w" and no value object. AllOnOff is the only trait type written without a value or
     * valueList, so code that reads trait.value must allow null for it.
     */
    public static String multiLightSwitchPair() {
        // The children are off (103) and on (104). Anything that derives a parent state from its
        // children therefore sees a mixed pair. The children have no createdTime, gatewayNo,
        // homeNo or roomNo keys, so those fields stay unset in the parsed child objects.
        return "{\n" +
                "  \"deviceId\": 102,\n" +
                "  \"deviceType\": \"MULTI_LIGHT_SWITCH\",\n" +
                "  \"nickname\": \"Light Switch\",\n" +
                "  \"createdTime\": 1603936743000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"installedStatus\": \"normal\",\n" +
                "  \"isPush\": false,\n" +
                "  \"isControllablePush\": false,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"[2][88]-[0][3]-[80][139]\",\n" +
                "    \"dsk\": \"\"\n" +
                "  },\n" +
                "  \"gatewayNo\": 778302,\n" +
                "  \"homeNo\": 280,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"AllOnOff\",\n" +
                "      \"access\": \"w\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"childDevices\": [\n" +
                "    {\n" +
                "      \"deviceId\": 103,\n" +
                "      \"deviceType\": \"LIGHT_SWITCH\",\n" +
                "      \"nickname\": \"First Light Switch\",\n" +
                "      \"status\": \"alive\",\n" +
                "      \"isPush\": true,\n" +
                "      \"isControllablePush\": true,\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"OnOff\",\n" +
                "          \"access\": \"rw\",\n" +
                "          \"value\": {\n" +
                "            \"on\": false\n" +
                "          }\n" +
                "        }\n" +
                "      ],\n" +
                "      \"childDevices\": []\n" +
                "    },\n" +
                "    {\n" +
                "      \"deviceId\": 104,\n" +
                "      \"deviceType\": \"LIGHT_SWITCH\",\n" +
                "      \"nickname\": \"Second Light Switch\",\n" +
                "      \"status\": \"alive\",\n" +
                "      \"isPush\": true,\n" +
                "      \"isControllablePush\": true,\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"OnOff\",\n" +
                "          \"access\": \"rw\",\n" +
                "          \"value\": {\n" +
                "            \"on\": true\n" +
                "          }\n" +
                "        }\n" +
                "      ],\n" +
                "      \"childDevices\": []\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * The same layout as multiLightSwitchPair, but with three children (106, 107, 108), all of
     * them off. That makes it the all-off case next to the pair's mixed case. It shares gatewayNo
     * 1890 and homeNo 523 with smartPlug.
     */
    public static String multiLightSwitchGroup() {
        // The children differ in isPush: 106 is true while 107 and 108 are false, and all three
        // have isControllablePush true. Per-child push settings therefore cannot be read off the
        // parent, whose isPush and isControllablePush are both false.
        return "{\n" +
                "  \"deviceId\": 105,\n" +
                "  \"deviceType\": \"MULTI_LIGHT_SWITCH\",\n" +
                "  \"nickname\": \"Light Switch\",\n" +
                "  \"createdTime\": 1579694670000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"installedStatus\": \"normal\",\n" +
                "  \"isPush\": false,\n" +
                "  \"isControllablePush\": false,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"[2][54]-[0][3]-[0][2]\",\n" +
                "    \"dsk\": \"\"\n" +
                "  },\n" +
                "  \"gatewayNo\": 1890,\n" +
                "  \"homeNo\": 523,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"AllOnOff\",\n" +
                "      \"access\": \"w\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"childDevices\": [\n" +
                "    {\n" +
                "      \"deviceId\": 106,\n" +
                "      \"deviceType\": \"LIGHT_SWITCH\",\n" +
                "      \"nickname\": \"First Light Switch\",\n" +
                "      \"status\": \"alive\",\n" +
                "      \"isPush\": true,\n" +
                "      \"isControllablePush\": true,\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"OnOff\",\n" +
                "          \"access\": \"rw\",\n" +
                "          \"value\": {\n" +
                "            \"on\": false\n" +
                "          }\n" +
                "        }\n" +
                "      ],\n" +
                "      \"childDevices\": []\n" +
                "    },\n" +
                "    {\n" +
                "      \"deviceId\": 107,\n" +
                "      \"deviceType\": \"LIGHT_SWITCH\",\n" +
                "      \"nickname\": \"Second Light Switch\",\n" +
                "      \"status\": \"alive\",\n" +
                "      \"isPush\": false,\n" +
                "      \"isControllablePush\": true,\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"OnOff\",\n" +
                "          \"access\": \"rw\",\n" +
                "          \"value\": {\n" +
                "            \"on\": false\n" +
                "          }\n" +
                "        }\n" +
                "      ],\n" +
                "      \"childDevices\": []\n" +
                "    },\n" +
                "    {\n" +
                "      \"deviceId\": 108,\n" +
                "      \"deviceType\": \"LIGHT_SWITCH\",\n" +
                "      \"nickname\": \"Third Light Switch\",\n" +
                "      \"status\": \"alive\",\n" +
                "      \"isPush\": false,\n" +
                "      \"isControllablePush\": true,\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"OnOff\",\n" +
                "          \"access\": \"rw\",\n" +
                "          \"value\": {\n" +
                "            \"on\": false\n" +
                "          }\n" +
                "        }\n" +
                "      ],\n" +
                "      \"childDevices\": []\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * It has two traits: a read-write Brightness at 0 and a read-only CurrPower with unit W at
     * amount 0. The brightness value has no min or max attributes, so any range applied to it has
     * to come from outside this entry.
     */
    public static String dimmerSwitch() {
        // It sits in homeNo 208, room 2, under gatewayNo 491. smartPlugEnergy (gateway 480) and
        // ventilator (gateway 486) share that home and room, so a single room here mixes devices
        // from three gateways.
        return "{\n" +
                "  \"deviceId\": 109,\n" +
                "  \"deviceType\": \"DIMMER_SWITCH\",\n" +
                "  \"nickname\": \"dimmer_switch\",\n" +
                "  \"createdTime\": 1571878317000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"installedStatus\": \"normal\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"[1][95]-[212][17]-[81][2]\",\n" +
                "    \"dsk\": \"\"\n" +
                "  },\n" +
                "  \"gatewayNo\": 491,\n" +
                "  \"homeNo\": 208,\n" +
                "  \"roomNo\": 2,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Brightness\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"brightness\": 0\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"CurrPower\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"W\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 0\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * OpenClose is read-write and carries openPercent 60 together with oldOpenPercent 55. This is
     * the only entry with an oldOpenPercent field, and the worked difference between the two
     * values is 60 − 55 = 5 points.
     */
    public static String curtainSwitch() {
        // roomNo is -1 even though gatewayNo and homeNo place it in the mesh group. Room and
        // gateway values therefore vary independently across entries.
        return "{\n" +
                "  \"deviceId\": 110,\n" +
                "  \"deviceType\": \"CURTAIN_SWITCH\",\n" +
                "  \"nickname\": \"CURTAIN\",\n" +
                "  \"createdTime\": 1605572685000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"OpenClose\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"openPercent\": 60,\n" +
                "        \"oldOpenPercent\": 55\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * The first of three PLUG entries. It has an off OnOff trait and a CurrPower reading of 0 W,
     * plus an empty childDevices array.
     */
    public static String smartPlug() {
        // The text ends with a newline after the closing brace. Like the leading newline in
        // lightSwitch, this is whitespace between array values and does not affect the parse.
        return "{\n" +
                "  \"deviceId\": 111,\n" +
                "  \"deviceType\": \"PLUG\",\n" +
                "  \"nickname\": \"Smart Plug\",\n" +
                "  \"createdTime\": 1584151851000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"installedStatus\": \"normal\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"[1][140]-[0][66]-[0][5]\",\n" +
                "    \"dsk\": \"\"\n" +
                "  },\n" +
                "  \"gatewayNo\": 1890,\n" +
                "  \"homeNo\": 523,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"OnOff\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"on\": false\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"CurrPower\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"W\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 0\n" +
                "      }\n" +
                "    }\n" +
                "  ],\n" +
                "  \"childDevices\": []\n" +
                "}\n";
    }

    /**
     * The only entry with a CumulativePower trait, next to OnOff (on) and CurrPower. Its CurrPower
     * amount is the fractional 0.2, while every other amount is written as a whole number, so a
     * numeric field that receives it must accept decimals.
     */
    public static String smartPlugEnergy() {
        // CumulativePower carries a second value key, resetTime, as a string beside amount 0. Its
        // unit attribute is W, the same as CurrPower.
        return "{\n" +
                "  \"deviceId\": 112,\n" +
                "  \"deviceType\": \"PLUG\",\n" +
                "  \"nickname\": \"Smart Plug\",\n" +
                "  \"createdTime\": 1569392604000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"installedStatus\": \"normal\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"[2][71]-[0][66]-[0][1]\",\n" +
                "    \"dsk\": \"\"\n" +
                "  },\n" +
                "  \"gatewayNo\": 480,\n" +
                "  \"homeNo\": 208,\n" +
                "  \"roomNo\": 2,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"OnOff\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"on\": true\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"CurrPower\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"W\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 0.2\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"CumulativePower\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"W\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 0,\n" +
                "        \"resetTime\": \"2019-09-25:15:26\"\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * The third PLUG entry, and of the three the only one without a CurrPower trait. Code cannot
     * assume that the PLUG type implies a power reading; it has to look for the trait by
     * traitType.
     */
    public static String zigbeePlug() {
        // It is in the mesh group with room 29, like sosButton and gasSensor. It has a single
        // read-write OnOff trait with on true.
        return "{\n" +
                "  \"deviceId\": 114,\n" +
                "  \"deviceType\": \"PLUG\",\n" +
                "  \"nickname\": \"Zigbee 플러그\",\n" +
                "  \"createdTime\": 1605232130000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": 29,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"OnOff\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"on\": true\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * Uses the same OpenClose traitType as curtainSwitch, doorLock and magneticSensor, but it is
     * the only one with a closeOnly attribute (true). It reports openPercent 0.
     */
    public static String gasValve() {
        // Across the four OpenClose entries, access and attributes differ: rw here and in
        // curtainSwitch, r in doorLock and magneticSensor. Controls should therefore come from the
        // per-trait access value rather than from the traitType alone.
        return "{\n" +
                "  \"deviceId\": 115,\n" +
                "  \"deviceType\": \"GAS_VALVE\",\n" +
                "  \"nickname\": \"가스밸브/자동식소화기\",\n" +
                "  \"createdTime\": 1592274299000,\n" +
                "  \"removable\": false,\n" +
                "  \"homeNo\": 1615,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"OpenClose\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"attributes\": {\n" +
                "        \"closeOnly\": true\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"openPercent\": 0\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * Has four traits, and the order matters only for positional access: OpenClose (r, 100), OTP,
     * Battery (70 %) and PeriodPassword. OTP holds an empty state string and enabled false.
     */
    public static String doorLock() {
        // PeriodPassword is the only trait that carries a valueList array instead of a value
        // object. Its second item has empty strings for state, startDate and endDate, so date
        // parsing must handle empty input.
        return "{\n" +
                "  \"deviceId\": 116,\n" +
                "  \"deviceType\": \"DOORLOCK\",\n" +
                "  \"nickname\": \"DOOR_LOCK\",\n" +
                "  \"createdTime\": 1605682425000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"installedStatus\": \"normal\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"[3][116]-[0][1]-[0][129]\",\n" +
                "    \"dsk\": \"\"\n" +
                "  },\n" +
                "  \"gatewayNo\": 1069,\n" +
                "  \"homeNo\": 284,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"OpenClose\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"value\": {\n" +
                "        \"openPercent\": 100\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"OTP\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"state\": \"\",\n" +
                "        \"enabled\": false\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 70\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"PeriodPassword\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"valueList\": [\n" +
                "        {\n" +
                "          \"endDate\": \"202011181657\",\n" +
                "          \"nickname\": \"PERIOD 1\",\n" +
                "          \"id\": 6604,\n" +
                "          \"state\": \"set_pw\",\n" +
                "          \"startDate\": \"202011181557\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"endDate\": \"\",\n" +
                "          \"nickname\": \"PERIOD 2\",\n" +
                "          \"id\": 6605,\n" +
                "          \"state\": \"\",\n" +
                "          \"startDate\": \"\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  ],\n" +
                "  \"childDevices\": []\n" +
                "}";
    }

    /**
     * Has a Battery trait at 100 % and a read-write OnOff trait that is off. Its gatewayNo 778313
     * and homeNo 308 are the same as the deviceId and homeNo of the homeway host in
     * getDeviceProtocols.
     */
    public static String siren() {
        // It is the only zwave entry whose gatewayNo equals a deviceId elsewhere in the response.
        // A lookup from this device to its gateway by id therefore finds the host in the homeway
        // section.
        return "{\n" +
                "  \"deviceId\": 117,\n" +
                "  \"deviceType\": \"SIREN\",\n" +
                "  \"nickname\": \"siren\",\n" +
                "  \"createdTime\": 1605659500000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"installedStatus\": \"normal\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"[2][88]-[0][3]-[16][136]\",\n" +
                "    \"dsk\": \"\"\n" +
                "  },\n" +
                "  \"gatewayNo\": 778313,\n" +
                "  \"homeNo\": 308,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 100\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"OnOff\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"on\": false\n" +
                "      }\n" +
                "    }\n" +
                "  ],\n" +
                "  \"childDevices\": []\n" +
                "}";
    }

    /**
     * The only entry whose status is "sleep"; every other status value is "alive". It reports
     * OpenClose as read-only at 0 with battery 70.
     */
    public static String magneticSensor() {
        // It sits under gatewayNo 778302 in homeNo 280, together with multiLightSwitchPair and
        // multiSensorLuminanceTemperatureMotion. isPush is false while isControllablePush is true.
        return "{\n" +
                "  \"deviceId\": 118,\n" +
                "  \"deviceType\": \"MAGNETIC_SENSOR\",\n" +
                "  \"nickname\": \"MAGNETIC_SENSOR\",\n" +
                "  \"createdTime\": 1603936815000,\n" +
                "  \"status\": \"sleep\",\n" +
                "  \"installedStatus\": \"normal\",\n" +
                "  \"isPush\": false,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"[2][96]-[1][104]-[1][104]\",\n" +
                "    \"dsk\": \"\"\n" +
                "  },\n" +
                "  \"gatewayNo\": 778302,\n" +
                "  \"homeNo\": 280,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 70\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"OpenClose\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"value\": {\n" +
                "        \"openPercent\": 0\n" +
                "      }\n" +
                "    }\n" +
                "  ],\n" +
                "  \"childDevices\": []\n" +
                "}";
    }

    /**
     * A MULTI_SENSOR parent whose own only trait is Battery at 50 %, with its readings held in two
     * children: a Luminance child (120, 42 lux) and a Movement child (121, detect true).
     */
    public static String multiSensorLuminanceMotion() {
        // Neither child has a status key or a childDevices key, unlike the children in the other
        // multi-entries. Code that walks childDevices recursively must treat a missing list like
        // an empty one.
        return "{\n" +
                "  \"deviceId\": 119,\n" +
                "  \"deviceType\": \"MULTI_SENSOR\",\n" +
                "  \"nickname\": \"MULTILEVEL_SENSOR\",\n" +
                "  \"createdTime\": 1569393496000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"installedStatus\": \"normal\",\n" +
                "  \"isPush\": false,\n" +
                "  \"isControllablePush\": false,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"[2][88]-[0][3]-[80][131]\",\n" +
                "    \"dsk\": \"\"\n" +
                "  },\n" +
                "  \"gatewayNo\": 480,\n" +
                "  \"homeNo\": 208,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 50\n" +
                "      }\n" +
                "    }\n" +
                "  ],\n" +
                "  \"childDevices\": [\n" +
                "    {\n" +
                "      \"deviceId\": 120,\n" +
                "      \"deviceType\": \"LUMINANCE_SENSOR\",\n" +
                "      \"nickname\": \"Luminance\",\n" +
                "      \"isPush\": false,\n" +
                "      \"isControllablePush\": false,\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"Luminance\",\n" +
                "          \"access\": \"r\",\n" +
                "          \"attributes\": {\n" +
                "            \"unit\": \"lux\"\n" +
                "          },\n" +
                "          \"value\": {\n" +
                "            \"amount\": 42\n" +
                "          }\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    {\n" +
                "      \"deviceId\": 121,\n" +
                "      \"deviceType\": \"MOTION_SENSOR\",\n" +
                "      \"nickname\": \"MOTION_SENSOR\",\n" +
                "      \"isPush\": false,\n" +
                "      \"isControllablePush\": true,\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"Movement\",\n" +
                "          \"access\": \"r\",\n" +
                "          \"value\": {\n" +
                "            \"detect\": true\n" +
                "          }\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * A MULTI_SENSOR parent in the mesh group, with room 27 and no installedStatus. It has a
     * Temperature child (123, 28.4 ℃) and a Humidity child (124, 34), and both children carry
     * their own mesh attribute.
     */
    public static String multiSensorTemperatureHumidity() {
        // The CurrHumidity trait on child 124 has no attributes object and so no unit.
        // humiditySensor and humiditySensorRange both give "%", so code that displays a unit needs
        // a default for this case.
        return "{\n" +
                "  \"deviceId\": 122,\n" +
                "  \"deviceType\": \"MULTI_SENSOR\",\n" +
                "  \"nickname\": \"MULTI_SENSOR\",\n" +
                "  \"createdTime\": 1605234098000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": false,\n" +
                "  \"isControllablePush\": false,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": 27,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 100\n" +
                "      }\n" +
                "    }\n" +
                "  ],\n" +
                "  \"childDevices\": [\n" +
                "    {\n" +
                "      \"deviceId\": 123,\n" +
                "      \"deviceType\": \"TEMPERATURE_SENSOR\",\n" +
                "      \"nickname\": \"TEMPERATURE_SENSOR\",\n" +
                "      \"status\": \"alive\",\n" +
                "      \"isPush\": true,\n" +
                "      \"isControllablePush\": true,\n" +
                "      \"attributes\": {\n" +
                "        \"mesh\": false\n" +
                "      },\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"CurrTemperature\",\n" +
                "          \"access\": \"r\",\n" +
                "          \"attributes\": {\n" +
                "            \"unit\": \"℃\"\n" +
                "          },\n" +
                "          \"value\": {\n" +
                "            \"temperature\": 28.4\n" +
                "          }\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    {\n" +
                "      \"deviceId\": 124,\n" +
                "      \"deviceType\": \"HUMIDITY_SENSOR\",\n" +
                "      \"nickname\": \"HUMIDITY_SENSOR\",\n" +
                "      \"status\": \"alive\",\n" +
                "      \"isPush\": true,\n" +
                "      \"isControllablePush\": true,\n" +
                "      \"attributes\": {\n" +
                "        \"mesh\": false\n" +
                "      },\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"CurrHumidity\",\n" +
                "          \"access\": \"r\",\n" +
                "          \"value\": {\n" +
                "            \"humidity\": 34\n" +
                "          }\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * The largest multi-sensor, with three children: Luminance (126, 46 lux), Temperature (127,
     * 26.9) and Movement (128, detect true). Each child has an empty childDevices array.
     */
    public static String multiSensorLuminanceTemperatureMotion() {
        // Child 127 writes its temperature unit as the plain letter "C", while every other
        // CurrTemperature and SetTemperature here uses the degree sign "℃". Code that compares
        // unit strings sees two different spellings.
        return "{\n" +
                "  \"deviceId\": 125,\n" +
                "  \"deviceType\": \"MULTI_SENSOR\",\n" +
                "  \"nickname\": \"MULTILEVEL_SENSOR\",\n" +
                "  \"createdTime\": 1603936862000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"installedStatus\": \"normal\",\n" +
                "  \"isPush\": false,\n" +
                "  \"isControllablePush\": false,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"[2][88]-[0][3]-[80][141]\",\n" +
                "    \"dsk\": \"\"\n" +
                "  },\n" +
                "  \"gatewayNo\": 778302,\n" +
                "  \"homeNo\": 280,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 95\n" +
                "      }\n" +
                "    }\n" +
                "  ],\n" +
                "  \"childDevices\": [\n" +
                "    {\n" +
                "      \"deviceId\": 126,\n" +
                "      \"deviceType\": \"LUMINANCE_SENSOR\",\n" +
                "      \"nickname\": \"Luminance\",\n" +
                "      \"status\": \"alive\",\n" +
                "      \"isPush\": false,\n" +
                "      \"isControllablePush\": false,\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"Luminance\",\n" +
                "          \"access\": \"r\",\n" +
                "          \"attributes\": {\n" +
                "            \"unit\": \"lux\"\n" +
                "          },\n" +
                "          \"value\": {\n" +
                "            \"amount\": 46\n" +
                "          }\n" +
                "        }\n" +
                "      ],\n" +
                "      \"childDevices\": []\n" +
                "    },\n" +
                "    {\n" +
                "      \"deviceId\": 127,\n" +
                "      \"deviceType\": \"TEMPERATURE_SENSOR\",\n" +
                "      \"nickname\": \"temperature sensor\",\n" +
                "      \"status\": \"alive\",\n" +
                "      \"isPush\": true,\n" +
                "      \"isControllablePush\": true,\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"CurrTemperature\",\n" +
                "          \"access\": \"r\",\n" +
                "          \"attributes\": {\n" +
                "            \"unit\": \"C\"\n" +
                "          },\n" +
                "          \"value\": {\n" +
                "            \"temperature\": 26.9\n" +
                "          }\n" +
                "        }\n" +
                "      ],\n" +
                "      \"childDevices\": []\n" +
                "    },\n" +
                "    {\n" +
                "      \"deviceId\": 128,\n" +
                "      \"deviceType\": \"MOTION_SENSOR\",\n" +
                "      \"nickname\": \"MOTION_SENSOR\",\n" +
                "      \"status\": \"alive\",\n" +
                "      \"isPush\": false,\n" +
                "      \"isControllablePush\": true,\n" +
                "      \"traits\": [\n" +
                "        {\n" +
                "          \"traitType\": \"Movement\",\n" +
                "          \"access\": \"r\",\n" +
                "          \"value\": {\n" +
                "            \"detect\": true\n" +
                "          }\n" +
                "        }\n" +
                "      ],\n" +
                "      \"childDevices\": []\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * A standalone TEMPERATURE_SENSOR (132) that carries Battery (86 %) and CurrTemperature (26.9
     * ℃) directly instead of through a parent. It has no min or max attributes.
     */
    public static String temperatureSensor() {
        // Compare with temperatureSensorRange. The two differ only in deviceId, nickname and the
        // presence of min and max, so side by side they show how a consumer handles a missing
        // range.
        return "{\n" +
                "  \"deviceId\": 132,\n" +
                "  \"deviceType\": \"TEMPERATURE_SENSOR\",\n" +
                "  \"nickname\": \"temperature sensor\",\n" +
                "  \"createdTime\": 1605501191000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 86\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"CurrTemperature\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"℃\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"temperature\": 26.9\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * Like temperatureSensor, but its CurrTemperature attributes add min -150 and max 150. The
     * reading 26.9 lies inside that range, at (26.9 + 150) / 300 ≈ 59 % of the span.
     */
    public static String temperatureSensorRange() {
        // Its deviceId is 1320, which keeps it distinct from temperatureSensor's 132 even though
        // every other top-level value except nickname is the same.
        return "{\n" +
                "  \"deviceId\": 1320,\n" +
                "  \"deviceType\": \"TEMPERATURE_SENSOR\",\n" +
                "  \"nickname\": \"temperature_Min_Max\",\n" +
                "  \"createdTime\": 1605501191000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 86\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"CurrTemperature\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"℃\",\n" +
                "        \"min\": -150,\n" +
                "        \"max\": 150\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"temperature\": 26.9\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * Like humiditySensor, but its CurrHumidity attributes add min 0 and max 100 beside unit "%".
     * The reading 34 therefore sits 34 % of the way through the range.
     */
    public static String humiditySensorRange() {
        // deviceId 1340 pairs with humiditySensor's 134 in the same way that 1320 pairs with 132.
        // The deviceIds across all entries and children here are distinct.
        return "{\n" +
                "  \"deviceId\": 1340,\n" +
                "  \"deviceType\": \"HUMIDITY_SENSOR\",\n" +
                "  \"nickname\": \"HUMIDITY_MIN_MAX\",\n" +
                "  \"createdTime\": 1605501191000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 86\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"CurrHumidity\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\",\n" +
                "        \"min\": 0,\n" +
                "        \"max\": 100\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"humidity\": 34\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * A standalone HUMIDITY_SENSOR (134) with Battery at 86 % and CurrHumidity at 34 with unit "%"
     * but no range. Battery, home, gateway and room match those of the other standalone mesh
     * sensors.
     */
    public static String humiditySensor() {
        // It is added after luminanceSensor and before humiditySensorRange, so after the reversal
        // it appears just after humiditySensorRange in the parsed list.
        return "{\n" +
                "  \"deviceId\": 134,\n" +
                "  \"deviceType\": \"HUMIDITY_SENSOR\",\n" +
                "  \"nickname\": \"HUMIDITY_SENSOR\",\n" +
                "  \"createdTime\": 1605501191000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 86\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"CurrHumidity\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"humidity\": 34\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * A standalone LUMINANCE_SENSOR (133) with Battery at 86 % and Luminance at 46 lux. These are
     * the same reading and unit as child 126 of the three-child multi-sensor.
     */
    public static String luminanceSensor() {
        // Luminance here is a top-level trait rather than a child's trait, so code that shows lux
        // has to search both the device's own traits and its children.
        return "{\n" +
                "  \"deviceId\": 133,\n" +
                "  \"deviceType\": \"LUMINANCE_SENSOR\",\n" +
                "  \"nickname\": \"Luminance\",\n" +
                "  \"createdTime\": 1605501191000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 86\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"Luminance\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"lux\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 46\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * A standalone MOTION_SENSOR (129) whose Movement trait has detect false. That is the opposite
     * of the two multi-sensor motion children, which both report true.
     */
    public static String motionSensor() {
        // It has Battery at 86 % and isPush true. It is added right after the three multi-sensors
        // and before smokeSensor, which is not its declaration order.
        return "{\n" +
                "  \"deviceId\": 129,\n" +
                "  \"deviceType\": \"MOTION_SENSOR\",\n" +
                "  \"nickname\": \"MOTION_SENSOR\",\n" +
                "  \"createdTime\": 1605501191000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 86\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"Movement\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"value\": {\n" +
                "        \"detect\": false\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * The Smoke trait (detect true) is listed before Battery, while most sensors here list Battery
     * first. Traits must be found by traitType, never by their index in the array.
     */
    public static String smokeSensor() {
        // It is in the mesh group with Battery at 100 %. A consumer that raises alerts on detect
        // would raise one here and in gasSensor.
        return "{\n" +
                "  \"deviceId\": 130,\n" +
                "  \"deviceType\": \"SMOKE_SENSOR\",\n" +
                "  \"nickname\": \"SMOKE_SENSOR\",\n" +
                "  \"createdTime\": 1605494045000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"Smoke\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"value\": {\n" +
                "        \"detect\": true\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 100\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * deviceType is spelled WATERLEAK_SENSOR, while the nickname is WATER_LEAK_SENSOR. Any
     * matching on type has to use the exact type string, not the nickname.
     */
    public static String waterLeakSensor() {
        // WaterLeak, listed before Battery like the Smoke entry, reports detect false with battery
        // at 100 %.
        return "{\n" +
                "  \"deviceId\": 131,\n" +
                "  \"deviceType\": \"WATERLEAK_SENSOR\",\n" +
                "  \"nickname\": \"WATER_LEAK_SENSOR\",\n" +
                "  \"createdTime\": 1605492603000,\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"attributes\": {\n" +
                "    \"mesh\": false\n" +
                "  },\n" +
                "  \"gatewayNo\": 778117,\n" +
                "  \"homeNo\": 224,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"WaterLeak\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"value\": {\n" +
                "        \"detect\": false\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"Battery\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"%\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"amount\": 100\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * Has OnOff (on) and FanSpeed. availableFanSpeeds lists three keys, and lang.default lists
     * three display labels in the same order, so the two arrays are matched by position.
     */
    public static String ventilator() {
        // The current fanSpeed "mid" is at index 1 of availableFanSpeeds, so its label is
        // lang.default[1], the second label. The entry has removable false with a gatewayNo (486),
        // unlike the homeNo 1615 entries, which have none.
        return "{\n" +
                "  \"deviceId\": 136,\n" +
                "  \"deviceType\": \"VENTILATOR\",\n" +
                "  \"nickname\": \"환기시스템\",\n" +
                "  \"createdTime\": 1569393769000,\n" +
                "  \"removable\": false,\n" +
                "  \"gatewayNo\": 486,\n" +
                "  \"homeNo\": 208,\n" +
                "  \"roomNo\": 2,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"OnOff\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"on\": true\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"FanSpeed\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"attributes\": {\n" +
                "        \"availableFanSpeeds\": [\n" +
                "          \"light\",\n" +
                "          \"mid\",\n" +
                "          \"pow\"\n" +
                "        ],\n" +
                "        \"lang\": {\n" +
                "          \"default\": [\n" +
                "            \"약\",\n" +
                "            \"중\",\n" +
                "            \"강\"\n" +
                "          ]\n" +
                "        }\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"fanSpeed\": \"mid\"\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * Has OnOff (on), a read-write SetTemperature with min 5, max 45 and value 12, and a read-only
     * CurrTemperature at 22. The target is inside its range, and the current reading is 22 − 12 =
     * 10 degrees above it.
     */
    public static String heater() {
        // Only SetTemperature carries min and max. Any bounds check on a new setpoint must read
        // them from that trait, not from CurrTemperature, which has only a unit.
        return "{\n" +
                "  \"deviceId\": 137,\n" +
                "  \"deviceType\": \"HEATER\",\n" +
                "  \"nickname\": \"난방\",\n" +
                "  \"createdTime\": 1592274299000,\n" +
                "  \"removable\": false,\n" +
                "  \"homeNo\": 1615,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"OnOff\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"on\": true\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"SetTemperature\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"℃\",\n" +
                "        \"min\": 5,\n" +
                "        \"max\": 45\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"temperature\": 12\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"CurrTemperature\",\n" +
                "      \"access\": \"r\",\n" +
                "      \"attributes\": {\n" +
                "        \"unit\": \"℃\"\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"temperature\": 22\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }

    /**
     * Has OnOff, ColorSetting and Brightness. ColorSetting bounds are named temperatureMin (1) and
     * temperatureMax (10) rather than min and max, and the value 3 lies within them. Brightness is
     * 100 with no attributes.
     */
    public static String emotionalLight() {
        // It has no createdTime and no gatewayNo, and its productId is a bare digit string rather
        // than the bracketed form used by entries with installedStatus. Code that parses productId
        // must accept both shapes.
        return "{\n" +
                "  \"deviceId\": 138,\n" +
                "  \"deviceType\": \"EMOTIONAL_LIGHT\",\n" +
                "  \"nickname\": \"조명-1\",\n" +
                "  \"status\": \"alive\",\n" +
                "  \"isPush\": true,\n" +
                "  \"isControllablePush\": true,\n" +
                "  \"removable\": false,\n" +
                "  \"attributes\": {\n" +
                "    \"productId\": \"1609123457\"\n" +
                "  },\n" +
                "  \"homeNo\": 1615,\n" +
                "  \"roomNo\": -1,\n" +
                "  \"traits\": [\n" +
                "    {\n" +
                "      \"traitType\": \"OnOff\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"on\": true\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"ColorSetting\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"attributes\": {\n" +
                "        \"temperatureMax\": 10,\n" +
                "        \"temperatureMin\": 1\n" +
                "      },\n" +
                "      \"value\": {\n" +
                "        \"temperature\": 3\n" +
                "      }\n" +
                "    },\n" +
                "    {\n" +
                "      \"traitType\": \"Brightness\",\n" +
                "      \"access\": \"rw\",\n" +
                "      \"value\": {\n" +
                "        \"brightness\": 100\n" +
                "      }\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }


    /**
     * builds a complete response document every call. The homeway section holds one fixed host,
     * and the zwave section holds every sample from this class. The whole text is then passed once
     * to jsonConverter.fromJson with the type captured below.
     */
    public static ApiResponse<Protocols> getDeviceProtocols() {
        // A new Gson with default settings is built on each call. No custom adapters are
        // registered, so JSON keys must match the target classes' field names as written.
        Gson jsonConverter = new Gson();
        // The empty anonymous subclass records the full generic type ApiResponse<Protocols>.
        // Passing only ApiResponse.class would lose the type argument, and Gson would not know to
        // build Protocols for the resultData field.
        TypeToken<ApiResponse<Protocols>> typeToken = new TypeToken<ApiResponse<Protocols>>() {
        };

        // Holds the raw JSON text of each entry. The order of the add calls below decides the
        // final order, after reversal, of the zwave devices array.
        List<String> devices = new ArrayList<>();
        // Added first, so it becomes the last element once the list is reversed.
        devices.add(unknownDevice());
        devices.add(sosButton());
        devices.add(gasSensor());
        devices.add(lightSwitch());
        // The two multi-switch parents are added one after the other, so after reversal the group
        // entry (105) comes right before the pair entry (102).
        devices.add(multiLightSwitchPair());
        devices.add(multiLightSwitchGroup());
        devices.add(dimmerSwitch());
        devices.add(curtainSwitch());
        devices.add(smartPlug());
        devices.add(smartPlugEnergy());
        devices.add(zigbeePlug());
        devices.add(gasValve());
        devices.add(doorLock());
        devices.add(siren());
        devices.add(magneticSensor());
        devices.add(multiSensorLuminanceMotion());
        devices.add(multiSensorTemperatureHumidity());
        devices.add(multiSensorLuminanceTemperatureMotion());
        // From here the add order no longer follows the declaration order: motion, smoke and
        // water-leak come before the temperature, luminance and humidity sensors.
        devices.add(motionSensor());
        devices.add(smokeSensor());
        devices.add(waterLeakSensor());
        devices.add(temperatureSensor());
        devices.add(temperatureSensorRange());
        devices.add(luminanceSensor());
        devices.add(humiditySensor());
        devices.add(humiditySensorRange());
        devices.add(ventilator());
        devices.add(heater());
        // Added last, so after reversal it is the first element of the zwave devices array.
        devices.add(emotionalLight());
        // Reverses the list in place. With 29 entries, index 0 swaps with index 28, so
        // emotionalLight moves from position 28 to position 0 and unknownDevice moves from 0 to
        // 28. Adding a new entry at the end of the add calls puts it at the front.
        Collections.reverse(devices);

        // joined in reverse order into the zwave protocol's device array
        StringBuilder builder = new StringBuilder();
        // Walks the reversed list once and appends every entry, so the devices array holds all 29
        // objects in reversed order.
        for (int i = 0; i < devices.size(); i++) {
            // Puts a comma before every element except the first. For 29 elements that gives 28
            // separators and no trailing comma, which keeps the array valid JSON. An empty list
            // would leave the array empty, which is also valid.
            if (i != 0) {
                builder.append(",");
            }
            // Each text is appended as it is, including the leading newline of lightSwitch and the
            // trailing newline of smartPlug. Both are plain whitespace between array values.
            builder.append(devices.get(i));
        }


        // The builder is inserted by string concatenation, which calls its toString once at this
        // point. Around it, resultCode 100 and a homeway protocol with one HOST entry are fixed;
        // serial, model and updateable appear only on that host entry.
        String defaultJSON = "\n" +
                "{\n" +
                "  \"resultCode\": 100,\n" +
                "  \"resultMessage\": \"Succeed to get devices\",\n" +
                "  \"resultData\": {\n" +
                "    \"protocols\": [\n" +
                "      {\n" +
                "        \"protocolType\": \"homeway\",\n" +
                "        \"devices\": [\n" +
                "          {\n" +
                "            \"deviceId\": 778313,\n" +
                "            \"deviceType\": \"HOST\",\n" +
                "            \"nickname\": \"host_01191014C\",\n" +
                "            \"createdTime\": 1605659427000,\n" +
                "            \"status\": \"alive\",\n" +
                "            \"removable\": true,\n" +
                "            \"updateable\": true,\n" +
                "            \"attributes\": {\n" +
                "              \"bssid\": \"0c:9d:92:02:bb:f8\",\n" +
                "              \"isMaster\": true,\n" +
                "              \"ssid\": \"iot-device_2G\",\n" +
                "              \"dsk\": \"09262-29783-21038-03319-13453-05556-35672-33064\"\n" +
                "            },\n" +
                "            \"homeNo\": 308,\n" +
                "            \"roomNo\": -1,\n" +
                "            \"serial\": \"01191014C\",\n" +
                "            \"model\": \"hcs-w1001\",\n" +
                "            \"traits\": []\n" +
                "          }\n" +
                "        ]\n" +
                "      },\n" +
                "      {\n" +
                "        \"protocolType\": \"zwave\",\n" +
                "        \"devices\": [\n" + builder +
                "         \n" +
                "        ]\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "}";

        // Parses the whole document in one pass. Malformed text anywhere, in any single entry,
        // makes Gson throw JsonSyntaxException and no partial result is returned. JSON keys that
        // the target classes do not declare are skipped during the parse.
        return jsonConverter.fromJson(defaultJSON, typeToken.getType());
    }
}
