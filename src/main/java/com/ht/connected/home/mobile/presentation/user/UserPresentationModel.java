/*
 * Holds the state the user screen's presenter, requests and view share. That state is the
 * logged-in user, the selected home, the user's homes, the apartment homes picked for SIP push
 * handling and a pending nickname label. It has no logic of its own.
 */
package com.ht.connected.home.mobile.presentation.user;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class UserPresentationModel extends BaseModel {

    /**
     * Both lists start empty rather than null, so callers can add to them or iterate them at once.
     * A setter or a parcel read can still put null in.
     */
    private List<MyHomeItem> myHomeItemList = new ArrayList<>();
    private MyHomeItem myHomeItem;
    private List<MyHomeItem> myAPTHomeItemList = new ArrayList<>();
    /**
     * Set by setChangeLabel before saveNickname runs.
     */
    private String changeLabel;
    private LoginItem loginItem;

    public UserPresentationModel() {}

    public List<MyHomeItem> getMyAPTHomeItemList() {
        return myAPTHomeItemList;
    }

    public void setMyAPTHomeItemList(List<MyHomeItem> myAPTHomeItemList) {
        this.myAPTHomeItemList = myAPTHomeItemList;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public List<MyHomeItem> getMyHomeItemList() {
        return myHomeItemList;
    }

    public void setMyHomeItemList(List<MyHomeItem> myHomeItemList) {
        this.myHomeItemList = myHomeItemList;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public String getChangeLabel() {
        return changeLabel;
    }
}
