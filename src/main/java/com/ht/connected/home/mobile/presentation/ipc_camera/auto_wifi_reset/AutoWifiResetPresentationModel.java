/*
 * Holds the state of the IPC Wi-Fi reset screen, the login item and home number.
 * AutoWifiResetFragment fills it from its arguments, and
 * AutoWifiResetPresentationModel$$Parcelable writes and reads it.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

public class AutoWifiResetPresentationModel extends BaseModel {

    private LoginItem loginItem;

    /**
     * 住宅編號
     */
    private int homeNo;


    public int getHomeNo() {
        return homeNo;
    }

    public void setHomeNo(int homeNo) {
        this.homeNo = homeNo;
    }

    public AutoWifiResetPresentationModel() {

    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

}
