/*
 * Reacts to connectivity changes by holding a partial wake lock, working out which of Wi-Fi and
 * mobile data are connected, and reading the Wi-Fi IPv4 address as an int. All three go to
 * IPPhoneWrapper with event code 1. The static helpers also work on their own: GetNetworkState
 * folds the two connection flags into one of the four NetworkState constants, and the two IsWiFiOn
 * overloads test either such a constant or the live Wi-Fi connection.
 */
package com.ht.connected.home.mobile.presentation.sip_call.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.ht.connected.home.mobile.presentation.sip_call.IPPhoneWrapper;

public class NetworkStateReceiver extends BroadcastReceiver
{
    /**
     * Values returned by GetNetworkState; Both_On equals Wifi_On and Mobile_On combined as bits (1
     * | 2 = 3).
     */
    public static final int NetworkState_Not_Available = 0;
    public static final int NetworkState_Wifi_On = 1;
    public static final int NetworkState_Mobile_On = 2;
    public static final int NetworkState_Both_On = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only CONNECTIVITY_ACTION is handled; for any other action no lock is taken and nothing
        // is reported.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
        {
            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);

            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "kr.co.bellelio.hnt_phone");
            // The lock is handed to IPPhoneWrapper below and is not released in this method.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire();

            int cur_network_state = GetNetworkState(context);

            IPPhoneWrapper.Noti_FromBroadCast_static(1,cur_network_state, Get_WiFi_IP_Address(context), wakeLock);
        }
    }
    public static int GetNetworkState(Context context)
    {
        int network_state = NetworkState_Not_Available;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Bit 0 marks Wi-Fi and bit 1 marks mobile; for example, both connected gives 0x01 | 0x02
        // = 3, which maps to NetworkState_Both_On.
        int iVal = 0;

        if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
            iVal |= 0x01;
        }
        if (mobileNetInfo != null && mobileNetInfo.isConnected()) {
            iVal |= 0x02;
        }

        // A value of 0 matches no case and leaves NetworkState_Not_Available as the result.
        switch(iVal)
        {
            case 0x0001:
                network_state = NetworkState_Wifi_On;
                break;
            case 0x0002:
                network_state = NetworkState_Mobile_On;
                break;
            case 0x0003:
                network_state = NetworkState_Both_On;
                break;
        }

        return network_state;
    }
    /**
     * Returns 0 when the Wi-Fi service or its connection info is unavailable; otherwise it returns
     * the address as WifiInfo packs it into an int.
     */
    public static int Get_WiFi_IP_Address(Context context)
    {
        int my_wifi_ip = 0;

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = null;
        if(wifiManager != null) wifiInfo = wifiManager.getConnectionInfo();
        if(wifiInfo != null) my_wifi_ip = wifiInfo.getIpAddress();

        return my_wifi_ip;
    }

    /**
     * Takes a value from GetNetworkState and is true for Wifi_On (1) and Both_On (3), false for 0
     * and 2.
     */
    public static boolean IsWiFiOn( int network_state)
    {
        if (network_state == NetworkState_Wifi_On || network_state == NetworkState_Both_On) return true;
        else return false;
    }

    /**
     * Queries the system now instead of using a stored state; a missing Wi-Fi NetworkInfo counts
     * as not connected.
     */
    public static boolean IsWiFiOn(Context context)
    {
        boolean retVal = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if(wifiNetInfo != null)
        {
            retVal = wifiNetInfo.isConnected();
        }
        return retVal;
    }

}
