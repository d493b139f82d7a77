// Stand-in for the vendor cloud's automation (scene/rule) API (part of ApiServer). Each job's paths are registered in
// register() with api.route(method, pattern, handler); data lives in the Store's tables; see
// ApiServer for the helpers (ok, result, okData, Call.user(), publishHome, publishDevice).
package com.ht.connected.home.mobile.standin;

public class AutomationRoutes {

    static void register(ApiServer api) {
    }
}
