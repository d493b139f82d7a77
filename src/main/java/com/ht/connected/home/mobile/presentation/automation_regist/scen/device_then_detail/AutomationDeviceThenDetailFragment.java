/*
 * Lets the user choose what one device should do as a "then" action of an automation. It shows
 * only the controls that match the device's trait types: on/off and open/close checkboxes, a close
 * toggle, wheel pickers for brightness, open percent, fan speed and set temperature, and a seek
 * bar for color temperature. When creating, the controls start from the device's current trait
 * values; when editing, they start from the saved action's trait JSON. On save, the visible
 * controls are turned into trait JSON objects, and the control action for this device is inserted
 * or updated at the front of the scenario's action list. All state lives in the presentation model
 * reached through stateStore, which render must set before the view is created.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.WheelItem;
import com.ht.connected.home.mobile.databinding.DeviceThenDetailBinding;
import com.ht.connected.home.mobile.presentation.automation_regist.event.AutomationItemEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.icon.AutomationIcons;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.util.AutomationSentence;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

// Detail screen for configuring a device's then-action in an automation
public class AutomationDeviceThenDetailFragment
        extends BaseBindingFragment<DeviceThenDetailBinding>
        implements AutomationDeviceThenDetailPresenter {

    /**
     * Supplied by render and read by nearly every method; initViews dereferences it during
     * onViewCreated, so it must already be set by then.
     */
    private AutomationDeviceThenDetailView stateStore;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the fragment; it is used only to delay enablePickersTask.
     */
    private Handler handler = new Handler();
    /**
     * Gate for the picker scroll-stop handlers. It starts false and only enablePickers sets it
     * true; nothing shown sets it back to false.
     */
    private boolean pickersEnabled;
    /**
     * A single Runnable instance, so that handler.removeCallbacks can cancel the exact post made
     * earlier by any scroll handler.
     */
    private Runnable enablePickersTask = () -> enablePickers();

    @Override
    protected int getLayoutRes() {
        // The layout whose generated binding class is DeviceThenDetailBinding, the type parameter
        // of the base class.
        return R.layout.frag_automation_device_then_detail;
    }

    @Override
    public void onDestroyView() {
        // Removing the delayed gate task and the pickers' pending callbacks before
        // super.onDestroyView keeps them from running against a view hierarchy that is being torn
        // down.
        handler.removeCallbacks(enablePickersTask);

        getBinding().pickerTwo.cancelPendingCallbacks();  // IR setting
        getBinding().pickerFour.cancelPendingCallbacks(); // 온도 설정
        getBinding().pickerThree.cancelPendingCallbacks(); // 열림,닫힘
        getBinding().pickerOne.cancelPendingCallbacks();

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the server host is empty, setup stops here. The view model is not bound and
        // initViews never runs, so the controls keep their layout defaults.
        if (ServerConfig.serverHost.isEmpty()) return;

        // The fragment is bound as the layout's view model before initViews fills the views.
        getBinding().setViewModel(this);

        initViews(view, savedInstanceState);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin refreshTokenLogin) {
        // Only REFRESH_TOKEN_LOGIN is handled. It replaces the stored login item, which the save
        // and cancel paths later pass to openAutomationRegist; other event types are ignored.
        switch (refreshTokenLogin.getType()) {
            case REFRESH_TOKEN_LOGIN:
                stateStore.getPresentationModel().setLoginItem(refreshTokenLogin.getData());
                break;
        }
    }

    public void onClick(View v) {
        // Save and cancel return straight after leaving the screen. The checkbox and close-toggle
        // cases break, so they fall through to the summary rebuild at the end. Unknown ids return
        // without touching the summary.
        switch (v.getId()) {

            case R.id.tv_save:
                // saveTraits must run first: it rebuilds the model's deviceTrait list from the
                // controls, and both branches below serialize that list into the action.
                saveTraits();

                stateStore.getPresentationModel().getAutomationItem().setEditValue(true);

                // In edit mode the existing action is updated in place; otherwise a new control
                // action is built.
                if (stateStore.getPresentationModel().isEdit()) {

                    // The list is changed while this loop runs, yet nothing is skipped. For [A, B,
                    // C] with B matching at i = 1, remove gives [A, C] and add(0, B) gives [B, A,
                    // C], so C is still at index 2 for the next pass.
                    for (int i = 0; i < stateStore.getPresentationModel().getAutomationItem().getScenarioEntity()
                            .getActions().size(); i++) {
                        // Only actions of type "control" with a non-null protocol other than "ir"
                        // can belong to this device's then-panel, matching the filter in
                        // loadTraitsFromAction.
                        if (stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().
                                getActions().get(i).getActionType().equals("control")) {
                            if (stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().
                                    getActions().get(i).getProtocolType() != null &&
                                    !stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().
                                            getActions().get(i).getProtocolType().equals("ir")) {
                                // Matches an action to this device by comparing the device group's
                                // device number with the action's device id.
                                if (stateStore.getPresentationModel().getDeviceGroupItem().getDeviceNo() == stateStore.getPresentationModel()
                                        .getAutomationItem().getScenarioEntity().getActions().get(i).getDeviceId()) {

                                    // The JSON string form and the parsed deviceTraits form are
                                    // both rewritten from the same trait list, so the two stay in
                                    // step.
                                    stateStore.getPresentationModel().getAutomationItem().getScenarioEntity()
                                            .getActions().get(i).setStrDeviceTrait(stateStore.getPresentationModel().getDeviceTrait().toString());
                                    stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().
                                            getActions().get(i).deviceTraits = CommonUtils
                                            .parseJsonValue(stateStore.getPresentationModel().getDeviceTrait().toString());

                                    ActionV2Entity action = stateStore.getPresentationModel().getAutomationItem().getScenarioEntity()
                                            .getActions().get(i);

                                    // The matching action is removed and then inserted again at
                                    // the front of the list.
                                    stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().remove(i);

                                    // Both branches leave the action at index 0: once the list is
                                    // empty after the removal, add and add(0, …) give the same
                                    // result.
                                    if (stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().size() == 0) {
                                        stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().add(action);
                                    } else {
                                        stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().add(0, action);
                                    }

                                }
                            }

                        }
                    }

                } else {
                    // New actions take their protocol type and device id from the selected device
                    // group item. The action number is left null.
                    ActionV2Entity action = new ActionV2Entity();
                    action.setActionType("control");
                    action.setName("device action");
                    action.setProtocolType(stateStore.getPresentationModel().getDeviceGroupItem().getProtocol().getProtocolType());
                    action.setDeviceId(stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceId());
                    action.setStrDeviceTrait(stateStore.getPresentationModel().getDeviceTrait().toString());
                    action.setActive(true);
                    action.setDeviceGroupItem(stateStore.getPresentationModel().getDeviceGroupItem());
                    action.setActionNo(null);
                    action.deviceTraits = CommonUtils
                            .parseJsonValue(stateStore.getPresentationModel().getDeviceTrait().toString());


                    // As in edit mode, the device action goes at the front of the action list.
                    if (stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().size() == 0) {
                        stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().add(action);
                    } else {
                        stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().add(0, action);
                    }
                }


                ((BaseBindingActivity) getActivity()).openAutomationRegist(stateStore.getPresentationModel().getLoginItem(),
                        stateStore.getPresentationModel().getMyHomeItem(),
                        stateStore.getPresentationModel().getAutomationItem());

                // The DATA_SAVE event is posted after the registration screen has been opened with
                // the updated automation item. Only then is this activity finished.
                EventBus.getDefault().post(new AutomationItemEvent(AutomationItemEvent.Type2.DATA_SAVE));

                getActivity().finish();
                return;

            case R.id.tv_cancel:
                // Cancel never calls saveTraits. In edit mode it reopens registration with the
                // current automation item; otherwise it goes back. This activity is finished in
                // both cases.
                if (stateStore.getPresentationModel().isEdit()) {
                    ((BaseBindingActivity) getActivity()).openAutomationRegist(stateStore.getPresentationModel().getLoginItem(),
                            stateStore.getPresentationModel().getMyHomeItem(),
                            stateStore.getPresentationModel().getAutomationItem());
                } else {
                    getActivity().onBackPressed();
                }
                ((BaseBindingActivity) getActivity()).finish();
                return;

            case R.id.cb_onoff:

                // The checkbox's new state decides whether the picker overlays are shown or
                // removed.
                if (getBinding().checkBoxOne.isChecked()) {
                    unlockControls();
                } else {
                    lockControls();
                }
                break;

            case R.id.cb_openclose:
                // The open/close checkbox drives the same lock and unlock pair as the on/off
                // checkbox.
                if (getBinding().checkBoxTwo.isChecked()) {
                    unlockControls();
                } else {
                    lockControls();
                }
                break;

            case R.id.iv_close:
                // Flips the close icon's selected state. Selected unlocks the controls and
                // deselected locks them; saveTraits and updateSummaryText read this state as
                // "close".
                getBinding().iconOne.setSelected(
                        !getBinding().iconOne.isSelected());

                if (getBinding().iconOne.isSelected()) {
                    unlockControls();
                } else {
                    lockControls();
                }
                break;

            default:
                // Clicks from other views leave the summary unchanged.
                return;
        }

        // Update summary text AFTER the listeners
        updateSummaryText();
    }


    @Override
    public void render(AutomationDeviceThenDetailView view) {
        // Stores the view object that holds the presentation model; it is not copied.
        stateStore = view;
    }

    private void initViews(View v, Bundle savedInstanceState) {
        // progressBar is declared outside this class and is assigned here from the layout.
        progressBar = (ProgressBarLayout) v.findViewById(R.id.clayout_progress_bar);

        // Order matters. loadInitialState fills deviceTrait from the saved action.
        // setupTraitControls then sets the picker ranges and start values. Only after both can
        // applyTraitsToControls scroll to saved positions, because it subtracts the picker start
        // value and reads deviceTrait.
        loadInitialState();
        updateDeviceIcon();
        setupTraitControls();

        if (stateStore.getPresentationModel().isEdit()) {
            applyTraitsToControls();
        }
    }

    /**
     * Loads the initial state and UI setup for edit or create mode.
     * Common initialization logic for both paths.
     */
    private void loadInitialState() {

        // Shows the pending "..." sentence first. In edit mode, loadTraitsFromAction then
        // overwrites it with the saved action's sentence.
        boolean isEdit = stateStore.getPresentationModel().isEdit();

        showPendingSummary();

        if (isEdit) {
            loadTraitsFromAction();
        }
    }

    // update the device icon <init page>
    private void updateDeviceIcon() {
        // A type icon of zero means no icon exists, so the layout's default image stays. The
        // lookup runs twice, once to test and once to set.
        if (AutomationIcons.getTypeIcon(true, stateStore.getPresentationModel().getDeviceGroupItem().getDevice().
                getDeviceType()) != 0x00)
            getBinding().iconTwo.setImageResource(
                    AutomationIcons.getTypeIcon(true,
                            stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType()));
    }

    // Shows initial "..." summary text when section is first displayed.
    private void showPendingSummary() {
        // The summary button starts disabled at alpha 0.3 until updateSummaryText enables it.
        setViewEnabled(getBinding().titleThree, false);

        // "..." takes the place of the action text until the user picks something.
        getBinding().titleOne.setText(
                AutomationSentence.thenSentence(getContext(),
                        stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getNickname(),
                        "...", "", true));
    }

    //Enables interaction with the summary button after user makes a selection.
    private void enableSummaryButton() {
        // Called at the start of each summary rebuild; updateSummaryText disables the button again
        // when no choice produces text.
        setViewEnabled(getBinding().titleThree, true);
    }

    // create action data set default property value of each.
    private void setupTraitControls() {
        // For each device trait, this shows the matching section and configures its control. In
        // create mode, and in edit mode while the model's status is not on, it presets the control
        // from the device's current value. applyTraitsToControls runs after this method, so the
        // status flag read here is still the model's value from before any saved off or closed
        // trait clears it.
        List<Trait> traits = stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getTraits();

        for (int i = 0; i < traits.size(); i++) {

            switch (traits.get(i).getTraitType()) {
                case "OnOff":
                    // The device's current on value is cast straight to boolean.
                    boolean on = (boolean) traits.get(i).getValue().get("on");
                    getBinding().layoutEight.setVisibility(View.VISIBLE);
                    // In edit mode the checkbox is left alone, because applyTraitsToControls sets
                    // it from the saved trait.
                    if (!stateStore.getPresentationModel().isEdit()) {
                        if (on) {
                            getBinding().checkBoxOne.setChecked(true);
                            unlockControls();
                        } else {
                            getBinding().checkBoxOne.setChecked(false);
                            lockControls();
                        }
                    }
                    break;
                case "0100OnOff":
                    getBinding().relativeOne.setVisibility(View.VISIBLE);
                    // A range of 0 to 100 with index equal to value: a current brightness of 37.0
                    // is cast to 37 and scrolls to index 37.
                    getBinding().pickerOne.setRange(0, 100);
                    getBinding().pickerOne.setUnit("%");
                    getBinding().pickerOne.setOnValueScrollStopListener((value, position) -> onBrightnessScrollStop(value, position));
                    if (!stateStore.getPresentationModel().isEdit() || !(stateStore.getPresentationModel().isStatusOn())) {
                        double dim_value = (double) traits.get(i).getValue().get("brightness");
                        getBinding().pickerOne.scrollTo((int) dim_value);
                    }
                    break;
                // Configured exactly like the "0100OnOff" case, including the same brightness
                // scroll handler.
                case "Brightness":
                    getBinding().relativeOne.setVisibility(View.VISIBLE);
                    getBinding().pickerOne.setRange(0, 100);
                    getBinding().pickerOne.setUnit("%");
                    getBinding().pickerOne.setOnValueScrollStopListener((value, position) -> onBrightnessScrollStop(value, position));
                    if (!stateStore.getPresentationModel().isEdit() || !(stateStore.getPresentationModel().isStatusOn())) {
                        double dim_value = (double) traits.get(i).getValue().get("brightness");
                        getBinding().pickerOne.scrollTo((int) dim_value);
                    }
                    break;
                case "OpenClose":
                    // Curtain switches get the 0 to 100 percent picker. Other devices get either
                    // the close-only toggle or the open/close checkbox.
                    if (stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType().equals("CURTAIN_SWITCH")) {
                        getBinding().relativeFive.setVisibility(View.VISIBLE);
                        getBinding().pickerThree.setRange(0, 100);
                        getBinding().pickerThree.setUnit("%");
                        getBinding().pickerThree.setOnValueScrollStopListener((value, position) -> onOpenClosePercentScrollStop(value, position));
                        if (!stateStore.getPresentationModel().isEdit() || !(stateStore.getPresentationModel().isStatusOn())) {
                            double curtain_value = (double) traits.get(i).getValue().get("openPercent");
                            getBinding().pickerThree.scrollTo((int) curtain_value);
                        }
                    } else {

                        double curtain_value = (double) traits.get(i).getValue().get("openPercent");

                        // closeOnly needs the attribute to be present and true; a door lock is
                        // forced to close-only whatever its attributes say.
                        boolean closeOnly = traits.get(i).getAttributes().containsKey(("closeOnly")) &&
                                (boolean) traits.get(i).getAttributes().get("closeOnly");

                        if (stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType().equals("DOORLOCK"))
                            closeOnly = true;

                        // Close-only devices show layoutThree, which holds the toggled close icon.
                        // Other devices show layoutNine, which holds the open/close checkbox.
                        if (closeOnly) {
                            getBinding().layoutThree.setVisibility(View.VISIBLE);

                        } else {
                            getBinding().layoutNine.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                case "stop":
                case "open":
                case "close":
                    // Curtain switches with stop, open or close traits use the same percent picker
                    // as "OpenClose", but with the curtain scroll handler. Both handlers write the
                    // same open/close picker data.
                    if (stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType().equals("CURTAIN_SWITCH")) {
                        getBinding().relativeFive.setVisibility(View.VISIBLE);
                        getBinding().pickerThree.setRange(0, 100);
                        getBinding().pickerThree.setUnit("%");
                        getBinding().pickerThree.setOnValueScrollStopListener((value, position) -> onCurtainPercentScrollStop(value, position));
                        if (!stateStore.getPresentationModel().isEdit() || !(stateStore.getPresentationModel().isStatusOn())) {
                            double curtain_value = (double) traits.get(i).getValue().get("openPercent");
                            getBinding().pickerThree.scrollTo((int) curtain_value);
                        }
                    } else {
                        //Open &Close
                        getBinding().layoutNine.setVisibility(View.VISIBLE);
                    }

                    break;
                case "FanSpeed":
                    getBinding().relativeFour.setVisibility(View.VISIBLE);
                    // Index 0 is low, 1 is middle and 2 is high. saveTraits maps these indexes to
                    // "light", "mid" and "pow".
                    List<WheelItem> wList = new ArrayList<>();
                    wList.add(new WheelItem(getString(R.string.automation_low)));  //Low
                    wList.add(new WheelItem(getString(R.string.automation_middle)));  //Middle
                    wList.add(new WheelItem(getString(R.string.automation_high)));  //High

                    getBinding().pickerTwo.setData(wList);
                    getBinding().pickerTwo.hideUnit();
                    getBinding().pickerTwo.setOnValueScrollStopListener((value, position) -> onFanSpeedScrollStop(value, position));
                    if (traits.get(i).getValue().containsKey("fanSpeed")) {
                        if (!stateStore.getPresentationModel().isEdit()) {
                            String speed = (String) traits.get(i).getValue().get("fanSpeed");
                            // "pow" shares its branch with default, so any speed other than
                            // "light" or "mid" scrolls to high (index 2).
                            switch (speed) {
                                case "pow":   //High
                                default:
                                    getBinding().pickerTwo.scrollTo(2);        //High
                                    break;
                                case "light":  //Low
                                    getBinding().pickerTwo.scrollTo(0);     //Low
                                    break;
                                case "mid":
                                    getBinding().pickerTwo.scrollTo(1);    //Middle
                                    break;
                            }
                        } else {
                            // In edit mode the current speed is used only when the status is not
                            // on; otherwise applyTraitsToControls sets the saved speed.
                            if (!stateStore.getPresentationModel().isStatusOn()) {
                                String speed = (String) traits.get(i).getValue().get("fanSpeed");
                                switch (speed) {
                                    case "pow":   //High
                                    default:
                                        getBinding().pickerTwo.scrollTo(2);        //High
                                        break;
                                    case "light":  //Low
                                        getBinding().pickerTwo.scrollTo(0);     //Low
                                        break;
                                    case "mid":
                                        getBinding().pickerTwo.scrollTo(1);    //Middle
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case "SetTemperature":
                    getBinding().relativeSeven.setVisibility(View.VISIBLE);
                    int minValue = 0;
                    int maxValue = 0;
                    // Attribute numbers are read as double and truncated to int, so 16.5 becomes
                    // 16.
                    if (traits.get(i).getAttributes().containsKey("min"))
                        minValue = (int) (double) traits.get(i).getAttributes().get("min");
                    if (traits.get(i).getAttributes().containsKey("max"))
                        maxValue = (int) (double) traits.get(i).getAttributes().get("max");
                    // When min and max are both zero, whether missing or set to zero, the picker
                    // falls back to a range of -100 to 100.
                    if (minValue == 0 && maxValue == 0)
                        getBinding().pickerFour.setRange(-100, 100);
                    else
                        getBinding().pickerFour.setRange(minValue, maxValue);
                    if (traits.get(i).getAttributes().containsKey("unit")) {
                        String unit = (String) traits.get(i).getAttributes().get("unit");
                        getBinding().pickerFour.setUnit(unit);
                    }
                    getBinding().pickerFour.setOnValueScrollStopListener((value, position) -> onSetTempScrollStop(value, position));
                    if (!stateStore.getPresentationModel().isEdit() || !(stateStore.getPresentationModel().isStatusOn())) {
                        double temp = (double) traits.get(i).getValue().get("temperature");
                        // The picker index is the temperature minus the picker's start value. With
                        // the -100 to 100 fallback range, a current 20.0 scrolls to index 120.
                        getBinding().pickerFour.scrollTo((int) temp - getBinding().pickerFour.getStartValue());

                    }

                    break;
                case "ColorSetting":
                    // ac temperature
                    getBinding().relativeThree.setVisibility(View.VISIBLE);
                    // The gradient drawable marks the enabled look; lockControls swaps it for the
                    // dimmed selector.
                    getBinding().seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.background_temperature_gradation));

                    Trait trait = traits.get(i);
                    // Defaults of 0 to 100 with value 0 are kept when the trait value has no
                    // temperature key; then no tick marks are added either.
                    int min = 0;
                    int max = 100;
                    int value = 0;
                    if (trait.getValue().containsKey("temperature")) {
                        if (trait.getAttributes().containsKey("temperatureMin"))
                            min = (int) (double) trait.getAttributes().get("temperatureMin");
                        if (trait.getAttributes().containsKey("temperatureMax"))
                            max = (int) (double) trait.getAttributes().get("temperatureMax");
                        value = 0;
                        if (trait.getValue().containsKey("temperature"))
                            value = (int) (double) trait.getValue().get("temperature");
                        getBinding().iconFour.setBackgroundResource(R.drawable.iot_icon_colortemp_min);
                        getBinding().iconThree.setBackgroundResource(R.drawable.iot_icon_colortemp_max);

                        // Worked numbers: with temperatureMin 0 and temperatureMax 10, range is 11
                        // and the loop adds marks for j = 1..9, nine marks.
                        int range = max - min + 1;
                        getBinding().layoutSeven.setVisibility(View.VISIBLE);
                        // Inserting at index j, starting at 1, places each mark after the layout's
                        // first child and before any later ones.
                        for (int j = 1; j < (range - 1); j++) {
                            ImageView imageview = new ImageView(getContext());
                            imageview.setImageResource(R.drawable.iot_icon_colortemp_mark);
                            imageview.setLayoutParams(new LinearLayout.LayoutParams(0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                            getBinding().layoutSeven.addView(imageview, j);
                        }
                    }
                    // Runs even without a temperature key, so the seek bar always gets a range and
                    // a listener.
                    setupColorTempSlider(trait.getTraitType(),value,min,max);
                    break;
            }
        }
    }

    /**
     * Applies saved trait values to UI controls in edit mode.
     * Updates: Brightness, OpenClose, SetTemp, FanSpeed, ColorSetting
     * Also checks On/Off checkbox if needed.
     */
    private void applyTraitsToControls() {
        // An empty list means there is nothing saved to apply, and the controls keep what
        // setupTraitControls gave them.
        if (stateStore.getPresentationModel().getDeviceTrait().size() <= 0) {
            return;
        }

        for (int i = 0; i < stateStore.getPresentationModel().getDeviceTrait().size(); i++) {
            try {
                // Each saved trait is read as JSON. A missing key makes get throw JSONException;
                // the catch at the end of the loop skips only that one trait.
                JSONObject value = (JSONObject) stateStore.getPresentationModel().getDeviceTrait().get(i).get("value");

                int type = -1;
                String typeName = stateStore.getPresentationModel().getDeviceTrait().get(i).get("traitType").toString();

                // The trait name is mapped to a small code. Names not listed keep -1, which
                // matches no case below and is skipped.
                switch (typeName) {
                    case "OnOff":
                        type = 0x00;
                        break;
                    case "Brightness":
                        type = 0x01;
                        break;
                    case "OpenClose":
                        type = 0x02;
                        break;
                    case "SetTemperature":
                        type = 0x03;
                        break;
                    case "FanSpeed":
                        type = 0x04;
                        break;
                    case "ColorSetting":
                        type = 0x05;
                        break;
                }

                switch (type) {
                    case 0x00: //onoff
                        boolean on = (boolean) value.get("on");

                        // An off trait sets the status off, unchecks the box and locks the
                        // controls. The return ends the loop, so traits stored after it are not
                        // applied.
                        if (!on) {
                            stateStore.getPresentationModel().setStatusOn(on);
                            getBinding().checkBoxOne.setChecked(false);
                            lockControls();
                            return;
                        } else {
                            getBinding().checkBoxOne.setChecked(true);
                        }
                        break;
                    case 0x01: //Brightness
                        // Brightness indexes start at 0, so the saved value is also the picker
                        // index. It is copied into the picker data that saveTraits and the summary
                        // read.
                        getBinding().pickerOne.scrollTo((int) value.get("brightness"));
                        stateStore.getPresentationModel().getBrightnessPickerData().setValue((int) value.get("brightness"));
                        break;
                    case 0x02:  //OpenClose
                        // 100 only checks the open/close box. 0 marks the status off, unchecks the
                        // box, selects the close icon, moves the picker to 0 and locks the
                        // controls. Any other percent just positions the curtain picker and stores
                        // the value.
                        if ((int) value.get("openPercent") == 100) {
                            getBinding().checkBoxTwo.setChecked(true);
                        } else if ((int) value.get("openPercent") == 0) {
                            stateStore.getPresentationModel().setStatusOn(false);
                            getBinding().checkBoxTwo.setChecked(false);
                            getBinding().iconOne.setSelected(true);

                            getBinding().pickerThree.scrollTo((int) value.get("openPercent"));
                            stateStore.getPresentationModel().getOpenclosePickerData().setValue((int) value.get("openPercent"));

                            lockControls();
                        } else {
                            getBinding().pickerThree.scrollTo((int) value.get("openPercent"));
                            stateStore.getPresentationModel().getOpenclosePickerData().setValue((int) value.get("openPercent"));
                        }
                        break;
                    // Example: saved 24 with a picker start of 18 scrolls to index 6, and 24 is
                    // what goes into the set-temperature picker data.
                    case 0x03: //Settemperature
                        getBinding().pickerFour.scrollTo((int) value.get("temperature") - getBinding().pickerFour.getStartValue());
                        stateStore.getPresentationModel().getSettempPickerData().setValue((int) value.get("temperature"));
                        break;
                    case 0x04:  //FanSpeed
                        String speed = (String) value.get("fanSpeed");
                        // "pow" maps to 2 and "mid" to 1; anything else, "light" included, maps to
                        // 0 (low). The stored index matches what the picker shows.
                        if (speed.equals("pow"))
                            getBinding().pickerTwo.scrollTo(2);  //High
                        else if (speed.equals("mid"))
                            getBinding().pickerTwo.scrollTo(1);  //Middle
                        else
                            getBinding().pickerTwo.scrollTo(0);  //Low
                        stateStore.getPresentationModel().getFanspeedPickerData().setValue(speed.equals("pow") ? 2 : speed.equals("mid") ? 1 : 0);
                        break;
                    case 0x05:
                        int ColorSetting = (int) value.get("temperature");
                        // temperatureMin is read from the saved trait's own attributes. If it is
                        // missing, the JSONException skips this trait.
                        int min = (int) ((JSONObject) stateStore.getPresentationModel()
                                .getDeviceTrait().get(i).get("attributes")).get("temperatureMin");

                        // The progress is an offset from min. For example, 4000 with a minimum of
                        // 2700 sets progress 1300, while the model keeps the full 4000.
                        getBinding().seekBar.setProgress(ColorSetting - min);
                        stateStore.getPresentationModel().setColorTempData(ColorSetting);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Populates then-panel UI from previously saved ScenarioEntity actions.
     * Only handles "control" actions matching this device, excludes IR protocol.
     */
    private void loadTraitsFromAction() {
        // With a null action list there is nothing to load, and the pending "..." summary stays.
        if (stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().getActions() == null) {
            return;
        }

        for (ActionV2Entity action : stateStore.getPresentationModel().getAutomationItem().getScenarioEntity().getActions()) {

            // The same filter as the edit branch of onClick: a control action, with a non-null
            // protocol other than "ir", whose device id equals this device's number.
            if (action.getActionType().equals("control")) {
                if (action.getProtocolType() != null && !action.getProtocolType().equals("ir")) {
                    if (stateStore.getPresentationModel().getDeviceGroupItem().getDeviceNo() == action.getDeviceId()) {

                        // The stored trait string is parsed again here, so deviceTraits reflects
                        // the saved string.
                        action.deviceTraits = CommonUtils.parseJsonValue(action.getStrDeviceTrait());
                        List<JSONObject> list = new ArrayList<>();

                        for (int i = 0; i < action.deviceTraits.size(); i++) {
                            try {
                                // Each parsed trait is turned back into a JSONObject through its
                                // string form. An entry that fails to parse is logged and left out
                                // of the list.
                                list.add(new JSONObject(action.deviceTraits.get(i).toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // The title shows the saved actions as a sentence right away, before any
                        // control is touched.
                        getBinding().titleOne.setText(
                                AutomationSentence.traitActionsSentence(getContext(),
                                        stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getNickname(), list));
                        // Traits are appended without clearing the list first, so if several
                        // actions match this device, the traits of all of them build up in
                        // deviceTrait.
                        stateStore.getPresentationModel().getDeviceTrait().addAll(list);
                    }
                }
            }
        }
    }

    /**
     * Serializes current UI control states into device traits list for automation action.
     * Iterates through all visible control sections and builds trait JSON.
     */
    private void saveTraits() {
        // The list is rebuilt from scratch from whatever the controls show at save time.
        stateStore.getPresentationModel().getDeviceTrait().clear();

        // Positive choices are added first: on, open, brightness, set temperature, curtain
        // percent, fan speed and color temperature. The off, unchecked-open and close blocks that
        // follow each clear the list and leave a single trait. So with OnOff unchecked and
        // brightness visible, the result is just OnOff with on false. A JSONException stops the
        // remaining blocks but keeps the traits already added.
        try {
            // On/Off
            if (getBinding().layoutEight.getVisibility() == View.VISIBLE &&
                    getBinding().checkBoxOne.isChecked()) {

                JSONObject attributes = null;
                JSONObject trait = new JSONObject();
                JSONObject value = new JSONObject();
                trait.put("traitType", "OnOff");
                value.put("on", true);
                trait.put("value", value);
                if (getTraitAttributes("OnOff") != null) {
                    attributes = getTraitAttributes("OnOff");
                    trait.put("attributes", attributes);
                }
                stateStore.getPresentationModel().getDeviceTrait().add(trait);
            }

            // Open & Close
            if (getBinding().layoutNine.getVisibility() == View.VISIBLE &&
                    getBinding().checkBoxTwo.isChecked()) {

                JSONObject attributes = null;
                JSONObject trait = new JSONObject();
                JSONObject value = new JSONObject();
                trait.put("traitType", "OpenClose");
                // A checked open/close checkbox is saved as fully open, 100 percent.
                value.put("openPercent", 100);
                trait.put("value", value);
                if (getTraitAttributes("OpenClose") != null) {
                    attributes = getTraitAttributes("OpenClose");
                    trait.put("attributes", attributes);
                }
                stateStore.getPresentationModel().getDeviceTrait().add(trait);
            }

            // Dimmer
            if (getBinding().relativeOne.getVisibility() == View.VISIBLE) {

                JSONObject attributes = null;
                JSONObject trait = new JSONObject();
                JSONObject value = new JSONObject();
                trait.put("traitType", "Brightness");
                // Takes the value last stored by the brightness scroll handler or
                // applyTraitsToControls, not a fresh reading from the picker.
                value.put("brightness", stateStore.getPresentationModel().getBrightnessPickerData().getValue());
                trait.put("value", value);
                if (getTraitAttributes("Brightness") != null) {
                    attributes = getTraitAttributes("Brightness");
                    trait.put("attributes", attributes);
                }
                stateStore.getPresentationModel().getDeviceTrait().add(trait);
            }

            // Set temperature
            if (getBinding().relativeSeven.getVisibility() == View.VISIBLE) {
                JSONObject attributes = null;
                JSONObject trait = new JSONObject();
                JSONObject value = new JSONObject();
                trait.put("traitType", "SetTemperature");
                value.put("temperature", stateStore.getPresentationModel().getSettempPickerData().getValue());
                trait.put("value", value);
                if (getTraitAttributes("SetTemperature") != null) {
                    attributes = getTraitAttributes("SetTemperature");
                    trait.put("attributes", attributes);
                }
                stateStore.getPresentationModel().getDeviceTrait().add(trait);
            }

            // Curtain
            if (getBinding().relativeFive.getVisibility() == View.VISIBLE) {

                JSONObject attributes = null;
                JSONObject trait = new JSONObject();
                JSONObject value = new JSONObject();
                trait.put("traitType", "OpenClose");
                // Curtain switches save the exact picker percent under the "OpenClose" trait type.
                // getTraitAttributes maps that name to the curtain's "open" trait.
                value.put("openPercent", stateStore.getPresentationModel().getOpenclosePickerData().getValue());
                trait.put("value", value);
                if (getTraitAttributes("OpenClose") != null) {
                    attributes = getTraitAttributes("OpenClose");
                    trait.put("attributes", attributes);
                }
                stateStore.getPresentationModel().getDeviceTrait().add(trait);
            }

            // Fan speed
            if (getBinding().relativeFour.getVisibility() == View.VISIBLE) {

                JSONObject attributes = null;
                JSONObject trait = new JSONObject();
                JSONObject value = new JSONObject();
                trait.put("traitType", "FanSpeed");
                // Index 2 becomes "pow", 1 "mid" and 0 "light"; any other index keeps the starting
                // "mid".
                String fanspeed = "mid";
                if (stateStore.getPresentationModel().getFanspeedPickerData().getValue() == 2)     // High
                    fanspeed = "pow";
                else if (stateStore.getPresentationModel().getFanspeedPickerData().getValue() == 1) // Middle
                    fanspeed = "mid";
                else if (stateStore.getPresentationModel().getFanspeedPickerData().getValue() == 0) // Low
                    fanspeed = "light";
                value.put("fanSpeed", fanspeed);
                trait.put("value", value);
                if (getTraitAttributes("FanSpeed") != null) {
                    attributes = getTraitAttributes("FanSpeed");
                    trait.put("attributes", attributes);
                }
                stateStore.getPresentationModel().getDeviceTrait().add(trait);
            }

            // ac temperature
            if (getBinding().relativeThree.getVisibility() == View.VISIBLE) {
                JSONObject attributes = null;
                JSONObject trait = new JSONObject();
                JSONObject value = new JSONObject();
                trait.put("traitType", "ColorSetting");
                // The stored value is the full color temperature, not the seek bar offset;
                // setupColorTempSlider adds min back on stop.
                value.put("temperature", stateStore.getPresentationModel().getColorTempData());

                trait.put("value", value);
                if (getTraitAttributes("ColorSetting") != null) {
                    attributes = getTraitAttributes("ColorSetting");
                    trait.put("attributes", attributes);
                }
                stateStore.getPresentationModel().getDeviceTrait().add(trait);
            }

            // On Off
            if (getBinding().layoutEight.getVisibility() == View.VISIBLE &&
                    !getBinding().checkBoxOne.isChecked()) {

                // Turning the device off drops every other setting, so the action carries only the
                // off trait.
                stateStore.getPresentationModel().getDeviceTrait().clear();   //delete all setting then data, then setting only off data
                JSONObject attributes = null;
                JSONObject trait = new JSONObject();
                JSONObject value = new JSONObject();
                trait.put("traitType", "OnOff");
                value.put("on", false);
                trait.put("value", value);
                if (getTraitAttributes("OnOff") != null) {
                    attributes = getTraitAttributes("OnOff");
                    trait.put("attributes", attributes);
                }
                stateStore.getPresentationModel().getDeviceTrait().add(trait);
            }

            // Open & Close
            if (getBinding().layoutNine.getVisibility() == View.VISIBLE &&
                    !getBinding().checkBoxTwo.isChecked()) {

                // An unchecked open/close box likewise replaces everything with a single closed
                // trait at 0 percent.
                stateStore.getPresentationModel().getDeviceTrait().clear();

                JSONObject attributes = null;
                JSONObject trait = new JSONObject();
                JSONObject value = new JSONObject();
                trait.put("traitType", "OpenClose");
                value.put("openPercent", 0);
                trait.put("value", value);
                if (getTraitAttributes("OpenClose") != null) {
                    attributes = getTraitAttributes("OpenClose");
                    trait.put("attributes", attributes);
                }
                stateStore.getPresentationModel().getDeviceTrait().add(trait);
            }

            // Close
            if (getBinding().layoutThree.getVisibility() == View.VISIBLE &&
                    getBinding().iconOne.isSelected()) {

                // A selected close icon replaces everything with a single closed trait. Being the
                // last block, it wins over both earlier overriding blocks.
                stateStore.getPresentationModel().getDeviceTrait().clear();

                JSONObject attributes = null;
                JSONObject trait = new JSONObject();
                JSONObject value = new JSONObject();
                trait.put("traitType", "OpenClose");
                value.put("openPercent", 0);
                trait.put("value", value);
                trait.put("value", value);
                if (getTraitAttributes("OpenClose") != null) {
                    attributes = getTraitAttributes("OpenClose");
                    trait.put("attributes", attributes);
                }
                stateStore.getPresentationModel().getDeviceTrait().add(trait);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the attributes of the device trait matching the given trait type, or null if none.
     */
    private JSONObject getTraitAttributes(String name) {
        // Some trait names differ per device type. Brightness on a dimmer switch is looked up as
        // "0100OnOff", and OpenClose on a curtain switch as "open", so attributes come from the
        // trait the device actually reports.
        if (name.equals("Brightness") && stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType().equals("DIMMER_SWITCH"))
            name = "0100OnOff";
        if (name.equals("OpenClose") && stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getDeviceType().equals("CURTAIN_SWITCH"))
            name = "open";

        List<Trait> traits =
                stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getTraits();

        // Returns the first trait with a matching type whose attributes are neither null nor "{}".
        // A parse failure is logged and the search moves on to the next trait, and null comes back
        // when nothing matches.
        for (int i = 0; i < traits.size(); i++) {
            if (name.equals(traits.get(i).getTraitType())) {
                if (traits.get(i).attributes != null && !String.valueOf(traits.get(i).attributes).equals("{}")) {
                    try {
                        return new JSONObject(String.valueOf(traits.get(i).attributes));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Configures the color temperature seek bar range, position and change listener.
     */
    public void setupColorTempSlider(String traitType, int value, int min, int max) {

        // The seek bar runs from 0 to max minus min, so progress is an offset. With min 2700, max
        // 6500 and value 4000, max becomes 3800 and progress 1300.
        getBinding().seekBar.setMax(max - min);
        getBinding().seekBar.setProgress(value - min);
        // Seeds the model with the starting value, so saving without touching the bar still writes
        // a temperature.
        stateStore.getPresentationModel().setColorTempData(value);

        getBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, only a log line is written; the model does not change until the
                // touch ends.
                com.orhanobut.logger.Logger.d("seekbar onProgressChanged Control Value :" + (seekBar.getProgress() + min));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Adds min back to the progress: stopping at 2000 with min 2700 stores 4700, then
                // rebuilds the summary.
                stateStore.getPresentationModel().setColorTempData(seekBar.getProgress() + min);
                updateSummaryText();
            }
        });
    }


    /**
     * Rebuilds the then-summary text from the visible controls and their current values.
     */
    private void updateSummaryText() {
        StringBuffer sb = new StringBuffer();
        // The button is enabled on every rebuild. The empty-summary branch at the end disables it
        // again.
        enableSummaryButton();

        // The off, unchecked-open and close-selected states each show a single phrase and return,
        // matching saveTraits, which saves only one trait in those states.
        if (getBinding().layoutEight.getVisibility() == View.VISIBLE &&
                !getBinding().checkBoxOne.isChecked()) {

            getBinding().titleOne.setText(
                    AutomationSentence.thenSentence(getContext(),
                            stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getNickname(),
                            getString(R.string.automation_turn_off), "", true));

            return;
        }

        if (getBinding().layoutNine.getVisibility() == View.VISIBLE &&
                !getBinding().checkBoxTwo.isChecked()) {

            getBinding().titleOne.setText(
                    AutomationSentence.thenSentence(getContext(),
                            stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getNickname(),
                            getString(R.string.automation_closed), "", true));

            return;
        }


        if (getBinding().layoutThree.getVisibility() == View.VISIBLE &&
                getBinding().iconOne.isSelected()) {

            getBinding().titleOne.setText(
                    AutomationSentence.thenSentence(getContext(),
                            stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getNickname(),
                            getString(R.string.automation_closed), "", true));

            return;
        }

        // A checked on/off box or open/close box gives a plain verb. It is used only when no
        // picker section below adds text.
        String Summary = "";   // Turn on
        if (getBinding().layoutEight.getVisibility() == View.VISIBLE &&
                getBinding().checkBoxOne.isChecked()) {
            Summary = getString(R.string.automation_turn_on);
        }
        if (getBinding().layoutNine.getVisibility() == View.VISIBLE &&
                getBinding().checkBoxTwo.isChecked()) {  // open
            Summary = getString(R.string.automation_opening);
        }

        boolean set = false;
        if (getBinding().relativeFive.getVisibility() == View.VISIBLE) {   // open&close

            // Curtain percent text: 0 reads as closed and 100 as opening; anything else adds the
            // number and unit, as in opening:45%.
            if (stateStore.getPresentationModel().getOpenclosePickerData().getValue() == 0) {
                sb.append(getContext().getResources().getString(R.string.automation_closed));
            } else if (stateStore.getPresentationModel().getOpenclosePickerData().getValue() == 100) {
                sb.append(getContext().getResources().getString(R.string.automation_opening));
            } else {
                sb.append(getContext().getResources().getString(R.string.automation_opening)).append(":");
                sb.append(stateStore.getPresentationModel().getOpenclosePickerData().getValue());
                sb.append(getBinding().pickerThree.getUnit());
            }

            sb.append(",");
            set = true;
        }

        if (getBinding().relativeOne.getVisibility() == View.VISIBLE) {

            // The turn-on text is repeated here, because once any section sets the flag, the
            // builder's text replaces the plain verb.
            if (getBinding().layoutEight.getVisibility() == View.VISIBLE &&
                    getBinding().checkBoxOne.isChecked()) {
                sb.append(getString(R.string.automation_turn_on)).append(",");
            }
            sb.append(getString(R.string.automation_brightness)).append(":");  // brightness:
            sb.append(stateStore.getPresentationModel().getBrightnessPickerData().getValue());
            sb.append(getBinding().pickerOne.getUnit());
            sb.append(",");
            set = true;
        }

        if (getBinding().relativeSeven.getVisibility() == View.VISIBLE) {
            sb.append(getString(R.string.automation_set_temperature)).append(":");  // Set Temperature:
            sb.append(stateStore.getPresentationModel().getSettempPickerData().getValue());
            sb.append(getBinding().pickerFour.getUnit());
            sb.append(",");
            set = true;
        }


        if (getBinding().relativeThree.getVisibility() == View.VISIBLE) {  // level in the ir controller
            sb.append(getString(R.string.automation_ir_aircon_temp)).append(":");  //level xx
            // The color temperature appears as "level" followed by the stored full value, not the
            // seek bar offset.
            sb.append("level " + stateStore.getPresentationModel().getColorTempData());
            sb.append(",");
            set = true;
        }

        if (getBinding().relativeFour.getVisibility() == View.VISIBLE) {
            sb.append(getString(R.string.automation_ir_aircon_fan)).append(":");   //fan speed: (Low or middle or high)
            int fanspeedvalue = stateStore.getPresentationModel().getFanspeedPickerData().getValue();
            // Fan index 0 shows low, 1 shows middle, and any other value shows high.
            if (fanspeedvalue == 0) // Low
                sb.append(getString(R.string.automation_low));
            else if (fanspeedvalue == 1) // Middle
                sb.append(getString(R.string.automation_middle));
            else   // High
                sb.append(getString(R.string.automation_high));
            sb.append(",");
            set = true;
        }

        // Each part ends with a comma, and the last one is cut. With OnOff checked and brightness
        // 70 at unit "%", the text is the turn-on string, a comma, the brightness label and
        // ":70%".
        if (set) {
            Summary = sb.toString();
            if (Summary.length() > 0) {
                Summary = Summary.substring(0, Summary.length() - 1);
            }
        }

        // Picker text goes in the sentence's fourth argument, while a plain verb or "..." goes in
        // the third.
        if (set) {
            getBinding().titleOne.setText(
                    AutomationSentence.thenSentence(getContext(),
                            stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getNickname(),
                            "", Summary, true));

        } else {
            // No choice produced text, so the pending "..." returns and the summary button is
            // disabled again.
            if (Summary.length() == 0) {
                getBinding().titleOne.setText(
                        AutomationSentence.thenSentence(getContext(),
                                stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getNickname(),
                                "...", "", true));

                setViewEnabled(getBinding().titleThree, false);
            } else {

                getBinding().titleOne.setText(
                        AutomationSentence.thenSentence(getContext(),
                                stateStore.getPresentationModel().getDeviceGroupItem().getDevice().getNickname(),
                                Summary, "", true));
            }
        }
    }



    /**
     * UI State Management - Disable/Enable Controls
     * Locks all picker controls and applies dimmed color filter when device is turned off.
     */
    private void lockControls() {
        // The overlay images appear over the controls when the device is set off or closed.
        getBinding().imageSeven.setVisibility(View.VISIBLE);
        getBinding().imageFive.setVisibility(View.VISIBLE);
        getBinding().imageEight.setVisibility(View.VISIBLE);
        getBinding().imageNine.setVisibility(View.VISIBLE);
        getBinding().imageSix.setVisibility(View.VISIBLE);

        // Returning true from onTouch consumes each touch on the overlay.
        getBinding().imageSeven.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        getBinding().imageFive.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        getBinding().imageNine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        getBinding().imageSix.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The three number pickers are dimmed, and the seek bar switches to the off drawable.
        getBinding().pickerOne.setDimColor(true);
        getBinding().pickerThree.setDimColor(true);
        getBinding().pickerFour.setDimColor(true);

        getBinding().seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_seekbar_progress));  //turnoff color
    }
    /**
     * UI State Management - Disable/Enable Controls
     * Unlocks all picker controls and removes color filter when device is turned on.
     */
    private void unlockControls() {
        // GONE removes the overlays from layout as well as hiding them.
        getBinding().imageSeven.setVisibility(View.GONE);
        getBinding().imageFive.setVisibility(View.GONE);
        getBinding().imageEight.setVisibility(View.GONE);
        getBinding().imageNine.setVisibility(View.GONE);
        getBinding().imageSix.setVisibility(View.GONE);

        // Returning false lets touches on these overlays go on to normal handling.
        getBinding().imageSeven.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        getBinding().imageFive.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        getBinding().imageNine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        getBinding().imageSix.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // The number pickers get their normal color back, and the seek bar returns to the gradient
        // set up for color temperature.
        getBinding().pickerOne.setDimColor(false);
        getBinding().pickerThree.setDimColor(false);
        getBinding().pickerFour.setDimColor(false);

        getBinding().seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.background_temperature_gradation)); //turnon color
    }

    /**
     * UI State Management - Disable/Enable Controls
     * Utility method to set view enabled state and adjust alpha for visual feedback.
     */
    private void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        // Alpha 0.3 marks a disabled view and 1.0 an enabled one.
        view.setAlpha(enabled ? 1.0f : 0.3f);
    }

    /**
     * Picker Scroll Handlers
     */
    private void onBrightnessScrollStop(WheelItem i, int position) {
        // While the gate is closed, each scroll stop cancels and reposts the enable task. The gate
        // opens only after 500 ms pass with no further stop; until then stops do not change the
        // model or the summary.
        if (pickersEnabled) {
            // Stores both the item value and its position. saveTraits reads the value, and the
            // index starts at 0, so for brightness the two match.
            stateStore.getPresentationModel().getBrightnessPickerData().setValue(i.getValue());
            stateStore.getPresentationModel().getBrightnessPickerData().setIndex(position);
            updateSummaryText();
        } else {
            handler.removeCallbacks(enablePickersTask);
            handler.postDelayed(enablePickersTask, 500);
        }
    }

    private void onOpenClosePercentScrollStop(WheelItem i, int position) {
        if (pickersEnabled) {
            // Used by "OpenClose" on curtain switches; it writes the same picker data that
            // saveTraits and the summary read for the percent.
            stateStore.getPresentationModel().getOpenclosePickerData().setValue(i.getValue());
            stateStore.getPresentationModel().getOpenclosePickerData().setIndex(position);
            updateSummaryText();
        } else {
            handler.removeCallbacks(enablePickersTask);
            handler.postDelayed(enablePickersTask, 500);
        }
    }

    private void onCurtainPercentScrollStop(WheelItem i, int position) {
        if (pickersEnabled) {
            // The curtain stop, open and close traits share this picker data with the "OpenClose"
            // handler.
            stateStore.getPresentationModel().getOpenclosePickerData().setValue(i.getValue());
            stateStore.getPresentationModel().getOpenclosePickerData().setIndex(position);
            updateSummaryText();
        } else {
            handler.removeCallbacks(enablePickersTask);
            handler.postDelayed(enablePickersTask, 500);
        }
    }

    private void onSetTempScrollStop(WheelItem i, int position) {
        if (pickersEnabled) {
            // The stored value is the temperature itself, while the position is its index from the
            // picker's start value.
            stateStore.getPresentationModel().getSettempPickerData().setValue(i.getValue());
            stateStore.getPresentationModel().getSettempPickerData().setIndex(position);
            updateSummaryText();
        } else {
            handler.removeCallbacks(enablePickersTask);
            handler.postDelayed(enablePickersTask, 500);
        }
    }

    private void onFanSpeedScrollStop(WheelItem i, int position) {
        if (pickersEnabled) {
            // The position is stored as the value because the wheel items were built from label
            // strings. Positions 0, 1 and 2 map to "light", "mid" and "pow" when saved.
            stateStore.getPresentationModel().getFanspeedPickerData().setValue(position);
            stateStore.getPresentationModel().getFanspeedPickerData().setIndex(position);
            updateSummaryText();
        } else {
            handler.removeCallbacks(enablePickersTask);
            handler.postDelayed(enablePickersTask, 500);
        }
    }

    private void enablePickers() {
        // Once set, the gate stays open for the rest of the fragment, and later scroll stops write
        // straight into the model.
        pickersEnabled = true;
    }
}
