/*
 * Mutable state for the alarm screen, shared by the activity, the presenter, the load and save
 * tasks and the Parceler wrapper. It holds the requested push flag plus the login and home items.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class AlarmSettingPresentationModel extends BaseModel {

    /**
     * Set by setAlarmEnabled just before the save task is built, and by the Parceler read.
     */
    private boolean isChangeUserPush;
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;

    public boolean isChangeUserPush() {
        return isChangeUserPush;
    }

    public void setChangeUserPush(boolean changeUserPush) {
        isChangeUserPush = changeUserPush;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
