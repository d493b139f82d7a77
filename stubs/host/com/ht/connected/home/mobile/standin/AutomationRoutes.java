// Stand-in for the vendor cloud's automation (scene/rule) API (part of ApiServer). Its paths are registered in
// register() with api.route(method, pattern, handler); data lives in the Store's tables; see
// ApiServer for the helpers (ok, result, okData, Call.user(), publishHome, publishDevice).
// Automations are rows of the "scenarios" table in the ScenarioV2Entity shape the app sends
// (scenarioNo, name, description, isActive, homeNo, type, conditions [ConditionsV2Entity],
// actions [ActionV2Entity]); the stand-in numbers the scenario, its conditions (conditionNo) and
// actions (actionNo). Running one now writes a "scenario" entry to the history (HistoryRoutes)
// and does its device actions as the cloud would (DeviceRoutes.control and its state report; an IR
// action goes to the homeway as IrRoutes keeps it).
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.ApiServer.result;
import static com.ht.connected.home.mobile.standin.Store.text;

public class AutomationRoutes {

    static void register(ApiServer api) {
        // Query homeNo. Answer: ScenarioListV2Entity {resultData: [ScenarioV2Entity]}, oldest first.
        api.route("GET", "api/v2/scenario", call -> {
            call.user();
            JsonArray list = new JsonArray();
            for (JsonObject s : call.store().table("scenarios").findAll("homeNo", call.intQuery("homeNo"))) {
                list.add(s);
            }
            return ok(list);
        });

        // Body: [ScenarioV2Entity] without numbers.
        api.route("POST", "api/v2/scenario", call -> {
            call.user();
            Store.Table scenarios = call.store().table("scenarios");
            for (JsonElement e : call.jsonElement().getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                scenarios.insert("scenarioNo", s);
                number(call.store(), s);
            }
            return ok();
        });

        // Body: [ScenarioV2Info]: each field present (name, description, conditions, actions,
        // isActive) replaces the stored one.
        api.route("PUT", "api/v2/scenario", call -> {
            call.user();
            for (JsonElement e : call.jsonElement().getAsJsonArray()) {
                JsonObject info = e.getAsJsonObject();
                JsonObject s = call.store().table("scenarios").get(info.get("scenarioNo").getAsInt());
                if (s == null) {
                    return result("301", "no such scenario");
                }
                for (String field : new String[]{"name", "description", "conditions", "actions", "isActive"}) {
                    if (info.has(field)) {
                        s.add(field, info.get(field));
                    }
                }
                number(call.store(), s);
            }
            return ok();
        });

        // Runs the automation now: its run is logged in the home's history.
        api.route("PUT", "api/v2/scenario/execute/{scenarioNo}", call -> {
            call.user();
            JsonObject s = call.store().table("scenarios").get(call.intParam("scenarioNo"));
            if (s == null) {
                return result("301", "no such scenario");
            }
            HistoryRoutes.record(call.store(), s.get("homeNo").getAsInt(), "scenario", "scenario",
                    text(s, "name"), "Automation run", null);
            // Its device actions: each device does what the traits ask and reports its new state;
            // an IR action has the homeway send the remote's state.
            for (JsonElement e : s.getAsJsonArray("actions")) {
                JsonObject a = e.getAsJsonObject();
                if (!"control".equals(text(a, "actionType")) || !a.has("deviceTraits") || !a.get("deviceTraits").isJsonArray()) {
                    continue;
                }
                JsonArray traits = a.getAsJsonArray("deviceTraits");
                if ("ir".equals(text(a, "protocolType"))) {
                    JsonObject r = call.store().table("ir_remotes").get(a.get("deviceId").getAsInt());
                    if (r != null && traits.size() > 0) {
                        r.add("state", traits.get(0));
                        JsonObject what = traits.get(0).getAsJsonObject().deepCopy();
                        what.add("remoteNo", r.get("remoteNo"));
                        IrRoutes.sent(call, "aircon", what);
                    }
                } else {
                    JsonObject d = call.store().table("devices").get(a.get("deviceId").getAsInt());
                    if (d != null) {
                        for (JsonElement t : traits) {
                            DeviceRoutes.control(d, t.getAsJsonObject());
                        }
                        JsonObject out = new JsonObject();
                        out.addProperty("protocolType", text(d, "protocolType"));
                        JsonArray devices = new JsonArray();
                        devices.add(DeviceRoutes.shown(d));
                        out.add("devices", devices);
                        DeviceRoutes.reportState(call.server, out);
                    }
                }
            }
            return ok();
        });

        // Body: ScenarioNoListRequest {scenarioNos: [int]}. Refused ("104"), with nothing deleted,
        // when a scenario's home is one the caller has not joined, or whose share lacks del_scene.
        api.route("DELETE", "api/v2/scenario", call -> {
            int userNo = call.user().get("no").getAsInt();
            JsonArray nos = call.json().getAsJsonArray("scenarioNos");
            for (JsonElement no : nos) {
                JsonObject s = call.store().table("scenarios").get(no.getAsInt());
                JsonObject home = s == null ? null : call.store().table("homes").get(s.get("homeNo").getAsInt());
                JsonObject m = home == null ? null : HomeRoutes.memberOf(home, userNo);
                if (s != null && (m == null || "request".equals(text(m, "invite"))
                        || m.has("auth") && !m.getAsJsonObject("auth").get("del_scene").getAsBoolean())) {
                    return result("104", "no right to delete the scenario");
                }
            }
            for (JsonElement no : nos) {
                call.store().table("scenarios").remove(no.getAsInt());
            }
            return ok();
        });
    }

    /** Gives the scenario's conditions and actions their numbers where they have none. */
    private static void number(Store store, JsonObject s) {
        int scenarioNo = s.get("scenarioNo").getAsInt();
        for (String list : new String[]{"conditions", "actions"}) {
            String key = list.equals("conditions") ? "conditionNo" : "actionNo";
            if (s.has(list) && s.get(list).isJsonArray()) {
                for (JsonElement e : s.getAsJsonArray(list)) {
                    JsonObject item = e.getAsJsonObject();
                    if (!item.has(key) || item.get(key).isJsonNull()) {
                        item.addProperty(key, store.table(list).insert(key, new JsonObject()).get(key).getAsInt());
                    }
                    if (list.equals("conditions")) {
                        item.addProperty("scenarioNo", scenarioNo);
                    }
                }
            }
        }
    }
}
