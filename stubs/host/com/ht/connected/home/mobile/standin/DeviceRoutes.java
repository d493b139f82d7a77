// Stand-in for the vendor cloud's device API (part of ApiServer), and for the devices behind it.
// Devices, homeways included, are rows of the "devices" table with the Device fields the app reads
// (deviceId, deviceType, nickname, status, homeNo, gatewayNo, roomNo, traits, serial, model, ...)
// plus "protocolType" (zwave, zigbee, wifi, ir, c2c, rs485, homeway, smartlight); a homeway's
// deviceId is its gatewayNo, and its devices carry that gatewayNo.
//  - The device list (GET api/v1/devices), a device's state, name, push flags and removal.
//  - Control (PUT api/v1/devices/control, PUT api/v1/room/{roomNo}/device/control): each device
//    does what the traits ask (control()) and reports its new state on
//    /server/app/<homeNo>/v1/device/state, as the device would. A door lock opens for its own user
//    code only ("lockPassword", stub.lock.password, default 1234) and keeps its visitor slots'
//    passwords to itself ("periodPasswords"); GET api/v1/visitor/check/period tells whether a slot
//    is in use.
//  - Security (GET/POST api/v1/security): the home's mode (1 away, 2 home, 3 off, 6 emergency),
//    reported on /server/app/<homeNo>/security; refused ("708") without a live Z-Wave homeway.
//  - Homeways: rename (PUT api/v1/gateway/{no}), Wi-Fi change (the SoftAP wifi_reset while the
//    phone is on the homeway's access point, then GET .../check/wifichange), Z-Wave network
//    update and node info ("hub_commands"), IoT network reset (reported on .../reset/ack and
//    .../reset/response on the homeway's topic), visitor notification; removal reports "Removed"
//    on /server/app/<model>/<serial>/v1/host/status.
// seed(store, types...) puts a Z-Wave homeway (HOST, device 1) of the seed home and devices of the
// named types (LIGHT_SWITCH, DIMMER_SWITCH, EMOTIONAL_LIGHT, CURTAIN_SWITCH, DOORLOCK; DOORBELL and
// CCTV are homeways of their own) in the store as registration leaves them; ApiServer.reset seeds
// the types named in stub.devices (comma-separated; "HOST" for the homeway alone) for the start
// command.
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.ApiServer.result;
import static com.ht.connected.home.mobile.standin.Store.text;

public class DeviceRoutes {

    /** The seed homeway (HOST, Z-Wave) and the devices of the given types under it, in home 1. */
    public static void seed(Store store, String... types) {
        Store.Table devices = store.table("devices");
        JsonObject host = device("HOST", "Homeway", "homeway");
        host.addProperty("serial", "HWS1001A0000001");
        host.addProperty("model", "hws-w1001");
        host.addProperty("version", "1.0.0");
        host.addProperty("updateable", true);
        host.getAsJsonObject("attributes").addProperty("isMaster", true);
        host.getAsJsonObject("attributes").addProperty("ssid", "home-wifi");
        int gatewayNo = devices.insert("deviceId", host).get("deviceId").getAsInt();
        host.addProperty("gatewayNo", gatewayNo);
        for (String type : types) {
            JsonObject d;
            switch (type) {
                case "HOST":
                    // The homeway itself, always there.
                    continue;
                case "DOORBELL":
                    // A doorbell homeway (SIP intercom) of its own.
                    d = device(type, "Doorbell", "homeway");
                    d.addProperty("serial", "SDB1001A00000000000000001");
                    d.addProperty("model", "hsd-w1001");
                    d.addProperty("version", "1.0.0");
                    d.getAsJsonObject("attributes").addProperty("visitorEvent", false);
                    d.getAsJsonArray("traits").add(trait("Sip", "rw", "enable", false));
                    d.add("gatewayNo", devices.insert("deviceId", d).get("deviceId"));
                    continue;
                case "CCTV":
                    d = device(type, "CCTV", "homeway");
                    d.addProperty("serial", "CCTV1001A0000001");
                    d.addProperty("model", "cctv-w1001");
                    d.getAsJsonObject("attributes").addProperty("accessUrl", "rtsp://127.0.0.1/cctv1");
                    d.add("gatewayNo", devices.insert("deviceId", d).get("deviceId"));
                    continue;
                case "LIGHT_SWITCH":
                    d = device(type, "Light", "zwave");
                    d.getAsJsonArray("traits").add(trait("OnOff", "rw", "on", false));
                    break;
                case "DIMMER_SWITCH":
                    d = device(type, "Dimmer", "zwave");
                    d.getAsJsonArray("traits").add(trait("Brightness", "rw", "brightness", 0));
                    break;
                case "EMOTIONAL_LIGHT":
                    d = device(type, "Mood light", "zwave");
                    d.getAsJsonArray("traits").add(trait("Brightness", "rw", "brightness", 0));
                    JsonObject color = trait("ColorSetting", "rw", "temperature", 5);
                    color.getAsJsonObject("attributes").addProperty("temperatureMin", 1);
                    color.getAsJsonObject("attributes").addProperty("temperatureMax", 10);
                    d.getAsJsonArray("traits").add(color);
                    break;
                case "CURTAIN_SWITCH":
                    d = device(type, "Curtain", "zwave");
                    d.getAsJsonArray("traits").add(trait("OpenClose", "rw", "openPercent", 0));
                    break;
                case "DOORLOCK":
                    d = device(type, "Door lock", "zwave");
                    d.getAsJsonArray("traits").add(trait("OpenClose", "r", "openPercent", 0));
                    d.getAsJsonArray("traits").add(trait("OTP", "rw", "enabled", false));
                    d.getAsJsonArray("traits").add(trait("Battery", "r", "amount", 80));
                    d.addProperty("lockPassword", System.getProperty("stub.lock.password", "1234"));
                    // One visitor slot, registered on the lock, with no access period yet.
                    JsonObject period = new JsonObject();
                    period.addProperty("traitType", "PeriodPassword");
                    period.addProperty("access", "rw");
                    period.add("attributes", new JsonObject());
                    period.add("value", new JsonObject());
                    JsonObject slot = new JsonObject();
                    slot.addProperty("id", 1);
                    slot.addProperty("nickname", "Visitor 1");
                    slot.addProperty("state", "regist");
                    slot.addProperty("startDate", "");
                    slot.addProperty("endDate", "");
                    JsonArray slots = new JsonArray();
                    slots.add(slot);
                    period.add("valueList", slots);
                    d.getAsJsonArray("traits").add(period);
                    break;
                default:
                    throw new IllegalArgumentException("no seed for " + type);
            }
            d.addProperty("gatewayNo", gatewayNo);
            devices.insert("deviceId", d);
        }
    }

    static JsonObject device(String type, String nickname, String protocolType) {
        JsonObject d = new JsonObject();
        d.addProperty("deviceType", type);
        d.addProperty("nickname", nickname);
        d.addProperty("protocolType", protocolType);
        d.addProperty("status", "alive");
        d.addProperty("installedStatus", "normal");
        d.addProperty("createdTime", System.currentTimeMillis());
        d.addProperty("isPush", true);
        d.addProperty("isControllablePush", true);
        d.addProperty("homeNo", 1);
        d.addProperty("roomNo", -1);
        d.add("attributes", new JsonObject());
        d.add("traits", new JsonArray());
        d.add("childDevices", new JsonArray());
        return d;
    }

    static JsonObject trait(String type, String access, String key, Object value) {
        JsonObject t = new JsonObject();
        t.addProperty("traitType", type);
        t.addProperty("access", access);
        t.add("attributes", new JsonObject());
        JsonObject v = new JsonObject();
        v.add(key, ApiServer.GSON.toJsonTree(value));
        t.add("value", v);
        t.add("valueList", new JsonArray());
        return t;
    }

    static void register(ApiServer api) {
        // Query homeNo, gatewayNo, protocol (each optional). Answer: Protocols
        // {protocols: [{protocolType, devices: [Device]}]}, one entry per protocol present.
        api.route("GET", "api/v1/devices", call -> {
            call.user();
            Integer homeNo = call.intQuery("homeNo");
            Integer gatewayNo = call.intQuery("gatewayNo");
            String protocol = call.query("protocol");
            Map<String, JsonArray> byProtocol = new LinkedHashMap<>();
            for (JsonObject d : call.store().table("devices").all()) {
                if ((homeNo == null || text(d, "homeNo").equals(homeNo.toString()))
                        && (gatewayNo == null || text(d, "gatewayNo").equals(gatewayNo.toString()))
                        && (protocol == null || protocol.isEmpty() || protocol.equals(text(d, "protocolType")))) {
                    byProtocol.computeIfAbsent(text(d, "protocolType"), p -> new JsonArray()).add(shown(d));
                }
            }
            JsonArray protocols = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byProtocol.entrySet()) {
                JsonObject p = new JsonObject();
                p.addProperty("protocolType", e.getKey());
                p.add("devices", e.getValue());
                protocols.add(p);
            }
            JsonObject data = new JsonObject();
            data.add("protocols", protocols);
            return ok(data);
        });

        // Body Protocols {protocols: [{protocolType, devices: [{deviceId, traits: [{traitType,
        // value}]}]}]}. Each device does what its traits ask and reports its new state on
        // /server/app/<homeNo>/v1/device/state (a Protocol). Answer: the Protocols as now stored.
        api.route("PUT", "api/v1/devices/control", call -> {
            call.user();
            JsonArray answer = new JsonArray();
            for (JsonElement pe : call.json().getAsJsonArray("protocols")) {
                JsonObject p = pe.getAsJsonObject();
                JsonArray changed = new JsonArray();
                for (JsonElement de : p.getAsJsonArray("devices")) {
                    JsonObject sent = de.getAsJsonObject();
                    JsonObject d = call.store().table("devices").get(sent.get("deviceId").getAsInt());
                    if (d == null) {
                        return result("103", "no such device");
                    }
                    for (JsonElement te : sent.getAsJsonArray("traits")) {
                        control(d, te.getAsJsonObject());
                    }
                    changed.add(shown(d));
                    HistoryRoutes.record(call.store(), d.get("homeNo").getAsInt(), "device", text(d, "deviceType"),
                            text(d, "nickname"), "Device controlled", null);
                }
                JsonObject out = new JsonObject();
                out.addProperty("protocolType", text(p, "protocolType"));
                out.add("devices", changed);
                answer.add(out);
                reportState(call.server, out);
            }
            JsonObject data = new JsonObject();
            data.add("protocols", answer);
            return ok(data);
        });

        // Body TraitListRequest {traits: [{traitType OnOff | Brightness | ColorSetting, value}]}:
        // every light of the room (LIGHT_SWITCH, DIMMER_SWITCH, EMOTIONAL_LIGHT) takes the traits
        // it has, and reports its state as above.
        api.route("PUT", "api/v1/room/{roomNo}/device/control", call -> {
            call.user();
            Map<String, JsonArray> byProtocol = new LinkedHashMap<>();
            for (JsonObject d : call.store().table("devices").findAll("roomNo", call.intParam("roomNo"))) {
                if (!LIGHTS.contains(text(d, "deviceType"))) {
                    continue;
                }
                for (JsonElement te : call.json().getAsJsonArray("traits")) {
                    JsonObject t = te.getAsJsonObject();
                    if ("OnOff".equals(text(t, "traitType")) && find(d, "OnOff") == null) {
                        // A light without a switch trait turns on to its last level, off to 0.
                        JsonObject b = new JsonObject();
                        b.addProperty("traitType", "Brightness");
                        JsonObject v = new JsonObject();
                        if (t.getAsJsonObject("value").get("on").getAsBoolean()) {
                            v.addProperty("lastOn", true);
                        } else {
                            v.addProperty("brightness", 0);
                        }
                        b.add("value", v);
                        control(d, b);
                    } else if (find(d, text(t, "traitType")) != null) {
                        control(d, t);
                    }
                }
                byProtocol.computeIfAbsent(text(d, "protocolType"), k -> new JsonArray()).add(shown(d));
            }
            for (Map.Entry<String, JsonArray> e : byProtocol.entrySet()) {
                JsonObject out = new JsonObject();
                out.addProperty("protocolType", e.getKey());
                out.add("devices", e.getValue());
                reportState(call.server, out);
            }
            return ok();
        });

        // Answer: the Device as stored.
        api.route("GET", "api/v1/devices/{protocolType}/{deviceId}/state", call -> {
            call.user();
            return ok(shown(deviceOf(call)));
        });

        // Body MemberProfile {nickname}: the device's new name.
        api.route("PUT", "api/v1/devices/{protocolType}/{deviceId}/nickname", call -> {
            call.user();
            deviceOf(call).addProperty("nickname", text(call.json(), "nickname"));
            return ok();
        });

        // Removes a device that is gone (a live one leaves through its homeway's exclusion). A
        // homeway goes with its devices and remotes; a live one resets itself and reports
        // "Removed" on /server/app/<model>/<serial>/v1/host/status {home_no, no, status}.
        api.route("DELETE", "api/v1/devices/{protocolType}/{deviceId}", call -> {
            call.user();
            JsonObject d = deviceOf(call);
            int no = d.get("deviceId").getAsInt();
            call.store().table("devices").remove(no);
            if ("homeway".equals(text(d, "protocolType"))) {
                for (String table : new String[]{"devices", "ir_remotes"}) {
                    for (JsonObject child : call.store().table(table).findAll("gatewayNo", no)) {
                        call.store().table(table).remove(child.get("devices".equals(table) ? "deviceId" : "remoteNo").getAsInt());
                    }
                }
                if ("alive".equals(text(d, "status"))) {
                    JsonObject status = new JsonObject();
                    status.add("home_no", d.get("homeNo"));
                    status.addProperty("no", no);
                    status.addProperty("status", "Removed");
                    call.server.publishDevice(text(d, "model"), text(d, "serial"), "/v1/host/status", status);
                }
            }
            return ok();
        });

        // Body NicknameRequest {nickname}: the homeway's new name.
        api.route("PUT", "api/v1/gateway/{gatewayNo}", call -> {
            call.user();
            JsonObject hub = call.store().table("devices").get(call.intParam("gatewayNo"));
            if (hub == null) {
                return result("103", "no such gateway");
            }
            hub.addProperty("nickname", text(call.json(), "nickname"));
            return ok();
        });

        // Query bssid: whether the homeway is on that access point now (after its SoftAP
        // wifi_reset); "303" while it is not yet.
        api.route("GET", "api/v1/gateway/{gatewayNo}/check/wifichange", call -> {
            call.user();
            JsonObject hub = call.store().table("devices").get(call.intParam("gatewayNo"));
            if (hub == null) {
                return result("103", "no such gateway");
            }
            return text(hub, "bssid").equals(call.query("bssid")) ? ok() : result("303", "not changed yet");
        });

        // Body SerialRequest {serial}: the Z-Wave homeway rebuilds its network / sends its node
        // information; each order is kept in "hub_commands" {serial, command}.
        for (String function : new String[]{"network_update", "send_node_info"}) {
            api.route("POST", "api/v1/zwave/function/" + function, call -> {
                call.user();
                JsonObject hub = hubBySerial(call, text(call.json(), "serial"));
                JsonObject order = new JsonObject();
                order.add("serial", hub.get("serial"));
                order.addProperty("command", function);
                call.store().table("hub_commands").insert("no", order);
                return ok();
            });
        }

        // Body SerialBody {serial}: the homeway resets its Z-Wave (POST) or Zigbee (DELETE)
        // network: its devices of that protocol are gone. It acknowledges on
        // .../v1/<protocol>/device/reset/ack {resultCode: 200} and reports the end on
        // .../v1/<protocol>/device/reset/response {resultData: {status: 0}}.
        for (String method : new String[]{"POST", "DELETE"}) {
            api.route(method, "api/v1/{protocolType}/reset", call -> {
                call.user();
                String protocol = call.param("protocolType");
                JsonObject hub = hubBySerial(call, text(call.json(), "serial"));
                int gatewayNo = hub.get("deviceId").getAsInt();
                for (JsonObject child : call.store().table("devices").findAll("gatewayNo", gatewayNo)) {
                    if (protocol.equals(text(child, "protocolType"))) {
                        call.store().table("devices").remove(child.get("deviceId").getAsInt());
                    }
                }
                JsonObject ack = new JsonObject();
                ack.addProperty("resultCode", 200);
                ack.addProperty("resultMessage", "reset started");
                call.server.publishDevice(text(hub, "model"), text(hub, "serial"), "/v1/" + protocol + "/device/reset/ack", ack);
                call.server.later(RESET_MS, () -> {
                    JsonObject status = new JsonObject();
                    status.addProperty("status", 0);
                    call.server.publishDevice(text(hub, "model"), text(hub, "serial"), "/v1/" + protocol + "/device/reset/response", ok(status));
                });
                return ok();
            });
        }

        // The homeway's own SoftAP service (reached while the phone is joined to its access point,
        // as RegistrationRoutes describes): body ProvisionConfigAlt {ssid, bssid, passwd, ...}:
        // the homeway moves to that network. Answer: AccountResult {result_code "200", serial_id,
        // result_msg}; no network given answers "400", an unregistered homeway "404", and with no
        // homeway access point joined there is no answer (HTTP 503).
        for (String[] service : new String[][]{{"ht_host", "host_", "iotm_"}, {"ht_sdb", "sdb_"}}) {
            api.route("POST", service[0] + "/softap_mode/wifi_reset", call -> {
                String ap = WifiWorld.ssid();
                String prefix = null;
                for (int i = 1; i < service.length; i++) {
                    if (ap != null && ap.startsWith(service[i])) {
                        prefix = service[i];
                    }
                }
                if (prefix == null) {
                    return new ApiServer.Reply(503, "no device at this address", null);
                }
                JsonObject config = call.json();
                if (text(config, "ssid").isEmpty()) {
                    return RegistrationRoutes.softAp("400", null, "bad request");
                }
                JsonObject hub = null;
                for (JsonObject d : call.store().table("devices").findAll("serial", ap.substring(prefix.length()))) {
                    hub = "homeway".equals(text(d, "protocolType")) ? d : hub;
                }
                if (hub == null) {
                    return RegistrationRoutes.softAp("404", null, "not registered");
                }
                hub.getAsJsonObject("attributes").addProperty("ssid", text(config, "ssid"));
                hub.addProperty("bssid", text(config, "bssid"));
                return RegistrationRoutes.softAp("200", ap, "success");
            });
        }

        // Body VisitorEventBody {serial, visitor_event}: whether the doorbell/wallpad notifies
        // visitors (the homeway's "visitorEvent" attribute).
        api.route("PUT", "api/v1/wallpad/visitor", call -> {
            call.user();
            JsonObject body = call.json();
            hubBySerial(call, text(body, "serial")).getAsJsonObject("attributes").add("visitorEvent", body.get("visitor_event"));
            return ok();
        });

        // Body DeviceListRequest {deviceList: [{deviceNo, deviceType ("device" | "homeway"),
        // isPush, isSipPush}]}: each given flag is kept on the device row.
        api.route("PUT", "api/v1/push/device", call -> {
            call.user();
            for (JsonElement e : call.json().getAsJsonArray("deviceList")) {
                JsonObject setting = e.getAsJsonObject();
                JsonObject d = call.store().table("devices").get(setting.get("deviceNo").getAsInt());
                if (d == null) {
                    return result("103", "no such device");
                }
                for (String flag : new String[]{"isPush", "isSipPush"}) {
                    if (setting.has(flag)) {
                        d.add(flag, setting.get(flag));
                    }
                }
                // A homeway's SIP push is its "Sip" trait.
                if (setting.has("isSipPush") && find(d, "Sip") != null) {
                    find(d, "Sip").getAsJsonObject("value").add("enable", setting.get("isSipPush"));
                }
            }
            return ok();
        });

        // Query protocol, deviceId, periodId. Answer: UsageState {used}: whether the lock's visitor
        // slot is being used right now (its access period has begun), when it cannot be changed.
        api.route("GET", "api/v1/visitor/check/period", call -> {
            call.user();
            JsonObject d = call.store().table("devices").get(call.intQuery("deviceId"));
            JsonObject t = d == null ? null : find(d, "PeriodPassword");
            if (t == null) {
                return result("103", "no such device");
            }
            boolean used = false;
            for (JsonElement e : t.getAsJsonArray("valueList")) {
                used |= e.getAsJsonObject().get("id").getAsInt() == call.intQuery("periodId")
                        && "beginning_pw".equals(text(e.getAsJsonObject(), "state"));
            }
            JsonObject state = new JsonObject();
            state.addProperty("used", used);
            return ok(state);
        });

        // Query homeNo. Answer: HomeSecurityStatus {homeNo, securityStatus}; a home never set is
        // disarmed (3).
        api.route("GET", "api/v1/security", call -> {
            call.user();
            JsonObject home = homeOf(call, call.intQuery("homeNo"));
            JsonObject data = new JsonObject();
            data.add("homeNo", home.get("no"));
            data.addProperty("securityStatus", securityOf(home));
            return ok(data);
        });

        // Body SecurityStatusRequest {homeNo, securityStatus: 1 away, 2 home, 3 off, 6 emergency}.
        // The homeway takes the mode and reports it on /server/app/<homeNo>/security
        // {security_status}; with no live Z-Wave homeway in the home it answers 708.
        api.route("POST", "api/v1/security", call -> {
            call.user();
            JsonObject body = call.json();
            JsonObject home = homeOf(call, body.get("homeNo").getAsInt());
            int homeNo = home.get("no").getAsInt();
            boolean hostAlive = false;
            for (JsonObject d : call.store().table("devices").findAll("homeNo", homeNo)) {
                hostAlive |= "homeway".equals(text(d, "protocolType"))
                        && ("HOST".equals(text(d, "deviceType")) || "IOTM".equals(text(d, "deviceType")))
                        && "alive".equals(text(d, "status"));
            }
            if (!hostAlive) {
                return result("708", "homeway down");
            }
            int mode = body.get("securityStatus").getAsInt();
            home.addProperty("securityStatus", mode);
            HistoryRoutes.record(call.store(), homeNo, "security", "security", text(home, "nickname"),
                    "Security mode " + mode, null);
            JsonObject state = new JsonObject();
            state.addProperty("security_status", mode);
            call.server.publishHome(homeNo, "/security", state);
            return ok();
        });
    }

    static final java.util.List<String> LIGHTS = java.util.Arrays.asList("LIGHT_SWITCH", "DIMMER_SWITCH", "EMOTIONAL_LIGHT");

    /** How long a homeway takes to reset its IoT network. */
    static final long RESET_MS = 300;

    /** The homeway row of a serial; unknown answers result code "103". */
    static JsonObject hubBySerial(ApiServer.Call call, String serial) {
        for (JsonObject d : call.store().table("devices").findAll("serial", serial)) {
            if ("homeway".equals(text(d, "protocolType"))) {
                return d;
            }
        }
        throw new ApiServer.Fail(200, null, result("103", "no such gateway"));
    }

    /** The device row of the path's deviceId; unknown answers result code "103". */
    static JsonObject deviceOf(ApiServer.Call call) {
        JsonObject d = call.store().table("devices").get(call.intParam("deviceId"));
        if (d == null) {
            throw new ApiServer.Fail(200, null, result("103", "no such device"));
        }
        return d;
    }

    /** The home row of the number; unknown answers result code "103". */
    static JsonObject homeOf(ApiServer.Call call, Integer homeNo) {
        JsonObject home = homeNo == null ? null : call.store().table("homes").get(homeNo);
        if (home == null) {
            throw new ApiServer.Fail(200, null, result("103", "no such home"));
        }
        return home;
    }

    static int securityOf(JsonObject home) {
        return home.has("securityStatus") ? home.get("securityStatus").getAsInt() : 3;
    }

    /** A value of the device's stored trait, as text ("" when absent). */
    public static String traitValue(JsonObject d, String traitType, String key) {
        JsonObject t = find(d, traitType);
        return t == null ? "" : text(t.getAsJsonObject("value"), key);
    }

    /** The device's stored trait of that type, or null. */
    public static JsonObject find(JsonObject d, String traitType) {
        for (JsonElement e : d.getAsJsonArray("traits")) {
            if (traitType.equals(text(e.getAsJsonObject(), "traitType"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** What the device does with one trait command: its stored state changes as the command asks. */
    static void control(JsonObject d, JsonObject command) {
        String type = text(command, "traitType");
        JsonObject value = command.has("value") ? command.getAsJsonObject("value") : new JsonObject();
        JsonObject t = find(d, type);
        if (t == null) {
            return;
        }
        JsonObject stored = t.getAsJsonObject("value");
        switch (type) {
            case "Brightness":
                if (value.has("lastOn")) {
                    stored.addProperty("brightness", d.has("lastBrightness") ? d.get("lastBrightness").getAsInt() : 99);
                } else if (value.has("brightness")) {
                    int level = value.get("brightness").getAsInt();
                    stored.addProperty("brightness", level);
                    if (level > 0) {
                        d.addProperty("lastBrightness", level);
                    }
                }
                break;
            case "OpenClose":
                // "stop" halts the motor where it is.
                if (value.has("openPercent")) {
                    stored.add("openPercent", value.get("openPercent"));
                }
                break;
            case "PeriodPassword":
                // "set" gives a slot its access period (its password stays on the lock, in
                // "periodPasswords"); "unset" clears it.
                for (JsonElement e : command.getAsJsonArray("valueList")) {
                    JsonObject order = e.getAsJsonObject();
                    for (JsonElement se : t.getAsJsonArray("valueList")) {
                        JsonObject slot = se.getAsJsonObject();
                        if (slot.get("id").getAsInt() != order.get("id").getAsInt()) {
                            continue;
                        }
                        if (!d.has("periodPasswords")) {
                            d.add("periodPasswords", new JsonObject());
                        }
                        if ("set".equals(text(order, "command"))) {
                            slot.add("startDate", order.get("startDate"));
                            slot.add("endDate", order.get("endDate"));
                            slot.addProperty("state", "set_pw");
                            d.getAsJsonObject("periodPasswords").add(text(slot, "id"), order.get("password"));
                        } else if ("unset".equals(text(order, "command"))) {
                            slot.addProperty("startDate", "");
                            slot.addProperty("endDate", "");
                            slot.addProperty("state", "expire_pw");
                            d.getAsJsonObject("periodPasswords").remove(text(slot, "id"));
                        }
                    }
                }
                break;
            case "OTP":
                // The lock opens for its own user code only.
                if (value.has("password") && text(value, "password").equals(text(d, "lockPassword"))) {
                    JsonObject lock = find(d, "OpenClose");
                    if (lock != null) {
                        lock.getAsJsonObject("value").addProperty("openPercent", 100);
                    }
                }
                break;
            default:
                for (Map.Entry<String, JsonElement> e : value.entrySet()) {
                    stored.add(e.getKey(), e.getValue());
                }
                break;
        }
    }

    /** Publishes a Protocol {protocolType, devices} on the devices' home topic /v1/device/state. */
    static void reportState(ApiServer server, JsonObject protocol) {
        JsonArray devices = protocol.getAsJsonArray("devices");
        if (devices.size() > 0) {
            server.publishHome(devices.get(0).getAsJsonObject().get("homeNo").getAsInt(), "/v1/device/state", protocol);
        }
    }

    /** The device row as the app sees it (without what only the device itself knows). */
    static JsonObject shown(JsonObject d) {
        JsonObject c = d.deepCopy();
        c.remove("lockPassword");
        c.remove("lastBrightness");
        c.remove("periodPasswords");
        return c;
    }
}
