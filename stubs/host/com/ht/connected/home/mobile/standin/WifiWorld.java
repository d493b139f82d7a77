// Part of the app's host (AppHarness): the phone's Wi-Fi, Android's part. Wi-Fi is on and joined
// to the home network (stub.wifi.ssid, default "HomeWiFi", WPA2, 2.4 GHz), which is the active
// network; WIFI_STATE_CHANGED (enabled) is sticky, as Android keeps it; the scan results are the
// home network. A network callback the app registers hears onAvailable for the current network
// once, as Android calls it on registration. join(ssid, MHz) is the user joining another network
// in the system settings (a device's own access point, say): the connection info changes and the
// registered callbacks hear onLost and onAvailable. ssid() is the network joined now; the SoftAP
// device stand-in (RegistrationRoutes) answers as the device whose access point that is.
package com.ht.connected.home.mobile.standin;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

public final class WifiWorld {

    public static final String HOME_BSSID = "02:00:00:00:01:01";

    private static final Set<ConnectivityManager.NetworkCallback> told = Collections.synchronizedSet(new HashSet<>());
    private static volatile String ssid;

    private WifiWorld() {
    }

    /** The home network's name. */
    public static String homeSsid() {
        return System.getProperty("stub.wifi.ssid", "HomeWiFi");
    }

    /** The network the phone is joined to now. */
    public static String ssid() {
        return ssid;
    }

    /** Wi-Fi on, joined to the home network. */
    static void start(Application app) {
        told.clear();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        connect(app, homeSsid(), HOME_BSSID, 2437);
        List<ScanResult> scan = new ArrayList<>();
        scan.add(ShadowScanResult.newInstance(homeSsid(), HOME_BSSID, "[WPA2-PSK-CCMP][ESS]", -45, 2437));
        shadowOf(wifi).setScanResults(scan);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
    }

    /** Tells each newly registered network callback about the current network; true when one was told. */
    static boolean follow(Application app) {
        boolean changed = false;
        for (ConnectivityManager.NetworkCallback cb : callbacks(app)) {
            // Every registered callback hears onAvailable, whatever NetworkRequest it was filed
            // with; Android does so on registration only for callbacks whose request the current
            // network meets, so here one filed for cellular hears of Wi-Fi too.
            if (told.add(cb)) {
                cb.onAvailable(network(app));
                changed = true;
            }
        }
        return changed;
    }

    /** The user joins another network (frequency in MHz). */
    public static void join(Application app, String newSsid, int mhz) {
        connect(app, newSsid, "02:00:00:00:02:" + String.format("%02x", newSsid.hashCode() & 0xff), mhz);
        for (ConnectivityManager.NetworkCallback cb : callbacks(app)) {
            told.add(cb);
            // onLost and onAvailable both carry the same active Network, which connect leaves as
            // it was; on Android, joining another Wi-Fi network gives a new Network, and onLost
            // names the old one.
            cb.onLost(network(app));
            cb.onAvailable(network(app));
        }
    }

    private static void connect(Application app, String newSsid, String bssid, int mhz) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + newSsid + "\"");
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setFrequency(mhz);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ssid = newSsid;
    }

    private static List<ConnectivityManager.NetworkCallback> callbacks(Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        return new ArrayList<>(shadowOf(cm).getNetworkCallbacks());
    }

    private static Network network(Application app) {
        Network n = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetwork();
        // With no active network, this makes up one with id 1, and callbacks still hear it;
        // Android reports only networks that exist.
        return n != null ? n : ShadowNetwork.newInstance(1);
    }
}
