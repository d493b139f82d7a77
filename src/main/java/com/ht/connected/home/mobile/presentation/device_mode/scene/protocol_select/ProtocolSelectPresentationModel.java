/*
 * Holds the state of the protocol select screen: the login, home and homeway items passed in, the
 * gateway mode type, the device to replace, and the chosen protocol type. Getters and setters only
 * store and return values, with no checks, so any field may be null.
 * ProtocolSelectPresentationModel$$Parcelable writes and reads exactly these six fields, so a new
 * field is not carried through a parcel unless it is added there in both write and read.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

public class ProtocolSelectPresentationModel extends BaseModel {
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private HomewayItem homewayItem;
    private DeviceModePresentationModel.GetewayModeType getewayModeType;
    private Device replaceDevice;
    /**
     * Set to "zigbee" or "zwave" by a click in the fragment; when it comes from the arguments, it
     * can be any string or null.
     */
    private String protocolType;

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
    public Device getReplaceDevice() { return replaceDevice; }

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
