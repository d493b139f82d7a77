/*
 * Holds the state that the fragment and presenter of the camera network-setup step share. It
 * carries the device item, supported-Wi-Fi item and login from the arguments, plus the home
 * number, scanned network list, wired flag, chosen network, homeway item and a pending new label.
 * The getters and setters do no checks, and the companion Parcelable wrapper writes all nine
 * fields in a fixed order.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import java.util.List;

public class AutoWifiNetConfigPresentationModel extends BaseModel {
    private IPCWifiNetConfigItem iPCWifiNetConfigItem;
    /**
     * Set by the fragment's setWiredMode on every mode change.
     */
    private boolean isWired;
    private IPCDeviceInfoItem iPCDeviceInfoItem;
    /**
     * May be null, and the parcel form keeps null apart from an empty list.
     */
    private List<IPCWifiNetConfigItem> iPCWifiInfoList;
    /**
     * 0 when the fragment's arguments carry no homeNo.
     */
    private int homeNo;
    private HomewayItem resistHomewayItem;
    /**
     * Replaced when a token-refresh login event arrives.
     */
    private LoginItem loginItem;
    private IPCSupportWifiItem iPCSupportWifiItem;
    /**
     * Set by the rename dialog to the new non-empty label just before applyChangeLabel, and left
     * as it was when the label is unchanged.
     */
    private String changeLabel;

    public String getChangeLabel() {
        return changeLabel;
    }

    public int getHomeNo() {
        return homeNo;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public HomewayItem getResistHomewayItem() {
        return resistHomewayItem;
    }

    public IPCDeviceInfoItem getiPCDeviceInfoItem() {
        return iPCDeviceInfoItem;
    }

    public IPCSupportWifiItem getiPCSupportWifiItem() {
        return iPCSupportWifiItem;
    }

    public List<IPCWifiNetConfigItem> getiPCWifiInfoList() {
        return iPCWifiInfoList;
    }

    public IPCWifiNetConfigItem getiPCWifiNetConfigItem() {
        return iPCWifiNetConfigItem;
    }

    public boolean isWired() {
        return isWired;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public void setHomeNo(int homeNo) {
        this.homeNo = homeNo;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setResistHomewayItem(HomewayItem resistHomewayItem) {
        this.resistHomewayItem = resistHomewayItem;
    }

    public void setWired(boolean wired) {
        isWired = wired;
    }

    public void setiPCDeviceInfoItem(IPCDeviceInfoItem iPCDeviceInfoItem) {
        this.iPCDeviceInfoItem = iPCDeviceInfoItem;
    }

    public void setiPCSupportWifiItem(IPCSupportWifiItem iPCSupportWifiItem) {
        this.iPCSupportWifiItem = iPCSupportWifiItem;
    }

    public void setiPCWifiInfoList(List<IPCWifiNetConfigItem> iPCWifiInfoList) {
        this.iPCWifiInfoList = iPCWifiInfoList;
    }

    public void setiPCWifiNetConfigItem(IPCWifiNetConfigItem iPCWifiNetConfigItem) {
        this.iPCWifiNetConfigItem = iPCWifiNetConfigItem;
    }
}
