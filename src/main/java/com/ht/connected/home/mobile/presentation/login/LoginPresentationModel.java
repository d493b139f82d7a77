/*
 * Holds the login screen's state in one mutable bean. It covers the form input, the push token
 * fetched before login, and notification data passed in by the activity. It also holds the results
 * LoginFragment forwards to the main screen: login item, home item and invite count. The
 * Parcelable wrapper writes and reads exactly these getters and setters, so a new field needs
 * entries in both of its methods.
 */
package com.ht.connected.home.mobile.presentation.login;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;

public class LoginPresentationModel extends BaseModel {
    /**
     * Set by LoginActivity from the intent extra and replaced by onNewIntent; null when no data
     * was passed.
     */
    private NotiDataEntity notiData;
    private String pushToken;
    /**
     * Written by the presenter from the e-mail field, and only with non-empty text.
     */
    private String userEmail;
    /**
     * Written on every debounced password change, including an empty string.
     */
    private String userPassword;
    private String encryptPassword;
    /**
     * Stays 0 until something sets it.
     */
    private int inviteCount;
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;

    public NotiDataEntity getNotiData() {
        return notiData;
    }

    public void setNotiData(NotiDataEntity notiData) {
        this.notiData = notiData;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getEncryptPassword() {
        return encryptPassword;
    }

    public void setEncryptPassword(String encryptPassword) {
        this.encryptPassword = encryptPassword;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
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
