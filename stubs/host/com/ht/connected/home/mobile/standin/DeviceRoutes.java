// Stand-in for the vendor cloud's device API (part of ApiServer): the device list
// (GET api/v1/devices). Devices, homeways included, are rows of the "devices" table with the
// Device fields the app reads (deviceId, deviceType, nickname, status, homeNo, gatewayNo, roomNo,
// traits, serial, model, ...) plus "protocolType" (zwave, zigbee, wifi, ir, c2c, rs485, homeway,
// smartlight). Control, state, nickname, gateway and Z-Wave/Zigbee paths of this area go here
// too; a control handler stores the new state and publishes it with api.publishHome /
// api.publishDevice, as the device would.
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.Store.text;

public class DeviceRoutes {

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
                    byProtocol.computeIfAbsent(text(d, "protocolType"), p -> new JsonArray()).add(d);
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
    }
}
