/*
 * Drives the detail screen of an IR air-conditioner remote. It unwraps four items from its
 * arguments into an IrAirconDetailPresentationModel and builds an IrAirconDetailPresenter with
 * that model. It then calls loadControlStatus on the AirconView it receives through render. The
 * AirconPresenter methods here enable, dim, select and label buttons from the status values they
 * are given or that the model holds, and onControlClick turns taps into changeTemp, changeFan,
 * changeControlValue or sendControlValues calls. Most methods reach the model and its status
 * entity through the presenter field, so they assume render has run and a status has been loaded.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.AirconBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.FanModeEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempModeEntity;
import com.ht.connected.home.mobile.session.ServerConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AirconDetailFragment extends BaseBindingFragment<AirconBinding> implements AirconPresenter {

    /**
     * Public so it can be set before the view is created; initPresenter creates one only if it is
     * still null, and then overwrites its four items from the arguments either way.
     */
    public IrAirconDetailPresentationModel model;

    /**
     * Assigned only in render. It stays null when setup is skipped in onViewCreated, which is why
     * onDestroyView checks it.
     */
    private AirconView presenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_aircon_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // When the server host is empty, nothing below runs: no view model, no presenter and no
        // progress bar. Later callbacks that dereference presenter would then fail.
        if (!ServerConfig.serverHost.isEmpty()) {
            getBinding().setViewModel(this);

            initPresenter();
            initViews( rootView, savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Releases the presenter before the base class tears the view down, while the binding
            // is still available.
            presenter.clear2();
        }
        super.onDestroyView();
    }

    private void initPresenter() {
        if (model == null) {
            model = new IrAirconDetailPresentationModel();
        }

        // getArguments() must be non-null, so the fragment has to come from newInstance. The keys
        // here must match the ones newInstance writes, or the model gets null items.
        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        model.setIrRemoconItem(Parcels.unwrap(getArguments().getParcelable("irRemoconItem")));

        // The instance is not kept here. The presenter field is filled only through render.
        new IrAirconDetailPresenter( getActivity(), this, model);
    }

    private void initViews( View rootView, Bundle savedInstanceState) {

        // progressBar is inherited and stays null until this runs; hideLoading tolerates that.
        progressBar = rootView.findViewById(R.id.clayout_progress_bar);

        // Swing buttons start disabled. Only updateStatus re-enables them, and only for the
        // directions the status lists.
        disableSwingButtons();

        // Dereferences presenter right after initPresenter returns, so render must already have
        // assigned it by then.
        presenter.loadControlStatus();
    }

    /**
     * Wraps each item with Parceler under the four keys that initPresenter unwraps. Null items are
     * wrapped as they are, and the model receives them as null.
     */
    public static AirconDetailFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, IrRemoteItem irRemoconItem) {

        AirconDetailFragment fragment = new AirconDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        args.putParcelable("irRemoconItem", Parcels.wrap(irRemoconItem));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void showPower(String power) {
        // The power button is selected while the power is off
        getBinding().powerButton.setSelected(!"on".equals(power));
        // Only the exact string "on" enables these rows. Any other value, including null, dims
        // every child in each row.
        setChildrenEnabled( getBinding().directionRow, "on".equals(power));
        setChildrenEnabled( getBinding().modeRow, "on".equals(power));
        setChildrenEnabled( getBinding().optionRow, "on".equals(power));
        // updateModeButtons only ever disables views, so it has to follow the modeRow call.
        // Otherwise an unsupported mode would be re-enabled whenever power turns on.
        updateModeButtons();
        // sleepRow and swingRow are also driven by setTempEnabled and setFanEnabled in
        // updateStatus, so whichever of the two methods runs last decides their state.
        setChildrenEnabled( getBinding().sleepRow, "on".equals(power));
        setChildrenEnabled( getBinding().swingRow, "on".equals(power));
    }

    @Override
    public void setFanEnabled(boolean isPowerOn) {
        // Receives the fan result computed in updateStatus, despite the parameter name. For
        // example, true when two or more fan levels exist.
        setChildrenEnabled( getBinding().swingRow, isPowerOn);
    }

    @Override
    public void setTempEnabled(boolean isVertical) {
        // Receives the temperature-range result from updateStatus. For example, false when min and
        // max are both "24".
        setChildrenEnabled( getBinding().sleepRow, isVertical);
    }

    @Override
    public void updateStatus(IrAirconControlStatusEntity irAirconStatusEntity) {
        String power = irAirconStatusEntity.getPower().getValue();
        // In the three checks below, an execute-only power status enables each group even when
        // power is off. The swing group still needs its part of the status.
        boolean isPowerOn = "on".equals(power);

        // Enable swing direction buttons only when power is on
        if((isPowerOn || irAirconStatusEntity.getPower().isExecuteOnly()) && irAirconStatusEntity.getSwing() != null) {
            // This branch only enables buttons. A direction missing from the type list keeps its
            // earlier state, for example disabled from disableSwingButtons. Types ["V"] enable
            // modeIcon and leave powerIcon as it was.
            for (String type : irAirconStatusEntity.getSwing().getValueTypeList()) {
                if ("V".equals(type)) {
                    setViewEnabled(getBinding().modeIcon, true);
                } else if ("H".equals(type)) {
                    setViewEnabled(getBinding().powerIcon, true);
                }
            }
        } else {
            setViewEnabled(getBinding().modeIcon, false);
            setViewEnabled(getBinding().powerIcon, false);
        }

        // Enable temperature buttons only when power is on and the range is not a single value
        boolean isSwingEnabled = false;
        // && binds tighter than ||, so this reads (power on and temp present) or execute-only. In
        // the execute-only case with no temp data at all, neither inner branch runs and the result
        // stays false.
        if (isPowerOn && irAirconStatusEntity.getTemp() != null || irAirconStatusEntity.getPower().isExecuteOnly()) {

            // The presentation model's temperature entity wins over the status's own temp. The
            // status temp is used only when the model has none.
            TempModeEntity tempModeEntity = presenter.getPresentationModel().getTempModeEntity();
            if(tempModeEntity != null) {

                // min and max arrive as strings; a non-numeric value makes parseInt throw
                // NumberFormatException. For example, "18" and "30" give 18 != 30, so the controls
                // are enabled.
                int tempMinLimitIntValue = Integer.parseInt(tempModeEntity.getMin());
                int tempMaxLimitIntValue = Integer.parseInt(tempModeEntity.getMax());

                isSwingEnabled = tempMinLimitIntValue != tempMaxLimitIntValue;

            } else if (irAirconStatusEntity.getTemp() != null) {
                int tempMinLimitIntValue = Integer.parseInt(irAirconStatusEntity.getTemp().getMin());
                int tempMaxLimitIntValue = Integer.parseInt(irAirconStatusEntity.getTemp().getMax());
                isSwingEnabled = tempMinLimitIntValue != tempMaxLimitIntValue;
            }

            // The temperature result drives sleepRow through setTempEnabled, in both branches.
            setTempEnabled(isSwingEnabled);
        }
        else {
            setTempEnabled(isSwingEnabled);
        }

        // Enable fan buttons only when power is on and more than one fan level exists
        boolean isFanEnabled = false;
        // Same precedence as the temperature check: (power on and fan present) or execute-only.
        if (isPowerOn && irAirconStatusEntity.getFan() != null || irAirconStatusEntity.getPower().isExecuteOnly()) {
            // The priority is the same as for temperature. A single fan level such as ["auto"]
            // disables the buttons; two or more levels enable them. The result drives swingRow
            // through setFanEnabled.
            FanModeEntity fanModeEntity = presenter.getPresentationModel().getFanModeEntity();

            if(fanModeEntity != null) {
                isFanEnabled = fanModeEntity.getValueTypeList().size() > 1;
            } else {
                isFanEnabled = irAirconStatusEntity.getFan().getValueTypeList().size() > 1;
            }
            setFanEnabled(isFanEnabled);
        }
        else {
            setFanEnabled(isFanEnabled);
        }
    }


/**
 * Dims both swing direction buttons, modeIcon for "V" and powerIcon for "H", through
 * setViewEnabled, so they stay visible but cannot be tapped.
 */
private void disableSwingButtons() {
// Disable swing direction buttons at first

    setViewEnabled(getBinding().modeIcon, false);

    setViewEnabled(getBinding().powerIcon, false);

}

    @Override
    public void showTemp( String tempValue, String powerValue) {
        Logger.d("showTemp  tempValue : "+ tempValue);
        // For an execute-only temperature entity, both the value label and the label fed by
        // powerValue are blanked, and the incoming strings are ignored.
        TempModeEntity tempModeEntity = presenter.getPresentationModel().getTempModeEntity();

        if(tempModeEntity != null && tempModeEntity.isExecuteOnly()) {
            powerValue = "";
            getBinding().tempLabel.setText("");
        } else {
            getBinding().tempLabel.setText(tempValue);
        }

        getBinding().tempUnitLabel.setText(powerValue);
    }

    @Override
    public void showStatus(IrAirconControlStatusEntity irAirconStatusEntity) {

        boolean isOrientHLed = false;
        boolean isOriendVLed = false;

        // Reads getValueList, the directions currently on, whereas updateStatus reads
        // getValueTypeList to decide which buttons are enabled. Both "V" and "H" can be on
        // together, since the two checks below are independent.
        for(String value : irAirconStatusEntity.getSwing().getValueList()) {
            if("V".equals(value)) {
                isOriendVLed = true;
            } else if ("H".equals(value)) {
                isOrientHLed = true;
            }
        }

        if(isOriendVLed) {
            getBinding().modeIcon.setSelected(true);
            // When swing is not execute-only, a selected direction also shows its extra icon. When
            // it is execute-only, the button gets a selector background instead and the extra icon
            // is hidden.
            if(!irAirconStatusEntity.getSwing().isExecuteOnly()) {
                getBinding().swingIcon.setVisibility(View.VISIBLE);
            } else {
                getBinding().modeIcon.setBackgroundResource(R.drawable.selector_btn_ac_airswing_ud);
                getBinding().swingIcon.setVisibility(View.GONE);
            }
        } else {
            getBinding().modeIcon.setSelected(false);
            getBinding().swingIcon.setVisibility(View.GONE);
        }
        if(isOrientHLed) {
            getBinding().powerIcon.setSelected(true);

            if(!irAirconStatusEntity.getSwing().isExecuteOnly()) {
                getBinding().fanIcon.setVisibility(View.VISIBLE);
            } else {
                getBinding().powerIcon.setBackgroundResource(R.drawable.selector_btn_ac_airswing_ir);
                getBinding().fanIcon.setVisibility(View.GONE);
            }
        } else {
            getBinding().powerIcon.setSelected(false);
            getBinding().fanIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFan(String mode) {
        FanModeEntity fanModeEntity = presenter.getPresentationModel().getFanModeEntity();
        // For an execute-only fan entity, the label is blanked and mode is ignored.
        if(fanModeEntity != null && fanModeEntity.isExecuteOnly()){
            getBinding().fanLabel.setText("");

        } else {
            getBinding().fanLabel.setText(mode);
        }


    }

    /**
     * Dispatches on the clicked view's id. No command is sent without a homeway item, or when
     * HomewayItemUtils reports it offline; in that case a toast shows the homeway label instead.
     */
    public void onControlClick( View v) {

        List<String> prevFlags = new ArrayList<>();

        if(presenter.getPresentationModel().getHomewayItem() == null) {
            return;
        }

        boolean isPrevFlag = false;
        boolean isPrevHFlag = false;

        if(HomewayItemUtils.isOnline( presenter.getPresentationModel().getHomewayItem())) {

            switch (v.getId()) {

                case R.id.iv_temp_up:
                    presenter.changeTemp( true);
                    break;

                case R.id.iv_temp_down:
                    presenter.changeTemp( false);
                    break;

                case R.id.iv_power:
                    // showPower selects this button while power is not "on". So tapping it in the
                    // off state sends "on", and tapping it in the on state sends "off".
                    presenter.changeControlValue(IrAirconControlStatusEntity.ConditionType.POWER, v.isSelected() ? "on" : "off");
                    break;

                case R.id.iv_mode_cool:
                    presenter.changeControlValue(IrAirconControlStatusEntity.ConditionType.MODE, "cool");
                    break;

                case R.id.iv_mode_heat:
                    presenter.changeControlValue(IrAirconControlStatusEntity.ConditionType.MODE, "heat");
                    break;

                case R.id.iv_mode_dry:
                    presenter.changeControlValue(IrAirconControlStatusEntity.ConditionType.MODE, "dry");
                    break;

                case R.id.iv_mode_auto:
                    presenter.changeControlValue(IrAirconControlStatusEntity.ConditionType.MODE, "auto");
                    break;

                case R.id.iv_mode_wind:
                    presenter.changeControlValue(IrAirconControlStatusEntity.ConditionType.MODE, "fan");
                    break;

                case R.id.iv_direction_vertical:
                    // Toggle the vertical swing direction
                    if(presenter.getPresentationModel().getIrAirconControlStatusEntity().getSwing().isExclusive()) {
                        for (String flag : presenter.getPresentationModel().getIrAirconControlStatusEntity().getSwing().getValueList()) {
                            if("V".equals(flag)) {
                                isPrevFlag = true;
                            }
                        }
                        if(!isPrevFlag) {
                            prevFlags.add("V");
                        }
                    } else {
                        if(!presenter.getPresentationModel().getIrAirconControlStatusEntity().getSwing().isExecuteOnly()) {
                            for (String flag : presenter.getPresentationModel().getIrAirconControlStatusEntity().getSwing().getValueList()) {
                                if ("V".equals(flag)) {
                                    isPrevFlag = true;
                                } else if ("H".equals(flag)) {
                                    isPrevHFlag = true;
                                }
                            }
                            if (!isPrevFlag) {
                                prevFlags.add("V");
                            }

                            if (isPrevHFlag) {
                                prevFlags.add("H");
                            }
                        } else {
                            prevFlags.add("V");
                        }
                    }
                    // The list is rebuilt on each tap and sent even when empty. An empty list
                    // means no direction on.
                    presenter.sendControlValues(IrAirconControlStatusEntity.ConditionType.SWING, prevFlags);
                    break;

                case R.id.iv_direction_horizontal:
                    // Toggle the horizontal swing direction
                    if(presenter.getPresentationModel().getIrAirconControlStatusEntity().getSwing().isExclusive()) {
                        for (String flag : presenter.getPresentationModel().getIrAirconControlStatusEntity().getSwing().getValueList()) {
                            if("H".equals(flag)) {
                                isPrevFlag = true;
                            }
                        }
                        if(!isPrevFlag) {
                            prevFlags.add("H");
                        }
                    } else {
                        if(!presenter.getPresentationModel().getIrAirconControlStatusEntity().getSwing().isExecuteOnly()) {
                            for (String flag : presenter.getPresentationModel().getIrAirconControlStatusEntity().getSwing().getValueList()) {
                                if ("V".equals(flag)) {
                                    isPrevFlag = true;
                                } else if ("H".equals(flag)) {
                                    isPrevHFlag = true;
                                }
                            }
                            if (isPrevFlag) {
                                prevFlags.add("V");
                            }

                            if (!isPrevHFlag) {
                                prevFlags.add("H");
                            }
                        } else {
                            prevFlags.add("H");
                        }

                    }
                    presenter.sendControlValues(IrAirconControlStatusEntity.ConditionType.SWING, prevFlags);
                    break;

                case R.id.iv_fan_up:
                    presenter.changeFan( true);
                    break;

                case R.id.iv_fan_down:
                    presenter.changeFan( false);
                    break;
            }

        } else {
            Toast.makeText(getContext(), "\"" + presenter.getPresentationModel().getHomewayItem().getLabel() + "\" " + getString(R.string.iot_ir_nothing_connected_device_toast_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void render(AirconView presenter ) {
        this.presenter = presenter;
    }

    /**
     * Delivered on the main thread by EventBus. Only LABEL_MODIFY_CLICKED is handled; other action
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopbarEvent(DeviceActionEvent event) {
        if(event.getType() ==DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED){
            showRenameDialog();
        }
    }

    public void showRenameDialog() {

        InputDialog originDialog = new InputDialog( getContext());

        originDialog.setTitle(getString(R.string.dialog_input_title_modity_name));
        // Prefills the dialog with the remote's current label from the presentation model.
        originDialog.setText(presenter.getPresentationModel().getIrRemoconItem().getLabel());
        originDialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        originDialog.setListener(label -> onLabelEntered(originDialog, label));

        originDialog.show();
    }

    private void onLabelEntered(InputDialog dialog, String label) {
        // An empty entry is ignored and the dialog stays open. A non-empty label is stored in the
        // model as the change label before refreshView is called, and only then is the dialog
        // closed.
        if (!label.isEmpty()) {
            presenter.getPresentationModel().setChangeLabel(label);
            presenter.refreshView();
            dialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        // Guards against progressBar not being assigned yet, for example when onViewCreated
        // skipped initViews.
        if(progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showMessage(String codeSet, String value) {
        // Delegates to the inherited titled loading dialog, passing codeSet and value through
        // unchanged.
        showTitledLoadingDialog(codeSet, value);
    }

    @Override
    public void showLoading() {
        progressBar.show();
    }

    private void setViewEnabled(View v, boolean enabled) {  // 보여지는게 아니라 disable
        v.setEnabled(enabled);
        // Disabled views are dimmed to 30% opacity rather than hidden, and enabling restores full
        // opacity. Every enable or disable in this class goes through here, so the look always
        // matches the enabled state.
        v.setAlpha(enabled ? 1f : 0.3f);
    }

    private void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
        // Touches direct children only; views nested deeper inside a child are affected only
        // through that child.
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            setViewEnabled(viewGroup.getChildAt(i), enabled);
        }
    }

    @Override
    public void onModeChanged(String mode) {

        // Selects exactly one mode icon per known mode: cool turboIcon, heat filterIcon, dry
        // sleepIcon, fan lightIcon, auto ecoIcon. It also shows humidityIcon with that mode's
        // drawable. Any other string changes nothing. updateModeButtons uses the same
        // icon-per-mode mapping.
        switch (mode) {
            case "heat":
                getBinding().turboIcon.setSelected(false);
                getBinding().filterIcon.setSelected(true);
                getBinding().sleepIcon.setSelected(false);
                getBinding().ecoIcon.setSelected(false);
                getBinding().lightIcon.setSelected(false);
                getBinding().humidityIcon.setVisibility(View.VISIBLE);
                getBinding().humidityIcon.setBackgroundResource(R.drawable.ic_heat_tap);

                break;
            case "cool":
                getBinding().turboIcon.setSelected(true);
                getBinding().filterIcon.setSelected(false);
                getBinding().sleepIcon.setSelected(false);
                getBinding().ecoIcon.setSelected(false);
                getBinding().lightIcon.setSelected(false);
                getBinding().humidityIcon.setVisibility(View.VISIBLE);
                getBinding().humidityIcon.setBackgroundResource(R.drawable.ic_aircon_tap);

                break;
            case "dry":
                getBinding().turboIcon.setSelected(false);
                getBinding().filterIcon.setSelected(false);
                getBinding().sleepIcon.setSelected(true);
                getBinding().ecoIcon.setSelected(false);
                getBinding().lightIcon.setSelected(false);
                getBinding().humidityIcon.setVisibility(View.VISIBLE);
                getBinding().humidityIcon.setBackgroundResource(R.drawable.ic_humidity_tap);

                break;
            case "fan":
                getBinding().turboIcon.setSelected(false);
                getBinding().filterIcon.setSelected(false);
                getBinding().sleepIcon.setSelected(false);
                getBinding().ecoIcon.setSelected(false);
                getBinding().lightIcon.setSelected(true);
                getBinding().humidityIcon.setVisibility(View.VISIBLE);
                getBinding().humidityIcon.setBackgroundResource(R.drawable.ic_wind_tap);

                break;
            case "auto":
                getBinding().turboIcon.setSelected(false);
                getBinding().filterIcon.setSelected(false);
                getBinding().sleepIcon.setSelected(false);
                getBinding().ecoIcon.setSelected(true);
                getBinding().lightIcon.setSelected(false);
                getBinding().humidityIcon.setVisibility(View.VISIBLE);
                getBinding().humidityIcon.setBackgroundResource(R.drawable.ic_auto_tap);
                break;
        }
    }

    // Disables the mode buttons the remote does not support
    private void updateModeButtons() {
        boolean isCool = false;
        boolean isHeat = false;
        boolean isDry = false;
        boolean isAuto = false;
        boolean isFan = false;

        // Reads the supported mode types from the loaded status, so the status entity and its mode
        // must be present. Unknown strings fall to default and are ignored.
        for (String mode : presenter.getPresentationModel().getIrAirconControlStatusEntity().getMode().getValueTypeList()) {
            switch (mode) {
                case "cool":
                    isCool = true;
                    break;
                case "heat":
                    isHeat = true;
                    break;
                case "dry":
                    isDry = true;
                    break;
                case "auto":
                    isAuto = true;
                    break;
                case "fan":
                    isFan = true;
                    break;
                default:
                    break;
            }
        }

        // Only disables; re-enabling comes from showPower's modeRow call. For example, types
        // ["cool","heat"] leave turboIcon and filterIcon as they were and dim sleepIcon, ecoIcon
        // and lightIcon.
        if (!isCool) {
            setViewEnabled(getBinding().turboIcon, false);
        }
        if (!isHeat) {
            setViewEnabled(getBinding().filterIcon, false);
        }
        if (!isDry) {
            setViewEnabled(getBinding().sleepIcon, false);
        }
        if (!isAuto) {
            setViewEnabled(getBinding().ecoIcon, false);
        }
        if (!isFan) {
            setViewEnabled(getBinding().lightIcon, false);
        }
    }
}
