/*
 * Holds the state shared by the activity, the fragment and the presenter. That state is the login,
 * home and device-group items from the intent, the automation item rebuilt from preferences, an
 * edit flag, an on/off status, a colour temperature, and wheel-picker data for brightness, fan
 * speed, open/close and set temperature. The trait list and the picker items are created with the
 * model and have getters only, so callers change them in place.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.WheelItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AutomationDeviceThenDetailPresentationModel extends BaseModel {

    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private AutomationItem automationItem;
    private DeviceGroupItem deviceGroupItem;
    private List<JSONObject> deviceTrait = new ArrayList<>();
    /**
     * Defaults to false when the "isEdit" extra is absent. When true, back navigation returns to
     * automation registration.
     */
    private boolean isEdit = false;
    /**
     * Defaults to on. It is parcelled as 1 or 0.
     */
    private boolean isStatusOn = true; // true:turn on, false:turn off
    private WheelItem brightnessPickerData = new WheelItem();
    private WheelItem fanspeedPickerData = new WheelItem();
    private WheelItem openclosePickerData = new WheelItem();
    private WheelItem settempPickerData = new WheelItem();

    /**
     * Defaults to 0 and is kept across parcelling, unlike the picker data.
     */
    private int colorTempData = 0;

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

    public AutomationItem getAutomationItem() {
        return automationItem;
    }

    public void setAutomationItem(AutomationItem automationItem) {
        this.automationItem = automationItem;
    }

    public DeviceGroupItem getDeviceGroupItem() {
        return deviceGroupItem;
    }

    public void setDeviceGroupItem(DeviceGroupItem deviceGroupItem) {
        this.deviceGroupItem = deviceGroupItem;
    }

    /**
     * Returns the live list, not a copy; additions by callers change the model.
     */
    public List<JSONObject> getDeviceTrait() {
        return deviceTrait;
    }


    /**
     * The picker items have no setters and are not parcelled; callers fill the returned instances
     * directly.
     */
    public WheelItem getBrightnessPickerData() {
        return brightnessPickerData;
    }

    public WheelItem getFanspeedPickerData() {
        return fanspeedPickerData;
    }


    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getColorTempData() {
        return colorTempData;
    }

    public void setColorTempData(int colorTempData) {
        this.colorTempData = colorTempData;
    }

    public WheelItem getSettempPickerData() {
        return settempPickerData;
    }

    public boolean isStatusOn() {
        return isStatusOn;
    }

    public void setStatusOn(boolean statusOn) {
        isStatusOn = statusOn;
    }

    public WheelItem getOpenclosePickerData() {
        return openclosePickerData;
    }
}
