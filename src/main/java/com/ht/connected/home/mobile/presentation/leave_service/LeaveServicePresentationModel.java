/*
 * Holds the login item whose token the removal request sends; the item is replaced after a token
 * refresh.
 */
package com.ht.connected.home.mobile.presentation.leave_service;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

public class LeaveServicePresentationModel extends BaseModel {

    private LoginItem loginItem;

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

}
