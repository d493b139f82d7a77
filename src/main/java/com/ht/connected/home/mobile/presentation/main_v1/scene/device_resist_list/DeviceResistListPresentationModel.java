/*
 * Holds the login item and home item used by the device registration screen. The fragment fills
 * both from its arguments, and bus events replace them. Its Parcelable wrapper writes the home
 * item before the login item.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class DeviceResistListPresentationModel extends BaseModel {

    private LoginItem loginItem;

    private MyHomeItem myHomeItem;
    
    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

}
