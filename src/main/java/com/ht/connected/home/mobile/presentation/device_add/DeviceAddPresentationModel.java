/*
 * Holds the state of the device-add screen. It keeps the login item and the selected home, both
 * set from the intent by the activity, plus a list of home groups, a list of homes, and three
 * lists of DeviceAddInfo entries for devices, home-way items and IR items. It has only getters and
 * setters, and DeviceAddPresentationModel$$Parcelable reads and writes every field through them.
 */
package com.ht.connected.home.mobile.presentation.device_add;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class DeviceAddPresentationModel extends BaseModel {

    /**
     * Every list starts empty rather than null, so callers can iterate before any setter runs; the
     * setters still accept null, which the parcel writer stores as -1.
     */
    private List<BaseCommonGroupItem> myHomeItemList = new ArrayList<>();
    private ArrayList<MyHomeItem> myHomeItemArrayList = new ArrayList<>();
    /**
     * Stays null until setMyHomeItem runs; the activity sets it from the "myHomeItem" intent
     * extra.
     */
    private MyHomeItem myHomeItem = null;
    private ArrayList<DeviceAddInfo> homeway_item = new ArrayList<>();
    private ArrayList<DeviceAddInfo> device_item = new ArrayList<>();
    private ArrayList<DeviceAddInfo> ir_item = new ArrayList<>();

    /**
     * Null until setLoginItem runs; the activity sets it from the "loginItem" intent extra.
     */
    private LoginItem loginItem;



    public ArrayList<DeviceAddInfo> getDevice_item() {
        return device_item;
    }

    public ArrayList<DeviceAddInfo> getHomeway_item() {
        return homeway_item;
    }

    public ArrayList<DeviceAddInfo> getIr_item() {
        return ir_item;
    }


    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public ArrayList<MyHomeItem> getMyHomeItemArrayList() {
        return myHomeItemArrayList;
    }

    public List<BaseCommonGroupItem> getMyHomeItemList() {
        return myHomeItemList;
    }

    /**
     * Each setter stores the list reference as given, so later changes to the caller's list show
     * up in the model.
     */
    public void setDevice_item(ArrayList<DeviceAddInfo> device_item) {
        this.device_item = device_item;
    }

    public void setHomeway_item(ArrayList<DeviceAddInfo> homeway_item) {
        this.homeway_item = homeway_item;
    }

    public void setIr_item(ArrayList<DeviceAddInfo> ir_item) {
        this.ir_item = ir_item;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setMyHomeItemArrayList(ArrayList<MyHomeItem> myHomeItemArrayList) {
        this.myHomeItemArrayList = myHomeItemArrayList;
    }

    public void setMyHomeItemList(List<BaseCommonGroupItem> myHomeItemList) {
        this.myHomeItemList = myHomeItemList;
    }

}
