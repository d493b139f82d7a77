/*
 * Holds the state of the security-password screen, shared by the activity, the fragment and the
 * presenter. It keeps the typed password, the guard type chosen at confirm time, and the login,
 * home and selected-security items taken from the launching intent. Both strings start empty, so
 * length checks on inputPassword work before any key is pressed; the three items stay null until
 * they are set.
 */
package com.ht.connected.home.mobile.presentation.security_password;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class SecurityPasswordPresentationModel extends BaseModel {

    //=================================================================================================================
    // Var
    //=================================================================================================================
    private String inputPassword = "";
    /**
     * Set by the presenter's confirm methods just before submitting, and empty until then.
     */
    private String guardType = "";
    /**
     * Replaced when a refresh-token event reaches the fragment.
     */
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    /**
     * Its current security mode chooses between the absence texts and the none texts in both the
     * activity and the fragment.
     */
    private SelectSecurityItem selectSecurityItem;

    //=================================================================================================================
    // Getters/Setters
    //=================================================================================================================
    public String getGuardType() {
        return guardType;
    }

    public String getInputPassword() {
        return inputPassword;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public SelectSecurityItem getSelectSecurityItem() {
        return selectSecurityItem;
    }

    public void setGuardType(String guardType) {
        this.guardType = guardType;
    }

    /**
     * Accepts any string; the four-character limit is enforced only in the presenter's
     * appendDigit.
     */
    public void setInputPassword(String inputPassword) {
        this.inputPassword = inputPassword;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setSelectSecurityItem(SelectSecurityItem selectSecurityItem) {
        this.selectSecurityItem = selectSecurityItem;
    }
}
