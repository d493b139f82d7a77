/*
 * Holds the state the QR code fragment and its presenter share: the login item, the home number
 * and the three IPC setup items passed in as arguments. It also holds a homeway item and the label
 * typed in the rename dialog. The fragment fills it from its arguments, and the Parcelable wrapper
 * writes and reads all seven fields.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.qr_code;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

public class QrCodePresentationModel extends BaseModel {
    /**
     * The label typed in the rename dialog; the fragment sets it just before calling
     * saveChangedLabel.
     */
    private String changeLabel;
    /**
     * Package-private; defaults to 0 when the fragment arguments lack homeNo.
     */
    int homeNo;
    /**
     * Compared with the typed label in the rename flow; it is not filled from the fragment
     * arguments.
     */
    private HomewayItem resistHomewayItem;
    /**
     * Public, and replaced when a refresh-token login event arrives.
     */
    public LoginItem loginItem;

    private IPCDeviceInfoItem iPCDeviceInfoItem;
    private IPCSupportWifiItem iPCSupportWifiItem;
    private IPCWifiNetConfigItem iPCWifiNetConfigItem;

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

    public IPCWifiNetConfigItem getiPCWifiNetConfigItem() {
        return iPCWifiNetConfigItem;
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

    public void setiPCDeviceInfoItem(IPCDeviceInfoItem iPCDeviceInfoItem) {
        this.iPCDeviceInfoItem = iPCDeviceInfoItem;
    }

    public void setiPCSupportWifiItem(IPCSupportWifiItem iPCSupportWifiItem) {
        this.iPCSupportWifiItem = iPCSupportWifiItem;
    }

    public void setiPCWifiNetConfigItem(IPCWifiNetConfigItem iPCWifiNetConfigItem) {
        this.iPCWifiNetConfigItem = iPCWifiNetConfigItem;
    }
}
