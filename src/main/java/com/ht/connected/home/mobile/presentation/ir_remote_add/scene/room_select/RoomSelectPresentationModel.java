/*
 * Holds the screen state that the fragment, the presenter and the Parcelable wrapper all share:
 * the login, home and homeway items, a device group, a replacement device, the gateway mode and
 * the list of rooms shown. The fragment fills the login, home and homeway items from its
 * arguments, and the presenter marks one room checked in the list. Every field has a plain getter
 * and setter, with no checks or copying, so each caller works on the same objects.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import java.util.ArrayList;
import java.util.List;

public class RoomSelectPresentationModel extends BaseModel {
    private HomewayItem homewayItem;
    private MyHomeItem myHomeItem;
    private DeviceGroupItem deviceGroupItem;
    private Device replaceDevice;

    /**
     * Starting as an empty list lets selectRoom and the fragment's last-position check run before
     * any load. It becomes null only through setRoomItemList(null), which the Parcelable read does
     * when the stored count is -1.
     */
    private List<RoomItem> roomItemList = new ArrayList<>();

    private LoginItem loginItem;
    private DeviceModePresentationModel.GetewayModeType getewayModeType;

    public RoomSelectPresentationModel() {
    }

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

    public Device getReplaceDevice() {
        return replaceDevice;
    }

    public List<RoomItem> getRoomItemList() {
        return roomItemList;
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

    public void setReplaceDevice(Device replaceDevice) {
        this.replaceDevice = replaceDevice;
    }

    public void setRoomItemList(List<RoomItem> roomItemList) {
        this.roomItemList = roomItemList;
    }
}
