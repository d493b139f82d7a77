/*
 * Mutable state of the invite screen, shared by the activity, fragment and presenter: the typed
 * email, the chosen home authority, and the home and login items from the launching intent.
 * Getters and setters do no checking, so any field may be null until it is set.
 */
package com.ht.connected.home.mobile.presentation.home_invite;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

public class HomeInvitePresentationModel extends BaseModel {

    /**
     * Set from the debounced text field, so it can trail the visible text by up to 200 ms, and it
     * keeps invalid text as typed.
     */
    private String inputInviteEmail;
    /**
     * Starts as an entity with all authority turned off, set by setDefaultAuth, and is replaced
     * whenever a CHANGE_HOME_AUTH event arrives.
     */
    private HomeAuthEntity selectHomeAuth;
    private MyHomeItem myHomeItem;
    private LoginItem loginItem;

    public String getInputInviteEmail() {
        return inputInviteEmail;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public HomeAuthEntity getSelectHomeAuth() {
        return selectHomeAuth;
    }

    public void setInputInviteEmail(String inputInviteEmail) {
        this.inputInviteEmail = inputInviteEmail;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setSelectHomeAuth(HomeAuthEntity selectHomeAuth) {
        this.selectHomeAuth = selectHomeAuth;
    }
}
