/*
 * Shows a dialog that hosts a seekbar control for one trait of a device and mirrors its value on
 * an indicator seekbar. The constructor stores the protocol, device, trait and enabled flag and
 * then builds the view, which creates a DeviceSeekbarControl only for five trait types. The
 * control reports drags, which move the indicator, and commits, which store the protocols and
 * trait in this dialog's fields. Confirm hands those stored values to the callback set through
 * setCallback and then closes. Cancel or a tap outside the content just closes.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.databinding.IndicatorSettingBinding;
import com.ht.connected.home.mobile.presentation.device_detail.holder.DeviceSeekbarControl;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import com.orhanobut.logger.Logger;

import com.warkiz.widget.IndicatorSeekBar;

public class DeviceControlDialog extends BaseBindingDialog<IndicatorSettingBinding> {
    private Protocol protocol;
    private Device device;
    private Trait currentTrait;
    private Trait selectedTrait;
    private Protocols protocols;
    private boolean enabled = false;

    /**
     * Stays null when the trait type is not one of the five handled in initView, and then no
     * seekbar range, format or listener is set.
     */
    private DeviceSeekbarControl controlView = null;
    private ControlCallback callback;

    public DeviceControlDialog(Context context, Protocol protocol, Device device, Trait currentTrait, boolean enabled) {
        super(context, R.style.CustomDialogDim);

        this.protocol = protocol;
        this.device = device;
        this.currentTrait = currentTrait;
        this.enabled = enabled;
        // Runs last because initView reads every field assigned above.
        initView();
    }

    private void initView() {
        inflateLayout(R.layout.dialog_seekbar);
        getBinding().setViewModel(this);
        getBinding().cancelButton.setOnClickListener(view -> {
            onCancelClick(view);
        });
        getBinding().confirmButton.setOnClickListener(view -> {
            onConfirmClick(view);
        });
        getBinding().valueView.setTypeface(
                getBinding().valueView.getTypeface(), Typeface.BOLD
        );
        // A tap on the area around the content closes the dialog.
        getBinding().rootLayout.setOnClickListener(view -> {
            onCloseClick(view);
        });
        // This empty listener makes the content clickable, so taps inside it are handled here
        // instead of reaching the root's close listener.
        getBinding().contentLayout.setOnClickListener(view -> {
        });

        switch (currentTrait.getTraitType()) {
            case "Brightness":
            case "SetTemperature":
            case "FanSpeed":
            case "ColorSetting":
            case "open":
                controlView = new DeviceSeekbarControl(getContext(), protocol, device, currentTrait, true, enabled);
                controlView.setDialogMode(true);
                getBinding().contentLayout.addView(controlView);
                break;
        }

        if (controlView != null) {
            IndicatorSeekBar seekBar = getBinding().seekBar;
            // Only onValueCommitted feeds confirm. A drag that is never committed leaves protocols
            // and selectedTrait unchanged.
            controlView.setOnControlDialogListener(new DeviceSeekbarControl.OnControlChangeListener() {
                @Override
                public void onValueChanged(Device device, Trait trait, int value, int level, int mode) {
                    Logger.d("onTrumbDrag Control Value :" + value);
                    seekBar.setProgress(value);
                }

                @Override
                public void onValueCommitted(Protocols protocols, Trait trait) {
                    DeviceControlDialog.this.protocols = protocols;
                    DeviceControlDialog.this.selectedTrait = trait;
                }
            });

            // The seekbar replaces ${PROGRESS} with the current progress, so a Brightness value of
            // 40 shows 40 followed by the percent string. Curtain switches and any unlisted device
            // or trait type keep the seekbar's default text.
            switch (device.getDeviceType()) {
                case "EMOTIONAL_LIGHT":
                    switch (currentTrait.getTraitType()) {
                        case "Brightness":
                            seekBar.setIndicatorTextFormat("${PROGRESS}" + getContext().getString(R.string.common_percent2));
                            break;
                        case "ColorSetting":
                            seekBar.setIndicatorTextFormat(getContext().getString(R.string.common_level) + "${PROGRESS}");
                            break;
                    }
                    break;
                case "DIMMER_SWITCH":
                    switch (currentTrait.getTraitType()) {
                        case "Brightness":
                            seekBar.setIndicatorTextFormat("${PROGRESS}" + getContext().getString(R.string.common_percent2));
                            break;
                    }
                    break;
                case "CURTAIN_SWITCH":
                    break;
            }
            // The range comes from the control before the progress is set, so the starting value
            // is placed on the control's own scale.
            seekBar.setMin(controlView.getMinValue());
            seekBar.setMax(controlView.getMaxValue());

            int value = controlView.getValueNumber();
            seekBar.setProgress(value);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Nothing is reported unless a callback is set and at least one value was committed. The
        // dialog closes either way.
        if (callback != null && protocols != null && selectedTrait != null) {
            callback.onControlConfirmed(protocols, selectedTrait);
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    public void setCallback(ControlCallback callback) {
        this.callback = callback;
    }

    public void setValueText(String text) {
        getBinding().valueView.setText(text);
    }

    public interface ControlCallback {
        void onControlConfirmed(Protocols protocols, Trait trait);
    }
}
