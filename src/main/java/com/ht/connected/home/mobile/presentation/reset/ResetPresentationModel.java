/*
 * Holds the login item shared by the reset screen's presenter and fragment. The activity sets it
 * from the intent, and a refresh-token login event replaces it.
 */
package com.ht.connected.home.mobile.presentation.reset;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

public class ResetPresentationModel extends BaseModel {
    private LoginItem loginItem;

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }
}
