package com.ht.connected.home.mobile.camera.sdk.ui.playback.record;

import java.util.Locale;

/**
 * Formats a number of seconds as HH:mm:ss, so 95 becomes "00:01:35". Callers that show minutes
 * and seconds only take substring(3).
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }
}
