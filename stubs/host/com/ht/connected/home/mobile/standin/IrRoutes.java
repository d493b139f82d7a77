// Stand-in for the vendor cloud's IR remote API (api/v1/ir/...): remotes, brands and codes, custom buttons, learning; a control handler publishes the IR result on the homeway's topics as the homeway would (part of ApiServer). Each job's paths are registered in
// register() with api.route(method, pattern, handler); data lives in the Store's tables; see
// ApiServer for the helpers (ok, result, okData, Call.user(), publishHome, publishDevice).
package com.ht.connected.home.mobile.standin;

public class IrRoutes {

    static void register(ApiServer api) {
    }
}
