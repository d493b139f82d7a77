/*
 * Carries state through the visitor registration flow: the login and home items from the starting
 * intent, and the visitor name set when the photo save completes.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class RegistVisitPresentationModel extends BaseModel {
    /**
     * Starts as an empty string rather than null, until setFaceName runs on confirm.
     */
    private String faceName = "";
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;


    public String getFaceName() {
        return faceName;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }


    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
