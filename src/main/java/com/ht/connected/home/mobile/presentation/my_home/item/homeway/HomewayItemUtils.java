/*
 * Turns device records from the server into HomewayItem list entries and keeps them current
 * afterwards. One entry path goes through fromProtocols, which picks out the "homeway" protocol,
 * builds one item per device and keeps it only if its status is recognized. The other entry path
 * is createHomewayItemFromInfo, which builds an item from a single DeviceInfo. Later status events
 * are matched to items by homeway number and change their status and connection type in place.
 * Server paths of the form "/server/app/<model>/<serial>" plus a suffix are compared against items
 * to decide whether a path refers to them.
 */
package com.ht.connected.home.mobile.presentation.my_home.item.homeway;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.api.device.DeviceInfo;
import com.ht.connected.home.mobile.api.device.DeviceStatus;
import com.ht.connected.home.mobile.api.device.DeviceTypes;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.DevicesItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import java.util.ArrayList;
import java.util.List;

public class HomewayItemUtils {

    /**
     * Builds one path per item, in list order, from the model name and serial number. A null list
     * gives an empty list, so the callers' loops then find no match.
     */
    private static List<String> buildAppPaths(List<HomewayItem> homewayItems) {
        List<String> pathList = new ArrayList<>();

        if (homewayItems != null) {
            for (HomewayItem item : homewayItems) {
                // For example, model "M1" and serial "S9" give "/server/app/M1/S9". Callers append
                // their suffix to this before comparing.
                String path = String.format("/server/app/%s/%s", item.getModelName(), item.getSerialNo());
                pathList.add(path);
            }
        }

        return pathList;
    }

    /**
     * Maps a server device type to the short code used as the AP-name prefix. Only HOST, IOTM and
     * DOORBELL have codes; every other type becomes "unknown". A null type throws
     * NullPointerException, because Java switches on strings call hashCode.
     */
    private static String deviceTypeToCode(String type) {
        switch (type) {
            case "HOST":
                return "host";
            case "IOTM":
                return "iotm";
            case "DOORBELL":
                return "sdb";
            default:
                return "unknown";
        }
    }

    /**
     * Keeps only the entries whose item type is HOMEWAY_ITEM and casts each one. Relative order is
     * preserved, and other group items are skipped.
     */
    public static List<HomewayItem> filterHomewayItems(List<BaseCommonGroupItem> itemList) {
        List<HomewayItem> result = new ArrayList<>();

        for (BaseCommonGroupItem item : itemList) {
            if (item.getItemType() == BaseCommonGroupItem.ItemType.HOMEWAY_ITEM) {
                result.add((HomewayItem) item);
            }
        }

        return result;
    }

    /**
     * Returns the subset whose product type is IPC, in input order. The result is a new list, so
     * changing it leaves the input list as it was.
     */
    public static List<HomewayItem> filterIpcItems(List<HomewayItem> itemList) {
        List<HomewayItem> ipcItems = new ArrayList<>();

        for (HomewayItem item : itemList) {
            if (item.getProductType() == HomewayItem.ProductType.IPC) {
                ipcItems.add(item);
            }
        }

        return ipcItems;
    }

    /**
     * Linear scan that returns the first item with the given number. It returns null when nothing
     * matches, so callers must check for null.
     */
    public static HomewayItem findByHomewayNo(List<HomewayItem> itemList, int homewayNo) {
        for (HomewayItem item : itemList) {
            if (item.getHomewayNo() == homewayNo) {
                return item;
            }
        }
        return null;
    }

    /**
     * Tests a single item against a path. The item goes into a one-element list so that the shared
     * path builder can be reused. A null item gives no paths and therefore false.
     */
    public static boolean matchesServerPath(HomewayItem item, String serverPath, String suffix) {
        List<HomewayItem> dummyList = new ArrayList<>();

        if (item != null) {
            dummyList.add(item);
        }

        // The paths are built before the empty check. That order does not change the result,
        // because an empty serverPath returns false either way.
        List<String> paths = buildAppPaths(dummyList);

        if (serverPath == null || serverPath.isEmpty()) {
            return false;
        }

        // There is at most one path, so the comparison with the first path is the answer. For
        // example, model "M1", serial "S9" and suffix "/status" match only
        // "/server/app/M1/S9/status".
        for (String path : paths) {
            return serverPath.equals(path + suffix);
        }

        return false;
    }

    /**
     * Returns true as soon as any item's path plus the suffix equals expectedPath exactly. A null
     * or empty expected path, or an empty list, gives false.
     */
    public static boolean anyMatchesServerPath(List<HomewayItem> itemList, String expectedPath, String suffix) {
        List<String> paths = buildAppPaths(itemList);

        if (expectedPath == null || expectedPath.isEmpty()) {
            return false;
        }

        for (String path : paths) {
            if (expectedPath.equals(path + suffix)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only the DOWN and LOST statuses count as offline. Every other status, including ALIVE and
     * the removed or deleted statuses, reports as online.
     */
    public static boolean isOnline(HomewayItem item) {
        return item.getStatusType() != HomewayItem.StatusType.STATUS_DOWN
                && item.getStatusType() != HomewayItem.StatusType.STATUS_LOST;
    }

    /**
     * Appends one DevicesItem for each nonzero count in the fixed order below. Zero counts are
     * skipped. Entries are added to the item's existing list, so calling this twice on the same
     * item duplicates them. A null DeviceTypes leaves the item unchanged.
     */
    public static void addDevices(HomewayItem item, DeviceTypes devices) {
        if (devices == null) return;

        // The label strings here are what DevicesItem receives as the kind name; the count is
        // passed through unchanged.
        if (devices.unknown != 0) item.getDevices().add(new DevicesItem("UNKNOWN", devices.unknown));

        if (devices.lightSwitch != 0) item.getDevices().add(new DevicesItem("LIGHT_SWITCH", devices.lightSwitch));
        if (devices.light != 0) item.getDevices().add(new DevicesItem("LIGHT", devices.light));
        if (devices.multiLightSwitch != 0) item.getDevices().add(new DevicesItem("MULTI_LIGHT_SWITCH", devices.multiLightSwitch));

        if (devices.plug != 0) item.getDevices().add(new DevicesItem("PLUG", devices.plug));
        if (devices.gasValve != 0) item.getDevices().add(new DevicesItem("GAS_VALVE", devices.gasValve));
        if (devices.heater != 0) item.getDevices().add(new DevicesItem("HEATER", devices.heater));
        if (devices.ventilator != 0) item.getDevices().add(new DevicesItem("VENTILATOR", devices.ventilator));
        if (devices.doorLock != 0) item.getDevices().add(new DevicesItem("DOORLOCK", devices.doorLock));
        if (devices.curtainSwitch != 0) item.getDevices().add(new DevicesItem("CURTAIN_SWITCH", devices.curtainSwitch));

        if (devices.unknownSensor != 0) item.getDevices().add(new DevicesItem("UNKNOWN_SENSOR", devices.unknownSensor));
        if (devices.multiSensor != 0) item.getDevices().add(new DevicesItem("MULTI_SENSOR", devices.multiSensor));
        if (devices.motionSensor != 0) item.getDevices().add(new DevicesItem("MOTION_SENSOR", devices.motionSensor));
        if (devices.magneticSensor != 0) item.getDevices().add(new DevicesItem("MAGNETIC_SENSOR", devices.magneticSensor));
        if (devices.temperatureSensor != 0) item.getDevices().add(new DevicesItem("TEMPERATURE_SENSOR", devices.temperatureSensor));
        if (devices.smokeSensor != 0) item.getDevices().add(new DevicesItem("SMOKE_SENSOR", devices.smokeSensor));
        if (devices.luminanceSensor != 0) item.getDevices().add(new DevicesItem("LUMINANCE_SENSOR", devices.luminanceSensor));

        if (devices.dimmerSwitch != 0) item.getDevices().add(new DevicesItem("DIMMER_SWITCH", devices.dimmerSwitch));
        if (devices.siren != 0) item.getDevices().add(new DevicesItem("SIREN", devices.siren));
    }

    /**
     * Maps a live status event to a status and connection type. Strings that match no case,
     * including differently cased ones, leave the item unchanged. Only "sucessAp" marks the item
     * as connected; every handled case that is not "sucessAp" marks it as disconnected.
     */
    private static void applyStatusEvent(HomewayItem item, String status) {
        switch (status) {
            case "lost":
                item.setStatusType(HomewayItem.StatusType.STATUS_LOST);
                item.setConnectedType(BaseCommonGroupItem.ConnectionType.DISCONNECTED);
                break;
            case "failAp":
                item.setStatusType(HomewayItem.StatusType.STATUS_DOWN);
                item.setConnectedType(BaseCommonGroupItem.ConnectionType.DISCONNECTED);
                break;
            case "sucessAp":
                item.setConnectedType(BaseCommonGroupItem.ConnectionType.CONNECTED);
                item.setStatusType(HomewayItem.StatusType.STATUS_ALIVE);
                break;
            case "del_manual":
                item.setStatusType(HomewayItem.StatusType.STATUS_DEL_MANUAL);
                item.setConnectedType(BaseCommonGroupItem.ConnectionType.DISCONNECTED);
                break;
            case "del_api":
                item.setStatusType(HomewayItem.StatusType.STATUS_DEL_API);
                item.setConnectedType(BaseCommonGroupItem.ConnectionType.DISCONNECTED);
                break;
            case "Removed":
                item.setStatusType(HomewayItem.StatusType.STATUS_REMOVED);
                item.setConnectedType(BaseCommonGroupItem.ConnectionType.DISCONNECTED);
                break;
        }
    }

    /**
     * Sets the status from the device record and appends the item to itemList only for "lost",
     * "down", "alive" or "removed". A device with any other status is dropped from the result.
     * Here "removed" maps to STATUS_DEL_MANUAL, not STATUS_REMOVED.
     */
    private static void applyDeviceStatus(List<HomewayItem> itemList, HomewayItem item, Device device) {
        switch (device.getStatus()) {
            case "lost":
                item.setStatusType(HomewayItem.StatusType.STATUS_LOST);
                item.setConnectedType(BaseCommonGroupItem.ConnectionType.DISCONNECTED);
                itemList.add(item);
                break;
            case "down":
                item.setStatusType(HomewayItem.StatusType.STATUS_DOWN);
                item.setConnectedType(BaseCommonGroupItem.ConnectionType.DISCONNECTED);
                itemList.add(item);
                break;
            case "alive":
                item.setConnectedType(BaseCommonGroupItem.ConnectionType.CONNECTED);
                item.setStatusType(HomewayItem.StatusType.STATUS_ALIVE);
                itemList.add(item);
                break;
            case "removed":
                item.setStatusType(HomewayItem.StatusType.STATUS_DEL_MANUAL);
                item.setConnectedType(BaseCommonGroupItem.ConnectionType.DISCONNECTED);
                itemList.add(item);
                break;
        }
    }

    /**
     * Copies one server Device into a new HomewayItem. The device type decides the AP-name prefix,
     * which attributes are read and the product type. The context parameter is not read in this
     * method.
     */
    private static HomewayItem createHomewayItem(
            Context context,
            Device device,
            BaseCommonGroupItem.ListMode listMode) {

        HomewayItem item = new HomewayItem();

        item.setProtocolType("homeway");
        item.setHomewayNo(device.getDeviceId());
        item.setSerialNo(device.getSerial());

        // The prefix comes from the type code, for example "host_" for HOST, or "unknown_" for C2C
        // and IPC.
        String prefix = deviceTypeToCode(device.getDeviceType()) + "_";
        String apName;

        // Calls equals on the device type, so a null device type throws here. The same null would
        // also fail earlier, inside deviceTypeToCode.
        if (device.getDeviceType().equals("DOORBELL")) {
            String serial = device.getSerial();
            // For a doorbell serial longer than 20 characters, only the characters from index 20
            // onward are kept. A 24-character serial therefore gives "sdb_" plus its last 4
            // characters. A serial of exactly 20 characters is kept whole.
            if (serial.length() > 20) {
                serial = serial.substring(20);
            }
            apName = prefix + serial;
        } else {
            apName = prefix + device.getSerial();
        }

        // A missing removable flag defaults to true, so devices whose record does not say
        // otherwise can be removed.
        if (device.getRemovable() == null) {
            item.setRemovable(true);
        } else {
            item.setRemovable(device.getRemovable());
        }

        item.setApName(apName);
        item.setModelName(device.getModel());
        item.setLabel(device.getNickname());
        item.setModeType(listMode);
        item.setRoomNo(device.getRoomNo());
        item.setUpdateable(device.isUpdateable());
        item.setVersion(device.getVersion());

        // The attribute map may be null for any device type, so each read checks it first.
        if (device.getAttributes() != null && device.getAttributes().containsKey("isMaster")) {
            // The cast goes to Boolean, so a null value is stored as null without unboxing. A
            // value of any other type throws ClassCastException.
            item.setDeviceMaster((Boolean) device.getAttributes().get("isMaster"));
        }
        if (device.getAttributes() != null && device.getAttributes().containsKey("visitorEvent")) {
            // The cast goes to the primitive boolean, so a present but null "visitorEvent" throws
            // NullPointerException during unboxing.
            item.setVisitorEvent((boolean) device.getAttributes().get("visitorEvent"));
        }

        boolean sipPush = false;
        boolean controllableSipPush = false;

        // Only the first "Sip" trait is taken into account
        for (Trait trait : device.getTraits()) {
            // A device whose traits list is null throws here. A trait with a null type throws at
            // the equals call.
            if (trait.getTraitType().equals("Sip")) {
                // The presence of the "enable" key alone makes the setting controllable. Its
                // value, cast to a primitive boolean, becomes the push state, so a null value
                // throws.
                if (trait.getValue().containsKey("enable")) {
                    controllableSipPush = true;
                    sipPush = (boolean) trait.getValue().get("enable");
                }
                break;
            }
        }

        item.setSipPush(sipPush);
        item.setControllableSipPush(controllableSipPush);
        // Packs the number and the item-type ordinal into one key. For example, homeway number 7
        // with ordinal 3 gives 7 * 100 + 3 = 703. Keys stay distinct while ordinals stay below
        // 100.
        item.setDataIdentifyKey(item.getHomewayNo() * 100 + item.getItemType().ordinal());

        // Each device type reads its own attribute keys. Keys that are missing leave the matching
        // fields unset.
        if ("C2C".equals(device.getDeviceType())) {
            if (device.getAttributes() != null) {
                if (device.getAttributes().containsKey("siteId")) {
                    item.setSiteId((String) device.getAttributes().get("siteId"));
                }
                if (device.getAttributes().containsKey("siteName")) {
                    item.setSiteName((String) device.getAttributes().get("siteName"));
                }
                if (device.getAttributes().containsKey("dong")) {
                    item.setDong((String) device.getAttributes().get("dong"));
                }
                if (device.getAttributes().containsKey("ho")) {
                    item.setHo((String) device.getAttributes().get("ho"));
                }
                if (device.getAttributes().containsKey("username")) {
                    item.setUsername((String) device.getAttributes().get("username"));
                }
                if (device.getAttributes().containsKey("siteId")) {
                    item.setSiteId((String) device.getAttributes().get("siteId"));
                }
                // The nested "devices" value is a generic parsed object. Serializing it back to
                // JSON lets Gson bind it to the typed DeviceTypes fields. Fields missing from that
                // JSON keep their default values.
                if (device.getAttributes().containsKey("devices")) {
                    Gson converter = new Gson();
                    DeviceTypes devices = converter.fromJson(converter.toJson(device.getAttributes().get("devices")), DeviceTypes.class);
                    addDevices(item, devices);
                }
            }
        } else if("IPC".equals(device.getDeviceType())) {
            if (device.getAttributes() != null) {
                if (device.getAttributes().containsKey("timezone")) {
                    item.setTimezone((String) device.getAttributes().get("timezone"));
                }
            }
        } else if("CCTV".equals(device.getDeviceType())) {
            if (device.getAttributes() != null) {
                if (device.getAttributes().containsKey("accessUrl")) {
                    item.setAccesUrl((String) device.getAttributes().get("accessUrl"));
                }
            }
        }

        // The product type is chosen from the raw server type. DOORBELL maps to SDB, and any type
        // not listed becomes UNKNOWN.
        switch (device.getDeviceType()) {
            case "C2C":
                item.setProductType(HomewayItem.ProductType.C2C);
                break;
            case "IOTM":
                item.setProductType(HomewayItem.ProductType.IOTM);
                break;
            case "HOST":
                item.setProductType(HomewayItem.ProductType.HOST);
                break;
            case "DOORBELL":
                item.setProductType(HomewayItem.ProductType.SDB);
                break;
            case "IPC":
                item.setProductType(HomewayItem.ProductType.IPC);
                break;
            case "WALLPAD":
                item.setProductType(HomewayItem.ProductType.WALLPAD);
                break;
            case "CCTV":
                item.setProductType(HomewayItem.ProductType.CCTV);
                break;
            default:
                item.setProductType(HomewayItem.ProductType.UNKNOWN);
                break;
        }

        if (device.getAttributes() != null && device.getAttributes().containsKey("ssid")) {
            String ssid = (String) device.getAttributes().get("ssid");
            // A present "ssid" key with a null value is stored as an empty string, so the item
            // never holds null when the key exists.
            item.setSsid((ssid != null) ? ssid : "");
        }

        if (device.getAttributes() != null && device.getAttributes().containsKey("dsk")) {
            String dsk = (String) device.getAttributes().get("dsk");
            // The DSK is split into characters 0–4, 5–22 and 23 onward. A 40-character key gives
            // parts of 5, 18 and 17 characters. A non-empty key shorter than 23 characters makes
            // substring throw StringIndexOutOfBoundsException.
            if (dsk != null && !TextUtils.isEmpty(dsk)) {
                item.setDskFirst(dsk.substring(0, 5));
                item.setDskMiddle(dsk.substring(5, 23));
                item.setDskResiduum(dsk.substring(23));
            }
        }

        return item;
    }
    /**
     * Builds an item from a DeviceInfo. Its target type is already the short code ("sdb", "ipc",
     * and so on), so it is used directly as the AP-name prefix and in the product-type switch. The
     * context parameter is not read.
     */
    public static HomewayItem createHomewayItemFromInfo(Context context,
                                                        DeviceInfo deviceInfo,
                                                        BaseCommonGroupItem.ListMode listMode) {
        HomewayItem item = new HomewayItem();

        item.setProtocolType("homeway");
        item.setHomewayNo(deviceInfo.getNo());
        item.setSerialNo(deviceInfo.getSerial());

        // The sdb serial is trimmed to the characters from index 20 onward, the same rule used for
        // doorbells in createHomewayItem.
        String prefix = deviceInfo.getTargetType() + "_";
        String apName = deviceInfo.getTargetType().equals("sdb")
                ? prefix + (deviceInfo.getSerial().length() > 20
                ? deviceInfo.getSerial().substring(20)
                : deviceInfo.getSerial())
                : prefix + deviceInfo.getSerial();

        item.setApName(apName);
        item.setModelName(deviceInfo.getModel());
        item.setLabel(deviceInfo.getNickname());
        item.setModeType(listMode);

        item.setDeviceMaster(deviceInfo.isMaster());
        item.setSipPush(deviceInfo.isSipPush());
        item.setControllableSipPush(deviceInfo.isControllableSipPush());

        // A DeviceInfo carries no room or update data, so the room is fixed at -1 and updateable
        // at false.
        item.setRoomNo(-1);
        item.setUpdateable(false);
        item.setDataIdentifyKey(item.getHomewayNo() * 100 + item.getItemType().ordinal());

        // Site fields are copied even when they are null, so existing values on the item are
        // overwritten.
        if (deviceInfo.getAttributes() != null) {
            item.setSiteId(deviceInfo.getAttributes().siteId);
            item.setSiteName(deviceInfo.getAttributes().siteName);
            item.setDong(deviceInfo.getAttributes().dong);
            item.setHo(deviceInfo.getAttributes().ho);
            item.setUsername(deviceInfo.getAttributes().username);
            addDevices(item, deviceInfo.getAttributes().getDevices());
        }

        Logger.i("nickname", deviceInfo.getNickname());
        Logger.i("target type", deviceInfo.getTargetType());

        // The match is case-sensitive on the lower-case codes. Other spellings fall through to
        // UNKNOWN.
        switch (deviceInfo.getTargetType()) {
            case "cctv": item.setProductType(HomewayItem.ProductType.CCTV); break;
            case "ipc": item.setProductType(HomewayItem.ProductType.IPC); break;
            case "iotm": item.setProductType(HomewayItem.ProductType.IOTM); break;
            case "host": item.setProductType(HomewayItem.ProductType.HOST); break;
            case "sdb": item.setProductType(HomewayItem.ProductType.SDB); break;
            case "wallpad": item.setProductType(HomewayItem.ProductType.WALLPAD); break;
            default: item.setProductType(HomewayItem.ProductType.UNKNOWN); break;
        }

        // Unlike createHomewayItem, a missing or empty SSID leaves the field untouched instead of
        // setting it to "".
        if (deviceInfo.getSsid() != null && !TextUtils.isEmpty(deviceInfo.getSsid())) {
            item.setSsid(deviceInfo.getSsid());
        }

        // Uses the same 5 / 18 / remainder split as createHomewayItem. A key shorter than 23
        // characters throws the same way.
        if (deviceInfo.getDsk() != null && !TextUtils.isEmpty(deviceInfo.getDsk())) {
            item.setDskFirst(deviceInfo.getDsk().substring(0, 5));
            item.setDskMiddle(deviceInfo.getDsk().substring(5, 23));
            item.setDskResiduum(deviceInfo.getDsk().substring(23));
        }

        return item;
    }

    /**
     * Exposes the extracted items under the base group type so they can join a mixed group list.
     * The result keeps the extraction order.
     */
    public static List<BaseCommonGroupItem> fromProtocols(Context context, Protocols protocols, BaseCommonGroupItem.ListMode listMode) {
        List<BaseCommonGroupItem> result = new ArrayList<>();

        List<HomewayItem> items = extractHomewayItems(context, protocols, listMode);
        for (HomewayItem item : items) {
            result.add(item);
        }

        return result;
    }

    /**
     * Returns only the devices of the homeway protocol that have a recognized status, in device
     * order.
     */
    private static List<HomewayItem> extractHomewayItems(
            Context context,
            Protocols protocols,
            BaseCommonGroupItem.ListMode listMode) {

        List<HomewayItem> itemList = new ArrayList<>();

        List<Protocol> protocolList = protocols.getProtocols();
        Protocol homewayProtocol = null;

        // The loop does not stop at the first match, so when several protocols have type
        // "homeway", the last one wins. A null protocol type throws in the switch.
        for (Protocol protocol : protocolList) {
            switch (protocol.getProtocolType()) {
                case "homeway":
                    homewayProtocol = protocol;
                    break;
            }
        }

        if (homewayProtocol != null) {
            // applyDeviceStatus both sets the status and decides whether the new item is added to
            // itemList.
            for (Device device : homewayProtocol.getDevices()) {
                HomewayItem item = createHomewayItem(context, device, listMode);
                applyDeviceStatus(itemList, item, device);
            }
        }

        return itemList;
    }

    /**
     * Casts every element without checking it. Any element that is not a HomewayItem throws
     * ClassCastException, unlike filterHomewayItems, which skips such elements.
     */
    public static List<HomewayItem> castToHomewayItems(List<BaseCommonGroupItem> itemList) {
        List<HomewayItem> result = new ArrayList<>();

        for (BaseCommonGroupItem item : itemList) {
            HomewayItem cast = (HomewayItem) item;
            result.add(cast);
        }

        return result;
    }

    /**
     * Applies the event only when the numbers are equal and returns the same, now changed, item.
     * The item is returned even if the status string was unrecognized and nothing changed. It
     * returns null on a number mismatch.
     */
    public static HomewayItem applyStatusIfMatch(HomewayItem item, DeviceStatus status) {
        if (item.getHomewayNo() == status.getNo()) {
            applyStatusEvent(item, status.getStatus());
            return item;
        }
        return null;
    }

    /**
     * Stops at the first item whose number matches, so only that item is updated even if numbers
     * repeat. It returns null when no item matches.
     */
    public static HomewayItem findAndApplyStatus(List<HomewayItem> itemList, DeviceStatus status) {
        for (HomewayItem item : itemList) {
            HomewayItem matched = applyStatusIfMatch(item, status);
            if (matched != null) {
                return matched;
            }
        }
        return null;
    }
}
