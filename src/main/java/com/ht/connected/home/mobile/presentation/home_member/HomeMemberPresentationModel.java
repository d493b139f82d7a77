/*
 * Holds the state of the home member screen: the login session, the home being viewed and its
 * member list. swapPositionGroupItem reorders that list in place by removing the item at one index
 * and inserting it at another.
 */
package com.ht.connected.home.mobile.presentation.home_member;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItemList;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class HomeMemberPresentationModel extends BaseModel {

    private LoginItem loginItem;
    private HomeMemberItemList homeMemberItemList;
    private MyHomeItem myHomeItem;

    public HomeMemberItemList getHomeMemberItemList() {
        return homeMemberItemList;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setHomeMemberItemList(HomeMemberItemList homeMemberItemList) {
        this.homeMemberItemList = homeMemberItemList;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void swapPositionGroupItem(int fromPosition, int toPosition) {

        // Because the item is removed before it is inserted, toPosition indexes the shortened
        // list. For example, [A,B,C] moved from 0 to 2 becomes [B,C] and then [B,C,A].
        final BaseCommonGroupItem item = getHomeMemberItemList().getMembertList().get(fromPosition);
        getHomeMemberItemList().getMembertList().remove(fromPosition);
        getHomeMemberItemList().getMembertList().add(toPosition, item);
    }
}
