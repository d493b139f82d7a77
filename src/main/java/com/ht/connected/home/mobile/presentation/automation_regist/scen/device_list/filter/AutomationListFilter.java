/*
 * Builds the device list for an automation's device picker: filterItems drops items that cannot
 * serve the page mode or that the automation already references, groupByRoom puts what remains
 * into buckets by room number, and flattenByRoom turns those buckets into one list with a room
 * header before each non-empty room. "device_status" mode matches against the automation's
 * conditions and "control_device" mode against its actions. flattenByRoom expects the map that
 * groupByRoom built from the same room list. filterItems changes the child lists of the device
 * groups passed in, and groupByRoom switches every item to MOVE_MODE.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.filter;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutomationListFilter {

    // true when the automation does not reference the device yet
    private static boolean isNotLinkedToDevice(String pageMode, AutomationItem automationItem, int index) {
        // Any page mode other than the two handled here counts as not linked.
        switch (pageMode) {
            case "device_status":
                // Conditions without a device id are skipped, so only an explicit id equal to
                // index counts as a link.
                for(ConditionsV2Entity conditionsV2Entity : automationItem.getScenarioEntity().getConditions()) {
                    if(conditionsV2Entity.getDeviceId() != null)
                        if(conditionsV2Entity.getDeviceId().intValue() == index)
                            return false;
                }
                return true;
            case "control_device":
                // Same check as above but over actions; for example, an action with device id 7
                // makes index 7 linked in "control_device" mode.
                for(ActionV2Entity actionsV2Entity : automationItem.getScenarioEntity().getActions()) {
                    if(actionsV2Entity.getDeviceId() != null)
                        if(actionsV2Entity.getDeviceId().intValue() == index)
                            return false;
                }
                return true;
        }
        return true;
    }

    /**
     * Returns the same group when it suits the page mode and null when it does not, so callers use
     * null to mean "drop it".
     */
    private static BaseCommonGroupItem filterDeviceItem(String pageMode, BaseCommonGroupItem baseCommonGroupItem) {

        switch (baseCommonGroupItem.getItemType()) {
            case DEVICE_ITEM:
                final DeviceGroupItem deviceItem = (DeviceGroupItem)baseCommonGroupItem;
                switch (pageMode) {
                    case "device_status":
                        // A device counts for status conditions only if it reports at least one
                        // trait.
                        if(deviceItem.getDevice().getTraits() == null || deviceItem.getDevice().getTraits().size() == 0)
                            return null;
                        return baseCommonGroupItem;
                    case "control_device":
                        // Door locks, device types containing "SENSOR" and devices without traits
                        // cannot be controlled here.
                        if("DOORLOCK".equals(deviceItem.getDevice().getDeviceType()) || deviceItem.getDevice().getTraits() == null
                                || deviceItem.getDevice().getTraits().size() == 0 || deviceItem.getDevice().getDeviceType().contains("SENSOR") )
                            return null;
                        // One controllable trait (on/off, brightness or open/close) is enough to
                        // keep the device.
                        for(Trait device : deviceItem.getDevice().getTraits()) {
                            if("AllOnOff".equals(device.getTraitType()) || "OnOff".equals(device.getTraitType())
                                    || "Brightness".equals(device.getTraitType())
                                    || "OpenClose".equals(device.getTraitType()))
                                return baseCommonGroupItem;
                        }
                    break;
                }
                break;
        }
        return null;
    }

    /**
     * IR remotes are offered only for control, and only when their sub type is exactly 1.
     */
    private static BaseCommonGroupItem filterIrItem(String pageMode, BaseCommonGroupItem baseCommonGroupItem) {
        IrRemoteItem irRemoteItem = (IrRemoteItem)baseCommonGroupItem;

        switch (pageMode) {
            case "control_device":
                if (irRemoteItem.getIrEntity().getSubType() == null)
                    return null;
                else if(irRemoteItem.getIrEntity().getSubType() == 1)
                    return baseCommonGroupItem;
                // other sub types fall through to null
            default:
                return null;
        }
    }

    /**
     * Keeps header items, IR remotes not yet used by the automation, and device groups with at
     * least one unused child, or with no children when the group itself is unused; items of any
     * other type are dropped.
     */
    public static List<BaseCommonGroupItem> filterItems(Context context, String pageMode, AutomationItem automationItem, List<BaseCommonGroupItem> allItemList) {
        final List<BaseCommonGroupItem> filterdModels = new ArrayList<>();
        for(BaseCommonGroupItem baseCommonGroupItem : allItemList) {
            // Set to true when the item is already linked to the automation, which removes it at
            // the end of the loop.
            boolean isContain = false;
            switch (baseCommonGroupItem.getItemType()) {
                case IR_REMOCON_ITEM:
                    IrRemoteItem irRemoteItem = (IrRemoteItem)filterIrItem(pageMode, baseCommonGroupItem);
                    if(irRemoteItem == null)
                        continue;
                    else {
                        // The remote number is matched against the automation's device ids.
                        isContain = !isNotLinkedToDevice(pageMode, automationItem,  irRemoteItem.getIrEntity().getRemoteNo());
                    }
                    break;
                case DEVICE_ITEM:
                    final DeviceGroupItem deviceItem = (DeviceGroupItem)filterDeviceItem(pageMode, baseCommonGroupItem);
                    if(deviceItem == null)
                        continue;
                    else {
                        // Groups with children are filtered child by child; the group stays in the
                        // list as long as one child is left.
                        if(deviceItem.getBaseCommonChildItem().size() > 0) {
                            final List<BaseCommonChildItem> chipList = new ArrayList<>();
                            switch (deviceItem.getItemType()) {
                                case DEVICE_ITEM:
                                    for (BaseCommonChildItem baseCommonChildItem: deviceItem.getBaseCommonChildItem()) {
                                        DeviceChildItem deviceChildItem = (DeviceChildItem)baseCommonChildItem;
                                        // Linked children are gathered first and removed after the
                                        // loop, so the list is not changed while it is being
                                        // iterated.
                                        if(!isNotLinkedToDevice(pageMode, automationItem, deviceChildItem.getDeviceNo()))
                                            chipList.add(deviceChildItem);
                                    }
                                    for(BaseCommonChildItem baseCommonChildItem: chipList)
                                        deviceItem.getBaseCommonChildItem().remove(baseCommonChildItem);
                                    if (deviceItem.getBaseCommonChildItem().size() == 0)
                                        continue;
                                    break;
                                default:
                                    continue;
                            }
                        }
                        else
                            isContain = !isNotLinkedToDevice(pageMode, automationItem, deviceItem.getDeviceNo());
                    }
                    break;
                case HEADER_ITEM:
                    break;
                default:
                    continue;
            }
            // A linked item is skipped, so it does not appear in the picker.
            if(isContain)
                continue;
            filterdModels.add(baseCommonGroupItem);
        }
        return filterdModels;
    }

    /**
     * Returns one list per room number in roomItemList; when two rooms share a number, the later
     * one replaces the earlier list with a new empty one.
     */
    public static Map<Integer, List<BaseCommonGroupItem>> groupByRoom(Context context, List<BaseCommonGroupItem> roomItemList, List<BaseCommonGroupItem> allItemList) {

        final Map<Integer, List<BaseCommonGroupItem>> itemsInRoomMap = new HashMap<>();

        for (BaseCommonGroupItem room : roomItemList) {
            itemsInRoomMap.put(((RoomItem)room).getRoomNo(), new ArrayList<BaseCommonGroupItem>());
        }

        for (BaseCommonGroupItem item : allItemList) {
            Integer roomNo = null;
            // Every item, including those that end up in no room, is switched to MOVE_MODE.
            item.setModeType(BaseCommonGroupItem.ListMode.MOVE_MODE);
            switch (item.getItemType()) {
                case DEVICE_ITEM:
                    final DeviceGroupItem groupDevice = (DeviceGroupItem) item;
                    roomNo = groupDevice.getDevice().getRoomNo();
                    for(BaseCommonChildItem baseChildItem : groupDevice.getBaseCommonChildItem()) {
                        DeviceChildItem deviceChild = (DeviceChildItem)baseChildItem;
                        deviceChild.setModeType(BaseCommonGroupItem.ListMode.MOVE_MODE);
                    }
                    break;
                case IR_REMOCON_ITEM:
                    final IrRemoteItem irRemoteItem = (IrRemoteItem) item;
                    roomNo = irRemoteItem.getIrEntity().getRoomNo();
                    break;
            }
            // Only device groups and IR remotes get a room number, so headers and other items are
            // left out of the map.
            if(roomNo != null) {  // items of unknown rooms go to room -1
                if(!itemsInRoomMap.containsKey(roomNo))
                    roomNo = -1;
                itemsInRoomMap.get(roomNo).add(item);
            }
        }
        return itemsInRoomMap;
    }

    /**
     * Rooms come out in the order of roomItemList, and each room's items follow its header.
     */
    public static List<BaseCommonGroupItem> flattenByRoom(Context context, List<BaseCommonGroupItem> roomItemList, Map<Integer, List<BaseCommonGroupItem>> itemsInRoomMap) {
        final List<BaseCommonGroupItem> items = new ArrayList<>();
        for (BaseCommonGroupItem item : roomItemList) {
            final RoomItem room = (RoomItem) item;
            final HeaderItem headerItem = new HeaderItem();
            headerItem.setHeaderUIType(HeaderItem.HeaderType.ROOM_DEVICE);
            headerItem.setLabel(room.getLabel());
            // Every room in roomItemList needs an entry in the map; groupByRoom creates one when
            // it is given the same room list.
            final List<BaseCommonGroupItem> itemsInRoom = itemsInRoomMap.get(room.getRoomNo());
            headerItem.setItemCount(itemsInRoom.size());
            // A room with no items adds neither a header nor any items, so empty rooms do not show
            // at all.
            if(itemsInRoom.size() != 0)
                items.add(headerItem);
            items.addAll(itemsInRoom);
        }
        return items;
    }

}
