/*
 * Holds the state of the device mode flow that the activity shares with its presenter. This covers
 * the login, home, homeway and room selections, the resist device group item, the device to
 * replace, the protocol and device type strings, the current step and the gateway mode. It has
 * only getters and setters. DeviceModePresentationModel$$Parcelable writes and reads every field,
 * so any new field has to be added there too.
 */
package com.ht.connected.home.mobile.presentation.device_mode;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.event.DeviceGroupEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

public class DeviceModePresentationModel extends BaseModel {
    private HomewayItem homewayItem;
    private MyHomeItem myHomeItem;
    private RoomItem roomItem = null;
    private DeviceGroupItem resistDeviceGroupItem;
    /**
     * A new model starts at STEP_MODE_READY. onBackPressed switches on this value, and reading
     * from a parcel can set it to null.
     */
    private DeviceGroupEvent.StepType nowStepState = DeviceGroupEvent.StepType.STEP_MODE_READY;
    private Device replaceDevice;
    private String protocolType;
    private LoginItem loginItem;
    private GetewayModeType getewayModeType;
    /**
     * Starts empty rather than null, but setChoiceDeviceType stores whatever the intent holds,
     * null included.
     */
    private String deviceType = "";

    /**
     * Selects the activity title. Parcels store it by constant name, so renaming a constant
     * changes what is written and read.
     */
    public enum GetewayModeType {
        GATEWAY_ADD_MODE,
        GATEWAY_REPLACE_MODE,
        GATEWAY_LEARN_MODE,
        GATEWAY_REMOVE_MODE
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public DeviceGroupEvent.StepType getNowStepState() {
        return nowStepState;
    }

    public void setNowStepState(DeviceGroupEvent.StepType nowStepState) {
        this.nowStepState = nowStepState;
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

    public RoomItem getRoomItem() {
        return roomItem;
    }

    public void setRoomItem(RoomItem roomItem) {
        this.roomItem = roomItem;
    }

    public DeviceGroupItem getResistDeviceGroupItem() {
        return resistDeviceGroupItem;
    }

    public void setResistDeviceGroupItem(DeviceGroupItem resistDeviceGroupItem) {
        this.resistDeviceGroupItem = resistDeviceGroupItem;
    }

    public Device getReplaceDevice() {
        return replaceDevice;
    }

    public void setReplaceDevice(Device replaceDevice) {
        this.replaceDevice = replaceDevice;
    }

    public GetewayModeType getGetewayModeType() {
        return getewayModeType;
    }

    public void setGetewayModeType(GetewayModeType getewayModeType) {
        this.getewayModeType = getewayModeType;
    }

    /**
     * The field is deviceType but is exposed as choice device type; the parcel code and the
     * activity both use these accessors.
     */
    public String getChoiceDeviceType() {
        return deviceType;
    }

    public void setChoiceDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
