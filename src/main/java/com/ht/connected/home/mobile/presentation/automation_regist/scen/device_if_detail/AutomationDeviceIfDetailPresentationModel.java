/*
 * Holds the state shared by the activity, presenter and fragment of this screen: the session login
 * and home items, the device group being configured, the automation being edited and the edit
 * flag. It is marked for bean-style Parceler serialization, and the wrapper writes only the five
 * properties that have both a getter and a setter. The trait list, current-value data and picker
 * or radio selections are not written to the parcel.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.WheelItem;
import com.ht.connected.home.mobile.select.radio.model.ItemInfo;
import com.ht.connected.home.mobile.select.radio.model.SelectItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.json.JSONObject;
import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class AutomationDeviceIfDetailPresentationModel extends BaseModel {
    //공통
    private @Getter @Setter LoginItem loginItem;
    private @Getter @Setter MyHomeItem myHomeItem;

    private @Getter @Setter DeviceGroupItem deviceGroupItem;
    private @Getter @Setter AutomationItem automationItem;

    /**
     * Starts empty and has no setter, so callers add entries to the list the getter returns.
     */
    private @Getter List<JSONObject> deviceTrait = new ArrayList<>();

    /**
     * True when the screen was opened to edit an automation; back navigation then returns to the
     * registration screen.
     */
    private @Getter @Setter boolean isEdit = false;

    public ItemInfo curTempData; // 온도 현재값
    public ItemInfo luminanceData; // 조도 현재값

    public @Getter SelectItem brightnessSelectRadioData; //밝기 set 값
    /**
     * The wheel items are created up front and are never null, while the SelectItem and ItemInfo
     * fields start as null.
     */
    public @Getter WheelItem brightnessPickerData = new WheelItem(); //밝기 set 값
    public @Getter SelectItem humiditySelectRadioData; //습도 set 값
    public @Getter WheelItem humidityPickerData = new WheelItem(); //습도 set 값
    public @Getter SelectItem batterySelectRadioData; // 배터리 set 값
    public @Getter WheelItem batteryPickerData = new WheelItem(); //배터리 set 값




}
