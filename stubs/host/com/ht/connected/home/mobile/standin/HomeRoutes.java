// Stand-in for the vendor cloud's home API (part of ApiServer): the homes of the user
// (GET api/v1/home) and the seed home. Homes are rows of the "homes" table with the HomeEntity
// fields (no, type, owner_user_no, owner_user_email, nickname, created_time, isPush, ...,
// latitude, longitude, attributes) and "members": [{userNo, userEmail, role ("master"/"share"),
// invite ("accept"/"request"), auth}]; role, invite, auth and the share counts are answered per
// user from the member entry. Rooms are rows of the "rooms" table (roomNo, homeNo, nickname);
// deviceCnt counts the "devices" rows with that roomNo. The seed home belongs to the seed account:
// name from stub.home.name, type from stub.home.type ("basic" or "apt"). Home, room, member and
// invite paths of this area go here too.
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.Store.text;

public class HomeRoutes {

    static void seed(Store store) {
        JsonObject owner = store.table("users").get(1);
        JsonObject home = new JsonObject();
        home.addProperty("type", System.getProperty("stub.home.type", "basic"));
        home.addProperty("owner_user_no", owner.get("no").getAsInt());
        home.addProperty("owner_user_email", text(owner, "userEmail"));
        home.addProperty("nickname", System.getProperty("stub.home.name", "My home"));
        home.addProperty("created_time", System.currentTimeMillis());
        home.addProperty("isPush", true);
        home.addProperty("isControllablePush", true);
        home.addProperty("isSipPush", true);
        home.addProperty("isControllableSipPush", true);
        JsonArray members = new JsonArray();
        members.add(member(owner, "master", "accept"));
        home.add("members", members);
        store.table("homes").insert("no", home);
    }

    static void register(ApiServer api) {
        // Query withGateway (optional). Answer: HomeListEntity {homes: [HomeEntity]}.
        api.route("GET", "api/v1/home", call -> {
            JsonObject user = call.user();
            JsonArray homes = new JsonArray();
            for (JsonObject home : call.store().table("homes").all()) {
                JsonObject m = memberOf(home, user.get("no").getAsInt());
                if (m != null) {
                    homes.add(homeFor(call.store(), home, m));
                }
            }
            JsonObject data = new JsonObject();
            data.add("homes", homes);
            return ok(data);
        });
    }

    /** A member entry for a user. */
    static JsonObject member(JsonObject user, String role, String invite) {
        JsonObject m = new JsonObject();
        m.addProperty("userNo", user.get("no").getAsInt());
        m.addProperty("userEmail", text(user, "userEmail"));
        m.addProperty("role", role);
        m.addProperty("invite", invite);
        return m;
    }

    /** The user's member entry in the home, or null. */
    static JsonObject memberOf(JsonObject home, int userNo) {
        for (JsonElement e : home.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("userNo").getAsInt() == userNo) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The home as HomeEntity JSON for one member. */
    static JsonObject homeFor(Store store, JsonObject home, JsonObject member) {
        JsonObject h = home.deepCopy();
        h.remove("members");
        h.add("role", member.get("role"));
        h.add("invite", member.get("invite"));
        if (member.has("auth")) {
            h.add("auth", member.get("auth"));
        }
        int requests = 0;
        int accepted = 0;
        for (JsonElement e : home.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (!"master".equals(text(m, "role"))) {
                if ("request".equals(text(m, "invite"))) {
                    requests++;
                } else {
                    accepted++;
                }
            }
        }
        h.addProperty("share_request_cnt", requests);
        h.addProperty("share_accept_cnt", accepted);
        int homeNo = home.get("no").getAsInt();
        JsonArray rooms = new JsonArray();
        for (JsonObject room : store.table("rooms").findAll("homeNo", homeNo)) {
            JsonObject r = room.deepCopy();
            r.addProperty("deviceCnt", store.table("devices").findAll("roomNo", room.get("roomNo").getAsInt()).size());
            rooms.add(r);
        }
        h.add("rooms", rooms);
        return h;
    }
}
