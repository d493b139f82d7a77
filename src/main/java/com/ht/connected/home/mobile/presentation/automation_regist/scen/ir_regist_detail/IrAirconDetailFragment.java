/*
 * Drives the aircon detail screen of an IR automation scene. The object passed to render supplies
 * a model holding the control status, temperature and fan entities, and it calls the show and set
 * methods here to paint the mode, power, temperature, fan and swing controls. Taps reach
 * onControlClick, which enables the save button and forwards each change as a single value, a
 * swing list, or a temperature or fan step. Saving applies the status, opens the IR regist screen
 * with the model's items and finishes the activity. render must run before the view is created,
 * because initViews calls refreshView on the stored object.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.IrRegistDetailBinding;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.FanModeEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempModeEntity;
import com.ht.connected.home.mobile.session.ServerConfig;

import java.util.ArrayList;
import java.util.List;

public class IrAirconDetailFragment extends BaseBindingFragment<IrRegistDetailBinding> implements AutomationIrRegistDetailPresenter {

    /**
     * Assigned only in render. Every method that uses it dereferences it without a null check, so
     * it must be set before onViewCreated.
     */
    private AutomationIrRegistDetailView presenter;

    /**
     * Called once from initViews, so both swing buttons and save start disabled. showUpdatedStatus
     * later enables the swing types the entity lists, and any control tap enables save.
     */
    private void disableSwingButtons() {
        setViewEnabled(getBinding().ivDirectionVertical, false);
        setViewEnabled(getBinding().ivDirectionHorizontal, false);
        setViewEnabled(getBinding().tvSave, false);
    }

    /**
     * Scans the mode entity's value type list and greys each of the five mode buttons whose token
     * is missing; unknown tokens are ignored. It never enables a button, so a supported mode keeps
     * whatever state the caller left. Example: the list [cool, dry] leaves cool and dry untouched
     * and disables heat, auto and wind.
     */
    private void disableUnsupportedModes() {

        boolean isCoolSupported = false;
        boolean isHeatSupported = false;
        boolean isDrySupported = false;
        boolean isAutoSupported = false;
        boolean isFanSupported = false;

        for (String mode : presenter.getModel().getIrAirconControlStatusEntity().getMode().getValueTypeList()) {
            switch (mode) {
                case "cool":
                    isCoolSupported = true;
                    break;
                case "heat":
                    isHeatSupported = true;
                    break;
                case "dry":
                    isDrySupported = true;
                    break;
                case "auto":
                    isAutoSupported = true;
                    break;
                // The "fan" token maps to the wind button, matching showMode and the iv_mode_wind
                // click.
                case "fan":
                    isFanSupported = true;
                    break;
                default:
                    break;
            }
        }

        if (!isCoolSupported) {
            setViewEnabled(getBinding().ivModeCool, false);
        }
        if (!isHeatSupported) {
            setViewEnabled(getBinding().ivModeHeat, false);
        }
        if (!isDrySupported) {
            setViewEnabled(getBinding().ivModeDry, false);
        }
        if (!isAutoSupported) {
            setViewEnabled(getBinding().ivModeAuto, false);
        }
        if (!isFanSupported) {
            setViewEnabled(getBinding().ivModeWind, false);
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.frag_automation_ir_aircon_detail;
    }

    /**
     * The argument is a mode token, not an error. All five mode buttons are deselected first, so
     * at most one ends up selected, and then the mode icon is shown with that mode's drawable. A
     * token outside the five cases matches nothing, so the previous selection and icon stay as
     * they were.
     */
    @Override
    public void showMode(String error) {
        switch (error) {
            case "cool":
                getBinding().ivModeCool.setSelected(false);
                getBinding().ivModeHeat.setSelected(false);
                getBinding().ivModeDry.setSelected(false);
                getBinding().ivModeAuto.setSelected(false);
                getBinding().ivModeWind.setSelected(false);

                getBinding().ivModeCool.setSelected(true);
                getBinding().ivModeIcon.setVisibility(View.VISIBLE);
                getBinding().ivModeIcon.setBackgroundResource(R.drawable.ic_aircon_tap);
                break;
            case "heat":
                getBinding().ivModeCool.setSelected(false);
                getBinding().ivModeHeat.setSelected(false);
                getBinding().ivModeDry.setSelected(false);
                getBinding().ivModeAuto.setSelected(false);
                getBinding().ivModeWind.setSelected(false);

                getBinding().ivModeHeat.setSelected(true);
                getBinding().ivModeIcon.setVisibility(View.VISIBLE);
                getBinding().ivModeIcon.setBackgroundResource(R.drawable.ic_heat_tap);
                break;
            case "dry":
                getBinding().ivModeCool.setSelected(false);
                getBinding().ivModeHeat.setSelected(false);
                getBinding().ivModeDry.setSelected(false);
                getBinding().ivModeAuto.setSelected(false);
                getBinding().ivModeWind.setSelected(false);

                getBinding().ivModeDry.setSelected(true);
                getBinding().ivModeIcon.setVisibility(View.VISIBLE);
                getBinding().ivModeIcon.setBackgroundResource(R.drawable.ic_humidity_tap);
                break;
            case "fan":
                getBinding().ivModeCool.setSelected(false);
                getBinding().ivModeHeat.setSelected(false);
                getBinding().ivModeDry.setSelected(false);
                getBinding().ivModeAuto.setSelected(false);
                getBinding().ivModeWind.setSelected(false);

                getBinding().ivModeWind.setSelected(true);
                getBinding().ivModeIcon.setVisibility(View.VISIBLE);
                getBinding().ivModeIcon.setBackgroundResource(R.drawable.ic_wind_tap);
                break;
            case "auto":
                getBinding().ivModeCool.setSelected(false);
                getBinding().ivModeHeat.setSelected(false);
                getBinding().ivModeDry.setSelected(false);
                getBinding().ivModeAuto.setSelected(false);
                getBinding().ivModeWind.setSelected(false);

                getBinding().ivModeAuto.setSelected(true);
                getBinding().ivModeIcon.setVisibility(View.VISIBLE);
                getBinding().ivModeIcon.setBackgroundResource(R.drawable.ic_auto_tap);
                break;
        }
    }


    /**
     * progressBar is looked up here and used later by showProgress and hideProgress.
     */
    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // The swing and save buttons are disabled before refreshView, so any enabling that happens
        // during the refresh is not undone afterwards.
        disableSwingButtons();
        presenter.refreshView();
    }


    /**
     * A disabled view stops taking clicks and is drawn at 30% alpha. An enabled view returns to
     * full opacity.
     */
    private void setViewEnabled(View view, boolean isEnabled) {
        view.setEnabled(isEnabled);
        view.setAlpha(isEnabled ? 1.0f : 0.3f);
    }

    /**
     * Touches only the direct children. Views nested deeper keep their own enabled flag and are
     * affected only through their parent's alpha.
     */
    private void setChildrenEnabled(ViewGroup viewGroup, boolean isEnabled) {
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            setViewEnabled(viewGroup.getChildAt(i), isEnabled);
        }
    }

    /**
     * Writes the first argument as the temperature value and the second as its unit. When the
     * model's temperature entity is execute-only, both labels are blanked instead. Example: ("24",
     * "C") with a normal entity shows 24 and C.
     */
    @Override
    public void showTemp(String errorCode, String message) {

        Logger.d("showTemp  tempValue : " + errorCode);
        TempModeEntity tempModeEntity = presenter.getModel().getTempModeEntity();
        if (tempModeEntity != null && tempModeEntity.isExecuteOnly()) {
            getBinding().tvTemp.setText("");
            message = "";
        } else {
            getBinding().tvTemp.setText(errorCode);
        }
        getBinding().tvTempUnit.setText(message);
    }

    /**
     * Recomputes which swing, temperature and fan controls are usable. Power counts as on when its
     * value is "on" or when the power entry is execute-only. For temperature and fan, the model's
     * own mode entities take precedence over the status entity's entries.
     */
    @Override
    public void showUpdatedStatus(IrAirconControlStatusEntity controlStatusEntity) {
        // getPower() is dereferenced unconditionally, so the status entity must carry a power
        // entry.
        String power = controlStatusEntity.getPower().getValue();

        /** 上下左右ボタンの表示更新*/
        if (controlStatusEntity.getSwing() != null && ("on".equals(power) || controlStatusEntity.getPower().isExecuteOnly())) {
            // Only enables buttons. A swing type missing from the list keeps the disabled state
            // set earlier, for example by initViews.
            for (String s : controlStatusEntity.getSwing().getValueTypeList()) {
                if ("V".equals(s)) {
                    setViewEnabled(getBinding().ivDirectionVertical, true);
                } else if ("H".equals(s)) {
                    setViewEnabled(getBinding().ivDirectionHorizontal, true);
                }
            }
        } else {
            setViewEnabled(getBinding().ivDirectionVertical, false);
            setViewEnabled(getBinding().ivDirectionHorizontal, false);
        }

        /** 温度ボタンの表示更新*/
        if (("on".equals(power) && controlStatusEntity.getTemp() != null) || controlStatusEntity.getPower().isExecuteOnly()) {
            TempModeEntity tempModeEntity = presenter.getModel().getTempModeEntity();
            if (tempModeEntity != null) {
                // The buttons are usable only when min and max differ: min 18 and max 30 enables
                // them, while min 24 and max 24 disables them. Both strings must parse as
                // integers, or parseInt throws NumberFormatException.
                setTempEnabled(Integer.parseInt(tempModeEntity.getMin()) != Integer.parseInt(tempModeEntity.getMax()));
            } else if (controlStatusEntity.getTemp() != null) {
                setTempEnabled(Integer.parseInt(controlStatusEntity.getTemp().getMin()) != Integer.parseInt(controlStatusEntity.getTemp().getMax()));
            } else {
                setTempEnabled(false);
            }
        } else {
            setTempEnabled(false);
        }

        /** 風量ボタンの表示更新*/
        if (("on".equals(power) && controlStatusEntity.getFan() != null) || controlStatusEntity.getPower().isExecuteOnly()) {

            FanModeEntity fanModeEntity = presenter.getModel().getFanModeEntity();
            if (fanModeEntity != null) {
                // Stepping needs at least two fan values, so a list with one entry or none
                // disables the fan buttons.
                setFanEnabled(fanModeEntity.getValueTypeList().size() <= 1 ? false : true);
            } else if (controlStatusEntity.getFan() != null) {
                setFanEnabled(controlStatusEntity.getFan().getValueTypeList().size() <= 1 ? false : true);
            } else {
                setFanEnabled(false);
            }

        } else {
            setFanEnabled(false);
        }
    }

    /**
     * The only assignment of the stored presenter field. It has to happen before onViewCreated.
     */
    @Override
    public void render(AutomationIrRegistDetailView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showConfirmDialog(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    /**
     * Each control case enables save and forwards the change to the presenter. The swing cases
     * build the complete new swing list in a fresh local list.
     */
    public void onControlClick(View view) {
        List<String> list = new ArrayList<>();
        // Checked before the switch, so no tap has any effect, including save, while the model has
        // no homeway item.
        if (presenter.getModel().getHomewayItem() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_power:
                setViewEnabled(getBinding().tvSave, true);
                // ivPower is selected while power is off (see showPower), so clicking a selected
                // button requests "on".
                String powerMode = view.isSelected() ? "on" : "off";
                presenter.updateControlValue(IrAirconControlStatusEntity.ConditionType.POWER, powerMode);
                break;

            case R.id.iv_mode_cool:
                setViewEnabled(getBinding().tvSave, true);
                presenter.updateControlValue(IrAirconControlStatusEntity.ConditionType.MODE, "cool");
                break;

            case R.id.iv_mode_heat:
                setViewEnabled(getBinding().tvSave, true);
                presenter.updateControlValue(IrAirconControlStatusEntity.ConditionType.MODE, "heat");
                break;

            case R.id.iv_mode_dry:
                setViewEnabled(getBinding().tvSave, true);
                presenter.updateControlValue(IrAirconControlStatusEntity.ConditionType.MODE, "dry");
                break;

            case R.id.iv_mode_auto:
                setViewEnabled(getBinding().tvSave, true);
                presenter.updateControlValue(IrAirconControlStatusEntity.ConditionType.MODE, "auto");
                break;

            case R.id.iv_mode_wind:
                setViewEnabled(getBinding().tvSave, true);
                presenter.updateControlValue(IrAirconControlStatusEntity.ConditionType.MODE, "fan");
                break;

            case R.id.iv_temp_down:
                setViewEnabled(getBinding().tvSave, true);
                presenter.changeTemp(false);
                break;

            case R.id.iv_temp_up:
                setViewEnabled(getBinding().tvSave, true);
                presenter.changeTemp(true);
                break;

            case R.id.iv_fan_down:
                setViewEnabled(getBinding().tvSave, true);
                presenter.changeFan(false);
                break;

            case R.id.iv_fan_up:
                setViewEnabled(getBinding().tvSave, true);
                presenter.changeFan(true);
                break;

            case R.id.iv_direction_vertical:
                setViewEnabled(getBinding().tvSave, true);
                // Builds the swing list that results from toggling V. For an exclusive swing, the
                // result is [V] if V was off and an empty list if it was on, dropping any H. For
                // an execute-only swing, [V] is sent every time. Otherwise V flips and H is kept:
                // [H] becomes [V, H], and [V, H] becomes [H].
                boolean hasV = false;
                boolean hasH = false;
                // getSwing() is dereferenced without a null check in both swing cases.
                if (presenter.getModel().getIrAirconControlStatusEntity().getSwing().isExclusive()) {
                    for (String command : presenter.getModel().getIrAirconControlStatusEntity().getSwing().getValueList()) {
                        if ("V".equals(command)) {
                            hasV = true;
                        }
                    }
                    if (!hasV) {
                        list.add("V");
                    }
                    presenter.updateValueList(IrAirconControlStatusEntity.ConditionType.SWING, list);
                } else if (presenter.getModel().getIrAirconControlStatusEntity().getSwing().isExecuteOnly()) {
                    list.add("V");
                    presenter.updateValueList(IrAirconControlStatusEntity.ConditionType.SWING, list);
                } else {
                    for (String command : presenter.getModel().getIrAirconControlStatusEntity().getSwing().getValueList()) {
                        if ("V".equals(command)) {
                            hasV = true;
                        } else if ("H".equals(command)) {
                            hasH = true;
                        }
                    }

                    if (!hasV) {
                        list.add("V");
                    }
                    if (hasH) {
                        list.add("H");
                    }
                    presenter.updateValueList(IrAirconControlStatusEntity.ConditionType.SWING, list);
                }
                break;

            case R.id.iv_direction_horizontal:
                setViewEnabled(getBinding().tvSave, true);

                // Mirrors the vertical case with H toggled. Exclusive [V] becomes [H],
                // execute-only always sends [H], and the general case keeps V and flips H, so [V]
                // becomes [V, H] and [V, H] becomes [V].
                boolean hasV2 = false;
                boolean hasH2 = false;
                if (presenter.getModel().getIrAirconControlStatusEntity().getSwing().isExclusive()) {
                    for (String command : presenter.getModel().getIrAirconControlStatusEntity().getSwing().getValueList()) {
                        if ("H".equals(command)) {
                            hasH2 = true;
                        }
                    }
                    if (!hasH2) {
                        list.add("H");
                    }
                    presenter.updateValueList(IrAirconControlStatusEntity.ConditionType.SWING, list);
                } else if (presenter.getModel().getIrAirconControlStatusEntity().getSwing().isExecuteOnly()) {
                    list.add("H");
                    presenter.updateValueList(IrAirconControlStatusEntity.ConditionType.SWING, list);
                } else {
                    for (String command : presenter.getModel().getIrAirconControlStatusEntity().getSwing().getValueList()) {
                        if ("V".equals(command)) {
                            hasV2 = true;
                        } else if ("H".equals(command)) {
                            hasH2 = true;
                        }
                    }

                    if (hasV2) {
                        list.add("V");
                    }
                    if (!hasH2) {
                        list.add("H");
                    }
                    presenter.updateValueList(IrAirconControlStatusEntity.ConditionType.SWING, list);
                }
                break;

            case R.id.tv_save:
                /**
                 * リモコンとエアコンの設定はPOWERとして扱う
                 */

                presenter.getModel().getAutomationItem().setEditValue(true);
                // exec is set before applyControlStatus so the applied status carries it. The
                // returned entity replaces the model's entity, and that replacement is what
                // openAutomationIrRegist receives.
                presenter.getModel().getIrAirconControlStatusEntity().setExec("power");
                presenter.getModel().setIrAirconControlStatusEntity(presenter.applyControlStatus(presenter.getModel().getIrAirconControlStatusEntity()));
                ((BaseBindingActivity) getActivity()).openAutomationIrRegist(
                        presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem(),
                        presenter.getModel().getAutomationItem(),
                        presenter.getModel().getHomewayItem(),
                        presenter.getModel().getIrRemoconItem(),
                        presenter.getModel().getIrAirconControlStatusEntity(),
                        presenter.getModel().isbEdit()
                );
                // The hosting activity must be a BaseBindingActivity, or the cast above throws
                // ClassCastException. It finishes after starting the regist screen, so it leaves
                // the back stack.
                getActivity().finish();
                break;
        }
    }

    /**
     * ivPower is selected whenever power is not "on", including when it is null, and
     * onControlClick reads that selection to choose the next power value. The control, temperature
     * and fan layouts follow the same on test.
     */
    @Override
    public void showPower(String power) {
        getBinding().ivPower.setSelected(!"on".equals(power));
        setChildrenEnabled(getBinding().layoutControlTop, "on".equals(power));
        setChildrenEnabled(getBinding().layoutControlMiddle, "on".equals(power));
        setChildrenEnabled(getBinding().layoutControlBottom, "on".equals(power));

        // Runs after the three control layouts are set, so any mode button among their children
        // stays greyed for an unsupported mode even with power on.
        disableUnsupportedModes();

        // showUpdatedStatus may later narrow the temperature and fan layouts further through
        // setTempEnabled and setFanEnabled.
        setChildrenEnabled(getBinding().layoutTemp, "on".equals(power));

        setChildrenEnabled(getBinding().layoutFan, "on".equals(power));
    }

    @Override
    public void setFanEnabled(boolean isEnabled) {
        setChildrenEnabled(getBinding().layoutFan, isEnabled);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void onDestroyView() {
        // clear2 is called on the presenter before the base class tears the view down.
        presenter.clear2();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty server host the view model is not bound, initViews does not run and
        // refreshView is never called.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        // The fragment binds itself as the layout's view model, which is how the layout can reach
        // onControlClick.
        getBinding().setViewModel(this);
        initViews(view, savedInstanceState);
    }

    @Override
    public void setTempEnabled(boolean isEnabled) {
        setChildrenEnabled(getBinding().layoutTemp, isEnabled);
    }

    /**
     * Shows the given fan label unless the model's fan entity is execute-only, in which case the
     * label is blanked. Without a fan entity the label is always shown.
     */
    @Override
    public void showFan(String title) {
        FanModeEntity fanModeEntity = presenter.getModel().getFanModeEntity();
        if (fanModeEntity == null) {
            getBinding().tvFan.setText(title);
        } else {
            getBinding().tvFan.setText(fanModeEntity.isExecuteOnly() ? "" : title);
        }
    }

    /**
     * Each swing button is selected when its type is in the current value list, and deselected
     * with its indicator hidden when it is not. Example: [H] deselects vertical and selects
     * horizontal.
     */
    @Override
    public void showStatus(IrAirconControlStatusEntity statusEntity) {
        boolean hasV = false;
        boolean hasH = false;
        // getSwing() must be non-null here, since its value list is read without a check.
        List<String> list = statusEntity.getSwing().getValueList();

        for (String swing : list) {
            if ("V".equals(swing)) {
                hasV = true;
            } else if ("H".equals(swing)) {
                hasH = true;
            }
        }
        if (hasV) {
            getBinding().ivDirectionVertical.setSelected(true);
            // For an execute-only swing the indicator stays hidden and the button gets its own
            // selector drawable. Otherwise the indicator beside the button is shown.
            if (statusEntity.getSwing().isExecuteOnly()) {
                getBinding().ivDirectionVerticalIndicator.setVisibility(View.GONE);
                getBinding().ivDirectionVertical.setBackgroundResource(R.drawable.selector_btn_ac_airswing_ud);
            } else {
                getBinding().ivDirectionVerticalIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().ivDirectionVertical.setSelected(false);
            getBinding().ivDirectionVerticalIndicator.setVisibility(View.GONE);
        }
        if (hasH) {
            getBinding().ivDirectionHorizontal.setSelected(true);
            if (statusEntity.getSwing().isExecuteOnly()) {
                getBinding().ivDirectionHorizontalIndicator.setVisibility(View.GONE);
                getBinding().ivDirectionHorizontal.setBackgroundResource(R.drawable.selector_btn_ac_airswing_ir);

            } else {
                getBinding().ivDirectionHorizontalIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().ivDirectionHorizontal.setSelected(false);
            getBinding().ivDirectionHorizontalIndicator.setVisibility(View.GONE);
        }
    }
}
