/*
 * Mutable state shared by the splash activity, presenter and fragment. It holds the saved login
 * flags and tokens, the push token, notification data from the launch intent, and the home, login
 * and invite values handed to the next screen. It has plain getters and setters with no checks,
 * and SplashPresentationModel$$Parcelable writes and reads every field.
 */
package com.ht.connected.home.mobile.presentation.splash;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;

import java.util.ArrayList;
import java.util.List;

public class SplashPresentationModel extends BaseModel {
    /**
     * Stays 0 unless set.
     */
    private int inviteCount;
    /**
     * routeToNextScreen reads this flag before isAutoLoginV2, so when both are true this one
     * decides.
     */
    private boolean isAutoLogin;
    private boolean isAutoLoginV2;
    private String pushToken;
    private String userEmail;
    private String refreshToken;
    private NotiDataEntity notiData;
    private List<BaseCommonGroupItem> myHomeItemList;
    private LoginItem loginItem;

    public SplashPresentationModel() {
        // Starts empty rather than null, though setMyHomeItemList accepts null, and unparceling a
        // -1 count sets it to null.
        myHomeItemList = new ArrayList<>();
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    /**
     * Declared after its getter; it starts null, and finishWithLoginData passes it on as it is.
     */
    private MyHomeItem myHomeItem;


    public List<BaseCommonGroupItem> getMyHomeItemList() {
        return myHomeItemList;
    }


    public NotiDataEntity getNotiData() {
        return notiData;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public boolean isAutoLoginV2() {
        return isAutoLoginV2;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public void setAutoLoginV2(boolean autoLoginV2) {
        isAutoLoginV2 = autoLoginV2;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }



    public void setMyHomeItemList(List<BaseCommonGroupItem> myHomeItemList) {
        this.myHomeItemList = myHomeItemList;
    }


    public void setNotiData(NotiDataEntity notiData) {
        this.notiData = notiData;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
