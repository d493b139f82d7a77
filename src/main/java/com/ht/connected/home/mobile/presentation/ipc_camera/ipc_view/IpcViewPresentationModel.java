/*
 * Holds the IPC camera screen's state: the selected homeway and home items, login data, which of
 * three view types is shown, and the EZ device and camera beans. Fields are public but also have
 * getters and setters. The $$Parcelable wrapper writes the model through the getters and rebuilds
 * it through the setters, so any new field needs both.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

public class IpcViewPresentationModel extends BaseModel {

    public HomewayItem homewayItem;
    public MyHomeItem myHomeItem;
    /**
     * May be null; the wrapper writes it as a null name.
     */
    public IpcViewType ipcViewType;
    public LoginItem loginItem;

    /**
     * Constants travel through parcels by name(), so renaming one breaks reading of parcels
     * written with the old name.
     */
    public enum IpcViewType {
        IPC_LIGHT,
        IPC_MAIN,
        IPC_DETAIL,
    }

    //IPC摄像头数据
    public EZDeviceInfo deviceInfo;
    /**
     * Parcelled by the wrapper through writeParcelable, after deviceInfo.
     */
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

    public IpcViewType getIpcViewType() {
        return ipcViewType;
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

    public void setIpcViewType(IpcViewType ipcViewType) {
        this.ipcViewType = ipcViewType;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
