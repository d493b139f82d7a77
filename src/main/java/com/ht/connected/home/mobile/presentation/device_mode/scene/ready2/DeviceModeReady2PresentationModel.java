/*
 * Holds the inputs of this device-adding step. The fragment fills it from its arguments, and the
 * parcel wrapper writes and rebuilds it. Setters take null without checks.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready2;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

public class DeviceModeReady2PresentationModel extends BaseModel {

    /**
     * Replaced by the fragment when a token-refresh login event arrives.
     */
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private HomewayItem homewayItem;
    /**
     * Compared upper-cased against the door-lock constant to choose the guide animation; a null
     * value throws in setupViews.
     */
    private String deviceType;
    /**
     * Written to a parcel by name, so renaming a constant breaks reading older parcels.
     */
    private DeviceModePresentationModel.GetewayModeType getewayModeType;
    private Device replaceDevice;
    /**
     * Compared with "zigbee" in setupViews; a null value throws there.
     */
    private String protocolType;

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

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public DeviceModePresentationModel.GetewayModeType getGetewayModeType() {
        return getewayModeType;
    }

    public void setGetewayModeType(DeviceModePresentationModel.GetewayModeType getewayModeType) {
        this.getewayModeType = getewayModeType;
    }

    public Device getReplaceDevice() {
        return replaceDevice;
    }

    public void setReplaceDevice(Device replaceDevice) {
        this.replaceDevice = replaceDevice;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }
}
