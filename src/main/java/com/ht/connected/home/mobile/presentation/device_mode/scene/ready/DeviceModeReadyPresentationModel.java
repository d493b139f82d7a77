/*
 * Holds the values the ready step needs: the login, home and homeway items, the gateway mode type,
 * the device to replace, the protocol type and the device type. Every field is set through its
 * setter, from fragment arguments or from a parcel, and read back through its getter; nothing is
 * checked or defaulted, so a missing value stays null.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

/**
 * The Parcelable helper rebuilds this class with the no-argument constructor and the setters, so
 * both have to stay.
 */
public class DeviceModeReadyPresentationModel extends BaseModel {

    /**
     * Can change after creation, when a refresh-token login event replaces it.
     */
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private HomewayItem homewayItem;
    private DeviceModePresentationModel.GetewayModeType getewayModeType;
    private Device replaceDevice;
    /**
     * The fragment compares this exactly, case included, with "zigbee".
     */
    private String protocolType;
    /**
     * The fragment upper-cases this before comparing it.
     */
    private String deviceType;


    public String getDeviceType() {
        return deviceType;
    }

    public DeviceModePresentationModel.GetewayModeType getGetewayModeType() {
        return getewayModeType;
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

    public String getProtocolType() {
        return protocolType;
    }

    public Device getReplaceDevice() {
        return replaceDevice;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGetewayModeType(DeviceModePresentationModel.GetewayModeType getewayModeType) {
        this.getewayModeType = getewayModeType;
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

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setReplaceDevice(Device replaceDevice) {
        this.replaceDevice = replaceDevice;
    }

}
