// Stand-in for the vendor cloud's push settings and SIP account API (push toggles, push token, SIP registration, api/v1/user/aor), the apartment
// complex's SIP settings and its SIP push-token server (part of ApiServer). Its paths are registered in
// register() with api.route(method, pattern, handler); data lives in the Store's tables; see
// ApiServer for the helpers (ok, result, okData, Call.user(), publishHome, publishDevice).
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonObject;

/**
 * Each handler reads the caller through ApiServer and keeps its rows in the Store tables, scanning
 * findAll results so that the last matching row wins. A new SIP account reads the row number that
 * insert gives it to build clientId, so that step has to come after insert. Both push-token paths
 * resolve the home through sipHousehold, which answers 401 before the body is read.
 */
public class PushSipRoutes {

    static void register(ApiServer api) {
        // Query deviceId (the phone's ANDROID_ID). Answer: SipRegistration {aor, clientId}: the
        // user's SIP address and this phone's client id, made on the first ask and kept in
        // "sip_accounts" {userNo, deviceId, aor, clientId}.
        api.route("GET", "api/v1/user/aor", call -> {
            JsonObject user = call.user();
            int userNo = user.get("no").getAsInt();
            String deviceId = call.query("deviceId") == null ? "" : call.query("deviceId");
            JsonObject account = null;
            for (JsonObject a : call.store().table("sip_accounts").findAll("userNo", userNo)) {
                if (deviceId.equals(Store.text(a, "deviceId"))) {
                    account = a;
                }
            }
            if (account == null) {
                account = new JsonObject();
                account.addProperty("userNo", userNo);
                account.addProperty("deviceId", deviceId);
                account.addProperty("aor", "user" + userNo);
                call.store().table("sip_accounts").insert("no", account);
                account.addProperty("clientId", "client" + account.get("no").getAsInt());
            }
            JsonObject data = new JsonObject();
            data.add("aor", account.get("aor"));
            data.add("clientId", account.get("clientId"));
            return ApiServer.ok(data);
        });

        // The apartment complex's SIP settings (imazu API, header X-HIT-Access-Token of the
        // household). Query siteId. Answer: SIPConfigData; the SIP push-token server is this
        // stand-in (serverIp 127.0.0.1, pushTokenUpdatePort its port, sipVersion 1: plain HTTP).
        api.route("GET", "imazu-app/sip/config", call -> {
            JsonObject household = ConvenienceRoutes.household(call.store(),
                    call.store().table("homes").get(ConvenienceRoutes.household(call)));
            if (!Store.text(household, "siteId").equals(call.query("siteId"))) {
                throw new ApiServer.Fail(400, "other site", ApiServer.okData(400, null));
            }
            JsonObject c = new JsonObject();
            c.addProperty("serverIp", "127.0.0.1");
            c.addProperty("sipUdpPort", 35060);
            c.addProperty("sipTcpPort", 35060);
            c.addProperty("sipTlsPort", 35061);
            c.addProperty("pushTokenUpdatePort", call.server.port());
            c.addProperty("pushTokenUpdateTlsPort", call.server.port());
            c.addProperty("turnUdpPort", 3478);
            c.addProperty("sipVersion", 1);
            return ApiServer.okData(200, c);
        });

        // The complex's SIP push-token server (header Authorization: Bearer <household token>).
        // Body PostPushTokenAT {token, phoneType, appType, appName}: the phone's push token is
        // kept in "sipPushTokens" {homeNo, token, phoneType, appType, appName}, once per home.
        // Answer: PushResultResponse {result_code, result_msg}.
        api.route("POST", "SipPushTokenServer/sip/setPushTokenAT", call -> {
            int homeNo = sipHousehold(call);
            JsonObject body = call.json();
            JsonObject row = null;
            for (JsonObject r : call.store().table("sipPushTokens").findAll("homeNo", homeNo)) {
                if (Store.text(r, "token").equals(Store.text(body, "token"))) {
                    row = r;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("homeNo", homeNo);
                call.store().table("sipPushTokens").insert("no", row);
            }
            AccountRoutes.keep(row, body, "token", "phoneType", "appType", "appName");
            return pushResult(200, "success");
        });

        // Query token: the phone's push token no longer gets the home's calls.
        api.route("DELETE", "SipPushTokenServer/sip/setPushTokenAT", call -> {
            int homeNo = sipHousehold(call);
            for (JsonObject r : call.store().table("sipPushTokens").findAll("homeNo", homeNo)) {
                if (Store.text(r, "token").equals(call.query("token"))) {
                    call.store().table("sipPushTokens").remove(r.get("no").getAsInt());
                }
            }
            return pushResult(200, "success");
        });
    }

    /** The home of the household token the SIP push-token server is called with; HTTP 401 for another. */
    static int sipHousehold(ApiServer.Call call) {
        JsonObject t = call.store().table("householdTokens").find("token", call.token());
        if (t == null) {
            throw new ApiServer.Fail(401, "unknown token", pushResult(401, "unknown token"));
        }
        return t.get("homeNo").getAsInt();
    }

    static JsonObject pushResult(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result_code", code);
        o.addProperty("result_msg", message);
        return o;
    }
}
