/*
 * Lets the user define one device condition for an automation. It shows the state buttons and
 * value pickers that match the chosen device's traits, keeps one choice selected, and turns that
 * choice into a JSON trait object that is written into the automation's condition list. `render`
 * must supply the view state before `onViewCreated`, because `initViews` and every handler read
 * the presentation model through it. Setup runs in a fixed order: dialogs are built, selections
 * are cleared, an existing device condition is loaded in edit mode, trait sections are shown and
 * configured, and the stored choice is put back onto buttons and pickers. On save,
 * `saveDeviceTrait` builds the object from the selected control, the first device condition is
 * updated or a new one is appended, and the registration screen is reopened before a save event is
 * posted.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.WheelItem;
import com.ht.connected.home.mobile.util.AutomationSentence;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.ScenDeviceIfDetailBinding;
import com.ht.connected.home.mobile.dialog.RadioInputDialog;
import com.ht.connected.home.mobile.dialog.RadioValuePickerDialog;
import com.ht.connected.home.mobile.select.radio.model.ItemInfo;
import com.ht.connected.home.mobile.select.radio.model.SelectItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.automation_regist.event.AutomationItemEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.icon.AutomationIcons;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the view contract. The presentation model held in `state` carries the automation, the
 * device group item, the login and home items, the edit flag and the list of trait objects that
 * loading, restoring and saving all share.
 */
public class DeviceIfDetailFragment extends BaseBindingFragment<ScenDeviceIfDetailBinding>
        implements AutomationDeviceIfDetailViewContract {
    /**
     * Set only by `render` and null until then, so any handler or setup step that ran earlier
     * would fail on its first dereference.
     */
    private AutomationDeviceIfDetailView state;
    /**
     * Wheel-style pickers. Their confirm callback delivers a `WheelItem` and a comparison choice,
     * and the matching apply method copies both into the presentation model so that
     * `saveDeviceTrait` can read them later.
     */
    private RadioValuePickerDialog brightnessPicker;
    private RadioValuePickerDialog humidityPicker;
    private RadioValuePickerDialog batteryPicker;
    /**
     * Input dialogs that keep their own number and comparison choice. `saveDeviceTrait` reads
     * these back from the dialog itself through `getInputResult` and `getSelection`, not from the
     * model. The fan speed dialog is used only as a choice list.
     */
    private RadioInputDialog luminancePicker;
    private RadioInputDialog curTempPicker;
    private RadioInputDialog fanSpeedPicker;

    /**
     * Shared by all five comparison dialogs, and its order is a contract: index 0 is matches, 1 is
     * equal or above, 2 is equal or below. These are the same indices that `restoreSelection`
     * passes to `setSelectedIndex`.
     */
    private List<SelectItem> pickerOptions = new ArrayList<>();
    /**
     * Ordered low, middle, high, so indices 0, 1 and 2 line up with the fan speed branch of
     * `restoreSelection`.
     */
    private List<SelectItem> fanSpeedOptions = new ArrayList<>();

    /**
     * 初期化
     */
    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

        //スピナーなど初期値指定
        setupPickers();

        //初期表示設定
        initState();

        //デバイスアイコンの初期設定
        updateDeviceIcon();

        // デバイスを取得、センサーのありなしを取得
        showTraitIndicators();


        // 当項目編集時、保持したデバイストレイトデータ（JSONObject型）から、状態復元
        if (state.getPresentationModel().isEdit()) {
            // Runs last for two reasons. It reads element 0 of the trait list that
            // `loadConditions` filled during `initState`. Its picker indices and default values
            // must also land after `showTraitIndicators` has set the ranges, and in edit mode that
            // method does not preset any defaults.
            restoreSelection();
        }

    }

    /**
     * Click target bound through `setHandler(this)` in `onViewCreated`, with one branch per view
     * id. State buttons select themselves exclusively and rewrite the preview sentence. Value
     * buttons open a dialog and wait for its confirm callback before selecting anything.
     */
    public void handleClick(View view) {
        switch (view.getId()) {
            // Both outcomes finish the host activity. Edit mode first reopens the registration
            // screen with the current login, home and automation items; new mode first performs a
            // back press.
            case R.id.tv_cancel:
                // デバイスを取得キャンセルボタン押下
                if (state.getPresentationModel().isEdit()) {
                    ((BaseBindingActivity) getActivity())
                            .openAutomationRegist(
                                    state.getPresentationModel().getLoginItem(),
                                    state.getPresentationModel().getMyHomeItem(),
                                    state.getPresentationModel().getAutomationItem());
                } else {
                    getActivity().onBackPressed();
                }

                ((BaseBindingActivity) getActivity()).finish();
                break;
            // `saveDeviceTrait` must run first, because it replaces the trait list with the single
            // object that both branches below serialise.
            case R.id.tv_save:
                // 保存ボタン押下
                saveDeviceTrait();

                // Flags the automation as edited before it is handed back to the registration
                // screen.
                state.getPresentationModel().getAutomationItem().setEditValue(true);

                if (state.getPresentationModel().isEdit()) { // 編集

                    // In edit mode, the first condition whose type is "device" (the one restored
                    // by restoreSelection) receives the new trait, both as a string and as the
                    // parsed list.
                    for (int i = 0; i < state.getPresentationModel()
                            .getAutomationItem().getScenarioEntity()
                            .getConditions().size(); i++) {
                        if (state.getPresentationModel().getAutomationItem()
                                .getScenarioEntity().getConditions().get(i)
                                .getConditionType().equals("device")) {
                            // 修正したデバイスの変更値を取得し、データ更新、コンストの保留
                            state.getPresentationModel().getAutomationItem()
                                    .getScenarioEntity().getConditions()
                                    .get(i)
                                    .setStrDeviceTrait(state.getPresentationModel()
                                            .getDeviceTrait().toString());
                            // The same string is also parsed into `deviceTraits`, so the string
                            // form and the list form of the condition stay in step.
                            state.getPresentationModel().getAutomationItem()
                                    .getScenarioEntity().getConditions()
                                    .get(i).deviceTraits = CommonUtils.parseJsonValue(state.getPresentationModel().getDeviceTrait().toString());
                            break;
                        }
                    }
                } else { // 新規作成
                    // A new condition gets a fixed name and the "device" type that
                    // `loadConditions` and the edit branch search for. It also takes the device
                    // group's protocol type and device id, and is marked as a prerequisite and
                    // active.
                    ConditionsV2Entity conditionsEntity = new ConditionsV2Entity();
                    conditionsEntity.setName("device condition");
                    conditionsEntity.setProtocolType(state.getPresentationModel().getDeviceGroupItem().getProtocol().getProtocolType());
                    conditionsEntity.setConditionType("device");
                    conditionsEntity.setPrerequisites(true);
                    conditionsEntity.setActive(true);
                    conditionsEntity.setDeviceGroupItem(state.getPresentationModel().getDeviceGroupItem());
                    conditionsEntity.setDeviceId(state.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceId());
                    conditionsEntity
                            .setStrDeviceTrait(state.getPresentationModel().getDeviceTrait().toString());
                    conditionsEntity.deviceTraits = CommonUtils.parseJsonValue(state.getPresentationModel().getDeviceTrait().toString());
                    // Appended at the end, so an automation can collect several device conditions;
                    // the edit branch above updates only the first of them.
                    state.getPresentationModel().getAutomationItem()
                            .getScenarioEntity().getConditions()
                            .add(conditionsEntity);
                }

                ((BaseBindingActivity) getActivity())
                        .openAutomationRegist(
                                state.getPresentationModel().getLoginItem(),
                                state.getPresentationModel().getMyHomeItem(),
                                state.getPresentationModel().getAutomationItem());

                // Posted on the default EventBus after the registration screen has been opened and
                // before this activity finishes; subscribers receive the DATA_SAVE type.
                EventBus.getDefault().post(new AutomationItemEvent(AutomationItemEvent.Type2.DATA_SAVE));
                getActivity().finish();
                break;

            // Toggle pattern shared by every state button. Tapping an unselected button selects it
            // and tapping a selected one leaves it selected, so the check below then hands the
            // button to `selectOnly`.
            case R.id.iv_on:
                // on button クリック
                if (!getBinding().ivOn
                        .isSelected())
                    getBinding().ivOn.setSelected(!getBinding().ivOn
                            .isSelected());

                // `selectOnly` clears the other controls. This matters because the if-chain in
                // `saveDeviceTrait` takes the first selected control it finds.
                if (getBinding().ivOn.isSelected()) {
                    selectOnly(getBinding().ivOn);
                } else {
                    resetSelections();
                    break;
                }

                // Despite its name, `enableResetButton` enables the save button that
                // `resetSelections` disabled.
                enableResetButton();

                // The preview sentence is built from the device group label, the localized state
                // word and an empty detail string.
                getBinding().tvSentence
                        .setText(AutomationSentence.deviceStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_on), "", false));

                enableResetButton();
                break;

            // Same toggle as the on button; saving maps it to "on": false with an equal
            // comparison.
            case R.id.iv_off:
                if (!getBinding().ivOff
                        .isSelected())
                    getBinding().ivOff.setSelected(!getBinding().ivOff
                            .isSelected());

                if (getBinding().ivOff.isSelected()) {
                    selectOnly(getBinding().ivOff);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();

                getBinding().tvSentence
                        .setText(AutomationSentence.deviceStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_off), "", false));

                break;

            // Dimmer on button. Saving records brightness 1 with "andAbove", which matches any
            // brightness of one or more. The sentence reuses the plain on wording.
            case R.id.iv_on_brightness:
                if (!getBinding().ivOnBrightness
                        .isSelected()) {
                    getBinding().ivOnBrightness.setSelected(
                            !getBinding().ivOnBrightness
                                    .isSelected());
                }
                if (getBinding().ivOnBrightness.isSelected()) {
                    selectOnly(getBinding().ivOnBrightness);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();

                getBinding().tvSentence
                        .setText(AutomationSentence.deviceStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_on), "", false));

                enableResetButton();
                break;

            // Dimmer off button; saving records brightness 0 with "equal", and the sentence reuses
            // the plain off wording.
            case R.id.iv_off_brightness:
                if (!getBinding().ivOffBrightness
                        .isSelected())
                    getBinding().ivOffBrightness.setSelected(!getBinding().ivOffBrightness
                            .isSelected());

                if (getBinding().ivOffBrightness.isSelected()) {
                    selectOnly(getBinding().ivOffBrightness);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();

                getBinding().tvSentence
                        .setText(AutomationSentence.deviceStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_off), "", false));
                break;

            // Opens the luminance dialog without selecting the button. Selection happens only when
            // the confirm listener runs `applyLuminance`, so closing the dialog without confirming
            // leaves the previous choice in place.
            case R.id.iv_luminance:
                luminancePicker.setTitle(getString(R.string.automation_luminance).toUpperCase());
                luminancePicker.show();
                luminancePicker.setConfirmListener((itemInfo, selectItem) -> {
                    applyLuminance(itemInfo, selectItem);
                });
                // ルミナンス クリック　END

                break;
            // Saving maps open to "openPercent" 1 with "andAbove", so any opening of one percent
            // or more matches.
            case R.id.iv_open:
                // OPEN button クリック

                if (!getBinding().ivOpen
                        .isSelected())
                    getBinding().ivOpen.setSelected(!getBinding().ivOpen
                            .isSelected());

                if (getBinding().ivOpen.isSelected()) {
                    selectOnly(getBinding().ivOpen);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();

                getBinding().tvSentence
                        .setText(AutomationSentence.deviceStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_open),
                                "",
                                false));

                break;

            // Close is saved as "openPercent" 0 with "equal".
            case R.id.iv_close:
                // CLOSE button クリック

                if (!getBinding().ivClose
                        .isSelected()) {
                    getBinding().ivClose.setSelected(
                            !getBinding().ivClose
                                    .isSelected());
                }
                if (getBinding().ivClose.isSelected()) {
                    selectOnly(getBinding().ivClose);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();
                getBinding().tvSentence
                        .setText(AutomationSentence.deviceStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_close),
                                "",
                                false));

                break;

            // Sensor buttons use `sensorStatusSentence`. Its boolean argument is true for the
            // detected variant and false for the dismiss variant, and saving writes the same
            // boolean as "detect".
            case R.id.iv_movement:
                // DETECTED (sensor value true/false 切替) movement button
                // クリック
                if (!getBinding().ivMovement
                        .isSelected()) {
                    getBinding().ivMovement.setSelected(!getBinding().ivMovement
                            .isSelected());
                }

                if (getBinding().ivMovement.isSelected()) {
                    selectOnly(getBinding().ivMovement);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();
                getBinding().tvSentence
                        .setText(AutomationSentence.sensorStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_movement), true, false));

                break;

            // Dismiss variant: the sentence flag and the saved "detect" value are both false.
            case R.id.iv_movement_dismiss:
                // NO_MOTION(sensor value true/false 切替) movement dismiss
                // button クリック
                if (!getBinding().ivMovementDismiss
                        .isSelected()) {
                    getBinding().ivMovementDismiss.setSelected(
                            !getBinding().ivMovementDismiss
                                    .isSelected());
                }

                if (getBinding().ivMovementDismiss.isSelected()) {
                    selectOnly(getBinding().ivMovementDismiss);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();
                getBinding().tvSentence
                        .setText(AutomationSentence.sensorStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_movement), false, false));
                break;

            // Water leak detected; saved as traitType "WaterLeak" with "detect" true.
            case R.id.iv_waterleak:
                // DETECTED(sensor value true/false 切替) waterleak button
                // クリック
                if (!getBinding().ivWaterleak
                        .isSelected()) {
                    getBinding().ivWaterleak.setSelected(
                            !getBinding().ivWaterleak
                                    .isSelected());
                }

                if (getBinding().ivWaterleak.isSelected()) {
                    selectOnly(getBinding().ivWaterleak);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();
                getBinding().tvSentence
                        .setText(AutomationSentence.sensorStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_leak), true, false));
                break;

            // Water leak cleared; saved as "WaterLeak" with "detect" false.
            case R.id.iv_waterleak_dismiss:
                // NO_WATERLEAK(sensor value true/false 切替) waterleak dismiss
                // button クリック
                if (!getBinding().ivWaterleakDismiss
                        .isSelected()) {
                    getBinding().ivWaterleakDismiss.setSelected(
                            !getBinding().ivWaterleakDismiss
                                    .isSelected());
                }

                if (getBinding().ivWaterleakDismiss.isSelected()) {
                    selectOnly(getBinding().ivWaterleakDismiss);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();
                getBinding().tvSentence
                        .setText(AutomationSentence.sensorStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_leak), false, false));
                break;

            // Smoke detected; saved as "Smoke" with "detect" true.
            case R.id.iv_smoke:
                // DETECTED(sensor value true/false 切替) smoke button クリック
                if (!getBinding().ivSmoke
                        .isSelected()) {
                    getBinding().ivSmoke.setSelected(
                            !getBinding().ivSmoke
                                    .isSelected());
                }

                if (getBinding().ivSmoke.isSelected()) {
                    selectOnly(getBinding().ivSmoke);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();
                getBinding().tvSentence
                        .setText(AutomationSentence.sensorStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_smoke), true, false));

                break;

            // Smoke cleared; saved as "Smoke" with "detect" false.
            case R.id.iv_smoke_dismiss:
                // NO_SMOKE(sensor value true/false 切替) smoke button クリック
                if (!getBinding().ivSmokeDismiss
                        .isSelected())
                    getBinding().ivSmokeDismiss
                            .setSelected(!getBinding().ivSmokeDismiss
                                    .isSelected());

                if (getBinding().ivSmokeDismiss.isSelected()) {
                    selectOnly(getBinding().ivSmokeDismiss);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();
                getBinding().tvSentence
                        .setText(AutomationSentence.sensorStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_smoke), false, false));
                break;

            // Gas detected; saved as "Gas" with "detect" true, using the gas wording in the
            // sentence.
            case R.id.iv_gas:
                if (!getBinding().ivGas
                        .isSelected())
                    getBinding().ivGas
                            .setSelected(!getBinding().ivGas
                                    .isSelected());

                if (getBinding().ivGas.isSelected()) {
                    selectOnly(getBinding().ivGas);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();
                getBinding().tvSentence
                        .setText(AutomationSentence.sensorStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_gas), true, false));
                break;

            // Gas cleared; saved as "Gas" with "detect" false.
            case R.id.iv_gas_dismiss:
                if (!getBinding().ivGasDismiss
                        .isSelected())
                    getBinding().ivGasDismiss
                            .setSelected(!getBinding().ivGasDismiss
                                    .isSelected());

                if (getBinding().ivGasDismiss.isSelected()) {
                    selectOnly(getBinding().ivGasDismiss);
                } else {
                    resetSelections();
                    break;
                }

                enableResetButton();
                getBinding().tvSentence
                        .setText(AutomationSentence.sensorStatusSentence(getContext(),
                                state.getPresentationModel().getDeviceGroupItem().getLabel(),
                                getString(R.string.automation_gas), false, false));
                break;
            // Same deferred pattern as luminance: the temperature button becomes selected only
            // when the dialog confirms through `applyCurrentTemperature`.
            case R.id.iv_curtemperature:
                curTempPicker.setTitle(getString(R.string.automation_current_temperature).toUpperCase());
                curTempPicker.show();
                curTempPicker.setConfirmListener((itemInfo, selectItem) -> {
                    applyCurrentTemperature(itemInfo, selectItem);
                });
                break;

            // Wheel picker dialogs report through `setListener`. The callback passes both the
            // wheel item and the comparison choice to `applyBrightness`, which stores them in the
            // model.
            case R.id.iv_brightness:
                brightnessPicker.setTitle(getString(R.string.automation_brightness));
                brightnessPicker.show();
                brightnessPicker.setListener((selectedItem, selectItem) -> applyBrightness(selectedItem, selectItem));
                break;
            // Confirming the battery wheel passes the value and comparison to `applyBattery`,
            // which stores both in the model.
            case R.id.iv_battery:
                batteryPicker.setTitle(getString(R.string.automation_battery));
                batteryPicker.show();
                batteryPicker.setListener((selectedItem, selectItem) -> applyBattery(selectedItem, selectItem));
                break;
            // Confirming the humidity wheel passes the value and comparison to `applyHumidity`.
            case R.id.iv_humidity:
                humidityPicker.setTitle(getString(R.string.automation_humidity));
                humidityPicker.show();
                humidityPicker.setListener((selectedItem, selectItem) -> applyHumidity(selectedItem, selectItem));
                break;
            // The fan speed dialog is a plain choice list: the range hint is hidden and its select
            // listener receives only the chosen item.
            case R.id.iv_fanspeed:
                fanSpeedPicker.setTitle(getString(R.string.automation_ir_aircon_fan));
                fanSpeedPicker.hideRangeHint();
                fanSpeedPicker.show();
                fanSpeedPicker.setSelectListener(selectItem -> {
                    applyFanSpeed(selectItem);
                });
                break;
        }
    }

    /**
     * Builds the device trait condition from the selected button.
     */
    private void saveDeviceTrait() {
        // Builds one object with "traitType", "compareExpression", a nested "value" and, when
        // found, "attributes", using the first selected control in the chain below. For example,
        // the close button gives
        // {"traitType":"OpenClose","compareExpression":"equal","value":{"openPercent":0}}. With
        // nothing selected no branch runs, and the object holds only an empty "value" unless some
        // device trait has an empty type; `resetSelections` keeps the save button disabled in that
        // state.
        JSONObject traitItem = new JSONObject();

        try {
            // Every branch sets both strings to the same word. `concreteTraitType` is the one that
            // selects the attributes looked up after the chain.
            String traitType = "";
            String concreteTraitType = "";
            JSONObject deviceTraitObject = new JSONObject();

            // When more than one control is selected, branch order decides the result and the
            // earlier branch wins.
            if (getBinding().ivOn.isSelected()) {
                traitType = "OnOff";
                concreteTraitType = "OnOff";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("on", true);
            } else if (getBinding().ivOff
                    .isSelected()) {
                traitType = "OnOff";
                concreteTraitType = "OnOff";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("on", false);
            } else if (getBinding().ivOnBrightness
                    .isSelected()) {
                traitType = "Brightness";
                concreteTraitType = "Brightness";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "andAbove");

                // Brightness 1 with "andAbove" matches any brightness of one or more.
                traitItem.put("brightness", 1);
            } else if (getBinding().ivOffBrightness
                    .isSelected()) {
                traitType = "Brightness";
                concreteTraitType = "Brightness";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("brightness", 0);
            } else if (getBinding().ivOpen.isSelected()) {
                traitType = "OpenClose";
                concreteTraitType = "OpenClose";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "andAbove");

                traitItem.put("openPercent", 1);
            } else if (getBinding().ivClose
                    .isSelected()) {
                traitType = "OpenClose";
                concreteTraitType = "OpenClose";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("openPercent", 0);
            } else if (getBinding().ivMovement.isSelected()) {
                traitType = "Movement";
                concreteTraitType = "Movement";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("detect", true);
            } else if (getBinding().ivMovementDismiss.isSelected()) {
                traitType = "Movement";
                concreteTraitType = "Movement";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("detect", false);
            } else if (getBinding().ivWaterleak.isSelected()) {
                traitType = "WaterLeak";
                concreteTraitType = "WaterLeak";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("detect", true);
            } else if (getBinding().ivWaterleakDismiss.isSelected()) {
                traitType = "WaterLeak";
                concreteTraitType = "WaterLeak";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("detect", false);
            } else if (getBinding().ivSmoke.isSelected()) {
                traitType = "Smoke";
                concreteTraitType = "Smoke";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("detect", true);
            } else if (getBinding().ivSmokeDismiss.isSelected()) {
                traitType = "Smoke";
                concreteTraitType = "Smoke";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("detect", false);
            } else if (getBinding().ivGas
                    .isSelected()) {
                traitType = "Gas";
                concreteTraitType = "Gas";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("detect", true);
            } else if (getBinding().ivGasDismiss
                    .isSelected()) {
                traitType = "Gas";
                concreteTraitType = "Gas";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");

                traitItem.put("detect", false);
            } else if (getBinding().ivBrightness
                    .isSelected()) {
                traitType = "Brightness";
                concreteTraitType = "Brightness";
                deviceTraitObject.put("traitType", traitType.toString());

                // Stores the wheel item's text, a string such as "40", not a number.
                // `restoreSelection` parses it back with `Integer.parseInt(String.valueOf(...))`,
                // which accepts either form.
                traitItem.put("brightness",
                        state.getPresentationModel().getBrightnessPickerData().getText());
                // The comparison is chosen by matching the stored radio item's name against the
                // three localized option strings. A name that matches none of them leaves
                // "compareExpression" out of the object.
                if (state.getPresentationModel().getBrightnessSelectRadioData().getName()
                        .equals(getString(R.string.automation_matches))) {
                    deviceTraitObject.put("compareExpression", "equal");
                } else if (state.getPresentationModel().getBrightnessSelectRadioData().getName()
                        .equals(getString(R.string.automation_equal_or_above))) {
                    deviceTraitObject.put("compareExpression", "andAbove");
                } else if (state.getPresentationModel().getBrightnessSelectRadioData().getName()
                        .equals(getString(R.string.automation_equal_or_below))) {
                    deviceTraitObject.put("compareExpression", "andBelow");
                }
            } else if (getBinding().ivCurtemperature.isSelected()) {
                traitType = "CurrTemperature";
                concreteTraitType = "CurrTemperature";
                deviceTraitObject.put("traitType", traitType.toString());

                // Temperature and luminance are read from the dialog objects themselves: the typed
                // number comes from `getInputResult` and the comparison from `getSelection`, which
                // is matched against the same three strings.
                traitItem.put("temperature", curTempPicker.getInputResult().getNumber());
                if (curTempPicker.getSelection().getName().equals(getString(R.string.automation_matches))) {
                    deviceTraitObject.put("compareExpression", "equal");
                } else if (curTempPicker.getSelection().getName().equals(getString(R.string.automation_equal_or_above))) {
                    deviceTraitObject.put("compareExpression", "andAbove");
                } else if (curTempPicker.getSelection().getName().equals(getString(R.string.automation_equal_or_below))) {
                    deviceTraitObject.put("compareExpression", "andBelow");
                }
            } else if (getBinding().ivLuminance.isSelected()) {
                traitType = "Luminance";
                concreteTraitType = "Luminance";
                deviceTraitObject.put("traitType", traitType.toString());

                traitItem.put("amount", luminancePicker.getInputResult().getNumber());
                if (luminancePicker.getSelection().getName().equals(getString(R.string.automation_matches))) {
                    deviceTraitObject.put("compareExpression", "equal");
                } else if (luminancePicker.getSelection().getName().equals(getString(R.string.automation_equal_or_above))) {
                    deviceTraitObject.put("compareExpression", "andAbove");
                } else if (luminancePicker.getSelection().getName().equals(getString(R.string.automation_equal_or_below))) {
                    deviceTraitObject.put("compareExpression", "andBelow");
                }
            } else if (getBinding().ivHumidity.isSelected()) {
                traitType = "CurrHumidity";
                concreteTraitType = "CurrHumidity";
                deviceTraitObject.put("traitType", traitType.toString());

                // Stored as the wheel text string. The humidity restore casts it back with
                // `(String)`, so this key must stay a string.
                traitItem.put("humidity",
                        state.getPresentationModel().getHumidityPickerData().getText());
                if (state.getPresentationModel().getHumiditySelectRadioData().getName()
                        .equals(getString(R.string.automation_matches))) {
                    deviceTraitObject.put("compareExpression", "equal");
                } else if (state.getPresentationModel().getHumiditySelectRadioData().getName()
                        .equals(getString(R.string.automation_equal_or_above))) {
                    deviceTraitObject.put("compareExpression", "andAbove");
                } else if (state.getPresentationModel().getHumiditySelectRadioData().getName()
                        .equals(getString(R.string.automation_equal_or_below))) {
                    deviceTraitObject.put("compareExpression", "andBelow");
                }
            } else if (getBinding().ivBattery.isSelected()) {
                traitType = "Battery";
                concreteTraitType = "Battery";
                deviceTraitObject.put("traitType", traitType.toString());

                // Also stored as a string, which the battery restore casts with `(String)` before
                // parsing.
                traitItem.put("amount",
                        state.getPresentationModel().getBatteryPickerData().getText());

                if (state.getPresentationModel().getBatterySelectRadioData().getName()
                        .equals(getString(R.string.automation_matches))) {
                    deviceTraitObject.put("compareExpression", "equal");
                } else if (state.getPresentationModel().getBatterySelectRadioData().getName()
                        .equals(getString(R.string.automation_equal_or_above))) {
                    deviceTraitObject.put("compareExpression", "andAbove");
                } else if (state.getPresentationModel().getBatterySelectRadioData().getName()
                        .equals(getString(R.string.automation_equal_or_below))) {
                    deviceTraitObject.put("compareExpression", "andBelow");
                }
            } else if (getBinding().ivFanspeed.isSelected()) {
                traitType = "FanSpeed";
                concreteTraitType = "FanSpeed";
                deviceTraitObject.put("traitType", traitType.toString());
                deviceTraitObject.put("compareExpression", "equal");
                // Fan speed names map to stored codes: high to "pow", middle to "mid", low to
                // "light". A name that matches none of them writes no "fanSpeed" key.
                // `restoreSelection` maps "pow" and "mid" back and treats anything else as low.
                if (fanSpeedPicker.getSelection().getName().equals(getString(R.string.automation_high))) {
                    traitItem.put("fanSpeed", "pow");
                } else if (fanSpeedPicker.getSelection().getName().equals(getString(R.string.automation_middle))) {
                    traitItem.put("fanSpeed", "mid");
                } else if (fanSpeedPicker.getSelection().getName().equals(getString(R.string.automation_low))) {
                    traitItem.put("fanSpeed", "light");
                }
            }

            // "value" is attached after the chain, so each branch only has to fill `traitItem`.
            deviceTraitObject.put("value", traitItem);

            // Attributes come from the device's own trait list, and the key is omitted when the
            // lookup returns null. The lookup runs twice and parses a fresh object each time.
            if (findTraitAttributes(concreteTraitType) != null) {
                deviceTraitObject.put("attributes", findTraitAttributes(concreteTraitType));
            }

            // Clearing before adding leaves exactly one object in the list. That element is what
            // the save handler serialises and what `restoreSelection` reads as element 0.
            state.getPresentationModel().getDeviceTrait().clear();
            state.getPresentationModel().getDeviceTrait().add(deviceTraitObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies both callback values into the model for `saveDeviceTrait`, then writes the label as
     * value, unit, a space and the comparison name. With text "40" and unit "%", the label reads
     * "40% " followed by the chosen option's text.
     */
    private void applyBrightness(WheelItem selectedItem, SelectItem selectItem) {
        state.getPresentationModel().brightnessPickerData = selectedItem;
        state.getPresentationModel().brightnessSelectRadioData = selectItem;
        getBinding().tvBrightness
                .setText(
                        state.getPresentationModel().getBrightnessPickerData().getText() +
                                brightnessPicker.getUnit() + " " +
                                state.getPresentationModel().getBrightnessSelectRadioData().getName());

        // The preview sentence reuses the label just written as its detail.
        getBinding().tvSentence
                .setText(AutomationSentence.deviceStatusSentence(getContext(),
                        state.getPresentationModel().getDeviceGroupItem().getLabel(),
                        getString(R.string.automation_brightness),
                        getBinding().tvBrightness.getText().toString(),
                        false));

        enableResetButton();

        // Selected explicitly, because `selectOnly` only clears the other controls and never
        // selects the view it is given.
        getBinding().ivBrightness.setSelected(true);
        selectOnly(getBinding().ivBrightness);
    }

    /**
     * Only the value item is kept in the model. The comparison stays inside `curTempPicker`, where
     * `saveDeviceTrait` reads it with `getSelection`. The label joins the item text, the dialog's
     * input text and the comparison name.
     */
    private void applyCurrentTemperature(ItemInfo itemInfo, SelectItem selectItem) {
        state.getPresentationModel().curTempData = itemInfo;
        getBinding().tvCurtemperature.setText(
                state.getPresentationModel().curTempData.getText() +
                        curTempPicker.getInputText() + " " +
                        selectItem.getName());

        getBinding().tvSentence
                .setText(AutomationSentence.deviceStatusSentence(getContext(),
                        state.getPresentationModel().getDeviceGroupItem().getLabel(),
                        getString(R.string.automation_current_temperature),
                        getBinding().tvCurtemperature.getText().toString(),
                        false));

        enableResetButton();

        getBinding().ivCurtemperature.setSelected(true);
        selectOnly(getBinding().ivCurtemperature);
    }

    /**
     * Same flow as temperature: the item goes to the model and the comparison stays in
     * `luminancePicker`. The sentence is then rebuilt, save is enabled and the luminance button is
     * selected.
     */
    private void applyLuminance(ItemInfo itemInfo, SelectItem selectItem) {
        state.getPresentationModel().luminanceData = itemInfo;
        getBinding().tvLuminance.setText(
                state.getPresentationModel().luminanceData.getText() +
                        luminancePicker.getInputText() +
                        " " + selectItem.getName());

        getBinding().tvSentence
                .setText(AutomationSentence.deviceStatusSentence(getContext(),
                        state.getPresentationModel().getDeviceGroupItem().getLabel(),
                        getString(R.string.automation_luminance),
                        getBinding().tvLuminance.getText().toString(),
                        false));

        enableResetButton();

        getBinding().ivLuminance.setSelected(true);
        selectOnly(getBinding().ivLuminance);
    }

    /**
     * Humidity keeps both the wheel item and the comparison in the model, as brightness does,
     * because `saveDeviceTrait` reads both from there.
     */
    private void applyHumidity(WheelItem selectedItem, SelectItem selectItem) {
        state.getPresentationModel().humidityPickerData = selectedItem;
        state.getPresentationModel().humiditySelectRadioData = selectItem;
        getBinding().tvHumidity
                .setText(
                        state.getPresentationModel().getHumidityPickerData().getText() +
                                humidityPicker.getUnit() + " " +
                                state.getPresentationModel().getHumiditySelectRadioData().getName());

        getBinding().tvSentence
                .setText(AutomationSentence.deviceStatusSentence(getContext(),
                        state.getPresentationModel().getDeviceGroupItem().getLabel(),
                        getString(R.string.automation_humidity),
                        getBinding().tvHumidity.getText().toString(),
                        false));

        enableResetButton();

        getBinding().ivHumidity.setSelected(true);
        selectOnly(getBinding().ivHumidity);
    }

    /**
     * Battery stores both values in the model as well. Its label is formatted through a string
     * resource that takes two arguments: the value with its unit, and the comparison name.
     */
    private void applyBattery(WheelItem selectedItem, SelectItem selectItem) {
        state.getPresentationModel().batteryPickerData = selectedItem;
        state.getPresentationModel().batterySelectRadioData = selectItem;
        getBinding().tvBattery
                .setText(getString(R.string.automation_percent_string_combination,
                        state.getPresentationModel().getBatteryPickerData().getText() +
                                batteryPicker.getUnit(),
                        state.getPresentationModel().getBatterySelectRadioData().getName()
                ));
        getBinding().tvSentence
                .setText(AutomationSentence.deviceStatusSentence(getContext(),
                        state.getPresentationModel().getDeviceGroupItem().getLabel(),
                        getString(R.string.automation_battery),
                        getBinding().tvBattery.getText().toString(),
                        false));

        enableResetButton();

        getBinding().ivBattery.setSelected(true);
        selectOnly(getBinding().ivBattery);
    }

    /**
     * Nothing is stored in the model here. The chosen speed lives in `fanSpeedPicker`, which
     * `saveDeviceTrait` queries, and its name becomes both the label and the sentence detail.
     */
    private void applyFanSpeed(SelectItem selectItem) {
        getBinding().tvFanspeed
                .setText(selectItem.getName());
        getBinding().tvSentence
                .setText(AutomationSentence.deviceStatusSentence(getContext(),
                        state.getPresentationModel().getDeviceGroupItem().getLabel(),
                        getString(R.string.automation_ir_aircon_fan),
                        getBinding().tvFanspeed.getText().toString(),
                        false));

        enableResetButton();

        getBinding().ivFanspeed.setSelected(true);
        selectOnly(getBinding().ivFanspeed);
    }

    /**
     * Searches the device's traits in order and returns the first match whose attributes are
     * non-null and not "{}", parsed as a JSON object, or null if none qualifies. Two types are
     * aliased first: "Brightness" on a DIMMER_SWITCH looks up "0100OnOff", and "OpenClose" on a
     * CURTAIN_SWITCH looks up "open". Both aliases are trait names that `showTraitIndicators`
     * handles.
     */
    private JSONObject findTraitAttributes(String type) {
        List<Trait> modelTrait;

        if (type.equals("Brightness") && state.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType().equals("DIMMER_SWITCH")) {
            type = "0100OnOff";
        }

        if (type.equals("OpenClose") && state.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType().equals("CURTAIN_SWITCH")) {
            type = "open";
        }

        modelTrait = state.getPresentationModel().getDeviceGroupItem().getDevice().getTraits();

        for (int i = 0; i < modelTrait.size(); i++) {
            if (type.equals(modelTrait.get(i).getTraitType())) {
                // An empty attributes map prints as "{}" and is skipped, so the loop goes on to
                // later traits of the same type.
                if (modelTrait.get(i).getAttributes() != null && !String.valueOf(modelTrait.get(i).getAttributes()).equals("{}")) {
                    try {
                        return new JSONObject(String.valueOf(modelTrait.get(i).getAttributes()));
                    } catch (JSONException e) {
                        // A trait whose attributes string does not parse is logged and skipped,
                        // and the search moves on.
                        e.printStackTrace();
                    }
                }
            }
        }
        // Null tells `saveDeviceTrait` to leave "attributes" out of the object.
        return null;
    }

    /**
     * button clear
     */
    private void resetSelections() {
        // Clears every state and value button, disables save, resets the preview to a "..."
        // placeholder and puts the brightness label back to its not-set text. The other value
        // labels keep their text. `initState` calls it before loading, and the tap branches call
        // it from their else path.
        getBinding().ivOn.setSelected(false);
        getBinding().ivOff.setSelected(false);
        getBinding().ivOnBrightness.setSelected(false);
        getBinding().ivOffBrightness.setSelected(false);
        getBinding().ivOpen.setSelected(false);
        getBinding().ivClose.setSelected(false);
        getBinding().ivMovement.setSelected(false);
        getBinding().ivMovementDismiss.setSelected(false);
        getBinding().ivWaterleak.setSelected(false);
        getBinding().ivWaterleakDismiss.setSelected(false);
        getBinding().ivSmoke.setSelected(false);
        getBinding().ivSmokeDismiss.setSelected(false);
        getBinding().ivGas.setSelected(false);
        getBinding().ivGasDismiss.setSelected(false);

        getBinding().ivBrightness.setSelected(false);
        getBinding().ivBrightnessLevel.setSelected(false);

        getBinding().ivCurtemperature.setSelected(false);
        getBinding().ivLuminance.setSelected(false);
        getBinding().ivHumidity.setSelected(false);
        getBinding().ivBattery.setSelected(false);

        getBinding().ivFanspeed.setSelected(false);

        // Save stays disabled until a button tap or a dialog confirmation calls
        // `enableResetButton`.
        setViewEnabled(getBinding().tvSave, false);

        getBinding().tvSentence
                .setText(AutomationSentence.deviceStatusSentence(getContext(),
                        state.getPresentationModel().getDeviceGroupItem().getLabel(),
                        "...", "", false));
        getBinding().tvBrightness
                .setText(R.string.automation_not_set);
    }

    /**
     * button select
     */
    private void selectOnly(View view) {
        // Holds the same controls that `resetSelections` clears. A new control must be listed
        // here, in `resetSelections` and in `saveDeviceTrait` to follow the one-selection pattern.
        ArrayList<View> allViews = new ArrayList<>();

        allViews.add(getBinding().ivOn);
        allViews.add(getBinding().ivOff);
        allViews.add(getBinding().ivOnBrightness);
        allViews.add(getBinding().ivOffBrightness);
        allViews.add(getBinding().ivOpen);
        allViews.add(getBinding().ivClose);

        allViews.add(getBinding().ivMovement);
        allViews.add(getBinding().ivMovementDismiss);
        allViews.add(getBinding().ivWaterleak);
        allViews.add(getBinding().ivWaterleakDismiss);
        allViews.add(getBinding().ivSmoke);
        allViews.add(getBinding().ivSmokeDismiss);
        allViews.add(getBinding().ivGas);
        allViews.add(getBinding().ivGasDismiss);

        allViews.add(getBinding().ivBrightness);
        allViews.add(getBinding().ivBrightnessLevel);

        allViews.add(getBinding().ivCurtemperature);
        allViews.add(getBinding().ivLuminance);
        allViews.add(getBinding().ivHumidity);
        allViews.add(getBinding().ivBattery);

        allViews.add(getBinding().ivFanspeed);

        // Compares by reference and leaves the given view's own state untouched, so callers must
        // select it themselves.
        for (View subView : allViews) {
            if (subView != view) {
                subView.setSelected(false);
            }
        }
    }

    private void updateDeviceIcon() {
        // The icon lookup takes the device type. A result of 0 means no icon, and the layout's
        // image is left as it is.
        int iconId = AutomationIcons.getTypeIcon(true, state.getPresentationModel()
                .getDeviceGroupItem().getDevice().getDeviceType());
        if (iconId != 0) {
            getBinding().ivDeviceIcon
                    .setImageResource(iconId);
        }
    }

    private void setupPickers() {
        // Both lists are cleared before filling, so a second call does not duplicate options. Each
        // SelectItem receives the localized text as both constructor arguments, and that same text
        // is what `getName` comparisons elsewhere match against.
        pickerOptions.clear();
        pickerOptions.add(new SelectItem(getString(R.string.automation_matches), getString(R.string.automation_matches)));
        pickerOptions.add(new SelectItem(getString(R.string.automation_equal_or_above), getString(R.string.automation_equal_or_above)));
        pickerOptions.add(new SelectItem(getString(R.string.automation_equal_or_below), getString(R.string.automation_equal_or_below)));

        // All five comparison dialogs receive the same list instance.
        brightnessPicker = new RadioValuePickerDialog(getContext(), pickerOptions);
        batteryPicker = new RadioValuePickerDialog(getContext(), pickerOptions);
        humidityPicker = new RadioValuePickerDialog(getContext(), pickerOptions);
        curTempPicker = new RadioInputDialog(getContext(), pickerOptions);
        luminancePicker = new RadioInputDialog(getContext(), pickerOptions);

        fanSpeedOptions.clear();
        fanSpeedOptions.add(new SelectItem(getString(R.string.automation_low), getString(R.string.automation_low)));
        fanSpeedOptions.add(new SelectItem(getString(R.string.automation_middle), getString(R.string.automation_middle)));
        fanSpeedOptions.add(new SelectItem(getString(R.string.automation_high), getString(R.string.automation_high)));
        // Built as an input dialog but used only for its three-item choice list.
        fanSpeedPicker = new RadioInputDialog(getContext(), fanSpeedOptions);
    }

    /**
     * データ読み込み
     */
    private void loadConditions() {
        // Reads each stored "device" condition. Its trait string is parsed into `deviceTraits`,
        // element 0 is copied by re-parsing its text, the preview sentence is set from the device
        // nickname, and the copy is appended to the model's trait list. With two device conditions
        // both copies are appended and the sentence shows the second, while `restoreSelection`
        // uses element 0, the first. A null condition list returns with nothing loaded.
        if (state.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions() == null) {
            return;
        }
        for (ConditionsV2Entity item : state.getPresentationModel().getAutomationItem()
                .getScenarioEntity().getConditions()) {
            // device type
            if (item.getConditionType().equals("device")) {
                try {
                    // Re-parses the stored string before reading it, so the list form always
                    // reflects the current string.
                    item.deviceTraits = CommonUtils.parseJsonValue(item.getStrDeviceTrait());

                    // Copies the first trait by rebuilding it from its text, so changes made to
                    // the copy do not touch the condition's list.
                    JSONObject traitItem = new JSONObject(item.deviceTraits.get(0).toString());

                    getBinding().tvSentence
                            .setText(AutomationSentence.traitSentence(getContext(),
                                    item.getDeviceGroupItem().getDevice().getNickname(),
                                    traitItem, false));
                    // Appends rather than replaces; `saveDeviceTrait` later clears the list before
                    // adding its own object.
                    state.getPresentationModel().getDeviceTrait().add(traitItem);
                } catch (JSONException e) {
                    // A trait that fails to parse is logged and skipped, and the loop continues
                    // with the next condition.
                    e.printStackTrace();
                }
            }
        }
    }

    private void restoreSelection() {
        // Applies the stored trait at element 0 to the screen: it selects the matching button,
        // gives the comparison dialog its index in the shared option order, sets the picker value
        // and rewrites the value label. For example,
        // {"traitType":"CurrTemperature","compareExpression":"andBelow","value":{"temperature":-20}}
        // selects the temperature button, sets index 2 and input -20, and labels it "-20℃ "
        // followed by the equal-or-below text. A null first element returns with nothing selected.
        if (state.getPresentationModel().getDeviceTrait().get(0) == null) {
            return;
        }

        JSONObject trait = state.getPresentationModel().getDeviceTrait().get(0);

        String comparisonDescription = "";

        try {
            // The nested value is cast to JSONObject, which is the shape `saveDeviceTrait` writes.
            // A missing key throws and ends the restore through the catch below.
            JSONObject valueJson = (JSONObject) trait.get("value");

            String traitType = trait.get("traitType").toString();

            switch (traitType) {
                case "OnOff":
                    // The cast requires "on" to be stored as a boolean.
                    if ((boolean) valueJson.get("on") == true) {
                        getBinding().ivOn.setSelected(true);
                    } else {
                        getBinding().ivOff.setSelected(true);
                    }
                    break;
                case "Brightness":
                    // Only dimmer switches select the dimmer buttons: brightness 0 selects off and
                    // anything else selects on. The int cast needs an integer value.
                    if (state.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType().equals("DIMMER_SWITCH")) {
                        if ((int) valueJson.get("brightness") == 0) {
                            getBinding().ivOffBrightness.setSelected(true);
                        } else {
                            getBinding().ivOnBrightness.setSelected(true);
                        }
                    }

                    // Set for every Brightness trait, including the dimmer case just above.
                    getBinding().ivBrightness.setSelected(true);

                    // Indices 0, 1 and 2 follow the order of `pickerOptions`. An unknown
                    // comparison leaves both the index and the description text unchanged.
                    switch (((String) trait.get("compareExpression"))) {
                        case "equal":
                            comparisonDescription = getString(R.string.automation_matches);
                            brightnessPicker.setSelectedIndex(0);
                            break;
                        case "andAbove":
                            comparisonDescription = getString(R.string.automation_equal_or_above);
                            brightnessPicker.setSelectedIndex(1);
                            break;
                        case "andBelow":
                            comparisonDescription = getString(R.string.automation_equal_or_below);
                            brightnessPicker.setSelectedIndex(2);
                            break;
                    }

                    // Parsing the string form accepts both the numeric brightness written for
                    // dimmers and the wheel text written by the brightness picker. A stored "40"
                    // with "andAbove" produces the label "40% " plus the equal-or-above text.
                    brightnessPicker.setDefaultValue(Integer.parseInt(String.valueOf(valueJson.get("brightness"))));
                    comparisonDescription = valueJson.get("brightness") + "% "
                            + comparisonDescription;
                    getBinding().tvBrightness.setText(comparisonDescription);
                    break;

                case "OpenClose":
                    // 0 selects close and any positive percentage selects open; a negative value
                    // selects neither.
                    if ((int) valueJson.get("openPercent") == 0) {
                        getBinding().ivClose.setSelected(true);
                    } else if ((int) valueJson.get("openPercent") > 0) {
                        getBinding().ivOpen.setSelected(true);
                    }
                    break;

                case "Luminance":
                    getBinding().ivLuminance.setSelected(true);
                    switch (((String) trait.get("compareExpression"))) {
                        case "equal":
                            comparisonDescription = getString(R.string.automation_matches);
                            luminancePicker.setSelectedIndex(0);
                            break;
                        case "andAbove":
                            comparisonDescription = getString(R.string.automation_equal_or_above);
                            luminancePicker.setSelectedIndex(1);
                            break;
                        case "andBelow":
                            comparisonDescription = getString(R.string.automation_equal_or_below);
                            luminancePicker.setSelectedIndex(2);
                            break;
                    }
                    // Luminance must be stored as an integer for this cast. The label then reads,
                    // for example, "300lux " followed by the comparison text.
                    luminancePicker.setInputValue((int) valueJson.get("amount"));
                    comparisonDescription = valueJson.get("amount") + "lux "
                            + comparisonDescription;
                    getBinding().tvLuminance.setText(comparisonDescription);
                    break;

                case "Movement":
                    // Each sensor case selects the detected button for true and the dismiss button
                    // for false, and "detect" must be stored as a boolean.
                    if ((boolean) valueJson.get("detect") == true) {
                        getBinding().ivMovement.setSelected(true);
                    } else {
                        getBinding().ivMovementDismiss.setSelected(true);
                    }
                    break;

                case "WaterLeak":
                    if ((boolean) valueJson.get("detect") == true) {
                        getBinding().ivWaterleak.setSelected(true);
                    } else {
                        getBinding().ivWaterleakDismiss.setSelected(true);
                    }
                    break;

                case "Smoke":
                    if ((boolean) valueJson.get("detect") == true) {
                        getBinding().ivSmoke.setSelected(true);
                    } else {
                        getBinding().ivSmokeDismiss.setSelected(true);
                    }
                    break;

                case "Gas":
                    if ((boolean) valueJson.get("detect") == true) {
                        getBinding().ivGas.setSelected(true);
                    } else {
                        getBinding().ivGasDismiss.setSelected(true);
                    }
                    break;

                case "CurrTemperature":
                    // シーン「（xxx）が-20℃以下となったとき」
                    getBinding().ivCurtemperature.setSelected(true);
                    switch ((String) trait.get("compareExpression")) {
                        case "equal":
                            comparisonDescription = getString(R.string.automation_matches);
                            curTempPicker.setSelectedIndex(0);
                            break;
                        case "andAbove":
                            comparisonDescription = getString(R.string.automation_equal_or_above);
                            curTempPicker.setSelectedIndex(1);
                            break;
                        case "andBelow":
                            comparisonDescription = getString(R.string.automation_equal_or_below);
                            curTempPicker.setSelectedIndex(2);
                            break;
                    }
                    // The int cast needs a numeric temperature. The label puts "℃" and a space
                    // between the value and the comparison text.
                    curTempPicker.setInputValue((int) valueJson.get("temperature"));
                    comparisonDescription = valueJson.get("temperature") + "℃"
                            + " " + comparisonDescription;
                    getBinding().tvCurtemperature.setText(comparisonDescription);
                    break;

                case "CurrHumidity":
                    getBinding().ivHumidity.setSelected(true);
                    switch ((String) trait.get("compareExpression")) {
                        case "equal":
                            comparisonDescription = getString(R.string.automation_matches);
                            humidityPicker.setSelectedIndex(0);
                            break;
                        case "andAbove":
                            comparisonDescription = getString(R.string.automation_equal_or_above);
                            humidityPicker.setSelectedIndex(1);
                            break;
                        case "andBelow":
                            comparisonDescription = getString(R.string.automation_equal_or_below);
                            humidityPicker.setSelectedIndex(2);
                            break;
                    }
                    // The stored humidity is a string. The wheel default is its offset from the
                    // picker's start value, so with a start value of 20 a stored "45" becomes 25.
                    humidityPicker.setDefaultValue(
                            Integer.parseInt((String) valueJson.get("humidity")) - humidityPicker.getStartValue());
                    comparisonDescription = valueJson.get("humidity") + "% "
                            + comparisonDescription;
                    getBinding().tvHumidity.setText(comparisonDescription);
                    break;
                case "Battery":
                    getBinding().ivBattery.setSelected(true);
                    switch ((String) trait.get("compareExpression")) {
                        case "equal":
                            comparisonDescription = getString(R.string.automation_matches);
                            batteryPicker.setSelectedIndex(0);
                            break;
                        case "andAbove":
                            comparisonDescription = getString(R.string.automation_equal_or_above);
                            batteryPicker.setSelectedIndex(1);
                            break;
                        case "andBelow":
                            comparisonDescription = getString(R.string.automation_equal_or_below);
                            batteryPicker.setSelectedIndex(2);
                            break;
                    }
                    // Unlike humidity, no start-value offset is subtracted: a stored "80" sets the
                    // wheel default to 80.
                    batteryPicker.setDefaultValue(Integer.parseInt((String) valueJson.get("amount")));
                    comparisonDescription = valueJson.get("amount") + "% "
                            + comparisonDescription;
                    getBinding().tvBattery.setText(comparisonDescription);
                    break;
                case "FanSpeed":
                    getBinding().ivFanspeed.setSelected(true);

                    // Reverses the save mapping: "pow" gives index 2, "mid" gives index 1, and
                    // anything else gives index 0, matching the order of `fanSpeedOptions`.
                    String fanSpeed = (String) valueJson.get("fanSpeed");

                    if (fanSpeed.equals("pow")) {
                        comparisonDescription = getString(R.string.automation_high);
                        fanSpeedPicker.setSelectedIndex(2);
                    } else if (fanSpeed.equals("mid")) {
                        comparisonDescription = getString(R.string.automation_middle);
                        fanSpeedPicker.setSelectedIndex(1);
                    } else {
                        comparisonDescription = getString(R.string.automation_low);
                        fanSpeedPicker.setSelectedIndex(0);
                    }
                    getBinding().tvFanspeed.setText(comparisonDescription);
                    break;
            }
        } catch (JSONException e) {
            // A missing key stops the restore here; selections already set before the failure
            // remain.
            e.printStackTrace();
        }
    }

    @Override
    public void render(AutomationDeviceIfDetailView state) {
        this.state = state;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_automation_device_if_detail;
    }

    @Override
    public void onDestroyView() {
        if (brightnessPicker != null) {
            brightnessPicker.cancelDelay();
            humidityPicker.cancelDelay();
            batteryPicker.cancelDelay();
        }
        super.onDestroyView();
    }

    private void setViewEnabled(View view, boolean enabled) {
        // Disabled views are dimmed to 30% opacity as well as made non-interactive.
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.3f);
    }

    private void initState() {
        boolean isEdit = state.getPresentationModel().isEdit();

        // Resetting first leaves save disabled and the placeholder sentence shown. In edit mode,
        // `loadConditions` then replaces the sentence with one built from the stored condition.
        resetSelections();

        if (isEdit) {
            loadConditions();
        }
    }

    private void enableResetButton() {
        // Called after every tap or dialog confirmation that leaves a control selected, which is
        // what makes saving possible.
        setViewEnabled(getBinding().tvSave, true);
    }


    private void showTraitIndicators() {
        // Shows the layout section for each trait the device reports and configures the matching
        // dialog; trait types not listed are ignored. Numeric values are read from the trait's
        // value map as double and flags as boolean, so the casts require those boxed types.
        List<Trait> traits = state.getPresentationModel().getDeviceGroupItem().getDevice().getTraits();

        for (int j = 0; j < traits.size(); j++) {
            switch (traits.get(j).getTraitType()) {

                case "OnOff":

                    boolean power = (boolean) traits.get(j).getValue().get("on");

                    getBinding().layoutOnOff.setVisibility(View.VISIBLE);

                    break;

                case "Brightness":

                    double brightness = (double) traits.get(j).getValue()
                            .get("brightness");

                    // A dimmer shows its own on/off pair only when the device has no separate
                    // OnOff trait, since that trait already shows the plain on/off section.
                    if (state.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType()
                            .equals("DIMMER_SWITCH")) {

                        boolean contain1 = false;

                        for (Trait trait : state.getPresentationModel().getDeviceGroupItem().getDevice().getTraits()) {
                            if ("OnOff".equals(trait.traitType)) {
                                contain1 = true;
                            }
                        }

                        if (!contain1) {
                            getBinding().layoutDimmerOnOff.setVisibility(View.VISIBLE);
                        }
                    } else if (state.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType()
                            .equals("EMOTIONAL_LIGHT")) {

                        // EMOTIONAL_LIGHT devices get no brightness section.
                        getBinding().layoutBrightness.setVisibility(View.GONE);
                    } else {
                        // Other dimmable devices get a 0 to 100 percent wheel. In new mode the
                        // start item is reset to 0 and the default is set to the current
                        // brightness truncated by the int cast, so 73.6 becomes 73. In edit mode,
                        // `restoreSelection` sets the default instead.
                        brightnessPicker.setRange(0, 100);
                        brightnessPicker.setUnit("%");

                        if (!state.getPresentationModel().isEdit()) {
                            brightnessPicker.getStartItem().setValue(0);
                            brightnessPicker.getStartItem().setText("0");
                            brightnessPicker.getStartItem().setIndex(0);
                            brightnessPicker.setDefaultValue((int) brightness);
                        }
                        getBinding().layoutBrightness.setVisibility(View.VISIBLE);
                    }
                    break;

                case "Luminance":
                    double luminance = (double) traits.get(j).getValue().get("amount");
                    String unit = "";
                    int min = 0;
                    int max = 0;
                    // set unit
                    // set min max
                    if (traits.get(j).getAttributes().containsKey("unit")) {
                        unit = (String) traits.get(j).getAttributes().get("unit");
                        luminancePicker.setMessage(unit);
                    }
                    if (traits.get(j).getAttributes().containsKey("min")) {
                        min = (int) (double) traits.get(j).getAttributes().get("min");
                    }
                    if (traits.get(j).getAttributes().containsKey("max")) {
                        max = (int) (double) traits.get(j).getAttributes().get("max");
                    }

                    // When both bounds are 0, including when the attributes have neither key, the
                    // range falls back to 0 to 600.
                    if (min == 0 & max == 0) {
                        min = 0;
                        max = 600;
                    }
                    luminancePicker.setInputRange(min, max);
                    getBinding().layoutLuminance.setVisibility(View.VISIBLE);
                    break;
                case "Movement":
                    boolean exit = (boolean) traits.get(j).getValue().get("detect");
                    getBinding().layoutMovement.setVisibility(View.VISIBLE);
                    break;
                case "Gas":
                    boolean gas = (boolean) traits.get(j).getValue().get("detect");
                    getBinding().layoutGas.setVisibility(View.VISIBLE);
                    break;
                case "Smoke":
                    boolean smoke = (boolean) traits.get(j).getValue().get("detect");
                    getBinding().layoutSmoke.setVisibility(View.VISIBLE);
                    break;

                case "WaterLeak":
                    boolean leak = (boolean) traits.get(j).getValue().get("detect");
                    getBinding().layoutWaterleak.setVisibility(View.VISIBLE);
                    break;

                case "FanSpeed":
                    getBinding().layoutFanspeed.setVisibility(View.VISIBLE);
                    break;

                case "OpenClose":

                    int openPercent = (int) (double) traits.get(j).getValue()
                            .get("openPercent");
                    getBinding().layoutOpenClose.setVisibility(View.VISIBLE);
                    break;
                // Curtain traits named stop, open or close show the same open and close section.
                // "open" is also the trait `findTraitAttributes` uses for a curtain switch.
                case "stop":
                case "open":
                case "close":

                    getBinding().layoutOpenClose.setVisibility(View.VISIBLE);
                    break;

                case "CurrTemperature":
                    getBinding().layoutCurtemperature.setVisibility(View.VISIBLE);
                    double curTempValue = (double) traits.get(j).getValue().get("temperature");
                    unit = "";
                    min = 0;
                    max = 0;
                    //set unit
                    if (traits.get(j).getAttributes().containsKey("unit")) {
                        unit = (String) traits.get(j).getAttributes().get("unit");
                        curTempPicker.setMessage(unit);
                    }
                    //set min and max
                    if (traits.get(j).getAttributes().containsKey("min")) {
                        min = (int) (double) traits.get(j).getAttributes().get("min");
                    }
                    if (traits.get(j).getAttributes().containsKey("max")) {
                        max = (int) (double) traits.get(j).getAttributes().get("max");
                    }
                    // Falls back to -100 to 100 when both bounds are 0. Attributes {"min": -40.0,
                    // "max": 85.0} give -40 to 85 instead.
                    if (min == 0 && max == 0) {
                        min = -100;
                        max = 100;
                    }
                    curTempPicker.setInputRange(min, max);
                    break;

                case "Battery":

                    // The battery wheel is fixed at 0 to 100 percent. In new mode the default
                    // becomes the current level, so 62.0 gives 62.
                    int battery = (int) (double) traits.get(j).getValue().get("amount");

                    batteryPicker.setRange(0, 100);
                    batteryPicker.setUnit("%");

                    getBinding().layoutBattery.setVisibility(View.VISIBLE);

                    if (!state.getPresentationModel().isEdit()) {
                        batteryPicker.getStartItem().setValue(0);
                        batteryPicker.getStartItem().setText(String.valueOf(0));
                        batteryPicker.getStartItem().setIndex(0);
                        batteryPicker.setDefaultValue(battery);
                    }
                    break;
                case "CurrHumidity":
                    double humidityValue = (double) traits.get(j).getValue().get("humidity");
                    unit = "";
                    min = 0;
                    max = 0;
                    //set unit
                    if (traits.get(j).getAttributes().containsKey("unit")) {  // set unit
                        unit = (String) traits.get(j).getAttributes().get("unit");
                        // Unlike temperature and luminance, the unit here goes to the wheel unit
                        // shown after the value, not to a dialog message.
                        humidityPicker.setUnit(unit);
                    }
                    //set min and max
                    if (traits.get(j).getAttributes().containsKey("min")) {
                        min = (int) (double) traits.get(j).getAttributes().get("min");
                    }
                    if (traits.get(j).getAttributes().containsKey("max")) {
                        max = (int) (double) traits.get(j).getAttributes().get("max");
                    }
                    // the start item below keeps the attribute minimum, not the fallback range
                    if (min == 0 && max == 0) {
                        humidityPicker.setRange(-100, 100);
                    } else {
                        humidityPicker.setRange(min, max);
                    }

                    // In new mode the default is computed from the start value: a negative start
                    // value is added to the humidity, any other start value is subtracted. With a
                    // start value of 20 and humidity 55.0 the default is 35; with -10 it is 55 +
                    // (-10) = 45.
                    if (!state.getPresentationModel().isEdit()) {
                        humidityPicker.getStartItem().setValue(min);
                        humidityPicker.getStartItem().setText(String.valueOf(min));
                        humidityPicker.getStartItem().setIndex(0);
                        if (humidityPicker.getStartValue() < 0) {
                            humidityPicker.setDefaultValue((int) humidityValue + humidityPicker.getStartValue());
                        } else {
                            humidityPicker.setDefaultValue((int) humidityValue - humidityPicker.getStartValue());
                        }
                    }
                    getBinding().layoutHumidity.setVisibility(View.VISIBLE);
                    break;
                // A brightness value carried by this trait drives the same choice as Brightness.
                // Dimmers show the dimmer on/off pair; other devices get the percent wheel, preset
                // to the current level in new mode.
                case "0100OnOff":

                    double brightnessOnOff = (double) traits.get(j).getValue()
                            .get("brightness");

                    if (state.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType()
                            .equals("DIMMER_SWITCH")) {

                        getBinding().layoutDimmerOnOff.setVisibility(View.VISIBLE);
                    } else {
                        brightnessPicker.setRange(0, 100);

                        if (!state.getPresentationModel().isEdit()) {
                            brightnessPicker.getStartItem().setValue(0);
                            brightnessPicker.getStartItem().setText("0");
                            brightnessPicker.getStartItem().setIndex(0);
                            brightnessPicker.setDefaultValue((int) brightnessOnOff);
                        }
                        brightnessPicker.setUnit("%");
                        getBinding().layoutBrightness.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Runs on the main thread. A refresh-token login replaces the stored login item, so the
     * registration screen reopened on cancel or save receives the new login. Other event types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                state.getPresentationModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no server host set, the handler is never bound and no setup runs, leaving the
        // dialog fields null; `onDestroyView` checks for that.
        if (ServerConfig.serverHost.isEmpty()) //サーバーが未選択の時は処理しない
            return;

        // Binds this fragment as the layout's handler, routing taps on the bound views to
        // `handleClick`.
        getBinding().setHandler(this);
        initViews(view, savedInstanceState);
    }

}
