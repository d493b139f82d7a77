/*
 * Holds the login, home and homeway items and the device and camera info for one detail screen.
 * Each field is public and also has a getter and setter. IpcDetailActivity fills it from intent
 * extras, and IpcDetailPresentationModel$$Parcelable writes and reads it through the getters and
 * setters.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

public class IpcDetailPresentationModel extends BaseModel {

    /**
     * Writes through the public fields and through the setters change the same state.
     */
    public LoginItem loginItem;
    public MyHomeItem myHomeItem;
    public HomewayItem homewayItem;
    public EZDeviceInfo deviceInfo;
    public EZCameraInfo cameraInfo;


    public EZCameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public EZDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setCameraInfo(EZCameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public void setDeviceInfo(EZDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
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
