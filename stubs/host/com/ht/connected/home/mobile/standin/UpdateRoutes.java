// Stand-in for the vendor cloud's update API (part of ApiServer): the app version the start
// screen checks (GET api/v1/update/app/version/{device_type}). The versions are the server's
// settings, from the properties stub.app.min_version, stub.app.latest_version (integers, compared
// with the installed version code, which is 0 under Robolectric) and stub.app.store_version.
// Device firmware paths (api/v1/update/check/{serialNo}, api/v1/update/device) go here too.
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonObject;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;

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
    }
}
