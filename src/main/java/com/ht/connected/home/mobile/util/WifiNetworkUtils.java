/*
 * Answers Wi-Fi questions from system services: the current connection info, whether the active
 * network is connected Wi-Fi, and whether a frequency lies in the 2.4 GHz band. General
 * connectivity is left to NetworkChecks.
 */
package com.ht.connected.home.mobile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.ht.connected.home.mobile.network.server.error.NetworkChecks;

/**
 * Wi-Fi facts for the product registration steps: the current connection and its band.
 */
public class WifiNetworkUtils {

    public static WifiInfo getWifiInfo(Context context) {
        // The Wi-Fi service is fetched through the application context, so the service does not
        // hold the caller's activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkChecks.isNetworkAvailable(context);
    }

    /**
     * True when the active network is a connected Wi-Fi network.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only the active network is examined, so if mobile data is the active network this gives
        // false even while Wi-Fi is on.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * True for a 2.4 GHz channel frequency (2401..2495 MHz).
     */
    public static boolean is24GhzNetwork(int frequency) {
        // Both bounds are exclusive: channel 1 at 2412 gives true, 2400 and 2500 give false, and a
        // 5 GHz channel such as 5180 gives false.
        return frequency > 2400 && frequency < 2500;
    }
}
