// Stand-in for the vendor cloud's push settings and SIP account API (push toggles, push token, SIP registration, api/v1/user/aor) (part of ApiServer). Each job's paths are registered in
// register() with api.route(method, pattern, handler); data lives in the Store's tables; see
// ApiServer for the helpers (ok, result, okData, Call.user(), publishHome, publishDevice).
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonObject;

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
    }
}
