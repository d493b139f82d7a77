// Stand-in for what registration talks to (part of ApiServer): the homeways' own SoftAP
// provisioning service, which the app reaches at the configured server URL (this server; the app has no other device address) while the phone
// is joined to the device's access point, and the vendor cloud's registration paths.
//  - SoftAP (ht_host/..., ht_sdb/...): the device answering is the one whose access point the phone
//    has joined (WifiWorld.ssid(): "host_<serial>" a Home Hub, "iotm_<serial>" a Wireless Wallpad,
//    "sdb_<serial>" a Smart Doorbell); with no device access point joined there is no answer
//    (HTTP 503). A register call without a network to join answers result_code "400" (the app's
//    reachability probe); with one, the device joins that network and registers itself with the
//    cloud in the given home and for the given user: a homeway row of the "devices" table
//    (protocolType "homeway", deviceType HOST/IOTM/DOORBELL, serial, model, nickname, homeNo,
//    attributes.ssid; deviceId is its gatewayNo), answered result_code "200" with serial_id
//    "<prefix>_<serial>".
//  - GET api/v1/gateway/check/registration: the homeway of that serial once the device has
//    registered (DeviceInfo), else "301" (not yet).
//  - PUT api/v1/devices/{protocolType}/{deviceId}/nickname: renames the device row.
//  - Z-Wave/Zigbee inclusion and exclusion through a homeway (the homeway of the body's serial
//    plays the hub): POST api/v1/{protocolType}/mode/add and .../mode/remove with mode "start"
//    or "stop"; the hub acknowledges on /server/app/<model>/<serial>/v1/zwave/mode/add|remove/ack
//    ({"resultCode": 200}). The device the user works (presses its button) during the mode is a
//    row of the "zwaveNearby" table (seeded from stub.zwave.nearby, see seed()): for
//    inclusion {deviceType, nickname, s2, dsk}, joined as a new "devices" row under the hub and
//    announced on /server/app/<homeNo>/v1/device/add (Protocol {protocolType, devices: [Device]});
//    an S2 device first asks for the security classes and then for the first five DSK digits on
//    /v1/zwave/device/registrationS2 (answered with POST api/v1/{protocolType}/device, modes
//    "s2_sec" and "s2_dsk"); a wrong PIN fails the inclusion (mode/add/response status 255). For
//    exclusion {deviceId}: that device row is removed and the hub answers on
//    /v1/zwave/mode/remove/response (status 0). With no such row nothing happens and the app's
//    countdown runs out.
//  - The apartment wallpad service (C2C): the states and apartment complexes that have it
//    ("c2cStates", "c2cSites") and its household accounts ("c2cAccounts": siteId, dong, ho,
//    username, password, devices), seeded below. GET api/v1/c2c/state, GET api/v1/c2c/site?stateId;
//    POST api/v1/c2c/account links the household whose complex, dong, ho, user and password match
//    to the home as a homeway row (deviceType "C2C", attributes siteId, siteName, dong, ho,
//    username, devices) and answers {no, nickname, devices}; no match answers "104".
//  - POST api/v1/ipc/device: binds an IP camera (serial, verify code) to the home, stored as
//    IpcRoutes.addCamera stores it, and answers {gatewayNo}; a camera bound already answers "120029".
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.ApiServer.result;
import static com.ht.connected.home.mobile.standin.Store.text;

/**
 * Registration moves through rows of the "devices" and "zwaveNearby" tables. mode/add start stores
 * the first nearby device on the hub row as "including". For an S2 device, the s2_sec and then the
 * s2_dsk calls of the device route must follow while that mark is present; a stop or a wrong PIN
 * clears it. Each nearby row is removed once it is included or excluded, so each seeded device
 * serves one run only.
 */
public class RegistrationRoutes {

    static void register(ApiServer api) {
        // ProvisionConfig {user_email, broker_ip, broker_port, ssid, bssid, passwd, home_no,
        // gmt_local_time, loc_latitude, loc_longitude}. Answer: AccountResult.
        api.route("POST", "ht_host/softap_mode/register", call -> softApRegister(call, "host_", "iotm_"));
        api.route("POST", "ht_sdb/softap_mode/register", call -> softApRegister(call, "sdb_"));

        // Query type (host, iotm, sdb, ...) and serial. Answer: DeviceInfo of the registered
        // homeway, or "301" while the device has not registered.
        api.route("GET", "api/v1/gateway/check/registration", call -> {
            call.user();
            JsonObject homeway = call.store().table("devices").find("serial", call.query("serial"));
            if (homeway == null || !"homeway".equals(text(homeway, "protocolType"))) {
                return result("301", "not registered yet");
            }
            return ok(deviceInfo(homeway, call.query("type")));
        });

        // DeviceModeBody {serial, mode "start"/"stop"}: the hub's inclusion mode.
        api.route("POST", "api/v1/{protocolType}/mode/add", call -> {
            call.user();
            JsonObject body = call.json();
            JsonObject hub = call.store().table("devices").find("serial", text(body, "serial"));
            if (hub == null) {
                return result("404", "no such homeway");
            }
            if ("start".equals(text(body, "mode"))) {
                call.server.publishDevice(text(hub, "model"), text(hub, "serial"), "/v1/zwave/mode/add/ack", ack(200));
                JsonObject nearby = first(call.store().table("zwaveNearby").where(r -> r.has("deviceType")));
                if (nearby != null) {
                    hub.add("including", nearby);
                    if (nearby.has("s2") && nearby.get("s2").getAsBoolean()) {
                        call.server.publishDevice(text(hub, "model"), text(hub, "serial"), "/v1/zwave/device/registrationS2",
                                securityRequest("s2_sec", null));
                    } else {
                        include(call, hub, call.param("protocolType"));
                    }
                }
            } else {
                hub.remove("including");
            }
            return ok();
        });

        // DeviceModeBody {serial, mode "start"/"stop"}: the hub's exclusion mode.
        api.route("POST", "api/v1/{protocolType}/mode/remove", call -> {
            call.user();
            JsonObject body = call.json();
            JsonObject hub = call.store().table("devices").find("serial", text(body, "serial"));
            if (hub == null) {
                return result("404", "no such homeway");
            }
            if ("start".equals(text(body, "mode"))) {
                call.server.publishDevice(text(hub, "model"), text(hub, "serial"), "/v1/zwave/mode/remove/ack", ack(200));
                JsonObject nearby = first(call.store().table("zwaveNearby").where(r -> r.has("deviceId")));
                if (nearby != null) {
                    call.store().table("zwaveNearby").remove(nearby.get("no").getAsInt());
                    call.store().table("devices").remove(nearby.get("deviceId").getAsInt());
                    JsonObject status = new JsonObject();
                    status.addProperty("status", 0);
                    call.server.publishDevice(text(hub, "model"), text(hub, "serial"), "/v1/zwave/mode/remove/response", ok(status));
                }
            }
            return ok();
        });

        // SecurityModeBody {serial, mode "s2_sec" with sec_mode, or "s2_dsk" with s2pin}: the
        // S2 device being included asks for its DSK PIN, then joins when the PIN matches.
        api.route("POST", "api/v1/{protocolType}/device", call -> {
            call.user();
            JsonObject body = call.json();
            JsonObject hub = call.store().table("devices").find("serial", text(body, "serial"));
            if (hub == null || !hub.has("including")) {
                return result("404", "no inclusion running");
            }
            String dsk = text(hub.getAsJsonObject("including"), "dsk");
            if ("s2_sec".equals(text(body, "mode"))) {
                call.server.publishDevice(text(hub, "model"), text(hub, "serial"), "/v1/zwave/device/registrationS2",
                        securityRequest("s2_dsk", "XXXXX" + dsk.substring(5)));
            } else if (dsk.startsWith(text(body, "s2pin"))) {
                include(call, hub, call.param("protocolType"));
            } else {
                hub.remove("including");
                JsonObject status = new JsonObject();
                status.addProperty("status", 255);
                call.server.publishDevice(text(hub, "model"), text(hub, "serial"), "/v1/zwave/mode/add/response", ok(status));
            }
            return ok();
        });

        // Answer: C2cStateListEntity {data: {stateList: [{id, krName, enName}]}}.
        api.route("GET", "api/v1/c2c/state", call -> {
            call.user();
            JsonArray states = new JsonArray();
            call.store().table("c2cStates").all().forEach(states::add);
            JsonObject data = new JsonObject();
            data.add("stateList", states);
            JsonObject list = new JsonObject();
            list.add("data", data);
            return ok(list);
        });

        // Query stateId. Answer: C2cSiteListEntity {data: {totalCount, siteList: [{siteId, siteName}]}}.
        api.route("GET", "api/v1/c2c/site", call -> {
            call.user();
            JsonArray sites = new JsonArray();
            for (JsonObject site : call.store().table("c2cSites").findAll("stateId", call.query("stateId"))) {
                JsonObject o = new JsonObject();
                o.add("siteId", site.get("siteId"));
                o.add("siteName", site.get("siteName"));
                sites.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", sites.size());
            data.add("siteList", sites);
            JsonObject list = new JsonObject();
            list.add("data", data);
            return ok(list);
        });

        // C2CAccountReq {homeNo, siteId, siteName, dong, ho, username, password}. Answer:
        // C2cHomewayEntity {no, nickname, devices}.
        api.route("POST", "api/v1/c2c/account", call -> {
            call.user();
            JsonObject req = call.json();
            JsonObject account = first(call.store().table("c2cAccounts").where(a -> text(a, "siteId").equals(text(req, "siteId"))
                    && text(a, "dong").equals(text(req, "dong")) && text(a, "ho").equals(text(req, "ho"))
                    && text(a, "username").equals(text(req, "username")) && text(a, "password").equals(text(req, "password"))));
            if (account == null) {
                return result("104", "invalid apartment account");
            }
            JsonObject homeway = DeviceRoutes.device("C2C", text(req, "siteName") + " " + text(req, "dong") + "-" + text(req, "ho"), "homeway");
            homeway.addProperty("serial", "c2c-" + text(req, "siteId") + "-" + text(req, "dong") + "-" + text(req, "ho"));
            homeway.addProperty("model", "c2c");
            homeway.add("homeNo", req.get("homeNo"));
            JsonObject attributes = homeway.getAsJsonObject("attributes");
            for (String f : new String[]{"siteId", "siteName", "dong", "ho", "username"}) {
                attributes.add(f, req.get(f));
            }
            attributes.add("devices", account.get("devices"));
            call.store().table("devices").insert("deviceId", homeway);
            homeway.add("gatewayNo", homeway.get("deviceId"));
            JsonObject site = new JsonObject();
            site.add("no", homeway.get("deviceId"));
            site.add("nickname", homeway.get("nickname"));
            site.add("devices", account.get("devices"));
            return ok(site);
        });

        // DeviceBindRequest {deviceSerial, validateCode, homeNo, ssid, bssid, latitude, longitude}.
        // Answer: GatewayDataEntity {gatewayNo}.
        api.route("POST", "api/v1/ipc/device", call -> {
            call.user();
            JsonObject req = call.json();
            if (call.store().table("devices").find("serial", text(req, "deviceSerial")) != null) {
                return result("120029", "device already added");
            }
            JsonObject camera = IpcRoutes.addCamera(call.store(), Integer.parseInt(text(req, "homeNo")),
                    text(req, "deviceSerial"), "IPC_" + text(req, "deviceSerial"));
            camera.add("validateCode", req.get("validateCode"));
            JsonObject data = new JsonObject();
            data.add("gatewayNo", camera.get("gatewayNo"));
            return ok(data);
        });

        // MemberProfile {nickname}: the name the user gives a device or homeway (the registration
        // steps rename the new homeway with it).
        api.route("PUT", "api/v1/devices/{protocolType}/{deviceId}/nickname", call -> {
            call.user();
            JsonObject device = call.store().table("devices").get(call.intParam("deviceId"));
            if (device == null) {
                return result("404", "no such device");
            }
            device.addProperty("nickname", text(call.json(), "nickname"));
            return ok();
        });
    }

    /** The device on the joined access point registers itself, when it carries one of the prefixes. */
    private static Object softApRegister(ApiServer.Call call, String... prefixes) {
        String ap = WifiWorld.ssid();
        String prefix = null;
        for (String p : prefixes) {
            if (ap != null && ap.startsWith(p)) {
                prefix = p;
            }
        }
        if (prefix == null) {
            return new ApiServer.Reply(503, "no device at this address", null);
        }
        String serial = ap.substring(prefix.length());
        JsonObject config = call.json();
        if (text(config, "ssid").isEmpty()) {
            return softAp("400", null, "bad request");
        }
        JsonObject user = call.store().table("users").find("userEmail", text(config, "user_email"));
        if (user == null) {
            return softAp("401", null, "unknown user");
        }
        Store.Table devices = call.store().table("devices");
        JsonObject homeway = devices.find("serial", serial);
        if (homeway == null) {
            homeway = DeviceRoutes.device(deviceType(prefix), nickname(prefix), "homeway");
            homeway.addProperty("serial", serial);
            homeway.addProperty("model", model(prefix));
            homeway.addProperty("version", "1.0.0");
            homeway.getAsJsonObject("attributes").addProperty("isMaster", true);
            devices.insert("deviceId", homeway);
            homeway.add("gatewayNo", homeway.get("deviceId"));
        }
        homeway.addProperty("homeNo", Integer.parseInt(text(config, "home_no")));
        homeway.getAsJsonObject("attributes").addProperty("ssid", text(config, "ssid"));
        homeway.addProperty("bssid", text(config, "bssid"));
        return softAp("200", prefix + serial, "success");
    }

    /** The device being included joins under the hub and is announced to the home. */
    private static void include(ApiServer.Call call, JsonObject hub, String protocolType) {
        JsonObject nearby = hub.has("including") ? hub.getAsJsonObject("including")
                : first(call.store().table("zwaveNearby").where(r -> r.has("deviceType")));
        hub.remove("including");
        call.store().table("zwaveNearby").remove(nearby.get("no").getAsInt());
        String type = text(nearby, "deviceType");
        JsonObject d = DeviceRoutes.device(type, text(nearby, "nickname"), protocolType);
        d.add("homeNo", hub.get("homeNo"));
        d.add("gatewayNo", hub.get("deviceId"));
        if ("LIGHT_SWITCH".equals(type)) {
            d.getAsJsonArray("traits").add(DeviceRoutes.trait("OnOff", "rw", "on", false));
        } else if ("DOORLOCK".equals(type)) {
            d.getAsJsonArray("traits").add(DeviceRoutes.trait("OpenClose", "r", "openPercent", 0));
        }
        call.store().table("devices").insert("deviceId", d);
        JsonObject protocol = new JsonObject();
        protocol.addProperty("protocolType", protocolType);
        JsonArray devices = new JsonArray();
        devices.add(d);
        protocol.add("devices", devices);
        call.server.publishHome(hub.get("homeNo").getAsInt(), "/v1/device/add", protocol);
    }

    /**
     * The apartment wallpad service, and the devices named in stub.zwave.nearby within the user's
     * reach: "TYPE[:s2]" a new device to include, "#deviceId" an existing one to exclude
     * (comma-separated).
     */
    static void seed(Store store) {
        seedApartments(store);
        for (String spec : System.getProperty("stub.zwave.nearby", "").split(",")) {
            if (spec.startsWith("#")) {
                nearbyForExclusion(store, Integer.parseInt(spec.substring(1)));
            } else if (!spec.isEmpty()) {
                String[] p = spec.split(":");
                nearby(store, p[0], p[0].replace('_', ' ').toLowerCase(), p.length > 1 && "s2".equals(p[1]));
            }
        }
    }

    /**
     * The apartment wallpad service: a state, a complex and one household account (Riverside
     * Apartments, dong 101, ho 1203, user stub.c2c.user / stub.c2c.password, default wallpad /
     * wallpad1).
     */
    private static void seedApartments(Store store) {
        JsonObject state = new JsonObject();
        state.addProperty("id", "11");
        state.addProperty("krName", "Seoul");
        state.addProperty("enName", "Seoul");
        store.table("c2cStates").insert("no", state);
        JsonObject site = new JsonObject();
        site.addProperty("stateId", "11");
        site.addProperty("siteId", 1001);
        site.addProperty("siteName", "Riverside Apartments");
        store.table("c2cSites").insert("no", site);
        JsonObject account = new JsonObject();
        account.addProperty("siteId", "1001");
        account.addProperty("dong", "101");
        account.addProperty("ho", "1203");
        account.addProperty("username", System.getProperty("stub.c2c.user", "wallpad"));
        account.addProperty("password", System.getProperty("stub.c2c.password", "wallpad1"));
        JsonObject devices = new JsonObject();
        devices.addProperty("LIGHT_SWITCH", 3);
        devices.addProperty("GAS_VALVE", 1);
        devices.addProperty("HEATER", 2);
        account.add("devices", devices);
        store.table("c2cAccounts").insert("no", account);
    }

    /** A device the user will work during the next inclusion. */
    public static JsonObject nearby(Store store, String deviceType, String nickname, boolean s2) {
        JsonObject n = new JsonObject();
        n.addProperty("deviceType", deviceType);
        n.addProperty("nickname", nickname);
        n.addProperty("s2", s2);
        n.addProperty("dsk", "12345-23456-34567-45678-56789-67890-78901-89012");
        return store.table("zwaveNearby").insert("no", n);
    }

    /** An existing device the user will work during the next exclusion. */
    public static JsonObject nearbyForExclusion(Store store, int deviceId) {
        JsonObject n = new JsonObject();
        n.addProperty("deviceId", deviceId);
        return store.table("zwaveNearby").insert("no", n);
    }

    private static JsonObject first(java.util.List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject ack(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMessage", "ok");
        return o;
    }

    /** The registrationS2 message: {"set_data": {mode, sec_mode, csa, s2pin}}. */
    private static JsonObject securityRequest(String mode, String s2pin) {
        JsonObject set = new JsonObject();
        set.addProperty("mode", mode);
        JsonArray classes = new JsonArray();
        classes.add("S2_ACCESS");
        classes.add("S2_AUTHENTICATED");
        classes.add("S2_UNAUTHENTICATED");
        set.add("sec_mode", classes);
        set.addProperty("csa", "");
        if (s2pin != null) {
            set.addProperty("s2pin", s2pin);
        }
        JsonObject o = new JsonObject();
        o.add("set_data", set);
        return o;
    }

    /** A homeway row as DeviceInfo. */
    static JsonObject deviceInfo(JsonObject homeway, String targetType) {
        JsonObject attributes = homeway.getAsJsonObject("attributes");
        JsonObject info = new JsonObject();
        info.add("no", homeway.get("deviceId"));
        info.addProperty("serial", text(homeway, "serial"));
        info.addProperty("nickname", text(homeway, "nickname"));
        info.addProperty("model", text(homeway, "model"));
        info.addProperty("status", text(homeway, "status"));
        info.addProperty("target_type", targetType);
        info.addProperty("is_master", attributes.has("isMaster") && attributes.get("isMaster").getAsBoolean());
        info.add("home_no", homeway.get("homeNo"));
        info.addProperty("ssid", text(attributes, "ssid"));
        info.addProperty("bssid", text(homeway, "bssid"));
        return info;
    }

    static JsonObject softAp(String code, String serialId, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result_code", code);
        if (serialId != null) {
            o.addProperty("serial_id", serialId);
        }
        o.addProperty("result_msg", message);
        return o;
    }

    private static String deviceType(String prefix) {
        return "host_".equals(prefix) ? "HOST" : "iotm_".equals(prefix) ? "IOTM" : "DOORBELL";
    }

    private static String model(String prefix) {
        return "host_".equals(prefix) ? "hcs-w1001" : "iotm_".equals(prefix) ? "hws-w1001" : "hcs-dp100";
    }

    private static String nickname(String prefix) {
        return "host_".equals(prefix) ? "Home Hub" : "iotm_".equals(prefix) ? "Wireless Wallpad" : "Smart Doorbell";
    }
}
