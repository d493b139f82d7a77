/*
 * Holds the state of the registration complete screen: homeway, home, device group item, replaced
 * device, protocol type, login and gateway mode type, each with a plain getter and setter. The
 * fragment fills all seven fields from its arguments, and the presenter hands the object back to
 * the fragment. The parcel wrapper reads and writes the same seven fields in a fixed order, so a
 * field added here has to be added to both its read and its write.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.complete;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

public class DeviceRegistrationCompletePresentationModel extends BaseModel {

    private HomewayItem homewayItem;
    private MyHomeItem myHomeItem;
    /**
     * The fragment reads this field to draw the device icon and the title label.
     */
    private DeviceGroupItem deviceGroupItem;
    private Device  replaceDevice;
    private String protocolType;
    /**
     * Replaced when the fragment receives a REFRESH_TOKEN_LOGIN event.
     */
    private LoginItem loginItem;
    /**
     * Parceled by its enum name, and null is allowed.
     */
    private DeviceModePresentationModel.GetewayModeType getewayModeType;

    public DeviceGroupItem getDeviceGroupItem() {
        return deviceGroupItem;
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

    public void setDeviceGroupItem(DeviceGroupItem deviceGroupItem) {
        this.deviceGroupItem = deviceGroupItem;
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
