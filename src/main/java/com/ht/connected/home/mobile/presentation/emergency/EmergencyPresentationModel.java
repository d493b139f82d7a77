/*
 * Holds the emergency screen's state: the home being alerted, the message text and a login item.
 */
package com.ht.connected.home.mobile.presentation.emergency;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class EmergencyPresentationModel extends BaseModel {

    /**
     * EmergencyActivity never sets this, so it stays null unless another caller does.
     */
    private LoginItem loginItem;

    /**
     * EmergencyActivity passes its own instance here, so home number updates there show up in this
     * model.
     */
    private MyHomeItem myHomeItem;

    /**
     * Starts empty; the setter can still replace it with null.
     */
    private String message = "";

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public String getMessage() {
        return message;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
