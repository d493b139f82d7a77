/*
 * Holds one Wi-Fi network as shown in the configuration list: its SSID, BSSID, signal level,
 * capability and security strings, an entered password and a checked flag. The fields are public
 * and also reachable through getters and setters, which the Parcelable wrapper uses to copy all
 * seven values.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item;

public class IPCWifiNetConfigItem {
    public String capabilities;
    public int level;
    public String bssid;
    public String wifiPassword;
    public String securityMode;
    public String ssid;
    /**
     * A new item starts unchecked; the wrapper's read restores the flag from the stored 1 or 0.
     */
    public boolean isChecked;

    public String getBssid() {
        return bssid;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public int getLevel() {
        return level;
    }

    public String getSecurityMode() {
        return securityMode;
    }

    public String getSsid() {
        return ssid;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSecurityMode(String securityMode) {
        this.securityMode = securityMode;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
