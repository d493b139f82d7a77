/*
 * Picks the drawable resource for automation condition and action rows, and turns a scenario list
 * into automation list items. getItemIcon and getCategoryIcon branch on category first: time and
 * notification categories get fixed icons, while device and control categories go through
 * getDeviceIcon. getDeviceIcon branches on protocol and, for smartlight, zigbee and zwave, on
 * device type through getTypeIcon. Every icon has a dim variant when isActive is false and an
 * activity variant when it is true. createAutomationItems builds one AutomationItem per
 * scenario-typed entry and links each of its conditions and actions to the matching device group
 * item or IR remote item from the lists passed in.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.icon;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryFilterItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers only, with no shared state, so calls can come in any order.
 */
public class AutomationIcons {
    
    /**
     * Maps a device type string to its dim or activity icon and returns 0 when no case matches, so
     * unlisted types get no drawable. deviceType must not be null, since a switch on a null String
     * throws NullPointerException. Example: isActive true with "DIMMER_SWITCH" yields
     * common_icon_automation_dimmer_activity.
     */
    public static int getTypeIcon(boolean isActive, String deviceType) {
        int resId = 0;
        switch (deviceType) {
            // Lighting
            case "LIGHT":
            // LIGHT falls through to LIGHT_SWITCH, so both share the light icons.
            case "LIGHT_SWITCH":
                resId = !isActive ? R.drawable.common_icon_automation_light_dim : R.drawable.common_icon_automation_light_activity;
                break;
            case "DIMMER_SWITCH":
                resId = !isActive ? R.drawable.common_icon_automation_dimmer_dim : R.drawable.common_icon_automation_dimmer_activity;
                break;
            case "CURTAIN_SWITCH":
                resId = !isActive ? R.drawable.common_icon_automation_curtain_dim : R.drawable.common_icon_automation_curtain_activity;
                break;
            case "EMOTIONAL_LIGHT":
                resId = !isActive ? R.drawable.common_icon_automation_moodlight_dim : R.drawable.common_icon_automation_moodlight_activity;
                break;
                
            // Sensors
            case "MOTION_SENSOR":
                resId = !isActive ? R.drawable.common_icon_automation_sensor_motion_dim : R.drawable.common_icon_automation_sensor_motion_activity;
                break;
            case "MAGNETIC_SENSOR":
                resId = !isActive ? R.drawable.common_icon_automation_sensor_magnetic_dim : R.drawable.common_icon_automation_sensor_magnetic_activity;
                break;
            case "TEMPERATURE_SENSOR":
                resId = !isActive ? R.drawable.common_icon_automation_sensor_temperature_dim : R.drawable.common_icon_automation_sensor_temperature_activity;
                break;
            case "HUMIDITY_SENSOR":
                resId = !isActive ? R.drawable.common_icon_automation_sensor_humidity_dim : R.drawable.common_icon_automation_sensor_humidity_activity;
                break;
            case "LUMINANCE_SENSOR":
                resId = !isActive ? R.drawable.common_icon_automation_sensor_light_dim : R.drawable.common_icon_automation_sensor_light_activity;
                break;
            case "GAS_SENSOR":
                resId = !isActive ? R.drawable.common_icon_automation_sensor_gas_activity_dim : R.drawable.common_icon_automation_sensor_gas_activity;
                break;
            case "SOS_BUTTON":
                resId = !isActive ? R.drawable.common_icon_automation_sosbtn_dim : R.drawable.common_icon_automation_sosbtn_activity;
                break;
            case "WATERLEAK_SENSOR":
                resId = !isActive ? R.drawable.common_icon_automation_sensor_leak_dim : R.drawable.common_icon_automation_sensor_leak_activity;
                break;
            case "SMOKE_SENSOR":
                resId = !isActive ? R.drawable.common_icon_automation_sensor_smoke_dim : R.drawable.common_icon_automation_sensor_smoke_activity;
                break;
            // UNKNOWN is the type getItemIcon supplies when no device group item is linked; it and
            // UNKNOWN_SENSOR map to the same unknown-sensor icons.
            case "UNKNOWN":
                resId = !isActive ? R.drawable.common_icon_automation_sensor_unknown_dim : R.drawable.common_icon_automation_sensor_unknown_activity;
                break;
            case "UNKNOWN_SENSOR":
                resId = !isActive ? R.drawable.common_icon_automation_sensor_unknown_dim : R.drawable.common_icon_automation_sensor_unknown_activity;
                break;
            case "SIREN":
                resId = !isActive ? R.drawable.common_icon_automation_siren_dim : R.drawable.common_icon_automation_siren_activity;
                break;
                
            // Household appliances
            case "PLUG":
                resId = !isActive ? R.drawable.common_icon_automation_plug_dim : R.drawable.common_icon_automation_plug_activity;
                break;
            case "VENTILATOR":
                resId = !isActive ? R.drawable.common_icon_automation_vent_dim : R.drawable.common_icon_automation_vent_activity;
                break;
            case "HEATER":
                resId = !isActive ? R.drawable.common_icon_automation_heating_dim : R.drawable.common_icon_automation_heating_activity;
                break;
            case "DOORLOCK":
                resId = !isActive ? R.drawable.common_icon_automation_door_dim : R.drawable.common_icon_automation_door_activity;
                break;

            case "GAS_VALVE":
                resId = !isActive ? R.drawable.iot_icon_automation_gas_valve_dim : R.drawable.iot_icon_automation_gas_valve_activity;
                break;
        }
        
        return resId;
    }
    
    /**
     * Resolves a device-category icon from the protocol. ir picks the air-conditioner icon when an
     * IR remote item is linked; smartlight, zigbee and zwave defer to getTypeIcon with the device
     * type; any other protocol, or null, gets the unknown-sensor icon. Example: protocol "zwave",
     * type "PLUG", isActive false gives common_icon_automation_plug_dim.
     */
    private static int getDeviceIcon(boolean isActive, String protocolType, String deviceType, IrRemoteItem irRemoteItem) {
        // Every branch below assigns resId, so this default never reaches the return.
        int resId = R.drawable.common_icon_automation_sensor_unknown_activity;
    
        if (protocolType != null) {
            switch (protocolType) {
                case "ir":
                    // Any linked IR remote gets the air-conditioner icon; the remote item's
                    // contents are not consulted here.
                    if (irRemoteItem != null) {
                        if (!isActive) {
                            resId = R.drawable.common_icon_automation_ir_aircon_dim;
                        } else {
                            resId = R.drawable.common_icon_automation_ir_aircon_activity;
                        }
                    } else if (isActive) {
                        resId = R.drawable.common_icon_automation_sensor_unknown_activity;
                    } else {
                        resId = R.drawable.common_icon_automation_sensor_unknown_dim;
                    }
                    break;
                case "smartlight":
                case "zigbee":
                case "zwave":
                    // Returns 0 when deviceType is not one that getTypeIcon lists, and throws if
                    // deviceType is null.
                    resId = getTypeIcon(isActive, deviceType);
                    break;
                default:
                    if (isActive) {
                        resId = R.drawable.common_icon_automation_sensor_unknown_activity;
                    } else {
                        resId = R.drawable.common_icon_automation_sensor_unknown_dim;
                    }
            }
        } else {
            if (isActive) {
                resId = R.drawable.common_icon_automation_sensor_unknown_activity;
            } else {
                resId = R.drawable.common_icon_automation_sensor_unknown_dim;
            }
        }
        
        return resId;
    }

    /**
     * Takes the device type from the linked group item's device, falling back to "UNKNOWN" when no
     * item is linked, then delegates to getCategoryIcon. When an item is given,
     * deviceGroupItem.getDevice() must be non-null.
     */
    public static int getItemIcon(boolean isActive, String category,
                                  String protocolType, DeviceGroupItem deviceGroupItem, IrRemoteItem irRemoteItem) {
    
        String deviceType = "UNKNOWN";
        if (deviceGroupItem != null) {
            deviceType = deviceGroupItem.getDevice().getDeviceType();
        }

        return getCategoryIcon(isActive, category, protocolType, deviceType, irRemoteItem);
    }

    /**
     * Chooses an icon by category. device and control go to getDeviceIcon, the four time
     * categories share the time icon, notification uses the alram icon, and any other category, or
     * null, falls back to the unknown-sensor icon. protocolType, deviceType and irRemoteItem
     * matter only for device and control. Example: "weekTimeInterval" with isActive true gives
     * common_icon_automation_time_activity.
     */
    public static int getCategoryIcon(boolean isActive, String category,
                                  String protocolType, String deviceType, IrRemoteItem irRemoteItem) {

        // Overwritten on every branch, so this default never reaches the return.
        int resId = R.drawable.common_icon_automation_sensor_unknown_activity;
        if (category != null) {
            switch (category) {
                case "device":
                case "control":
                    resId = getDeviceIcon(isActive, protocolType, deviceType, irRemoteItem);
                    break;
                case "dateTime":
                case "weekTime":
                case "weekTimeInterval":
                case "dateTimeInterval":
                    resId = !isActive ? R.drawable.common_icon_automation_time_dim : R.drawable.common_icon_automation_time_activity;
                    break;
                case "notification":
                    resId = !isActive ? R.drawable.common_icon_automation_alram_dim : R.drawable.common_icon_automation_alram_activity;
                    break;
                default:
                    if (isActive) {
                        resId = R.drawable.common_icon_automation_sensor_unknown_activity;
                    } else {
                        resId = R.drawable.common_icon_automation_sensor_unknown_dim;
                    }
            }
        } else {
            if (isActive) {
                resId = R.drawable.common_icon_automation_sensor_unknown_activity;
            } else {
                resId = R.drawable.common_icon_automation_sensor_unknown_dim;
            }
        }
        
        return resId;
    }
    
    /**
     * Looks for the device number among DEVICE_ITEM groups only, checking each group itself and
     * then its children. A matching group is returned as it is, and a matching child is converted
     * with DeviceItemFactory.toGroupItem and returned at once. The first match in list order wins;
     * a null list, a null deviceNo or no match gives null. Each checked group's child list must be
     * non-null and hold only DeviceChildItem entries, because every child is cast.
     */
    private static DeviceGroupItem findDeviceGroupItem(Integer deviceNo, List<BaseCommonGroupItem> deviceItems) {
        DeviceGroupItem foundItem = null;
        if (deviceItems != null) {
            for (BaseCommonGroupItem baseCommonGroupItem : deviceItems) {
                if (baseCommonGroupItem.getItemType() == BaseCommonGroupItem.ItemType.DEVICE_ITEM) {
                    DeviceGroupItem deviceGroupItem = (DeviceGroupItem) baseCommonGroupItem;
                    // The null check means an unset device id never matches any item.
                    if (deviceNo != null && deviceNo == deviceGroupItem.getDeviceNo()) {
                        foundItem = deviceGroupItem;
                        break;
                    } else {
                        List<BaseCommonChildItem> baseCommonChildItems = baseCommonGroupItem.getBaseCommonChildItem();
                        for (BaseCommonChildItem baseCommonChildItem : baseCommonChildItems) {
                            DeviceChildItem deviceChildItem = (DeviceChildItem) baseCommonChildItem;
                            if (deviceNo != null && deviceNo == deviceChildItem.getDeviceNo()) {
                                return DeviceItemFactory.toGroupItem(deviceChildItem);
                            }
                        }
                    }
                }
            }
        }
        return foundItem;
    }
    
    /**
     * Returns the first IR_REMOCON_ITEM entry whose IR entity's remote number equals deviceNo. It
     * returns null for a null list, a null deviceNo or no match. getIrEntity() must be non-null on
     * each such entry.
     */
    private static IrRemoteItem findIrRemoteItem(Integer deviceNo, List<BaseCommonGroupItem> irRemoteItems) {
        IrRemoteItem foundItem = null;
        if (irRemoteItems != null) {
            for (BaseCommonGroupItem baseCommonGroupItem : irRemoteItems) {
                if (baseCommonGroupItem.getItemType() == BaseCommonGroupItem.ItemType.IR_REMOCON_ITEM) {
                    IrRemoteItem irRemoteItem = (IrRemoteItem) baseCommonGroupItem;
                    if (deviceNo != null && deviceNo == irRemoteItem.getIrEntity().getRemoteNo()) {
                        foundItem = irRemoteItem;
                        break;
                    }
                }
            }
        }
        return foundItem;
    }
    
    /**
     * Mutates the scenario's conditions and actions in place, looking each one up by its device
     * id. smartlight, zigbee and zwave entries get the matching device group item, and ir entries
     * get the matching IR remote item. A lookup that finds nothing stores null over any earlier
     * link; other protocols, or null, leave the entry untouched. getConditions() and getActions()
     * must both return non-null lists.
     */
    private static void linkDeviceItems(
            ScenarioV2Entity scenarioV2Entity,
            List<BaseCommonGroupItem> deviceItems,
            List<BaseCommonGroupItem> irRemoteItems) {
    
        List<ConditionsV2Entity> conditionsV2Entities = scenarioV2Entity.getConditions();
        for (ConditionsV2Entity conditionsV2Entity : conditionsV2Entities) {
            if (conditionsV2Entity.getProtocolType() != null) {
                switch (conditionsV2Entity.getProtocolType()) {
                    case "smartlight":
                    case "zigbee":
                    case "zwave":
                        conditionsV2Entity.setDeviceGroupItem(findDeviceGroupItem(
                                conditionsV2Entity.getDeviceId(), deviceItems));
                        break;
                    case "ir":
                        conditionsV2Entity.setIrRemoteItem(findIrRemoteItem(
                                conditionsV2Entity.getDeviceId(), irRemoteItems));
                        break;
                }
            }
        }
        
        // Actions follow the same linking rules as the conditions above.
        List<ActionV2Entity> actionV2Entities = scenarioV2Entity.getActions();
        for (ActionV2Entity actionV2Entity : actionV2Entities) {
            if (actionV2Entity.getProtocolType() != null) {
                switch (actionV2Entity.getProtocolType()) {
                    case "smartlight":
                    case "zigbee":
                    case "zwave":
                        actionV2Entity.setDeviceGroupItem(findDeviceGroupItem(
                                actionV2Entity.getDeviceId(), deviceItems));
                        break;
                    case "ir":
                        actionV2Entity.setIrRemoteItem(findIrRemoteItem(
                                actionV2Entity.getDeviceId(), irRemoteItems));
                        break;
                }
            }
        }
    }

    /**
     * Builds the automation list from entries whose type equals HistoryFilterItem.TYPE_SCENARIO,
     * keeping their order. Each kept scenario becomes an AutomationItem with its number, name and
     * entity, and its conditions and actions are linked before the item is added. Returns an empty
     * list when no entry qualifies; getSecenarioList() must be non-null.
     */
    public static List<BaseCommonGroupItem> createAutomationItems(Context context,
                                                                  ScenarioListV2Entity scenarioListV2Entity,
                                                                  List<BaseCommonGroupItem> deviceItems,
                                                                  List<BaseCommonGroupItem> irRemoteItems) {
    
        List<BaseCommonGroupItem> automationItems = new ArrayList<>();
        
        List<ScenarioV2Entity> scenarioV2EntityList = scenarioListV2Entity.getSecenarioList();
        for (ScenarioV2Entity scenarioV2Entity : scenarioV2EntityList) {
        
            // Calling equals on the constant means an entry with a null type is skipped instead of
            // throwing.
            if (HistoryFilterItem.TYPE_SCENARIO.equals(scenarioV2Entity.type)) {
            
                AutomationItem automationItem = new AutomationItem();
                automationItem.setScenarioNo(scenarioV2Entity.getScenarioNo());
                automationItem.setLabel(scenarioV2Entity.getName());
                automationItem.setScenarioEntity(scenarioV2Entity);
                
                // Packs the scenario number and item type into one key. Example: scenario 12 with
                // an item type whose ordinal is 3 gives 12 * 100 + 3 = 1203. Keys stay distinct as
                // long as ordinals stay below 100.
                automationItem.setDataIdentifyKey(
                        automationItem.getScenarioNo() * 100 + automationItem.getItemType().ordinal());
                // Linking uses the entity read back from the item, and the item is added only
                // after its links are set.
                linkDeviceItems(automationItem.getScenarioEntity(), deviceItems, irRemoteItems);
            
                automationItems.add(automationItem);
            }
        }
    
        return automationItems;
    }
}
