/*
 * Builds and refreshes the rows of a device list from protocol responses. buildProtocolItems puts
 * protocols in a fixed order and calls createGroupItem for each top-level device. createGroupItem
 * fills defaults, icon names and loading flags and nests child devices as child rows.
 * flattenChildItems can then lift those children to top-level rows through toGroupItem. Later,
 * updateDevicesInProtocol matches update devices to rows by device id and merges traits, fields
 * and loading flags into the Device objects the rows already hold. Rows and devices are changed in
 * place, so every holder of those objects sees the changes.
 */
package com.ht.connected.home.mobile.device.item.factory;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData;
import com.ht.connected.home.mobile.device.event.DeviceLoadingEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;
import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, and none of the shown code reads or writes anything inherited from
 * ConcreteChildData.
 */
public class DeviceItemFactory extends ConcreteChildData {

    /**
     * Appends to deviceOld each trait of deviceNew whose type is not already there, and leaves
     * existing traits untouched. Example: old traits [OnOff] and new traits [OnOff, FanSpeed] give
     * old traits [OnOff, FanSpeed], where FanSpeed is the same object as the update's trait. If
     * deviceOld has a null trait list, nothing is added. Values of traits that already exist are
     * merged later by mergeTraitValues.
     */
    private static void mergeTraits(Device deviceOld, Device deviceNew) {
        for (Trait traitNew : deviceNew.getTraits()) {
            Trait traitOld = null;
            if (deviceOld.getTraits() != null) {
                for (Trait temp : deviceOld.getTraits()) {
                    if (temp.getTraitType().equals(traitNew.getTraitType())) {
                        traitOld = temp;
                    }
                }
                if (traitOld == null) {
                    deviceOld.getTraits().add(traitNew);
                }
            }
        }
    }

    /**
     * Maps a status string to a connection state. Only "down", "down_gateway", "lost" and
     * "removed" give DISCONNECTED. Null, "alive", "sleep" and any other string, including other
     * letter cases, give CONNECTED.
     */
    private static BaseCommonGroupItem.ConnectionType toConnectionState(String state) {
        if (state == null) {
            return BaseCommonGroupItem.ConnectionType.CONNECTED;
        }
        switch (state) {
            case "alive":
                return BaseCommonGroupItem.ConnectionType.CONNECTED;
            case "down":
            case "down_gateway":
            case "lost":
            case "removed":
                return BaseCommonGroupItem.ConnectionType.DISCONNECTED;
            case "sleep":
                return BaseCommonGroupItem.ConnectionType.CONNECTED;
        }

        return BaseCommonGroupItem.ConnectionType.CONNECTED;
    }

    /**
     * Maps an installed-status string to a device status: "abnormal" gives NONORMAL and
     * "notsupported" gives UNSUPPORTED. Null, "normal" and any unknown string give NORMAL.
     */
    private static BaseCommonGroupItem.DeviceStatus toInstalledState(String Invalidstate) {
        if (Invalidstate == null) {
            return BaseCommonGroupItem.DeviceStatus.NORMAL;
        }
        switch (Invalidstate) {
            case "normal":
                return BaseCommonGroupItem.DeviceStatus.NORMAL;
            case "abnormal":
                return BaseCommonGroupItem.DeviceStatus.NONORMAL;
            case "notsupported":
                return BaseCommonGroupItem.DeviceStatus.UNSUPPORTED;
        }

        return BaseCommonGroupItem.DeviceStatus.NORMAL;
    }

    /**
     * Fills only the fields that are null, so values from the server are kept. After this call the
     * two mappers get "alive" and "normal" instead of null. The Device is changed in place.
     */
    private static void applyDefaultStatus(Device device) {
        if (device.getStatus() == null) {
            device.setStatus("alive");
        }
        if (device.getInstalledStatus() == null) {
            device.setInstalledStatus("normal");
        }
        if (device.getPush() == null) {
            device.setPush(false);
        }
        if (device.getControllablePush() == null) {
            device.setControllablePush(false);
        }
        if (device.getRemovable() == null) {
            device.setRemovable(true);
        }
    }

    /**
     * Scans only top-level items of type DEVICE_ITEM, and the cast relies on those being
     * DeviceGroupItem. Child rows nested inside a group are not visited. It returns the first row
     * whose device id matches, or null.
     */
    public static DeviceGroupItem findDeviceItem(List<BaseCommonGroupItem> baseCommonGroupItemList, int deviceId) {
        for (BaseCommonGroupItem groupItem : baseCommonGroupItemList) {
            if (groupItem.getItemType() == BaseCommonGroupItem.ItemType.DEVICE_ITEM) {
                DeviceGroupItem deviceGroupItem = (DeviceGroupItem) groupItem;
                if (deviceGroupItem.getDevice().getDeviceId() == deviceId) {
                    return deviceGroupItem;
                }
            }
        }

        return null;
    }

    /**
     * Sets two name strings from the device type: the list icon, and a detail image name built
     * from a common prefix plus a suffix. Example: "GAS_SENSOR" gives the icon
     * "common_icon_slot_sensor_gas_activity" and the detail name "iot_icon_detailpage_sensor_gas".
     * The device type must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    private static void applyDeviceIcon(Device device) {
        String baseImageName = "iot_icon_detailpage_";
        switch (device.getDeviceType()) {
            case "SOS_BUTTON":
                device.setDeviceIcon("common_icon_slot_sosbtn_activity");
                baseImageName = baseImageName + "sosbtn";
                break;
            case "GAS_SENSOR":
                device.setDeviceIcon("common_icon_slot_sensor_gas_activity");
                baseImageName = baseImageName + "sensor_gas";
                break;
            case "MAGNETIC_SENSOR":
                device.setDeviceIcon("common_icon_slot_sensor_magnetic_activity");
                baseImageName = baseImageName + "sensor_magnetic";
                break;
            case "MOTION_SENSOR":
                device.setDeviceIcon("common_icon_slot_sensor_motion_activity");
                baseImageName = baseImageName + "sensor_motion";
                break;
            case "WATERLEAK_SENSOR":
                device.setDeviceIcon("common_icon_slot_sensor_leak_activity");
                baseImageName = baseImageName + "sensor_leak";
                break;
            case "MULTI_SENSOR":
                device.setDeviceIcon("common_icon_slot_sensor_all_activity");
                baseImageName = baseImageName + "sensor_all";
                break;
            case "SMOKE_SENSOR":
                device.setDeviceIcon("common_icon_slot_sensor_smoke_activity");
                baseImageName = baseImageName + "sensor_smoke";
                break;
            case "LUMINANCE_SENSOR":
                device.setDeviceIcon("common_icon_slot_sensor_light_activity");
                baseImageName = baseImageName + "sensor_light";
                break;
            case "HUMIDITY_SENSOR":
                device.setDeviceIcon("common_icon_slot_sensor_humidity_activity");
                baseImageName = baseImageName + "sensor_humidity";
                break;
            case "VENTILATOR":
                device.setDeviceIcon("common_iicon_slot_vent_activity");
                baseImageName = baseImageName + "ventilation";
                break;
            case "TEMPERATURE_SENSOR":
                device.setDeviceIcon("common_icon_slot_sensor_temperature_activity");
                baseImageName = baseImageName + "sensor_temperature";
                break;
            case "DOORLOCK":
                device.setDeviceIcon("common_icon_slot_door_activity");
                baseImageName = baseImageName + "door";
                break;
            case "CURTAIN_SWITCH":
                device.setDeviceIcon("common_icon_slot_curtain_activity");
                baseImageName = baseImageName + "curtain_close";
                break;
            // These three light types share one icon and one detail image.
            case "MULTI_LIGHT_SWITCH":
            case "LIGHT_SWITCH":
            case "LIGHT":
                device.setDeviceIcon("common_icon_slot_light_activity");
                baseImageName = baseImageName + "light";
                break;
            case "SIREN":
                device.setDeviceIcon("common_icon_slot_siren_activity");
                baseImageName = baseImageName + "siren_off";
                break;
            case "EMOTIONAL_LIGHT":
                device.setDeviceIcon("common_icon_slot_moodlight_activity");
                baseImageName = baseImageName + "dimmer_socket";
                break;
            // EMOTIONAL_LIGHT above and this type get different list icons but the same
            // "dimmer_socket" detail image.
            case "DIMMER_SWITCH":
                device.setDeviceIcon("common_icon_slot_dimmer_activity");
                baseImageName = baseImageName + "dimmer_socket";
                break;
            case "PLUG":
                device.setDeviceIcon("common_icon_slot_plug_activity");
                baseImageName = baseImageName + "plug";
                break;
            case "HEATER":
                device.setDeviceIcon("common_icon_slot_heating_activity");
                baseImageName = baseImageName + "heating";
                break;
            case "GAS_VALVE":
                device.setDeviceIcon("common_icon_slot_gas_valve_activity");
                baseImageName = baseImageName + "gas_valve_off";
                break;
            // Any unlisted type gets the "unknown" pair, so both names are always set.
            default:
                device.setDeviceIcon("common_icon_slot_sensor_unknown_activity");
                baseImageName = baseImageName + "sensor_unknown";
                break;
        }

        device.setDeviceIconDetail(baseImageName);
    }

    /**
     * Returns one group row per top-level device, in protocol order c2c, smartlight, zwave,
     * zigbee. Devices keep their order within each protocol. Example: a response with [zigbee,
     * c2c] yields the c2c device rows first. Protocols of any other type produce no rows.
     */
    public static List<BaseCommonGroupItem> buildProtocolItems(Context context, Protocols responseProtocols, BaseCommonGroupItem.ListMode listMode, HashMap<String, String> uiDeviceLoadingMap) {
        List<BaseCommonGroupItem> baseCommonGroupItemList = new ArrayList<>();

        //處理順序顯示
        Protocols sortProtocols = new Protocols();
        Protocol c2cProtocols = null;
        Protocol smartLightProtocols = null;
        Protocol zwaveProtocols = null;
        Protocol zigbeeProtocols = null;
        // Each type keeps one slot, so if two protocols share a type, the later one replaces the
        // earlier.
        for (Protocol protocol : responseProtocols.getProtocols()) {
            switch (protocol.protocolType) {
                case "c2c":
                    c2cProtocols = protocol;
                    break;

                case "smartlight":
                    smartLightProtocols = protocol;
                    break;

                case "zwave":
                    zwaveProtocols = protocol;
                    break;

                case "zigbee":
                    zigbeeProtocols = protocol;
                    break;
            }
        }

        if (c2cProtocols != null) {
            sortProtocols.getProtocols().add(c2cProtocols);
        }

        if (smartLightProtocols != null) {
            sortProtocols.getProtocols().add(smartLightProtocols);
        }

        if (zwaveProtocols != null) {
            sortProtocols.getProtocols().add(zwaveProtocols);
        }

        if (zigbeeProtocols != null) {
            sortProtocols.getProtocols().add(zigbeeProtocols);
        }

        // Child devices stay nested inside their parent's row and do not get their own top-level
        // rows here.
        for (Protocol protocol : sortProtocols.getProtocols()) {
            for (int z = 0; z < protocol.getDevices().size(); z++) {
                baseCommonGroupItemList.add(createGroupItem(context, protocol, protocol.getDevices().get(z), listMode, uiDeviceLoadingMap));
            }
        }

        return baseCommonGroupItemList;
    }

    /**
     * Returns a new list in which each group that has children is replaced by its children,
     * converted with toGroupItem. The group row itself is dropped. Groups without children pass
     * through as the same objects. Example: [A(a1, a2), B] becomes [a1', a2', B].
     */
    public static List<BaseCommonGroupItem> flattenChildItems(List<BaseCommonGroupItem> baseCommonGroupItemList) {
        List<BaseCommonGroupItem> baseCommonGroupItems = new ArrayList<>();
        for (BaseCommonGroupItem groupItem : baseCommonGroupItemList) {
            if (groupItem.getBaseCommonChildItem().size() > 0) {
                for (BaseCommonChildItem childItem : groupItem.getBaseCommonChildItem()) {
                    baseCommonGroupItems.add(toGroupItem(childItem));
                }
            } else {
                baseCommonGroupItems.add(groupItem);
            }
        }

        return baseCommonGroupItems;
    }

    /**
     * Builds one group row and a child row for each child device. Defaults are applied first so
     * the status mappers never see null. The Device itself gets icon names and loading flags
     * before it is attached to the row.
     */
    public static DeviceGroupItem createGroupItem(Context context, Protocol protocol, Device device, BaseCommonGroupItem.ListMode listMode, HashMap<String, String> uiDeviceLoadingMap) {
        DeviceGroupItem deviceGroupItem = new DeviceGroupItem();
        applyDefaultStatus(device);

        deviceGroupItem.setModeType(listMode);
        deviceGroupItem.setDeviceNo(device.getDeviceId());
        deviceGroupItem.setConnectedType(toConnectionState(device.getStatus()));

        Logger.d("device.getInstalledStatus() : " + device.getInstalledStatus());
        deviceGroupItem.setInstalledType(toInstalledState(device.getInstalledStatus()));

        // The product id is copied only when the attribute exists, and the cast requires it to be
        // a String.
        if (device.getAttributes().containsKey("productId")) {
            deviceGroupItem.setProductId((String) device.getAttributes().get("productId"));
        }

        deviceGroupItem.setLabel(device.getNickname());
        deviceGroupItem.setProtocol(protocol);

        applyDeviceIcon(device);
        // Loading flags come from the shared map, so traits the caller still shows as loading stay
        // loading after a rebuild.
        updateLoadingState(device, device.getTraits(), uiDeviceLoadingMap);
        deviceGroupItem.setDevice(device);
        // The key is deviceId * 100 + the item type ordinal. Example: id 12 with ordinal 1 gives
        // 1201. Keys for one id differ by item type, and keys of different ids do not overlap
        // while ordinals stay below 100.
        deviceGroupItem.setDataIdentifyKey(device.getDeviceId() * 100 + deviceGroupItem.getItemType().ordinal());

        for (int b = 0; b < device.getChildDevices().size(); b++) {
            Device childDevice = device.getChildDevices().get(b);
            applyDefaultStatus(device);
            DeviceChildItem deviceChildItem = new DeviceChildItem();

            deviceChildItem.setModeType(listMode);
            deviceChildItem.setDeviceNo(childDevice.getDeviceId());
            // A child row's connection state, installed state and product id come from the parent
            // device, not from the child's own fields.
            deviceChildItem.setConnectedType(toConnectionState(device.getStatus()));
            deviceChildItem.setInstalledType(toInstalledState(device.getInstalledStatus()));

            if (device.getAttributes().containsKey("productId")) {
                deviceChildItem.setProductId((String) device.getAttributes().get("productId"));
            }

            deviceChildItem.setLabel(childDevice.getNickname());
            deviceChildItem.setProtocol(protocol);

            applyDeviceIcon(childDevice);
            updateLoadingState(childDevice, childDevice.getTraits(), uiDeviceLoadingMap);
            // The child takes the parent's gateway number and loses any value of its own.
            childDevice.setGatewayNo(device.getGatewayNo());
            deviceChildItem.setDevice(childDevice);
            deviceChildItem.setGroupDevice(device);
            // The child's key is built from its own id and the child item type, by the same rule
            // as the group key.
            deviceChildItem.setDataIdentifyKey(childDevice.getDeviceId() * 100 + deviceChildItem.getItemType().ordinal());
            deviceGroupItem.getBaseCommonChildItem().add(deviceChildItem);
        }

        return deviceGroupItem;
    }

    /**
     * Copies a child row into a new group row flagged as childToGroup. The Device object is
     * shared, not copied. The cast requires a DeviceChildItem, and the parent device link is not
     * carried over.
     */
    public static DeviceGroupItem toGroupItem(BaseCommonChildItem baseCommonChildItem) {
        DeviceGroupItem deviceGroupItem = new DeviceGroupItem();
        DeviceChildItem deviceChildItem = (DeviceChildItem) baseCommonChildItem;

        deviceGroupItem.setModeType(deviceChildItem.getModeType());
        deviceGroupItem.setDeviceNo(deviceChildItem.getDeviceNo());
        deviceGroupItem.setConnectedType(deviceChildItem.getConnectedType());
        deviceGroupItem.setInstalledType(deviceChildItem.getInstalledType());
        deviceGroupItem.setProductId(deviceChildItem.getProductId());
        deviceGroupItem.setDataIdentifyKey(deviceChildItem.getDataIdentifyKey());
        deviceGroupItem.setLabel(deviceChildItem.getLabel());
        deviceGroupItem.setProtocol(deviceChildItem.getProtocol());
        deviceGroupItem.setDevice(deviceChildItem.getDevice());
        deviceGroupItem.setChecked(deviceChildItem.isChecked());
        deviceGroupItem.setChildToGroup(true);
        // Replaces the key set earlier with one recomputed from the child's id and the child item
        // type, so it equals the key createGroupItem gave the child.
        deviceGroupItem.setDataIdentifyKey(deviceChildItem.getDeviceNo() * 100 + deviceChildItem.getItemType().ordinal());

        return deviceGroupItem;
    }

    /**
     * Sets each trait to loading only when the map value for key "deviceId_traitType" is exactly
     * "TRUE". A missing key or any other value, such as "true", clears the flag. Example: device 7
     * with trait OnOff and map {"7_OnOff": "TRUE"} gives loading true. Both the list and the map
     * must be non-null.
     */
    private static void updateLoadingState(Device device, List<Trait> traitList, HashMap<String, String> uiDeviceLoadingMap) {
        Logger.d("uiDeviceLoadingMap : " + uiDeviceLoadingMap.toString());
        for (Trait traitNew : traitList) {
            traitNew.setLoading("TRUE".equals(uiDeviceLoadingMap.get(device.getDeviceId() + "_" + traitNew.getTraitType())) ? true : false);
        }
    }

    /**
     * Returns false without changing anything when the ids differ, so the caller can try the next
     * child. When they match, new trait types are added first so the later steps can find them.
     * Label and states are then taken from the child's own updated status.
     */
    private static boolean updateChildDevice(DeviceChildItem childItem, Device deviceGroupParent, Device deviceNew) {
        Device deviceChild = childItem.getDevice();
        if (deviceChild.getDeviceId() == deviceNew.getDeviceId()) {
            Logger.d("updateTrait updateChildDevice getDeviceId : " + deviceNew.getDeviceId());
            //添加新的traitType字段
            mergeTraits(deviceChild, deviceNew);
            //更新屬性
            copyDeviceFields(deviceChild, deviceNew);
            //更新label
            childItem.setLabel(deviceChild.getNickname());
            //更新在線狀態
            childItem.setConnectedType(toConnectionState(deviceChild.getStatus()));
            childItem.setInstalledType(toInstalledState(deviceChild.getInstalledStatus()));

            //特殊處理窗簾
            splitCurtainOpenClose(deviceChild, deviceNew);

            //開關類型刪除loading
            clearAllOnOffLoading(deviceGroupParent, deviceNew);

            // Returns true only when at least one trait in the update matched a stored trait type.
            return mergeTraitValues(deviceChild, deviceNew);
        }

        return false;
    }

    /**
     * Overwrites a field only when the update has a value, and strings must also be non-empty.
     * Example: an update with nickname "" keeps the old nickname. Booleans are copied whenever
     * they are non-null, false included. Attributes are merged key by key, so old keys the update
     * lacks are kept.
     */
    private static void copyDeviceFields(Device deviceChild, Device deviceNew) {
        if (deviceNew.getNickname() != null && !deviceNew.getNickname().isEmpty()) {
            deviceChild.setNickname(deviceNew.getNickname());
        }

        if (deviceNew.getStatus() != null && !deviceNew.getStatus().isEmpty()) {
            deviceChild.setStatus(deviceNew.getStatus());
        }

        if (deviceNew.getInstalledStatus() != null && !deviceNew.getInstalledStatus().isEmpty()) {
            deviceChild.setInstalledStatus(deviceNew.getInstalledStatus());
        }

        if (deviceNew.getPush() != null) {
            deviceChild.setPush(deviceNew.getPush());
        }

        if (deviceNew.getControllablePush() != null) {
            deviceChild.setControllablePush(deviceNew.getControllablePush());
        }

        if (deviceNew.getRemovable() != null) {
            deviceChild.setRemovable(deviceNew.getRemovable());
        }

        if (deviceNew.getAttributes().size() > 0) {
            for (Map.Entry<String, Object> entry : deviceNew.getAttributes().entrySet()) {
                deviceChild.getAttributes().put(entry.getKey(), entry.getValue());
            }
        }

        if (deviceNew.getGatewayNo() != null) {
            deviceChild.setGatewayNo(deviceNew.getGatewayNo());
        }
    }

    /**
     * Does the same as updateChildDevice for the group's own device. It also pushes the group's
     * new states onto every child row, and it clears conflicting loading flags instead of the
     * AllOn and AllOff flags.
     */
    private static boolean updateGroupDevice(DeviceGroupItem deviceGroupItem, Device deviceNew) {
        Device deviceGroup = deviceGroupItem.getDevice();
        if (deviceGroup.getDeviceId() == deviceNew.getDeviceId()) {
            Logger.d("updateTrait deviceGroupItem getDeviceId : " + deviceNew.getDeviceId());
            //添加新的traitType字段
            mergeTraits(deviceGroup, deviceNew);
            //同步屬性字段
            copyDeviceFields(deviceGroup, deviceNew);
            //更新label
            deviceGroupItem.setLabel(deviceGroup.getNickname());
            //更新在線狀態
            deviceGroupItem.setConnectedType(toConnectionState(deviceGroup.getStatus()));
            deviceGroupItem.setInstalledType(toInstalledState(deviceGroup.getInstalledStatus()));

            //更新子設備在線狀態
            for (BaseCommonChildItem baseCommonChildItem : deviceGroupItem.getBaseCommonChildItem()) {
                DeviceChildItem deviceChildItem = (DeviceChildItem) baseCommonChildItem;
                deviceChildItem.setConnectedType(toConnectionState(deviceGroup.getStatus()));
                deviceChildItem.setInstalledType(toInstalledState(deviceGroup.getInstalledStatus()));
            }

            //特殊处理窗簾
            splitCurtainOpenClose(deviceGroup, deviceNew);
            //清除某些操作loading
            clearConflictingLoading(deviceGroup, deviceNew);

            return mergeTraitValues(deviceGroup, deviceNew);
        }
        return false;
    }

    /**
     * Applies each device of the protocol update to every top-level device row, first to the row's
     * own device and then to its children. Rows of other types are skipped.
     */
    public static void updateDevicesInProtocol(List<BaseCommonGroupItem> baseCommonGroupItemList, Protocol protocol) {
        for (BaseCommonGroupItem baseCommonGroupItem : baseCommonGroupItemList) {
            if (baseCommonGroupItem.getItemType() == BaseCommonGroupItem.ItemType.DEVICE_ITEM) {
                switch (baseCommonGroupItem.getItemType()) {
                    case DEVICE_ITEM:
                        DeviceGroupItem deviceGroupItem = (DeviceGroupItem) baseCommonGroupItem;
                        for (Device deviceNew : protocol.getDevices()) {
                            //鎖
                            if ("DOORLOCK".equals(deviceNew.getDeviceType()) && "alreadyInState".equals(deviceNew.getErrorCode())) {
                                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_FINISH, (deviceNew.deviceId + "_OTP")));
                                break;
                            }

                            // A false result comes both from an id mismatch and from a matching id
                            // with no matching trait types. In either case the update is then
                            // tried against the children.
                            if (updateGroupDevice(deviceGroupItem, deviceNew)) {
                                // After a group match, the remaining protocol devices are not
                                // applied to this row.
                                break;
                            } else {
                                for (BaseCommonChildItem baseCommonChildItem : deviceGroupItem.getBaseCommonChildItem()) {
                                    DeviceChildItem deviceChildItem = (DeviceChildItem) baseCommonChildItem;
                                    if (updateChildDevice(deviceChildItem, deviceGroupItem.getDevice(), deviceNew)) {
                                        // This break leaves only the child loop, so the next
                                        // protocol device is still tried on this row.
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Applies only to VENTILATOR and HEATER devices. An update carrying SetTemperature or FanSpeed
     * clears the stored OnOff loading flag. An update carrying OnOff clears the SetTemperature and
     * FanSpeed flags. Example: a heater update with FanSpeed leaves OnOff not loading. The matched
     * traits' own flags are cleared later by mergeTraitValues. The device type must be non-null
     * for the switch.
     */
    private static void clearConflictingLoading(Device deviceGroup, Device deviceNew) {
        switch (deviceGroup.getDeviceType()) {
            case "VENTILATOR":
            case "HEATER":
                for (Trait traitNew : deviceNew.getTraits()) {

                    Logger.d("updateTrait ori traitType : " + traitNew.getTraitType());

                    switch (traitNew.getTraitType()) {
                        case "SetTemperature":
                        case "FanSpeed":
                            for (Trait traitGroup : deviceGroup.getTraits()) {
                                if ("OnOff".equals(traitGroup.getTraitType())) {
                                    traitGroup.setLoading(false);
                                }
                            }

                            break;

                        case "OnOff":
                            for (Trait traitGroup : deviceGroup.getTraits()) {
                                if ("SetTemperature".equals(traitGroup.getTraitType())
                                        || "FanSpeed".equals(traitGroup.getTraitType())) {
                                    traitGroup.setLoading(false);
                                }
                            }
                            break;
                    }
                }
                break;
        }
    }

    /**
     * For every OnOff trait in the update, clears the loading flag of each AllOn and AllOff trait
     * on the given device. Repeating the step for a second OnOff trait changes nothing.
     */
    private static void clearAllOnOffLoading(Device deviceGroup, Device deviceNew) {
        for (Trait traitNew : deviceNew.getTraits()) {
            if ("OnOff".equals(traitNew.getTraitType())) {

                for (Trait traitGroup : deviceGroup.getTraits()) {
                    switch (traitGroup.getTraitType()) {
                        case "AllOn":
                        case "AllOff":
                            traitGroup.setLoading(false);
                            break;
                    }
                }
            }
        }
    }

    /**
     * For a CURTAIN_SWITCH, splits the first OpenClose trait of the update into three. Copies
     * typed "open" and "close" are appended with loading off, and the original is renamed "stop".
     * A single OpenClose update then refreshes the stored open, close and stop traits in
     * mergeTraitValues.
     */
    private static void splitCurtainOpenClose(Device deviceGroup, Device deviceNew) {
        for (Trait traitNew : deviceNew.getTraits()) {
            Logger.d("updateTrait ori traitType : " + traitNew.getTraitType());
            if ("OpenClose".equals(traitNew.getTraitType())
                    && "CURTAIN_SWITCH".equals(deviceGroup.getDeviceType())) {
                Trait traitOpen = null;
                try {
                    traitOpen = traitNew.copy();
                    traitOpen.setTraitType("open");
                    traitOpen.setLoading(false);

                    Trait traitClose = traitNew.copy();
                    traitClose.setTraitType("close");
                    traitClose.setLoading(false);

                    deviceNew.getTraits().add(traitOpen);
                    deviceNew.getTraits().add(traitClose);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                traitNew.setTraitType("stop");
                // Handles only the first OpenClose trait, and also stops iterating the list this
                // loop has just added to.
                break;
            }
        }
    }

    /**
     * For each update trait, merges it into the first stored trait of the same type. It replaces
     * the access if it is non-empty, puts all attribute and value entries, clears the loading flag
     * and marks the result as updated. Update traits with no stored match are ignored.
     */
    private static boolean mergeTraitValues(Device deviceGroup, Device deviceNew) {
        boolean updated = false;
        for (Trait traitNew : deviceNew.getTraits()) {
            for (Trait traitGroup : deviceGroup.getTraits()) {
                Logger.d("group trait TraitType : " + traitGroup.getTraitType());
                if (traitGroup.getTraitType().equals(traitNew.getTraitType())) {
                    Logger.d("updateTrait TraitType : " + traitNew.getTraitType());

                    if (traitNew.access != null && !traitNew.access.isEmpty()) {
                        traitGroup.access = traitNew.access;
                    }

                    if (traitNew.getAttributes().size() > 0) {
                        for (Map.Entry<String, Object> entry : traitNew.getAttributes().entrySet()) {
                            traitGroup.getAttributes().put(entry.getKey(), entry.getValue());
                        }
                    }

                    if (traitNew.getValue().size() > 0) {
                        for (Map.Entry<String, Object> entry : traitNew.getValue().entrySet()) {
                            traitGroup.getValue().put(entry.getKey(), entry.getValue());
                        }
                    }

                    // Entries of valueList are matched by "id". Only keys already present in the
                    // stored entry are overwritten, and new keys are dropped. Example: stored {id
                    // 1.0, on false} with update {id 1.0, on true, x 5} gives {id 1.0, on true}.
                    if (traitNew.getValueList().size() > 0) {
                        for (HashMap<String, Object> updateMap : traitNew.getValueList()) {
                            for (Map.Entry<String, Object> entry : updateMap.entrySet()) {
                                Logger.d("update trait updateMap : " + updateMap.toString());
                                for (HashMap<String, Object> map : traitGroup.getValueList()) {
                                    if (map.containsKey("id") && updateMap.containsKey("id")) {
                                        // Both ids must be Double objects, or the casts throw
                                        // ClassCastException. They are compared after truncation
                                        // to int, so 3.0 and 3.7 count as equal.
                                        if ((int) ((double) map.get("id")) == (int) ((double) updateMap.get("id"))) {
                                            Logger.d("update trait map : " + map.toString());
                                            if (map.containsKey(entry.getKey())) {
                                                map.put(entry.getKey(), entry.getValue());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    traitGroup.setLoading(false);
                    updated = true;
                    // Leaves only the stored-trait loop, so the next update trait is still merged.
                    break;
                }
            }
        }

        return updated;
    }
}
