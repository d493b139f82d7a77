// Stand-in for the EZVIZ camera SDK's EZGlobalSDK: the singleton the app calls, created by
// initLib. All behaviour is the in-memory EZOpenSDK.
package com.videogo.openapi;

import android.app.Application;

public class EZGlobalSDK extends EZOpenSDK {

    private static EZGlobalSDK instance;
    private static boolean p2pEnabled;

    private EZGlobalSDK() {
    }

    /** Each call starts a fresh in-memory SDK; the key is not checked. */
    public static boolean initLib(Application application, String appKey) {
        instance = new EZGlobalSDK();
        return true;
    }

    public static void enableP2P(boolean enable) {
        // The flag is only stored and nothing reads it, whereas in the SDK it turns on P2P
        // streaming.
        p2pEnabled = enable;
    }

    public static EZGlobalSDK getInstance() {
        return instance;
    }
}
