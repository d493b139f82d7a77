/*
 * Holds the home number and login item the capture screen works with. CaptureFragment fills both
 * from its arguments, a token-refresh event can replace the login item, and
 * CapturePresentationModel$$Parcelable carries both across Parcels.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.capture;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

public class CapturePresentationModel extends BaseModel {
    int homeNo;
    public LoginItem loginItem;

    public int getHomeNo() {
        return homeNo;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setHomeNo(int homeNo) {
        this.homeNo = homeNo;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }
}
