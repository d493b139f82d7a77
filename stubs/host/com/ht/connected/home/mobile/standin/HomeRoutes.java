// Stand-in for the vendor cloud's home API (part of ApiServer): the homes of the user
// (GET api/v1/home) and the seed home. Homes are rows of the "homes" table with the HomeEntity
// fields (no, type, owner_user_no, owner_user_email, nickname, created_time, isPush, ...,
// latitude, longitude, attributes) and "members": [{userNo, userEmail, role ("master"/"share"),
// invite ("accept"/"request"), auth}]; role, invite, auth and the share counts are answered per
// user from the member entry. Rooms are rows of the "rooms" table (roomNo, homeNo, nickname);
// deviceCnt counts the "devices" and "ir_remotes" rows with that roomNo. The seed home belongs to the seed account:
// name from stub.home.name, type from stub.home.type ("basic" or "apt"); other accounts, their
// homes and members come from stub.users, stub.homes, stub.home.members (seedShares). Home, room, member and
// invite paths of this area go here too. A share member's entry keeps the label the member gave
// the home ("nickname"), its push settings (isPush, isSipPush) and authority ("auth", HomeAuthEntity
// fields); the master's label and push settings are the home's own. Invitation mails the app asks
// for (PUT api/v1/user/invite/email) are rows of "inviteMails" (guestEmail, locale, from).
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.ApiServer.result;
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

    /**
     * What the settings add: other accounts (stub.users: EMAIL,...), homes (stub.homes:
     * NAME[:OWNER EMAIL[:INVITE[:RIGHTS]]],..., the seed user's own home when no owner is named,
     * else the seed user is a share member with that invite state), and the seed home's share
     * members (stub.home.members: EMAIL[:INVITE[:RIGHTS]],...). INVITE is "accept" (default) or
     * "request"; RIGHTS is "all" or HomeAuthEntity fields joined by '+' (default none). An e-mail
     * with no account yet gets one (confirmed, password DEFAULT_PASSWORD).
     */
    static void seedShares(Store store) {
        for (String email : ApiServer.list("stub.users")) {
            account(store, email);
        }
        JsonObject me = store.table("users").get(1);
        for (String spec : ApiServer.list("stub.homes")) {
            String[] p = spec.split(":");
            JsonObject owner = p.length > 1 ? account(store, p[1]) : me;
            JsonObject home = home(store, owner, p[0]);
            if (owner != me) {
                share(store, home.get("no").getAsInt(), me, p.length > 2 ? p[2] : "accept").add("auth", rights(p.length > 3 ? p[3] : ""));
            }
        }
        for (String spec : ApiServer.list("stub.home.members")) {
            String[] p = spec.split(":");
            share(store, 1, account(store, p[0]), p.length > 1 ? p[1] : "accept").add("auth", rights(p.length > 2 ? p[2] : ""));
        }
    }

    /** The account of that e-mail, made (nickname the e-mail's name) when there is none. */
    private static JsonObject account(Store store, String email) {
        JsonObject user = store.table("users").find("userEmail", email);
        return user != null ? user : user(store, email, email.split("@")[0]);
    }

    /** A HomeAuthEntity from "all" or field names joined by '+'. */
    private static JsonObject rights(String names) {
        JsonObject a = auth("all".equals(names));
        for (String f : names.split("\\+")) {
            if (a.has(f)) {
                a.addProperty(f, true);
            }
        }
        return a;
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

        // HomeCreateRequest {nickname, latitude, longitude, roomNames, timezone}: a new home of the
        // user with those rooms. Answer: AddHomeEntity.
        api.route("POST", "api/v1/home", call -> {
            JsonObject user = call.user();
            JsonObject body = call.json();
            JsonObject home = home(call.store(), user, text(body, "nickname"));
            for (String f : new String[]{"latitude", "longitude", "timezone"}) {
                if (body.has(f)) {
                    home.add(f, body.get(f));
                }
            }
            if (body.has("roomNames") && body.get("roomNames").isJsonArray()) {
                for (JsonElement name : body.getAsJsonArray("roomNames")) {
                    room(call.store(), home.get("no").getAsInt(), name.getAsString());
                }
            }
            JsonObject data = new JsonObject();
            data.add("no", home.get("no"));
            data.addProperty("owner_user_email", text(user, "userEmail"));
            data.addProperty("role", "master");
            data.add("nickname", home.get("nickname"));
            data.addProperty("securityStatus", 3);
            return ok(data);
        });

        // HomeLocationRequest {nickname, latitude, longitude}, fields sent as null are kept. The
        // master changes the home; a share member only its own label of the home.
        api.route("PUT", "api/v1/home/{homeNo}", call -> {
            JsonObject home = call.store().table("homes").get(call.intParam("homeNo"));
            JsonObject m = home == null ? null : memberOf(home, call.user().get("no").getAsInt());
            if (m == null) {
                return result("104", "not a member of the home");
            }
            JsonObject body = call.json();
            JsonObject target = "master".equals(text(m, "role")) ? home : m;
            for (String f : new String[]{"nickname", "latitude", "longitude"}) {
                if (body.has(f) && !body.get(f).isJsonNull()) {
                    target.add(f, body.get(f));
                }
            }
            return ok();
        });

        // The master deletes the home with its rooms and devices; the last home a user owns stays
        // (203).
        api.route("DELETE", "api/v1/home/{homeNo}", call -> {
            int userNo = call.user().get("no").getAsInt();
            int homeNo = call.intParam("homeNo");
            JsonObject home = call.store().table("homes").get(homeNo);
            if (home == null || home.get("owner_user_no").getAsInt() != userNo) {
                return result("104", "not the master of the home");
            }
            if (call.store().table("homes").findAll("owner_user_no", userNo).size() < 2) {
                return result("203", "one home must be kept");
            }
            call.store().table("homes").remove(homeNo);
            String[][] tables = {{"rooms", "roomNo"}, {"devices", "deviceId"}, {"ir_remotes", "remoteNo"}, {"scenarios", "scenarioNo"}};
            for (String[] t : tables) {
                for (JsonObject row : call.store().table(t[0]).findAll("homeNo", homeNo)) {
                    call.store().table(t[0]).remove(row.get(t[1]).getAsInt());
                }
            }
            return ok();
        });

        // HomeListResponse {homeList: [{homeNo, isPush, isSipPush}]}: the user's push settings per
        // home (null keeps the setting).
        api.route("PUT", "api/v1/push/home", call -> {
            int userNo = call.user().get("no").getAsInt();
            JsonObject body = call.json();
            for (JsonElement e : body.getAsJsonArray("homeList")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject home = call.store().table("homes").get(s.get("homeNo").getAsInt());
                JsonObject m = home == null ? null : memberOf(home, userNo);
                if (m == null) {
                    continue;
                }
                JsonObject target = "master".equals(text(m, "role")) ? home : m;
                for (String f : new String[]{"isPush", "isSipPush"}) {
                    if (s.has(f) && !s.get(f).isJsonNull()) {
                        target.add(f, s.get(f));
                    }
                }
            }
            return ok();
        });

        // What the home holds, by kind. Answer: DeviceTypesEntity {zwave, ir, gateway, scenario}.
        api.route("GET", "api/v1/home/{homeNo}/share/info", call -> {
            call.user();
            int homeNo = call.intParam("homeNo");
            JsonArray zwave = new JsonArray();
            JsonArray gateway = new JsonArray();
            for (JsonObject d : call.store().table("devices").findAll("homeNo", homeNo)) {
                if ("homeway".equals(text(d, "protocolType"))) {
                    gateway.add(d);
                } else if ("zwave".equals(text(d, "protocolType"))) {
                    zwave.add(d);
                }
            }
            JsonObject data = new JsonObject();
            data.add("zwave", zwave);
            data.add("ir", rows(call.store(), "ir_remotes", homeNo));
            data.add("gateway", gateway);
            data.add("scenario", rows(call.store(), "scenarios", homeNo));
            return ok(data);
        });

        // The members of the home. Answer: HomeSharingEntity {master (e-mail), request, accept:
        // [{userEmail, nickname, auth}]}.
        api.route("GET", "api/v1/home/{homeNo}/account", call -> {
            JsonObject home = call.store().table("homes").get(call.intParam("homeNo"));
            if (home == null || memberOf(home, call.user().get("no").getAsInt()) == null) {
                return result("104", "not a member of the home");
            }
            JsonArray request = new JsonArray();
            JsonArray accept = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                if ("master".equals(text(m, "role"))) {
                    continue;
                }
                JsonObject u = call.store().table("users").get(m.get("userNo").getAsInt());
                JsonObject entry = new JsonObject();
                entry.add("userEmail", m.get("userEmail"));
                entry.addProperty("nickname", text(u, "nickname"));
                entry.add("auth", m.has("auth") ? m.get("auth") : auth(false));
                ("request".equals(text(m, "invite")) ? request : accept).add(entry);
            }
            JsonObject data = new JsonObject();
            data.addProperty("master", text(home, "owner_user_email"));
            data.add("request", request);
            data.add("accept", accept);
            return ok(data);
        });

        // HomeInviteRequest {userEmail, invite, nickname, auth}: the user of that e-mail is invited
        // (a share member with invite "request"). 104: no such user, or the inviter's own e-mail;
        // 204: already a member.
        api.route("POST", "api/v1/home/{homeNo}/share/invite", call -> {
            JsonObject inviter = call.user();
            JsonObject home = call.store().table("homes").get(call.intParam("homeNo"));
            if (home == null || home.get("owner_user_no").getAsInt() != inviter.get("no").getAsInt()) {
                return result("104", "not the master of the home");
            }
            JsonObject body = call.json();
            JsonObject guest = call.store().table("users").find("userEmail", text(body, "userEmail"));
            if (guest == null || guest == inviter) {
                return result("104", "no such user");
            }
            if (memberOf(home, guest.get("no").getAsInt()) != null) {
                return result("204", "already a member");
            }
            JsonObject m = member(guest, "share", "request");
            m.add("auth", body.has("auth") ? body.get("auth") : auth(false));
            home.getAsJsonArray("members").add(m);
            return ok();
        });

        // GuestLoginRequest {guestEmail, locale}: an invitation mail to someone without an account.
        api.route("PUT", "api/v1/user/invite/email", call -> {
            JsonObject user = call.user();
            JsonObject mail = call.json();
            mail.add("from", user.get("userEmail"));
            call.store().table("inviteMails").insert("no", mail);
            return ok();
        });

        // HomeNicknameRequest {nickname}: the invited user accepts, with a label for the home.
        api.route("PUT", "api/v1/home/{homeNo}/share/accept", call -> {
            JsonObject home = call.store().table("homes").get(call.intParam("homeNo"));
            JsonObject m = home == null ? null : memberOf(home, call.user().get("no").getAsInt());
            if (m == null || !"request".equals(text(m, "invite"))) {
                return result("104", "no invitation");
            }
            m.addProperty("invite", "accept");
            m.add("nickname", call.json().get("nickname"));
            return ok();
        });

        // HomeAuthRequest {userEmail, auth}: the master sets a member's authority.
        api.route("PUT", "api/v1/home/{homeNo}/share/auth", call -> {
            JsonObject home = call.store().table("homes").get(call.intParam("homeNo"));
            if (home == null || home.get("owner_user_no").getAsInt() != call.user().get("no").getAsInt()) {
                return result("104", "not the master of the home");
            }
            JsonObject body = call.json();
            JsonObject m = memberByEmail(home, text(body, "userEmail"));
            if (m == null) {
                return result("104", "not a member of the home");
            }
            m.add("auth", body.get("auth"));
            return ok();
        });

        // HomeShareRequest {from, type, requestEmailList, acceptEmailList}. From "self": the user
        // declines an invitation (type "request") or leaves the home (type "accept"). From
        // "master": the master removes the listed invitations and members.
        api.route("DELETE", "api/v1/home/{homeNo}/share", call -> {
            JsonObject user = call.user();
            JsonObject home = call.store().table("homes").get(call.intParam("homeNo"));
            JsonObject body = call.json();
            JsonObject self = home == null ? null : memberOf(home, user.get("no").getAsInt());
            if (self == null) {
                return result("104", "not a member of the home");
            }
            List<JsonObject> gone = new ArrayList<>();
            if ("self".equals(text(body, "from"))) {
                if ("master".equals(text(self, "role")) || !text(body, "type").equals(text(self, "invite"))) {
                    return result("104", "nothing to leave");
                }
                gone.add(self);
            } else {
                if (!"master".equals(text(self, "role"))) {
                    return result("104", "not the master of the home");
                }
                for (String list : new String[]{"requestEmailList", "acceptEmailList"}) {
                    if (body.has(list) && body.get(list).isJsonArray()) {
                        for (JsonElement email : body.getAsJsonArray(list)) {
                            JsonObject m = memberByEmail(home, email.getAsString());
                            if (m != null && !"master".equals(text(m, "role"))) {
                                gone.add(m);
                            }
                        }
                    }
                }
            }
            for (JsonObject m : gone) {
                home.getAsJsonArray("members").remove(m);
            }
            return ok();
        });

        // Query homeNo. Answer: RoomList {rooms: [Room {roomNo, homeNo, nickname, deviceCnt}]}, the
        // home's rooms and, as roomNo -1, what is in no room.
        api.route("GET", "api/v1/room", call -> {
            call.user();
            int homeNo = call.intQuery("homeNo");
            JsonArray rooms = new JsonArray();
            for (JsonObject room : call.store().table("rooms").findAll("homeNo", homeNo)) {
                rooms.add(roomFor(call.store(), room));
            }
            JsonObject none = new JsonObject();
            none.addProperty("roomNo", -1);
            none.addProperty("homeNo", homeNo);
            none.addProperty("nickname", "");
            none.addProperty("deviceCnt", call.store().table("devices").where(d -> inNoRoom(d, homeNo)).size()
                    + call.store().table("ir_remotes").where(r -> inNoRoom(r, homeNo)).size());
            rooms.add(none);
            JsonObject data = new JsonObject();
            data.add("rooms", rooms);
            return ok(data);
        });

        // RoomInfo {homeNo, nickname}: a new room; a name the home already has answers 1401.
        // Answer: Room.
        api.route("POST", "api/v1/room", call -> {
            call.user();
            JsonObject body = call.json();
            int homeNo = body.get("homeNo").getAsInt();
            for (JsonObject room : call.store().table("rooms").findAll("homeNo", homeNo)) {
                if (text(room, "nickname").equals(text(body, "nickname"))) {
                    return result("1401", "duplicate room name");
                }
            }
            return ok(roomFor(call.store(), room(call.store(), homeNo, text(body, "nickname"))));
        });

        // NicknameRequest {nickname}: renames the room.
        api.route("PUT", "api/v1/room/{roomNo}", call -> {
            call.user();
            JsonObject room = call.store().table("rooms").get(call.intParam("roomNo"));
            if (room == null) {
                return result("104", "no such room");
            }
            room.add("nickname", call.json().get("nickname"));
            return ok();
        });

        // RoomNoListRequest {roomNos}: deletes the rooms; what was in them is left in no room (-1).
        api.route("DELETE", "api/v1/room", call -> {
            call.user();
            for (JsonElement no : call.json().getAsJsonArray("roomNos")) {
                call.store().table("rooms").remove(no.getAsInt());
                for (String table : new String[]{"devices", "ir_remotes"}) {
                    for (JsonObject row : call.store().table(table).findAll("roomNo", no.getAsInt())) {
                        row.addProperty("roomNo", -1);
                    }
                }
            }
            return ok();
        });

        // DeviceBinding {to (roomNo), devices: [{protocolType, deviceIds}]}: puts the devices in the
        // room; IR remotes ("ir") by remoteNo, homeways and devices by deviceId.
        api.route("PUT", "api/v1/room/device", call -> {
            call.user();
            JsonObject body = call.json();
            int to = body.get("to").getAsInt();
            for (JsonElement e : body.getAsJsonArray("devices")) {
                JsonObject group = e.getAsJsonObject();
                boolean ir = "ir".equals(text(group, "protocolType"));
                for (JsonElement id : group.getAsJsonArray("deviceIds")) {
                    JsonObject row = call.store().table(ir ? "ir_remotes" : "devices").get(id.getAsInt());
                    if (row != null) {
                        row.addProperty("roomNo", to);
                    }
                }
            }
            return ok();
        });
    }

    /** A new home of the owner (the master member), with the seed home's push settings. */
    public static JsonObject home(Store store, JsonObject owner, String nickname) {
        JsonObject home = new JsonObject();
        home.addProperty("type", "basic");
        home.addProperty("owner_user_no", owner.get("no").getAsInt());
        home.addProperty("owner_user_email", text(owner, "userEmail"));
        home.addProperty("nickname", nickname);
        home.addProperty("created_time", System.currentTimeMillis());
        home.addProperty("isPush", true);
        home.addProperty("isControllablePush", true);
        home.addProperty("isSipPush", true);
        home.addProperty("isControllableSipPush", true);
        JsonArray members = new JsonArray();
        members.add(member(owner, "master", "accept"));
        home.add("members", members);
        return store.table("homes").insert("no", home);
    }

    /** A new room of the home. */
    public static JsonObject room(Store store, int homeNo, String nickname) {
        JsonObject room = new JsonObject();
        room.addProperty("homeNo", homeNo);
        room.addProperty("nickname", nickname);
        return store.table("rooms").insert("roomNo", room);
    }

    /** Another account (e-mail confirmed), as sign-up leaves it. */
    public static JsonObject user(Store store, String email, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("userEmail", email);
        user.addProperty("password", AccountRoutes.DEFAULT_PASSWORD);
        user.addProperty("nickname", nickname);
        user.addProperty("emailVerified", true);
        return store.table("users").insert("no", user);
    }

    /** Makes the user a share member of the home: invited ("request") or joined ("accept"). */
    public static JsonObject share(Store store, int homeNo, JsonObject user, String invite) {
        JsonObject m = member(user, "share", invite);
        m.add("auth", auth(false));
        store.table("homes").get(homeNo).getAsJsonArray("members").add(m);
        return m;
    }

    /** A HomeAuthEntity with every authority set to the value. */
    static JsonObject auth(boolean all) {
        JsonObject a = new JsonObject();
        for (String f : new String[]{"del_device", "security", "doorlock", "del_scene", "ipc"}) {
            a.addProperty(f, all);
        }
        return a;
    }

    static JsonObject memberByEmail(JsonObject home, String email) {
        for (JsonElement e : home.getAsJsonArray("members")) {
            if (text(e.getAsJsonObject(), "userEmail").equals(email)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray rows(Store store, String table, int homeNo) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.table(table).findAll("homeNo", homeNo)) {
            out.add(row);
        }
        return out;
    }

    /** A device or remote of the home that is in no room (roomNo -1 or none). */
    static boolean inNoRoom(JsonObject row, int homeNo) {
        return text(row, "homeNo").equals(String.valueOf(homeNo)) && (text(row, "roomNo").isEmpty() || text(row, "roomNo").equals("-1"));
    }

    /** The room as Room JSON, deviceCnt counting its devices and IR remotes. */
    static JsonObject roomFor(Store store, JsonObject room) {
        JsonObject r = room.deepCopy();
        int roomNo = room.get("roomNo").getAsInt();
        r.addProperty("deviceCnt", store.table("devices").findAll("roomNo", roomNo).size()
                + store.table("ir_remotes").findAll("roomNo", roomNo).size());
        return r;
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
    public static JsonObject memberOf(JsonObject home, int userNo) {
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
        for (String f : new String[]{"nickname", "isPush", "isSipPush"}) {
            if (member.has(f)) {
                h.add(f, member.get(f));
            }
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
            rooms.add(roomFor(store, room));
        }
        h.add("rooms", rooms);
        return h;
    }
}
