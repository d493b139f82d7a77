/*
 * Holds the state a device-mode search screen carries: the selected home and group, the device
 * being replaced, a label, protocol type, input DSK, security mode choice, login data, gateway
 * mode type, a starting progress count and an enabling flag. It is plain get/set state with no
 * logic. The paired Parcelable class writes and reads every field declared here in a fixed order,
 * so a new field needs matching lines in both of its methods to survive parceling.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.item.DeviceSecurityModeItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

public class DeviceModeSearchPresentationModel extends BaseModel {


    /**
     * Starting value of the search's progress count; defaults to 0 and travels through parcels as
     * a long.
     */
    private long startPercentCount = 0;


    /**
     * Static, so it belongs to no instance and is never written to a parcel; it holds -1.
     */
    public static final int NONE_REPLACE_ZWAVE_NO = -1;


    private HomewayItem homewayItem;

    private MyHomeItem myHomeItem;

    private DeviceGroupItem deviceGroupItem;

    /**
     * Device being replaced, if any; parceled through Device$$Parcelable like the other object
     * fields.
     */
    private Device replaceDevice;

    private String changeLabel;

    private String protocolType;

    private String inputDSK;

    private DeviceSecurityModeItem deviceSecurityModeItem;

    private LoginItem loginItem;

    /**
     * Parceled by constant name, so a null value survives a round trip as null.
     */
    private DeviceModePresentationModel.GetewayModeType getewayModeType;

    public long getStartPercentCount() {
        return startPercentCount;
    }

    public void setStartPercentCount(long startPercentCount) {
        this.startPercentCount = startPercentCount;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setDeviceGroupItem(DeviceGroupItem deviceGroupItem) {
        this.deviceGroupItem = deviceGroupItem;
    }

    public DeviceGroupItem getDeviceGroupItem() {
        return deviceGroupItem;
    }

    public void setReplaceDevice(Device replaceDevice) {
        this.replaceDevice = replaceDevice;
    }

    public Device getReplaceDevice() {
        return replaceDevice;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public String getChangeLabel() {
        return changeLabel;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setInputDSK(String inputDSK) {
        this.inputDSK = inputDSK;
    }

    public String getInputDSK() {
        return inputDSK;
    }

    public void setDeviceSecurityModeItem(DeviceSecurityModeItem deviceSecurityModeItem) {
        this.deviceSecurityModeItem = deviceSecurityModeItem;
    }

    public DeviceSecurityModeItem getDeviceSecurityModeItem() {
        return deviceSecurityModeItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setGetewayModeType(DeviceModePresentationModel.GetewayModeType getewayModeType) {
        this.getewayModeType = getewayModeType;
    }

    public DeviceModePresentationModel.GetewayModeType getGetewayModeType() {
        return getewayModeType;
    }

    /**
     * Defaults to false; the parceled form stores it as 1 or 0 and reads any other int back as
     * false.
     */
    private boolean isDeviceModeEnabling;

    public boolean isDeviceModeEnabling() {
        return isDeviceModeEnabling;
    }

    public void setDeviceModeEnabling(boolean deviceModeEnabling) {
        isDeviceModeEnabling = deviceModeEnabling;
    }
}
