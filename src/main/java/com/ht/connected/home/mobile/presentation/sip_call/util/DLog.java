/*
 * Static-only helper: the private constructor stops instances, and each call goes straight to
 * android.util.Log.d.
 */
package com.ht.connected.home.mobile.presentation.sip_call.util;

import android.util.Log;

/**
 * Debug log helper: d(tag, msg) writes a debug line under the given tag.
 */
public class DLog {

    private DLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
