package com.ht.connected.home.mobile.presentation.my_home_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

/**
 * Holds the state shared by the home detail screen: the login and home items set from intent
 * extras, a location item from the location-add result, and a changed label. Each field has a
 * plain getter and setter, and the Parcel wrapper uses these to copy all four fields.
 */
public class MyHomeDetailPresentationModel extends BaseModel {

    private LoginItem loginItem;
    private MyHomeItem myHomeItem;

    /**
     * Package-private so the activity can assign it directly without the setter.
     */
    LocationItem locationItem = null;
    private String changeLabel;
    public String getChangeLabel() {
        return changeLabel;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public LocationItem getLocationItem() {
        return locationItem;
    }

    public void setLocationItem(LocationItem locationItem) {
        this.locationItem = locationItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }
}
