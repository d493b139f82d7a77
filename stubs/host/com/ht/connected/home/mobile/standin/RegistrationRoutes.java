// Stand-in for what registration talks to (part of ApiServer): the homeways' own SoftAP
// provisioning service, which the app reaches at homeiot.softap.url (this server) while the phone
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
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.ApiServer.result;
import static com.ht.connected.home.mobile.standin.Store.text;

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
