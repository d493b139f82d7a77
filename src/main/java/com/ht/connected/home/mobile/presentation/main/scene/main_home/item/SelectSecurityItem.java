/*
 * Holds the current security mode as a raw int and whether IPC is enabled, defaulting to 0 and
 * false. toString prints both, and the Parcelable wrapper rebuilds the item through its setters.
 */
package com.ht.connected.home.mobile.presentation.main.scene.main_home.item;

public class SelectSecurityItem {
    private int currentSecurityMode;
    private boolean isIpcEnabled;

    public int getCurrentSecurityMode() {
        return currentSecurityMode;
    }

    public boolean isIpcEnabled() {
        return isIpcEnabled;
    }

    public void setCurrentSecurityMode(int currentSecurityMode) {
        this.currentSecurityMode = currentSecurityMode;
    }

    public void setIpcEnabled(boolean ipcEnabled) {
        isIpcEnabled = ipcEnabled;
    }

    @Override
    public String toString() {
        return "SelectSecurityItem{" +
                "currentSecurityMode=" + currentSecurityMode +
                ", isIpcEnabled=" + isIpcEnabled +
                '}';
    }
}
