// Stand-in for the vendor cloud's IP camera API (api/v1/ipc/..., and the camera-cloud calls the app sends to the ipcDomain of its session, which points here) (part of ApiServer). Each job's paths are registered in
// register() with api.route(method, pattern, handler); data lives in the Store's tables; see
// ApiServer for the helpers (ok, result, okData, Call.user(), publishHome, publishDevice).
package com.ht.connected.home.mobile.standin;

public class IpcRoutes {

    static void register(ApiServer api) {
    }
}
