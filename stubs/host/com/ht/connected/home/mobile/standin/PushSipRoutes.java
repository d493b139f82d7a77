// Stand-in for the vendor cloud's push settings and SIP account API (push toggles, push token, SIP registration, api/v1/user/aor) (part of ApiServer). Each job's paths are registered in
// register() with api.route(method, pattern, handler); data lives in the Store's tables; see
// ApiServer for the helpers (ok, result, okData, Call.user(), publishHome, publishDevice).
package com.ht.connected.home.mobile.standin;

public class PushSipRoutes {

    static void register(ApiServer api) {
    }
}
