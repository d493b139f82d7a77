/*
 * Holds the state of the home-way detail screen. The activity fills it from intent extras, and the
 * Parcelable wrapper writes and reads it field by field. Every field has a plain getter and setter
 * with no checks, so null is accepted everywhere.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.HomewayUpdateItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

public class HomewayDetailPresentationModel extends BaseModel {
    private HomewayItem homewayItem;
    /**
     * Stays 0 until a setter or the Parcelable reader assigns it.
     */
    private int updateWaitTime;
    private String changeLabel;
    /**
     * Starts as null. The Parcelable wrapper writes it with writeString, which carries null
     * through a round trip.
     */
    private String clidenId = null;
    private HomewayUpdateItem homewayUpdateItem;
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    /**
     * This field and cameraInfo are public as well as exposed through accessors, so direct field
     * writes and the setters change the same value that gets parcelled.
     */
    public EZDeviceInfo deviceInfo;
    public EZCameraInfo cameraInfo;

    public EZCameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public String getChangeLabel() {
        return changeLabel;
    }

    public String getClidenId() {
        return clidenId;
    }

    public EZDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public HomewayUpdateItem getHomewayUpdateItem() {
        return homewayUpdateItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public int getUpdateWaitTime() {
        return updateWaitTime;
    }

    public void setCameraInfo(EZCameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public void setClidenId(String clidenId) {
        this.clidenId = clidenId;
    }

    public void setDeviceInfo(EZDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public void setHomewayUpdateItem(HomewayUpdateItem homewayUpdateItem) {
        this.homewayUpdateItem = homewayUpdateItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setUpdateWaitTime(int updateWaitTime) {
        this.updateWaitTime = updateWaitTime;
    }
}
