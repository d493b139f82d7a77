/*
 * Plain bean with two boolean capability flags, both false until set;
 * IPCSupportWifiItem$$Parcelable writes and reads them in the order network, then Wi-Fi.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item;

public class IPCSupportWifiItem {
    private boolean isSupportNetwork; //是否支持有线连接
    private boolean isSupportWifi; //是否支持wifi配置

    public boolean isSupportNetwork() {
        return isSupportNetwork;
    }

    public boolean isSupportWifi() {
        return isSupportWifi;
    }

    public void setSupportNetwork(boolean supportNetwork) {
        isSupportNetwork = supportNetwork;
    }

    public void setSupportWifi(boolean supportWifi) {
        isSupportWifi = supportWifi;
    }
}
