/*
 * Passes a kicked-off session straight to NavigationUtils.handleExpiredSession, so it follows the
 * expired-session path.
 */
package com.ht.connected.home.mobile.support.ezviz.play.util.media;

import android.app.Activity;

import com.ht.connected.home.mobile.util.NavigationUtils;

/**
 * The camera service ended this login session (the account signed in elsewhere): the app starts
 * over as for any expired session.
 */
public final class SessionGuard {

    private SessionGuard() {
    }

    public static void handleKickOff(Activity activity) {
        NavigationUtils.handleExpiredSession(activity);
    }
}
