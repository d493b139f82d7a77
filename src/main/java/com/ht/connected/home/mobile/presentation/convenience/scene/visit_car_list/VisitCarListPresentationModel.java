/*
 * State of the visit-car screen that the activity, fragment and presenter share. It holds the
 * login item the requests use and that a token refresh replaces, the home item, and the group
 * items most recently built from the server response.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class VisitCarListPresentationModel extends BaseModel {

    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    /**
     * Starts as an empty list rather than null. The setter can still store null, for example when
     * a parcel recorded a null list.
     */
    private List<BaseCommonGroupItem> visitCarGroupItemList = new ArrayList<>();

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

    public List<BaseCommonGroupItem> getVisitCarGroupItemList() {
        return visitCarGroupItemList;
    }

    /**
     * Stores the given list reference as-is; nothing is copied.
     */
    public void setVisitCarGroupItemList(List<BaseCommonGroupItem> visitCarList) {
        this.visitCarGroupItemList = visitCarList;
    }
}
