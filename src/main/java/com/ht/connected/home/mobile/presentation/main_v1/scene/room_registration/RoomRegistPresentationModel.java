/*
 * Holds the state shared by the room registration screens: login and home items, the room list and
 * selection fields, each behind a plain getter and setter. Its fields must stay in step with
 * RoomRegistPresentationModel$$Parcelable, which writes and reads them in a fixed order.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class RoomRegistPresentationModel extends BaseModel {
    /**
     * Starts at -1 until setRoomNo is called.
     */
    private int roomNo = -1;
    private MyHomeItem myHomeItem;
    private boolean isSelectMode;
    private RoomItem selectedItem;
    /**
     * Package-private, unlike the private fields, so classes in this package can read it without
     * the getter.
     */
    boolean isDisableAction = false;
    /**
     * Starts empty rather than null, but setRoomItemList, or a parcel written with a null list,
     * can make it null.
     */
    private List<BaseCommonGroupItem> roomItemList = new ArrayList<>();
    /**
     * Public, so these two can also be changed without their setters.
     */
    public String selectProtocolType;
    public int selectDeviceNo;
    private LoginItem loginItem;


    public RoomRegistPresentationModel() {
    }

    public int getRoomNo() {
        return roomNo;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    public RoomItem getSelectedItem() {
        return selectedItem;
    }

    public boolean isDisableAction() {
        return isDisableAction;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in the model.
     */
    public List<BaseCommonGroupItem> getRoomItemList() {
        return roomItemList;
    }

    public int getSelectDeviceNo() {
        return selectDeviceNo;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public String getSelectProtocolType() {
        return selectProtocolType;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    public void setSelectedItem(RoomItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setDisableAction(boolean disableAction) {
        isDisableAction = disableAction;
    }

    public void setRoomItemList(List<BaseCommonGroupItem> roomItemList) {
        this.roomItemList = roomItemList;
    }

    public void setSelectDeviceNo(int selectDeviceNo) {
        this.selectDeviceNo = selectDeviceNo;
    }

    public void setSelectProtocolType(String selectProtocolType) {
        this.selectProtocolType = selectProtocolType;
    }
}
