// Stand-in for the vendor cloud's IR remote API (api/v1/ir/...), part of ApiServer: remotes,
// the brand and code database, custom buttons and learning. Paths are registered in register()
// with api.route(method, pattern, handler); data lives in the Store's tables; see ApiServer for
// the helpers (ok, result, Call.user(), publishDevice, later).
// Remotes are rows of "ir_remotes" with the IrEntity fields (remoteNo, roomNo, gatewayNo, subType,
// nickname, modelNo, remoteType, brandNo, channel, brandName) plus homeNo and, for an air
// conditioner, its last state ("state"); custom buttons are rows of "ir_buttons" (id, remoteNo,
// type, name, color, status: 1 new, 2 learned); every IR the homeway is asked to send is a row of
// "ir_sent" (kind: check, tv, aircon, custom; and what was sent) - the app subscribes to no topic
// for sent IR. The brand and code database (BRANDS, TV_KEYS, aircon()) is the cloud's own,
// read-only; a brand's subType (the remote's layout: TV 1 plain, 2 with the CS/BS keys; air
// conditioner 1 and 2) is copied to its remotes. Learning: on "start" the homeway waits for the
// user's remote; LEARN_MS later it reports /v1/ir/study/complete on its topic, as the homeway
// would, and the button counts as learned.
// seed(store, types...) puts a homeway (DeviceRoutes.seed) and remotes of the given types ("tv",
// "aircon", "aircon2", "custom" with a learned "Power" and a new "Mute" button) in the store as
// adding them leaves them; ApiServer.reset seeds the types named in stub.ir (comma-separated) for
// the start command.
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.Store.text;

public class IrRoutes {

    /** How long the homeway takes to learn a code once learning started (the user's remote press). */
    static final long LEARN_MS = 300;

    /** The IR database: brands by remote type (no, name, modelCnt, subType). */
    static final JsonObject BRANDS = JsonParser.parseString("{"
            + "\"tv\":[{\"no\":1,\"name\":\"Vista\",\"modelCnt\":3,\"subType\":1},{\"no\":2,\"name\":\"Orion\",\"modelCnt\":2,\"subType\":2}],"
            + "\"aircon\":[{\"no\":11,\"name\":\"Polar\",\"modelCnt\":2,\"subType\":1},{\"no\":12,\"name\":\"Breeze\",\"modelCnt\":2,\"subType\":2}],"
            + "\"fan\":[{\"no\":21,\"name\":\"Gale\",\"modelCnt\":1,\"subType\":1}]}").getAsJsonObject();

    /** The keys a TV model's code set holds (the tags of the TV remote's buttons). */
    static final String[] TV_KEYS = {"power", "inputchange", "setup", "up", "down", "left", "right", "enter", "back",
            "channelup", "channeldown", "volumeup", "volumedown", "num1", "num2", "num3", "num4", "num5", "num6",
            "num7", "num8", "num9", "num10"};

    /** Puts a homeway (unless the store has one) and one remote of each given type in the seed home. */
    public static void seed(Store store, String... types) {
        JsonObject hub = homeway(store);
        if (hub == null) {
            DeviceRoutes.seed(store);
            hub = homeway(store);
        }
        for (String type : types) {
            JsonObject r = new JsonObject();
            switch (type) {
                case "tv":
                    remote(r, hub, "tv", "Living room TV", 1, 0);
                    break;
                case "aircon":
                    remote(r, hub, "aircon", "Bedroom aircon", 11, 0);
                    break;
                case "aircon2":
                    remote(r, hub, "aircon", "Study aircon", 12, 0);
                    break;
                case "custom":
                    remote(r, hub, "custom", "My remote", null, null);
                    break;
                default:
                    throw new IllegalArgumentException("no seed for " + type);
            }
            store.table("ir_remotes").insert("remoteNo", r);
            if ("custom".equals(type)) {
                button(store, r, "Power", "D03843", 2);
                button(store, r, "Mute", "FFFFFF", 1);
            }
        }
    }

    /** A text button of a custom remote, as adding (and learning, status 2) it leaves it. */
    public static JsonObject button(Store store, JsonObject remote, String name, String color, int status) {
        JsonObject b = new JsonObject();
        b.add("remoteNo", remote.get("remoteNo"));
        b.addProperty("type", "text");
        b.addProperty("name", name);
        b.addProperty("color", color);
        b.addProperty("status", status);
        return store.table("ir_buttons").insert("id", b);
    }

    /** The first HOST homeway row, or null. */
    static JsonObject homeway(Store store) {
        for (JsonObject d : store.table("devices").findAll("protocolType", "homeway")) {
            if ("HOST".equals(text(d, "deviceType"))) {
                return d;
            }
        }
        return null;
    }

    /** Fills a remote row as POST api/v1/ir stores it. */
    static void remote(JsonObject r, JsonObject hub, String remoteType, String nickname, Integer brandNo, Integer modelNo) {
        r.addProperty("nickname", nickname);
        r.addProperty("gatewayNo", hub.get("deviceId").getAsInt());
        r.addProperty("homeNo", hub.get("homeNo").getAsInt());
        r.addProperty("remoteType", remoteType);
        r.addProperty("channel", 0);
        r.addProperty("roomNo", -1);
        JsonObject brand = brandNo == null ? null : brand(remoteType, brandNo);
        if (brand != null) {
            r.addProperty("brandNo", brandNo);
            r.addProperty("modelNo", modelNo);
            r.addProperty("brandName", text(brand, "name"));
            if (brand.has("subType")) {
                r.add("subType", brand.get("subType"));
            }
        }
    }

    static JsonObject brand(String remoteType, int brandNo) {
        JsonArray list = BRANDS.getAsJsonArray(remoteType);
        if (list != null) {
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("no").getAsInt() == brandNo) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** An air conditioner model's controls and defaults (IrAirconControlStatusEntity), values at the defaults. */
    static JsonObject aircon() {
        return JsonParser.parseString("{"
                + "\"mode\":{\"default\":\"cool\",\"value\":\"cool\",\"executeOnly\":false,\"valueType\":[\"cool\",\"heat\",\"dry\",\"fan\",\"auto\"]},"
                + "\"power\":{\"default\":\"off\",\"value\":\"off\",\"executeOnly\":false,\"valueType\":[\"on\",\"off\"]},"
                + "\"temp\":{\"min\":\"18\",\"max\":\"30\",\"unit\":\"\u00b0C\",\"default\":\"24\",\"value\":\"24\",\"executeOnly\":false,"
                + "\"depend\":{\"mode\":[{\"condition\":\"cool\",\"min\":\"18\",\"max\":\"30\",\"unit\":\"\u00b0C\",\"default\":\"24\",\"value\":\"24\",\"executeOnly\":false},"
                + "{\"condition\":\"heat\",\"min\":\"16\",\"max\":\"30\",\"unit\":\"\u00b0C\",\"default\":\"26\",\"value\":\"26\",\"executeOnly\":false}]}},"
                + "\"fan\":{\"valueType\":[\"auto\",\"low\",\"mid\",\"high\"],\"default\":\"auto\",\"value\":\"auto\",\"executeOnly\":false,"
                + "\"depend\":{\"mode\":[{\"condition\":\"cool\",\"default\":\"auto\",\"value\":\"auto\",\"executeOnly\":false,\"valueType\":[\"auto\",\"low\",\"mid\",\"high\"]},"
                + "{\"condition\":\"heat\",\"default\":\"auto\",\"value\":\"auto\",\"executeOnly\":false,\"valueType\":[\"auto\",\"low\",\"mid\",\"high\"]}]}},"
                + "\"swing\":{\"default\":[],\"value\":[],\"exclusive\":false,\"executeOnly\":false,\"valueType\":[\"H\",\"V\"]},"
                + "\"tempStep\":{\"valueType\":[\"1\"],\"value\":\"1\"}}").getAsJsonObject();
    }

    /** The remote row by the path's remoteNo; an unknown one answers result code "103". */
    static JsonObject remoteOf(ApiServer.Call call) {
        JsonObject r = call.store().table("ir_remotes").get(call.intParam("remoteNo"));
        if (r == null) {
            throw new ApiServer.Fail(200, null, ApiServer.result("103", "no such remote"));
        }
        return r;
    }

    /** Keeps what the homeway was asked to send. */
    static void sent(ApiServer.Call call, String kind, JsonObject what) {
        what.addProperty("kind", kind);
        call.store().table("ir_sent").insert("no", what);
    }

    static void register(ApiServer api) {
        // Query homeNo. Answer: IrResponseEntity {resultData: {remoteList: [IrEntity]}}.
        api.route("GET", "api/v1/ir", call -> {
            call.user();
            JsonArray list = new JsonArray();
            for (JsonObject r : call.store().table("ir_remotes").findAll("homeNo", call.intQuery("homeNo"))) {
                JsonObject e = r.deepCopy();
                e.remove("state");
                list.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("remoteList", list);
            return ok(data);
        });
        // Body RemoteUpdateRequest {nickname, gatewayNo, remoteType, channel, brandNo, modelNo}. Answer: {remoteNo}.
        api.route("POST", "api/v1/ir", call -> {
            call.user();
            JsonObject body = call.json();
            JsonObject hub = call.store().table("devices").get(body.get("gatewayNo").getAsInt());
            JsonObject r = new JsonObject();
            remote(r, hub, text(body, "remoteType"), text(body, "nickname"),
                    body.has("brandNo") ? body.get("brandNo").getAsInt() : null,
                    body.has("modelNo") ? body.get("modelNo").getAsInt() : null);
            r.addProperty("channel", body.get("channel").getAsInt());
            call.store().table("ir_remotes").insert("remoteNo", r);
            JsonObject data = new JsonObject();
            data.add("remoteNo", r.get("remoteNo"));
            return ok(data);
        });
        // Body GatewayNicknameRequest {nickname}.
        api.route("PUT", "api/v1/ir/{remoteNo}", call -> {
            call.user();
            remoteOf(call).addProperty("nickname", text(call.json(), "nickname"));
            return ok();
        });
        api.route("DELETE", "api/v1/ir/{remoteNo}", call -> {
            call.user();
            int remoteNo = remoteOf(call).get("remoteNo").getAsInt();
            call.store().table("ir_remotes").remove(remoteNo);
            for (JsonObject b : call.store().table("ir_buttons").findAll("remoteNo", remoteNo)) {
                call.store().table("ir_buttons").remove(b.get("id").getAsInt());
            }
            return ok();
        });
        // Query remoteType. Answer: BrandListEntity {brandList: [{no, name, modelCnt}]}.
        api.route("GET", "api/v1/ir/db", call -> {
            call.user();
            JsonArray list = new JsonArray();
            JsonArray brands = BRANDS.getAsJsonArray(call.query("remoteType"));
            if (brands != null) {
                for (JsonElement e : brands) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    b.remove("subType");
                    list.add(b);
                }
            }
            JsonObject data = new JsonObject();
            data.add("brandList", list);
            return ok(data);
        });
        // Body RemoteStateRequest {remoteType, gatewayNo, channel, brandNo, modelNo, powerOn}: the
        // homeway sends that model's power code so the user can see whether the set reacts.
        api.route("PUT", "api/v1/ir/db/check", call -> {
            call.user();
            sent(call, "check", call.json());
            return ok();
        });
        // Query brandNo, modelNo. Answer: the keys of that TV code set.
        api.route("GET", "api/v1/ir/control/tv", call -> {
            call.user();
            JsonArray keys = new JsonArray();
            for (String k : TV_KEYS) {
                keys.add(k);
            }
            return ok(keys);
        });
        // Body CommandRequest {exec, param, toggle}.
        api.route("PUT", "api/v1/ir/{remoteNo}/control/tv", call -> {
            call.user();
            JsonObject what = call.json();
            what.add("remoteNo", remoteOf(call).get("remoteNo"));
            sent(call, "tv", what);
            return ok();
        });
        // Query brandNo, modelNo. Answer: the model's IrAirconControlStatusEntity (controls and defaults).
        api.route("GET", "api/v1/ir/control/aircon", call -> {
            call.user();
            return ok(aircon());
        });
        // Answer: the remote's last executed state (null before the first control).
        api.route("GET", "api/v1/ir/{remoteNo}/aircon/status", call -> {
            call.user();
            JsonObject r = remoteOf(call);
            return ok(r.has("state") ? r.get("state") : JsonNull.INSTANCE);
        });
        // Body IrAirconControlStatusEntity (exec names the changed part). The homeway sends the
        // whole state; answer {executeResult: state}.
        api.route("PUT", "api/v1/ir/{remoteNo}/control/aircon", call -> {
            call.user();
            JsonObject r = remoteOf(call);
            JsonObject state = call.json();
            r.add("state", state);
            JsonObject what = state.deepCopy();
            what.add("remoteNo", r.get("remoteNo"));
            sent(call, "aircon", what);
            JsonObject data = new JsonObject();
            data.add("executeResult", state);
            return ok(data);
        });
        // Answer: ControlPointListEntity {controlPoints: [{id, type, name, color, status}]}.
        api.route("GET", "api/v1/ir/{remoteNo}/status", call -> {
            call.user();
            JsonArray points = new JsonArray();
            for (JsonObject b : call.store().table("ir_buttons").findAll("remoteNo", remoteOf(call).get("remoteNo"))) {
                JsonObject p = b.deepCopy();
                p.remove("remoteNo");
                p.remove("learning");
                points.add(p);
            }
            JsonObject data = new JsonObject();
            data.add("controlPoints", points);
            return ok(data);
        });
        // Body ControlPointChangeRequest {addControlList: [{type, name, color}], removeControlList,
        // enableControlList, disableControlList (ids)}.
        api.route("POST", "api/v1/ir/{remoteNo}/buttons", call -> {
            call.user();
            JsonElement remoteNo = remoteOf(call).get("remoteNo");
            JsonObject body = call.json();
            Store.Table buttons = call.store().table("ir_buttons");
            if (body.has("addControlList") && body.get("addControlList").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("addControlList")) {
                    JsonObject b = new JsonObject();
                    b.add("remoteNo", remoteNo);
                    b.addProperty("type", text(e.getAsJsonObject(), "type"));
                    b.addProperty("name", text(e.getAsJsonObject(), "name"));
                    b.addProperty("color", text(e.getAsJsonObject(), "color"));
                    b.addProperty("status", 1);
                    buttons.insert("id", b);
                }
            }
            if (body.has("removeControlList") && body.get("removeControlList").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("removeControlList")) {
                    buttons.remove(e.getAsInt());
                }
            }
            return ok();
        });
        // Body ControlPointListResponse {controlPoints: [{id}]}: the homeway sends the learned codes.
        api.route("PUT", "api/v1/ir/{remoteNo}/control", call -> {
            call.user();
            JsonObject what = call.json();
            what.add("remoteNo", remoteOf(call).get("remoteNo"));
            sent(call, "custom", what);
            return ok();
        });
        // Body ControlPointStyleRequest {nickname, color}.
        api.route("PUT", "api/v1/ir/button/{buttonNo}", call -> {
            call.user();
            JsonObject b = call.store().table("ir_buttons").get(call.intParam("buttonNo"));
            if (b == null) {
                return ApiServer.result("103", "no such button");
            }
            JsonObject body = call.json();
            b.addProperty("name", text(body, "nickname"));
            b.addProperty("color", text(body, "color"));
            return ok();
        });
        // Body GatewayModeRequest {gatewayNo, mode: "start" | "stop"}. On start the homeway learns
        // the user's remote and reports /v1/ir/study/complete on its topic LEARN_MS later.
        api.route("PUT", "api/v1/ir/button/{buttonNo}/learn", call -> {
            call.user();
            JsonObject b = call.store().table("ir_buttons").get(call.intParam("buttonNo"));
            JsonObject body = call.json();
            JsonObject hub = call.store().table("devices").get(body.get("gatewayNo").getAsInt());
            if (b == null || hub == null) {
                return ApiServer.result("103", "no such button");
            }
            boolean start = "start".equals(text(body, "mode"));
            b.addProperty("learning", start);
            if (start) {
                call.server.later(LEARN_MS, () -> {
                    if (b.get("learning").getAsBoolean()) {
                        b.addProperty("status", 2);
                        b.addProperty("learning", false);
                        JsonObject done = new JsonObject();
                        done.add("id", b.get("id"));
                        call.server.publishDevice(text(hub, "model"), text(hub, "serial"), "/v1/ir/study/complete", done);
                    }
                });
            }
            return ok();
        });
    }
}
