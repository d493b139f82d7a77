/*
 * Holds one home member row: auth data, member type, home level, nickname and email on top of the
 * shared group item fields, exposed through getters and setters that the parcel wrapper uses to
 * copy each field in and out.
 */
package com.ht.connected.home.mobile.presentation.home_member.item;

import android.view.View;
import android.widget.TextView;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

public class HomeMemberItem extends BaseCommonGroupItem {
    private HomeAuthEntity auth;

    private MemberType memberType;

    private MyHomeItem.MyHomeLevelType myHomeLevelType;
    private String nickName;
    private String userEmail;

    /**
     * Separates accepted members from pending requests; the parcel wrapper stores it by constant
     * name, so renaming a constant affects reading stored parcels.
     */
    public enum MemberType {
        MEMBER_ACCEPT, MEMBER_REQUEST
    }

    /**
     * Shows the view only for the MASTER level and sets it GONE for any other level or null, so it
     * takes no layout space.
     */
    public static void showNickName(TextView view, MyHomeItem.MyHomeLevelType myHomeLevelType) {
        view.setVisibility(myHomeLevelType == MyHomeItem.MyHomeLevelType.MASTER ? View.VISIBLE : View.GONE);
    }

    public HomeAuthEntity getAuth() {
        return auth;
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public MyHomeItem.MyHomeLevelType getMyHomeLevelType() {
        return myHomeLevelType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setAuth(HomeAuthEntity auth) {
        this.auth = auth;
    }

    public void setMemberType(MemberType memberType) {
        this.memberType = memberType;
    }

    public void setMyHomeLevelType(MyHomeItem.MyHomeLevelType myHomeLevelType) {
        this.myHomeLevelType = myHomeLevelType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
