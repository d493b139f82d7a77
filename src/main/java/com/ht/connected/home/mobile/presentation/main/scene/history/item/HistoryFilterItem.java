/*
 * Holds the on/off state of the history filter as a list of Booleans, one per filter position. The
 * int constants number those positions from 0 to 21, which is DEIVCE_LENGTH slots, so each
 * constant can index one entry. The String constants are device, history-type and category labels.
 * A new item starts with every position false.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.item;

import java.util.ArrayList;
import java.util.List;

public class HistoryFilterItem {

    /**
     * The constructor creates this many entries; it equals one past the highest int constant, 21.
     */
    public static final int DEIVCE_LENGTH = 22;

    public static final int HISTORY_DEVICE_NOTIFICATION_SENSOR = 0;
    public static final int HISTORY_DEVICE_MULTILEVEL_SENSOR = 1;
    public static final int HISTORY_DEVICE_MOTION_SENSOR = 2;
    public static final int HISTORY_DEVICE_MAGNETIC_SENSOR = 3;
    public static final int HISTORY_DEVICE_TEMPERATURE_SENSOR = 4;
    public static final int HISTORY_DEVICE_SMOKE_SENSOR = 5;
    public static final int HISTORY_DEVICE_DOOR_LOCK = 6;
    public static final int HISTORY_DEVICE_DEVICE_POWER_SWITCH = 7;
    public static final int HISTORY_DEVICE_LIGHTING_SWITCH = 8;
    public static final int HISTORY_DEVICE_DIMMER_SWITCH = 9;

    public static final int HISTORY_DEVICE_CURTAIN_SWITCH = 10;
    public static final int HISTORY_DEVICE_DEVICE_GAS_VALVE = 11;
    public static final int HISTORY_DEVICE_WATERLEAK_SENSOR = 12;
    public static final int HISTORY_DEVICE_LUMINANCE_SENSOR = 13;
    public static final int HISTORY_DEVICE_RS485_ROOM = 14;

    public static final int HISTORY_UPDATE_HOST = 15;
    public static final int HISTORY_UPDATE_IPC = 16;
    public static final int HISTORY_UPDATE_IOTM = 17;
    public static final int HISTORY_UPDATE_SDB = 18;

    public static final int HISTORY_SDB = 19;
    public static final int HISTORY_SCENARIO = 20;
    public static final int HISTORY_SECURITY = 21;

    /**
     * These String fields are static but not final, so any code can reassign them.
     */
    public static String HOST = "HOST";
    public static String IPC = "IPC";
    public static String IOTM = "IOTM";
    public static String DOORLOCK = "DOORLOCK";
    public static String PLUG = "PLUG";
    public static String VENTILATOR = "VENTILATOR";
    public static String LIGHT_SWITCH= "LIGHT_SWITCH";
    public static String DOORBELL = "DOORBELL";
    public static String GAS_VALVE = "GAS_VALVE";
    public static String RS485_ROOM = "RS485_ROOM";
    public static String SIREN = "SIREN";

    public static String TEMPERATURE_SENSOR = "TEMPERATURE_SENSOR";
    public static String SMOKE_SENSOR = "SMOKE_SENSOR";
    public static String MAGNETIC_SENSOR = "MAGNETIC_SENSOR";
    public static String MOTION_SENSOR = "MOTION_SENSOR";
    public static String WATERLEAK_SENSOR = "WATERLEAK_SENSOR";
    public static String NOTIFICATION_SENSOR = "NOTIFICATION_SENSOR";
    public static String MULTILEVEL_SENSOR = "MULTILEVEL_SENSOR";
    public static String LUMINANCE_SENSOR = "LUMINANCE_SENSOR";

    public static String SOS_BUTTON = "SOS_BUTTON";
    public static String C2C = "C2C";
    public static String CURTAIN_SWITCH = "CURTAIN_SWITCH";
    public static String DIMMER_SWITCH = "DIMMER_SWITCH";
    public static String HEATER = "HEATER";

    public static String WALLPAD = "WALLPAD";

    public static String TYPE_APT = "apt";
    public static String TYPE_UPDATE = "update";
    public static String TYPE_DEVICE = "device";
    public static String TYPE_SDB = "sdb";
    public static String TYPE_SCENARIO = "scenario";
    public static String TYPE_SECURITY = "security";

    public static String car = "car";
    public static String host = "host";
    public static String iotm = "iotm";
    public static String ipc = "ipc";
    public static String notice = "notice";
    public static String parcel = "parcel";
    public static String scenario = "scenario";
    public static String security = "security";
    public static String system = "system";
    public static String update = "update";
    public static String visitor = "visitor";
    public static String vote = "vote";

    /**
     * Starts empty and is filled by the constructor; the list holds Boolean objects, so entries
     * can be null.
     */
    List<Boolean> bCheckList = new ArrayList<>();

    public HistoryFilterItem(){
        for(int i=0; i< DEIVCE_LENGTH; i++){
            bCheckList.add(false);
        }
    }

    /**
     * Returns the list itself, so changes made through it change this item.
     */
    public List<Boolean> getbCheckList() {
        return bCheckList;
    }

    /**
     * Keeps the given list as is, with no copy and no length check; null is accepted and is
     * written to a parcel as -1.
     */
    public void setbCheckList(List<Boolean> bCheckList) {
        this.bCheckList = bCheckList;
    }
}
