/*
 * Holds the state of the my-home settings screen: the login item, the home being shown, the group
 * items in the list and the home the user picked. The list starts empty, is reordered in place by
 * swapPositionGroupItem, and is the list the presenter edits and the parcel wrapper writes.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class MyHomeSettingPresentationModel extends BaseModel {
    /**
     * 사용자 정보
     */
    private LoginItem loginItem;
    /**
     * 홈 정보
     */
    private MyHomeItem myHomeItem;
    /**
     * 내 홈 리스트
     */
    private List<BaseCommonGroupItem> myHomeItemList;
    /**
     * 내가 선택한 집
     */
    private MyHomeItem selectMyHomeItem;

    public MyHomeSettingPresentationModel() {
        super();

        // Starting with an empty list lets the presenter loop over and remove from it before any
        // load; setMyHomeItemList can still set it to null.
        myHomeItemList = new ArrayList<>();
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public List<BaseCommonGroupItem> getMyHomeItemList() {
        return myHomeItemList;
    }

    public MyHomeItem getSelectMyHomeItem() {
        return selectMyHomeItem;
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

    public void setSelectMyHomeItem(MyHomeItem selectMyHomeItemList) {
        this.selectMyHomeItem = selectMyHomeItemList;
    }

    /**
     * Moves rather than swaps: the item is removed, then inserted at toPosition in the shorter
     * list, so [A,B,C] from 0 to 2 gives [B,C,A]. Either index out of range throws
     * IndexOutOfBoundsException.
     */
    public void swapPositionGroupItem(int fromPosition, int toPosition) {
        BaseCommonGroupItem item = getMyHomeItemList().get(fromPosition);

        getMyHomeItemList().remove(fromPosition);
        getMyHomeItemList().add(toPosition, item);
    }
}
