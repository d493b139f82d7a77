/*
 * Plain holder of the login item and home item that the settings screen forwards to the user and
 * reset screens. The setters store the references as given, and the event handler can replace the
 * login item at any time.
 */
package com.ht.connected.home.mobile.presentation.setting;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class SettingPresentationModel extends BaseModel {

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
