/*
 * Holds the device screen state: the login, home and room items from the intent, the device list,
 * a resume flag, and two loading maps, one keyed by integer and one by string.
 * DeviceV1PresentationModel$$Parcelable reads and writes every field through these accessors, in
 * its own fixed order.
 */
package com.ht.connected.home.mobile.presentation.device;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceV1PresentationModel extends BaseModel {

    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    /**
     * Starts empty, but setAllDeviceItemList accepts null, which is what the parcel reader passes
     * for a list written as null.
     */
    private List<BaseCommonGroupItem> allDeviceItemList = new ArrayList<>();
    private RoomItem roomItem;
    private boolean isResume;
    /**
     * Both maps start empty and, like the list, become null when restored from a parcel that held
     * null; the setters keep the given HashMap object itself.
     */
    private HashMap<Integer, String> uiLoadingMap = new HashMap<>();
    private HashMap<String, String> uiDeviceLoadingMap = new HashMap<>();

    /**
     * The no-argument constructor is what the parcel reader calls before setting each field.
     */
    public DeviceV1PresentationModel() {

    }

    public List<BaseCommonGroupItem> getAllDeviceItemList() {
        return allDeviceItemList;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public RoomItem getRoomItem() {
        return roomItem;
    }

    public HashMap<String, String> getUiDeviceLoadingMap() {
        return uiDeviceLoadingMap;
    }

    public HashMap<Integer, String> getUiLoadingMap() {
        return uiLoadingMap;
    }

    public boolean isResume() {
        return isResume;
    }

    public void setAllDeviceItemList(List<BaseCommonGroupItem> allDeviceItemList) {
        this.allDeviceItemList = allDeviceItemList;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setResume(boolean resume) {
        isResume = resume;
    }

    public void setRoomItem(RoomItem roomItem) {
        this.roomItem = roomItem;
    }

    public void setUiDeviceLoadingMap(HashMap<String, String> uiDeviceLoadingMap) {
        this.uiDeviceLoadingMap = uiDeviceLoadingMap;
    }

    public void setUiLoadingMap(HashMap<Integer, String> uiLoadingMap) {
        this.uiLoadingMap = uiLoadingMap;
    }
}
