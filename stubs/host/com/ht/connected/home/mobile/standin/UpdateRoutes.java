// Stand-in for the vendor cloud's update API (part of ApiServer): the app version the start
// screen checks (GET api/v1/update/app/version/{device_type}). The versions are the server's
// settings, from the properties stub.app.min_version, stub.app.latest_version (integers, compared
// with the installed version code, the manifest's 1) and stub.app.store_version.
// Device firmware paths (api/v1/update/check/{serialNo}, api/v1/update/device) are here too.
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonObject;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.Store.text;

public class UpdateRoutes {

    static void register(ApiServer api) {
        // Answer: VersionInfo (latest_version, min_version, store_version).
        api.route("GET", "api/v1/update/app/version/{device_type}", call -> {
            JsonObject v = new JsonObject();
            v.addProperty("latest_version", System.getProperty("stub.app.latest_version", "0"));
            v.addProperty("min_version", System.getProperty("stub.app.min_version", "0"));
            v.addProperty("store_version", System.getProperty("stub.app.store_version", "1.0"));
            return ok(v);
        });

        // The homeway firmware the cloud offers: stub.firmware.latest (for every model). Answer:
        // FirmwareUpdateInfo {serial_no, update_exists "Y"/"N", update_now, update_new}; a homeway
        // that is not online answers "708" (homeway down), here and below.
        api.route("GET", "api/v1/update/check/{serialNo}", call -> {
            call.user();
            JsonObject hub = DeviceRoutes.hubBySerial(call, call.param("serialNo"));
            if (!"alive".equals(text(hub, "status"))) {
                return ApiServer.result("708", "homeway down");
            }
            String latest = System.getProperty("stub.firmware.latest", "1.1.0");
            JsonObject info = new JsonObject();
            info.add("serial_no", hub.get("serial"));
            info.addProperty("update_exists", latest.equals(text(hub, "version")) ? "N" : "Y");
            info.addProperty("update_now", text(hub, "version"));
            info.addProperty("update_new", latest);
            return ok(info);
        });

        // Body SerialNoRequest {serial_no}: the homeway downloads the latest firmware. Answer:
        // WaitTimeInfo {wait_time} (seconds the app waits at most). The homeway reports
        // .../update/start at once and .../update/done UPDATE_MS later, on the new version.
        api.route("POST", "/api/v1/update/device", call -> {
            call.user();
            JsonObject hub = DeviceRoutes.hubBySerial(call, text(call.json(), "serial_no"));
            if (!"alive".equals(text(hub, "status"))) {
                return ApiServer.result("708", "homeway down");
            }
            String model = text(hub, "model");
            String serial = text(hub, "serial");
            call.server.publishDevice(model, serial, "/update/start", new JsonObject());
            call.server.later(UPDATE_MS, () -> {
                hub.addProperty("version", System.getProperty("stub.firmware.latest", "1.1.0"));
                call.server.publishDevice(model, serial, "/update/done", new JsonObject());
            });
            JsonObject wait = new JsonObject();
            wait.addProperty("wait_time", 180);
            return ok(wait);
        });
    }

    /** How long a homeway takes to update its firmware. */
    static final long UPDATE_MS = 500;
}
