/*
 * Holds the state of the CCTV detail screen. This is the login, my-home and homeway items that the
 * activity sets from intent extras, a label string, and a show flag. Accessors are plain getters
 * and setters with no validation, so any field can be null except the boolean.
 * CCTVDetailPresentationModel$$Parcelable copies all five fields through these accessors.
 */
package com.ht.connected.home.mobile.presentation.cctv_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class CCTVDetailPresentationModel extends BaseModel {

    /**
     * Starts as true for a new instance; reading from a parcel overwrites it with the stored
     * value.
     */
    private boolean isCCTVshow = true;
    private String changeLabel;
    private LoginItem loginItem;
    private HomewayItem homewayItem;
    private MyHomeItem myHomeItem;

    public String getChangeLabel() {
        return changeLabel;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public boolean isCCTVshow() {
        return isCCTVshow;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setCCTVshow(boolean CCTVshow) {
        isCCTVshow = CCTVshow;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
