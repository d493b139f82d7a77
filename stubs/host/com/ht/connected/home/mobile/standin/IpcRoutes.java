// Stand-in for the vendor cloud's IP camera API (api/v1/ipc/..., and the camera-cloud calls the app sends to the ipcDomain of its session, which points here) (part of ApiServer). Its paths are registered in
// register() with api.route(method, pattern, handler); data lives in the Store's tables; see
// ApiServer for the helpers (ok, result, okData, Call.user(), publishHome, publishDevice).
// A camera of a home is a homeway row of the "devices" table (protocolType "homeway", deviceType
// "IPC", serial, nickname, homeNo, status "alive"; deviceId is its gatewayNo), as registration
// (POST api/v1/ipc/device) stores it; addCamera puts one there, seed() those named in stub.ipc. Presets are rows of the "presets"
// table (deviceSerial, channel, preset, nickname); a preset saved with number 0 gets the next free
// number of its camera. The camera-cloud calls (api/lapp/..., form fields, access token =
// stub.ezviz.token) answer {"code": "200", "msg"} ("10002" for another token) and are kept as rows
// of the "ipcCommands" table (path, deviceSerial, channelNo, command or index). A camera is renamed
// as any homeway (PUT api/v1/gateway/{gatewayNo}, DeviceRoutes).
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.ApiServer.result;
import static com.ht.connected.home.mobile.standin.Store.text;

public class IpcRoutes {

    /** A camera of the home, stored as registration stores it; returns the row. */
    public static JsonObject addCamera(Store store, int homeNo, String serial, String nickname) {
        JsonObject d = new JsonObject();
        d.addProperty("protocolType", "homeway");
        d.addProperty("deviceType", "IPC");
        d.addProperty("serial", serial);
        d.addProperty("model", "IPC");
        d.addProperty("nickname", nickname);
        d.addProperty("status", "alive");
        d.addProperty("homeNo", homeNo);
        d.add("attributes", new JsonObject());
        d.add("traits", new JsonArray());
        store.table("devices").insert("deviceId", d);
        d.add("gatewayNo", d.get("deviceId"));
        return d;
    }

    /** The cameras of stub.ipc (SERIAL[:HOMENO],..., home 1 by default), as registration leaves them. */
    static void seed(Store store) {
        for (String spec : ApiServer.list("stub.ipc")) {
            String[] p = spec.split(":");
            addCamera(store, p.length > 1 ? Integer.parseInt(p[1]) : 1, p[0], "IPC_" + p[0]);
        }
    }

    static void register(ApiServer api) {
        // Camera cloud: flip the image (command 2 = mirror). Form accessToken, deviceSerial, channelNo, command.
        api.route("POST", "api/lapp/device/ptz/mirror", call -> cloudCommand(call, "command"));
        // Camera cloud: turn the camera to a saved preset. Form accessToken, deviceSerial, channelNo, index.
        api.route("POST", "api/lapp/device/preset/move", call -> cloudCommand(call, "index"));

        // ChannelRequest {deviceSerial, channel}. Answer: [PresetItemEntity {nickname, preset}], oldest first.
        api.route("POST", "api/v1/ipc/preset/list", call -> {
            call.user();
            JsonObject body = call.json();
            JsonArray list = new JsonArray();
            for (JsonObject p : presets(call.store(), body)) {
                list.add(preset(p));
            }
            return ok(list);
        });

        // PresetSaveRequest {nickname, preset, deviceSerial, channel}. Answer: PresetDataEntity {nickname, preset}.
        api.route("POST", "api/v1/ipc/preset/register", call -> {
            call.user();
            JsonObject body = call.json();
            int number = body.get("preset").getAsInt();
            if (number == 0) {
                for (JsonObject p : presets(call.store(), body)) {
                    number = Math.max(number, p.get("preset").getAsInt());
                }
                number++;
            }
            JsonObject p = new JsonObject();
            p.addProperty("deviceSerial", text(body, "deviceSerial"));
            p.addProperty("channel", body.get("channel").getAsInt());
            p.addProperty("preset", number);
            p.addProperty("nickname", text(body, "nickname"));
            call.store().table("presets").insert("no", p);
            return ok(preset(p));
        });

        // PresetCallRequest {preset, deviceSerial, channel}. 404 when the camera has no such preset.
        api.route("POST", "api/v1/ipc/preset/remove", call -> {
            call.user();
            JsonObject body = call.json();
            for (JsonObject p : presets(call.store(), body)) {
                if (text(p, "preset").equals(text(body, "preset"))) {
                    call.store().table("presets").remove(p.get("no").getAsInt());
                    return ok();
                }
            }
            return result("404", "no such preset");
        });

        // DeviceSerialRequest {deviceSerial}: the camera leaves the home, with its presets.
        api.route("POST", "api/v1/ipc/device/delete", call -> {
            call.user();
            String serial = text(call.json(), "deviceSerial");
            JsonObject camera = call.store().table("devices").find("serial", serial);
            if (camera == null) {
                return result("404", "no such device");
            }
            call.store().table("devices").remove(camera.get("deviceId").getAsInt());
            for (JsonObject p : call.store().table("presets").findAll("deviceSerial", serial)) {
                call.store().table("presets").remove(p.get("no").getAsInt());
            }
            return ok();
        });
    }

    /** The presets of the camera and channel a request names, oldest first. */
    private static List<JsonObject> presets(Store store, JsonObject body) {
        String channel = text(body, "channel");
        return store.table("presets").where(p -> text(p, "deviceSerial").equals(text(body, "deviceSerial"))
                && text(p, "channel").equals(channel));
    }

    private static JsonObject preset(JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("nickname", text(row, "nickname"));
        o.addProperty("preset", text(row, "preset"));
        return o;
    }

    /** A camera-cloud command (form fields); kept with the value of the named field. */
    private static JsonObject cloudCommand(ApiServer.Call call, String field) throws Exception {
        JsonObject form = new JsonObject();
        for (String pair : (call.body == null ? "" : call.body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8.name()),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name()));
            }
        }
        JsonObject answer = new JsonObject();
        if (!text(form, "accessToken").equals(System.getProperty("stub.ezviz.token"))) {
            answer.addProperty("code", "10002");
            answer.addProperty("msg", "accessToken expired");
            return answer;
        }
        // Only the access token is checked and the command is only stored as a row; the camera
        // cloud acts on the camera named by deviceSerial and channelNo, while this stub answers
        // 200 even for a serial that is no registered camera.
        JsonObject row = new JsonObject();
        row.addProperty("path", call.path);
        row.addProperty("deviceSerial", text(form, "deviceSerial"));
        row.addProperty("channelNo", text(form, "channelNo"));
        row.addProperty(field, text(form, field));
        call.store().table("ipcCommands").insert("no", row);
        answer.addProperty("code", "200");
        answer.addProperty("msg", "Operation succeeded");
        return answer;
    }
}
