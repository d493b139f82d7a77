/*
 * Builds and runs one slider row on a device detail screen for a single trait: brightness, colour
 * temperature, set temperature, fan speed, or curtain open percent. The constructor reads the
 * range and current value from the trait's value and attribute maps, sets up the icons and labels
 * for that trait type, and hands the result to setupSeekBar. setupSeekBar links the slider, or the
 * temperature picker button, back to the same fields. When the user releases the slider or picks a
 * temperature, a copy of the trait gets the new value and the registered listener receives the
 * protocols built for that copy. While a slider is being dragged, each progress change is also
 * reported with its real value and range.
 */
package com.ht.connected.home.mobile.presentation.device_detail.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.LayoutDeviceSeekbarBinding;
import com.ht.connected.home.mobile.dialog.ValuePickerDialog;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.WheelItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceSeekbarControl extends DeviceDetailBaseHolder<LayoutDeviceSeekbarBinding> {

    /**
     * Callback pair for the host. onValueChanged carries the offset-corrected value plus the range
     * on every progress step. onValueCommitted is called once per release or pick, and only when
     * the new value differs from the stored one.
     */
    public interface OnControlChangeListener {
        void onValueChanged(Device device, Trait trait, int value, int min, int max);

        void onValueCommitted(Protocols protocols, Trait trait);
    }

    private Protocol protocol;
    private Device device;
    private Trait trait;
    /**
     * Last known value in trait units, not in slider units. The slider shows it as progress =
     * currentValue - minValue.
     */
    private int currentValue;
    /**
     * The defaults of 0 and 100 stay in effect unless the trait case in the constructor overrides
     * them.
     */
    private int minValue = 0;
    private int maxValue = 100;
    /**
     * Raw fan speed keys from the trait attributes; the slider index is the position in this list.
     * It stays null for every trait type except FanSpeed.
     */
    private List<String> fanSpeeds;
    private String fanSpeed;
    private String unit = "";
    private OnControlChangeListener listener;
    /**
     * Holds the tab labels in the same order as fanSpeeds, so index i of the slider highlights
     * tabViews.get(i).
     */
    private List<TextView> tabViews = new ArrayList();
    /**
     * When true, no loading panel is shown on commit and getPowerStatus always reports power on.
     */
    private boolean dialogMode = false;

    /**
     * The isChecked flag is used only by Brightness, where it forces a minimum of 1. All numbers
     * in the trait maps are cast to Double, so any other numeric type there throws
     * ClassCastException.
     */
    @SuppressLint("SetTextI18n")
    public DeviceSeekbarControl(Context context, Protocol protocol, Device device, Trait trait, boolean dialogMode, boolean isChecked) {
        super(context);
        this.protocol = protocol;
        this.device = device;
        this.trait = trait;
        // Called before any visibility is set, so the divider is hidden before the trait-specific
        // layout work.
        setDialogMode(dialogMode);
        getBinding().setPresenter(this);
        getBinding().setDevice(device);
        int defaultDraw = R.drawable.iot_icon_dimmer_brightness_max;
        String subtitle = "";
        switch (trait.getTraitType()) {
            case "Brightness":
                if (trait.getValue().containsKey("brightness")) {
                    // The loading panel starts visible when the trait is already loading, except
                    // in dialog mode.
                    if (!dialogMode && trait.getLoading()) {
                        getBinding().panelFirst.setVisibility(View.VISIBLE);
                    }
                    currentValue = ((Double) trait.getValue().get("brightness")).intValue();
                    getBinding().iconSecond.setBackgroundResource(R.drawable.iot_icon_dimmer_brightness_min);
                    getBinding().iconFirst.setBackgroundResource(R.drawable.iot_icon_dimmer_brightness_max);
                    // Any OnOff trait on the device raises the floor to 1. Zero brightness is then
                    // left to the switch, and the slider cannot reach it.
                    for (Trait mTrait : device.getTraits()) {
                        if ("OnOff".equals(mTrait.getTraitType())) {
                            minValue = 1;
                            break;
                        }
                    }
                    if (isChecked) {
                        minValue = 1;
                        // A checked control that reads 0 is shown at 1, which keeps the starting
                        // value inside the raised range of 1..100.
                        if (currentValue == 0) {
                            currentValue = 1;
                        }
                    }
                }
                break;
            case "ColorSetting":
                getBinding().brightnessSeekBar
                        .setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.background_temperature_gradation));
                if (trait.getValue().containsKey("temperature")) {
                    if (!dialogMode && trait.getLoading()) {
                        getBinding().panelFirst.setVisibility(View.VISIBLE);
                    }
                    // Attribute limits replace the 0..100 defaults when present; a missing limit
                    // keeps its default.
                    if (trait.getAttributes().containsKey("temperatureMin")) {
                        minValue = ((Double) trait.getAttributes().get("temperatureMin")).intValue();
                    }
                    if (trait.getAttributes().containsKey("temperatureMax")) {
                        maxValue = ((Double) trait.getAttributes().get("temperatureMax")).intValue();
                    }
                    if (trait.getValue().containsKey("temperature")) {
                        currentValue = ((Double) trait.getValue().get("temperature")).intValue();
                    }
                    getBinding().iconSecond.setBackgroundResource(R.drawable.iot_icon_colortemp_min);
                    getBinding().iconFirst.setBackgroundResource(R.drawable.iot_icon_colortemp_max);
                    // One tick for each value of the range. Each mark has width 0 and weight 1, so
                    // the marks share the container width equally.
                    int markCount = maxValue - minValue + 1;
                    getBinding().markContainer.setVisibility(View.VISIBLE);
                    // tick marks along the color temperature scale
                    for (int i = 1; i < markCount - 1; i++) {
                        ImageView mark = new ImageView(getContext());
                        mark.setImageResource(R.drawable.iot_icon_colortemp_mark);
                        mark.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                        getBinding().markContainer.addView(mark, i);
                    }
                }
                break;
            case "SetTemperature":
                // SetTemperature reads its range from the "min" and "max" attributes, not from
                // temperatureMin and temperatureMax.
                if (!dialogMode && trait.getLoading()) {
                    getBinding().panelFirst.setVisibility(View.VISIBLE);
                }
                getBinding().pickerButton.setVisibility(View.VISIBLE);
                getBinding().sectionSecond.setVisibility(View.VISIBLE);
                if (trait.getAttributes().containsKey("unit")) {
                    unit = (String) trait.getAttributes().get("unit");
                }
                if (trait.getAttributes().containsKey("min")) {
                    minValue = ((Double) trait.getAttributes().get("min")).intValue();
                }
                if (trait.getAttributes().containsKey("max")) {
                    maxValue = ((Double) trait.getAttributes().get("max")).intValue();
                }
                if (trait.getValue().containsKey("temperature")) {
                    currentValue = ((Double) trait.getValue().get("temperature")).intValue();
                }
                // Finds the first CurrTemperature trait and uses its reading as the subtitle. The
                // search stops at that trait even if the trait has no temperature key, and then
                // the subtitle stays empty.
                Iterator it = device.getTraits().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Trait mTrait2 = (Trait) it.next();
                    if ("CurrTemperature".equals(mTrait2.getTraitType())) {
                        if (mTrait2.getValue().containsKey("temperature")) {
                            subtitle = String.valueOf(((Double) mTrait2.getValue().get("temperature")).intValue());
                        }
                        break;
                    }
                }
                getBinding().sectionSecond.setVisibility(View.VISIBLE);
                getBinding().temperatureSection.setVisibility(View.VISIBLE);
                getBinding().footerText.setVisibility(View.VISIBLE);
                // When power is on, the status text shows the set point and the labels turn red.
                // When power is off, the status shows "--", the slider is disabled and gray, and
                // the value is parked at the midpoint.
                if (getPowerStatus()) {
                    getBinding().pickerButton.setVisibility(View.VISIBLE);
                    getBinding().subtitleText.setText(subtitle);
                    getBinding().valueText.setText(unit);
                    getBinding().statusText.setText(Integer.toString(currentValue));
                    getBinding().hintText.setText(unit);
                    getBinding().footerText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_red));
                    getBinding().hintText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_red));
                } else {
                    getBinding().pickerButton.setVisibility(View.GONE);
                    getBinding().subtitleText.setText("0");
                    getBinding().valueText.setText(unit);
                    getBinding().statusText.setText("--");
                    getBinding().hintText.setText(unit);
                    getBinding().statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_gray));
                    getBinding().footerText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_gray));
                    getBinding().hintText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_gray));
                    getBinding().valueText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_gray));
                    getBinding().brightnessSeekBar.setEnabled(false);
                    // Integer midpoint of the range. For example, min 16 and max 30 give 23, which
                    // setupSeekBar shows as progress 7.
                    currentValue = (minValue + maxValue) / 2;
                }
                getBinding().iconSecond.setBackgroundResource(R.drawable.iot_icon_dimmer_brightness_min);
                getBinding().iconFirst.setBackgroundResource(defaultDraw);
                break;
            case "FanSpeed":
                // The whole FanSpeed setup is skipped unless both availableFanSpeeds and fanSpeed
                // are present. In that case fanSpeeds stays null and the range stays 0..100.
                if (trait.getAttributes().containsKey("availableFanSpeeds")) {
                    if (!dialogMode && trait.getLoading()) {
                        getBinding().panelFirst.setVisibility(View.VISIBLE);
                    }
                    fanSpeeds = (List) trait.getAttributes().get("availableFanSpeeds");
                    Logger.d("fanSpeed List : " + fanSpeeds.toString());
                    // Indices run 0..size-1 with minValue left at 0. For example,
                    // ["light","mid","pow"] gives maxValue 2.
                    maxValue = fanSpeeds.size() - 1;
                    if (trait.getValue().containsKey("fanSpeed")) {
                        fanSpeed = (String) trait.getValue().get("fanSpeed");
                        Logger.d("fanSpeed String : " + fanSpeed);
                        // Tabs must be built before the loop below, which colours tabViews entries
                        // by index.
                        buildTabs();
                        if (getPowerStatus()) {
                            // The matching index becomes the slider value and its tab turns red.
                            // If no entry matches, currentValue stays 0 and no tab is highlighted.
                            for (int i = 0; i < fanSpeeds.size(); i++) {
                                if (fanSpeeds.get(i).equals(fanSpeed)) {
                                    currentValue = i;
                                    tabViews.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_red));
                                }
                            }
                        } else {
                            getBinding().brightnessSeekBar.setEnabled(false);
                            // With three speeds and power off, the slider rests at index 1.
                            currentValue = fanSpeeds.size() / 2;
                        }
                        getBinding().iconSecond.setBackgroundResource(R.drawable.ctrl_ic_ventilator_stp_1_off);
                        getBinding().iconFirst.setBackgroundResource(R.drawable.ctrl_ic_ventilator_stp_3_off);
                    }
                }
                break;
            default:
                // Only a CURTAIN_SWITCH device with an openPercent value gets a value and icons
                // here. Any other unknown trait keeps the defaults: value 0, range 0..100.
                if (trait.getValue().containsKey("openPercent")) {
                    if (device.getDeviceType().equals("CURTAIN_SWITCH")) {
                        if (!dialogMode && trait.getLoading()) {
                            getBinding().panelFirst.setVisibility(View.VISIBLE);
                        }
                        currentValue = ((Double) trait.getValue().get("openPercent")).intValue();
                        getBinding().iconSecond.setBackgroundResource(R.drawable.iot_icon_curtain_close);
                        getBinding().iconFirst.setBackgroundResource(R.drawable.iot_icon_curtain_open);
                    }
                }
                break;
        }
        // Runs after every case has settled currentValue, minValue and maxValue, so the slider is
        // configured from the final range.
        setupSeekBar(trait.getTraitType(), currentValue, minValue, maxValue);
    }

    public void showLoading() {
        getBinding().panelFirst.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the value in trait units, refreshed on each release or pick.
     */
    public int getValueNumber() {
        return currentValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Only hides the divider. Passing false later does not make it visible again.
     */
    public void setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
        if (dialogMode) {
            getBinding().dividerBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_device_seekbar;
    }

    public void setOnControlDialogListener(OnControlChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Walks the device traits in order and decides on the first trait that settles the question.
     * An OnOff trait with an "on" key returns that flag, and a trait of any other type returns
     * true. An OnOff trait without "on" is skipped, and an empty list gives false.
     */
    public boolean getPowerStatus() {
        if (dialogMode) {
            return true;
        }
        for (Trait mTrait : device.getTraits()) {
            if ("OnOff".equals(mTrait.getTraitType())) {
                if (mTrait.getValue().containsKey("on")) {
                    return ((Boolean) mTrait.getValue().get("on")).booleanValue();
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Lays out one label per fan speed across sectionSecond and sectionThird. The first label goes
     * into subtitleText and the last into statusText. Middle labels become new weighted views in
     * sectionThird, with empty placeholders at both ends so every label gets an equal share of the
     * width.
     */
    public void buildTabs() {
        getBinding().sectionSecond.setVisibility(View.VISIBLE);
        getBinding().sectionThird.setVisibility(View.VISIBLE);
        // Clearing both the views and the list keeps tabViews in step with fanSpeeds when the tabs
        // are rebuilt.
        getBinding().sectionThird.removeAllViews();
        tabViews.clear();
        TextView tab;
        for (int i = 0; i < fanSpeeds.size(); i++) {
            if (i == 0) {
                getBinding().subtitleText.setText(translateTabLabel(fanSpeeds.get(i)));
                getBinding().sectionThird.addView(getNewTabEmptyTextView());
                tab = getBinding().subtitleText;
            } else if (i != fanSpeeds.size() - 1) {
                tab = createTabTextView(translateTabLabel(fanSpeeds.get(i)));
                getBinding().sectionThird.addView(tab);
            } else {
                getBinding().statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_gray));
                getBinding().statusText.setText(translateTabLabel(fanSpeeds.get(i)));
                getBinding().sectionThird.addView(getNewTabEmptyTextView());
                tab = getBinding().statusText;
            }
            tabViews.add(tab);
        }
    }

    /**
     * A gray, centred, 13sp spacer with weight 1, which takes a slot in sectionThird so the inner
     * tabs line up with the labels at both ends.
     */
    public TextView getNewTabEmptyTextView() {
        TextView emptyTab = new TextView(getContext());
        emptyTab.setGravity(Gravity.CENTER);
        emptyTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        emptyTab.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_gray));
        emptyTab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        return emptyTab;
    }

    /**
     * Same style as the spacer, plus a label. Weight 1 with width 0 gives each tab an equal share
     * of the row.
     */
    public TextView createTabTextView(String label) {
        TextView textView = new TextView(getContext());
        textView.setText(label);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_gray));
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        return textView;
    }

    /**
     * The keys light, mid and pow map to fixed display labels; any other key is shown in upper
     * case.
     */
    public String translateTabLabel(String label) {
        switch (label) {
            case "light":
                return "약";
            case "mid":
                return "중";
            case "pow":
                return "강";
            default:
                return label.toUpperCase();
        }
    }

    public Device getDevice() {
        return device;
    }

    /**
     * The slider works in offset units from 0 to max - min, and every value passed out adds min
     * back. SetTemperature attaches a picker to the button and returns early, so its slider gets
     * no change listener.
     */
    public void setupSeekBar(String traitType, int defaultValue, int min, int max) {
        if (traitType.equals("SetTemperature")) {
            // For example, a range of 16..30 with a value of 22 gives slider max 14 and progress
            // 6.
            getBinding().brightnessSeekBar.setMax(max - min);
            getBinding().brightnessSeekBar.setProgress(defaultValue - min);
            getBinding().pickerButton.setOnClickListener(new View.OnClickListener() {
                // Shows the picked number at once, then compares it with the temperature still
                // stored in the trait. Only a different value is written into a copy and
                // committed.
                private void onTemperaturePicked(ValuePickerDialog tempPickerDialog, WheelItem newItem) {
                    Logger.d("tempPickerDialog value : " + tempPickerDialog.getSelection().getValue());
                    if (trait.getValue().containsKey("temperature")) {
                        getBinding().statusText.setText(String.valueOf(tempPickerDialog.getSelection().getValue()));
                        getBinding().hintText.setText(unit);
                        // Reads the stored value again instead of trusting currentValue, so the
                        // comparison uses the latest state of the trait.
                        currentValue = ((Double) trait.getValue().get("temperature")).intValue();
                        try {
                            Trait tempTrait = trait.copy();
                            // The protocols are built from the copy before the new temperature is
                            // written into it. The listener then gets those protocols together
                            // with the original trait.
                            Protocols tempProtocols = DeviceTraitBinder.createTraitProtocols(protocol, device, tempTrait);
                            if (currentValue != tempPickerDialog.getSelection().getValue()) {
                                tempTrait.getValue().put("temperature", tempPickerDialog.getSelection().getValue());
                                if (!dialogMode) {
                                    getBinding().panelFirst.setVisibility(View.VISIBLE);
                                }
                                listener.onValueCommitted(tempProtocols, trait);
                            }
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onClick(View v) {
                    ValuePickerDialog tempPickerDialog = new ValuePickerDialog(getContext());
                    tempPickerDialog.setTitle(getContext().getString(R.string.automation_temperature));
                    tempPickerDialog.setUnit("℃");
                    tempPickerDialog.setUnit("℃");
                    // The picker gets the real bounds, while its default is passed as an offset
                    // from min, matching the slider's offset units.
                    tempPickerDialog.setRange(min, max);
                    tempPickerDialog.setListener(wheelItem -> onTemperaturePicked(tempPickerDialog, wheelItem));
                    tempPickerDialog.setDefaultValue(defaultValue - min);
                    tempPickerDialog.show();
                }
            });
            return;
        }
        // Progress is set before the listener is attached, so this initial position does not fire
        // onValueChanged.
        getBinding().brightnessSeekBar.setMax(max - min);
        getBinding().brightnessSeekBar.setProgress(defaultValue - min);
        getBinding().brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Commits only on release. The slider offset is turned back into a trait value,
            // compared with the stored value, and committed only when it differs. Nothing happens
            // without a listener, and a failed copy is only logged.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    try {
                        Trait tempTrait = trait.copy();
                        Protocols tempProtocols = DeviceTraitBinder.createTraitProtocols(protocol, device, tempTrait);
                        // For example, progress 6 with min 16 gives 22.
                        int tmpValue = seekBar.getProgress() + min;
                        switch (trait.getTraitType()) {
                            case "Brightness":
                                if (trait.getValue().containsKey("brightness")) {
                                    // currentValue is refreshed from the trait on every release,
                                    // even when nothing is committed.
                                    currentValue = ((Double) trait.getValue().get("brightness")).intValue();
                                    if (currentValue != tmpValue) {
                                        tempTrait.getValue().put("brightness", Integer.valueOf(tmpValue));
                                        if (!dialogMode) {
                                            getBinding().panelFirst.setVisibility(View.VISIBLE);
                                        }
                                        listener.onValueCommitted(tempProtocols, trait);
                                        break;
                                    } else {
                                        return;
                                    }
                                }
                                return;
                            case "ColorSetting":
                            case "SetTemperature":
                                if (trait.getValue().containsKey("temperature")) {
                                    currentValue = ((Double) trait.getValue().get("temperature")).intValue();
                                    if (currentValue != tmpValue) {
                                        tempTrait.getValue().put("temperature", Integer.valueOf(tmpValue));
                                        if (!dialogMode) {
                                            getBinding().panelFirst.setVisibility(View.VISIBLE);
                                        }
                                        listener.onValueCommitted(tempProtocols, trait);
                                        break;
                                    } else {
                                        return;
                                    }
                                }
                                return;
                            case "FanSpeed":
                                if (trait.getValue().containsKey("fanSpeed")) {
                                    fanSpeed = (String) trait.getValue().get("fanSpeed");
                                    // For FanSpeed, tmpValue is an index into fanSpeeds, and the
                                    // stored key is compared with the key at that index.
                                    if (!fanSpeeds.get(tmpValue).equals(fanSpeed)) {
                                        tempTrait.getValue().put("fanSpeed", fanSpeeds.get(tmpValue));
                                        if (!dialogMode) {
                                            getBinding().panelFirst.setVisibility(View.VISIBLE);
                                        }
                                        listener.onValueCommitted(tempProtocols, trait);
                                        break;
                                    } else {
                                        return;
                                    }
                                }
                                return;
                            default:
                                if (trait.getValue().containsKey("openPercent")) {
                                    if (device.getDeviceType().equals("CURTAIN_SWITCH") && trait.getValue().containsKey("openPercent")) {
                                        // The copy is renamed to OpenClose after the protocols
                                        // were built from it. The original trait keeps its own
                                        // type.
                                        tempTrait.setTraitType("OpenClose");
                                        currentValue = ((Double) tempTrait.getValue().get("openPercent")).intValue();
                                        if (currentValue != tmpValue) {
                                            tempTrait.getValue().put("openPercent", Integer.valueOf(tmpValue));
                                            if (!dialogMode) {
                                                getBinding().panelFirst.setVisibility(View.VISIBLE);
                                            }
                                            listener.onValueCommitted(tempProtocols, trait);
                                            break;
                                        } else {
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                }
                                return;
                        }
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Fires for user drags and for programmatic progress changes alike, because fromUser
            // is not checked.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger.d("seekbar onProgressChanged Control Value :" + (seekBar.getProgress() + min));
                int controlValue = progress + min;
                String traitType = trait.getTraitType();
                if (!traitType.equals("FanSpeed")) {
                    if (traitType.equals("SetTemperature")) {
                        getBinding().statusText.setText(controlValue);
                        getBinding().hintText.setText(unit);
                    }
                } else {
                    // highlight the tab of the selected fan speed
                    for (int i = 0; i < tabViews.size(); i++) {
                        tabViews.get(i).setTextColor(ContextCompat.getColor(getContext(),
                                i == progress ? R.color.color_text_red : R.color.color_text_black));
                    }
                }
                // Reports every intermediate step, unlike onValueCommitted, which fires only on
                // release.
                if (listener != null) {
                    listener.onValueChanged(device, trait, controlValue, min, max);
                }
            }
        });
    }
}
