/*
 * Drives a screen that picks an air-conditioner IR control state. refreshView first fetches the
 * brand and model catalog into the presentation model. loadControlStatus then parses a stored last
 * status or fetches the current one, and applyRemoteStatus merges it into the catalog entity and
 * pushes every field to the view. User steps from changeTemp, changeFan and updateValueList go
 * through updateControlValue or straight to applyStatusChange, which updates one field and its
 * per-mode entry. All methods share the single IrAirconControlStatusEntity held on the model, and
 * applyControlStatus strips catalog-only fields from an entity it is given.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail;

import android.content.Context;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.sip_call.util.DLog;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.FanDependEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.FanModeEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempDependEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempModeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import java.util.List;

/**
 * Presenter that keeps one IrAirconControlStatusEntity on the model and mirrors power, mode, temp,
 * fan and swing to the view. Temp and fan may have per-mode entries under getDepend().getMode(),
 * matched when the condition equals the mode value.
 */
public class AutomationIrRegistDetailPresenterImpl extends BasePresenter<AutomationIrRegistDetailPresenter, AutomationIrRegistDetailPresentaionModel> implements AutomationIrRegistDetailView {

    /**
     * The presenter hands itself to the view during construction, before any data is loaded.
     */
    public AutomationIrRegistDetailPresenterImpl(Context context, AutomationIrRegistDetailPresenter view, AutomationIrRegistDetailPresentaionModel model) {
        // getView and getModel2 come from BasePresenter, so super must run before render below
        // reaches the view through getView.
        super(context, view, model);
        getView().render(this);
    }


    /**
     * Applies one changed condition to the model entity and refreshes only the parts of the view
     * that condition affects.
     */
    private void applyStatusChange(IrAirconControlStatusEntity.ConditionType conditionType, IrAirconControlStatusEntity irAirconControlStatusRecentlyEntity) {
        // Every case writes into this model entity in place. The change entity is only read, and
        // only its field for conditionType is expected to be filled.
        IrAirconControlStatusEntity irAirconControlStatusEntity = getModel2().getIrAirconControlStatusEntity();
        // Condition types without a case here change nothing before the entity is stored back at
        // the end.
        switch (conditionType) {
            case SWING:
                // Swing holds a list rather than a single value, so the stored list is replaced as
                // a whole by the change entity's list, and showStatus then gets the full entity.
                irAirconControlStatusEntity.getSwing().setValueList(irAirconControlStatusRecentlyEntity.getSwing().getValueList());
                getView().showStatus(irAirconControlStatusEntity);
                break;
            case POWER:
                // For execute-only power the requested value is ignored and "on" is stored,
                // overriding the value updateControlValue already wrote.
                if (irAirconControlStatusEntity.getPower().isExecuteOnly()) {
                    irAirconControlStatusEntity.getPower().setValue("on");
                    getView().showPower("on");
                } else {
                    // The normal power path copies the change entity's value, which
                    // updateControlValue already wrote to the model, so here only the view sees
                    // something new.
                    irAirconControlStatusEntity.getPower().setValue(irAirconControlStatusRecentlyEntity.getPower().getValue());
                    getView().showPower(irAirconControlStatusEntity.getPower().getValue());
                }
                // Of the cases in this switch only POWER calls showUpdatedStatus. The other cases
                // refresh only their own widgets or, for SWING, call showStatus.
                getView().showUpdatedStatus(irAirconControlStatusEntity);
                break;
            case MODE: {

                // The mode is stored before the temp and fan lookups below, so getTempModeEntity
                // and getFanModeEntity are asked about the new mode value.
                irAirconControlStatusEntity.getMode().setValue(irAirconControlStatusRecentlyEntity.getMode().getValue());
                getView().showMode(irAirconControlStatusEntity.getMode().getValue());

                // After a mode change, temp and fan are shown from the new mode's entries. A null
                // value on an entry is first filled from that entry's default.
                TempModeEntity tempModeEntity = getModel2().getTempModeEntity();
                String tempValue, unit;
                int min, max;
                if (tempModeEntity != null) {
                    if(tempModeEntity.getValue() == null){
                        tempModeEntity.setValue(tempModeEntity.getDefaultValue());
                    }
                    tempValue = tempModeEntity.getValue();
                    Logger.d("showTemp  tempValue3 : " + tempValue);
                    unit = tempModeEntity.getUnit();
                    // min and max only feed setTempEnabled below. Each must be an integer string,
                    // or Integer.parseInt throws NumberFormatException and the view update stops
                    // here.
                    min = Integer.parseInt(tempModeEntity.getMin());
                    max = Integer.parseInt(tempModeEntity.getMax());
                } else {
                    // Without an entry for the new mode, the top-level temp is reset to its
                    // default and an entry for this mode is appended.
                    tempValue = irAirconControlStatusEntity.getTemp().getDefaultValue();
                    // Resetting the top-level value means a mode that had no entry starts at the
                    // catalog default, not at the temperature of the previous mode.
                    irAirconControlStatusEntity.getTemp().setValue(tempValue);

                    Logger.d("showTemp  tempValue4 : " + tempValue);

                    unit = irAirconControlStatusEntity.getTemp().getUnit();
                    min = Integer.parseInt(irAirconControlStatusEntity.getTemp().getMin());
                    max = Integer.parseInt(irAirconControlStatusEntity.getTemp().getMax());

                    // The entry built here copies the top-level default, unit and range, and its
                    // condition is the new mode value, so a later match for this mode can find it.
                    // This append has no null check on getDepend(), so depend must be set.
                    TempModeEntity tempModeEntityadd = new TempModeEntity();
                    tempModeEntityadd.setCondition(irAirconControlStatusEntity.getMode().getValue());
                    tempModeEntityadd.setValue(tempValue);
                    tempModeEntityadd.setDefaultValue(irAirconControlStatusEntity.getTemp().getDefaultValue());
                    tempModeEntityadd.setUnit(unit);
                    tempModeEntityadd.setMin(irAirconControlStatusEntity.getTemp().getMin());
                    tempModeEntityadd.setMax(irAirconControlStatusEntity.getTemp().getMax());

                    irAirconControlStatusEntity.getTemp().getDepend().getMode().add(tempModeEntityadd);
                }

                // Example: min 16 and max 30 enable the temperature buttons, so the user can step
                // within that range.
                getView().setTempEnabled(min != max);
                getView().showTemp(tempValue, unit);

                FanModeEntity fanModeEntity = getModel2().getFanModeEntity();
                if (fanModeEntity != null) {
                    if(fanModeEntity.getValue() == null){
                        fanModeEntity.setValue(fanModeEntity.getDefaultValue());
                    }
                    // Example: a value list of auto, level1 and level2 enables the fan button,
                    // while a list with only auto disables it.
                    getView().setFanEnabled(fanModeEntity.getValueTypeList().size() > 1);
                    getView().showFan(fanModeEntity.getValue());
                } else {
                    // Without an entry the view is shown the top-level default directly, the same
                    // value the next line writes to the fan.
                    getView().showFan(irAirconControlStatusEntity.getFan().getDefaultValue());

                    irAirconControlStatusEntity.getFan().setValue(irAirconControlStatusEntity.getFan().getDefaultValue());
                    getView().setFanEnabled(irAirconControlStatusEntity.getFan().getValueTypeList().size() > 1);

                    // The new fan entry starts at position 0 whatever index its default has in the
                    // list, and changeFan steps from that stored position.
                    FanModeEntity fanModeEntityadd = new FanModeEntity();
                    fanModeEntityadd.setCondition(irAirconControlStatusEntity.getMode().getValue());
                    fanModeEntityadd.setValue(irAirconControlStatusEntity.getFan().getDefaultValue());
                    fanModeEntityadd.setDefaultValue(irAirconControlStatusEntity.getFan().getDefaultValue());
                    fanModeEntityadd.setValueTypeList(irAirconControlStatusEntity.getFan().getValueTypeList());
                    fanModeEntityadd.setFanValuePosition(0);

                    // As with temp, this append needs getFan().getDepend() to be non-null.
                    irAirconControlStatusEntity.getFan().getDepend().getMode().add(fanModeEntityadd);
                }
                break;
            }
            case TEMP: {

                String tempValue, unit;
                // With per-mode entries the value goes to the current mode's entry when one
                // exists. Otherwise it goes to the top-level temp, the same as when there is no
                // depend.
                if (irAirconControlStatusEntity.getTemp().getDepend() != null) {
                    // 온도
                    TempModeEntity tempModeEntity = getModel2().getTempModeEntity();
                    // The change entity's temp value is always the one stored and shown. Only the
                    // target differs between the mode entry and the top-level temp.
                    if (tempModeEntity != null) {
                        tempValue = irAirconControlStatusRecentlyEntity.getTemp().getValue();
                        Logger.d("showTemp  tempValue1 : " + tempValue);
                        tempModeEntity.setValue(tempValue);
                    } else {
                        tempValue = irAirconControlStatusRecentlyEntity.getTemp().getValue();
                        Logger.d("showTemp  tempValue1-1 : " + tempValue);
                        // With a depend but no entry for the current mode, the top-level temp is
                        // written and no new entry is appended, unlike the MODE case.
                        irAirconControlStatusEntity.getTemp().setValue(tempValue);
                    }
                } else {
                    tempValue = irAirconControlStatusRecentlyEntity.getTemp().getValue();
                    Logger.d("showTemp  tempValue2 : " + tempValue);
                    irAirconControlStatusEntity.getTemp().setValue(tempValue);
                }
                // The unit comes from the change entity, which updateControlValue filled from the
                // mode entry or the top-level temp.
                unit = irAirconControlStatusRecentlyEntity.getTemp().getUnit();
                getView().showTemp(tempValue, unit);
                break;
            }
            case FAN: {

                String fanValue;
                // The fan entry for the current mode decides whether the position is looked up in
                // that entry's list or through the model's single-argument overload.
                FanModeEntity fanModeEntityfan = getModel2().getFanModeEntity();

                if (fanModeEntityfan != null) {
                    if(fanModeEntityfan.getValue() == null){
                        fanModeEntityfan.setValue(fanModeEntityfan.getDefaultValue());
                    }
                    // The position is computed from the new value before the value is stored,
                    // against this entry's own list.
                    fanModeEntityfan.setFanValuePosition(getModel2().getFanValuePosition(fanModeEntityfan.getValueTypeList(), irAirconControlStatusRecentlyEntity.getFan().getValue()));
                    fanValue = irAirconControlStatusRecentlyEntity.getFan().getValue();
                    fanModeEntityfan.setValue(irAirconControlStatusRecentlyEntity.getFan().getValue());

                    // setFanEnabled is sent again on every fan change, using the same list the
                    // position was computed against.
                    getView().setFanEnabled(fanModeEntityfan.getValueTypeList().size() > 1);
                } else {
                    // Without a mode entry the top-level position comes from the single-argument
                    // getFanValuePosition, which takes only the value.
                    irAirconControlStatusEntity.getFan().setFanValuePosition(
                            getModel2().getFanValuePosition(irAirconControlStatusRecentlyEntity.getFan().getValue())
                    );
                    fanValue = irAirconControlStatusRecentlyEntity.getFan().getValue();
                    irAirconControlStatusEntity.getFan().setValue(irAirconControlStatusRecentlyEntity.getFan().getValue());

                    getView().setFanEnabled(irAirconControlStatusEntity.getFan().getValueTypeList().size() > 1);
                }

                // Both branches end with fanValue equal to the change entity's fan value, so the
                // view always shows the value just requested.
                getView().showFan(fanValue);
                break;
            }

        }
        // The entity read at the top, now changed in place, is stored back on the model after
        // every case, including types that have no case.
        getModel2().setIrAirconControlStatusEntity(irAirconControlStatusEntity);
    }

    /**
     * Passed as the last argument to NetworkResponseHandler for the catalog request. It only hides
     * the progress indicator.
     */
    private void hideProgressAfterRefresh() {
        getView().hideProgress();
    }

    /**
     * The throwable is not inspected: every failure shows the same network-error dialog.
     */
    private void showModelError(Throwable throwable) {
        // Hides the progress that refreshView showed before the error dialog opens.
        getView().hideProgress();
        getView().showConfirmDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }


    /**
     * Returns the same model object as getModel2().
     */
    @Override
    public AutomationIrRegistDetailPresentaionModel getModel() {
        return super.getModel2();
    }

    /**
     * Called from processModelResponse once the catalog is stored, and again from
     * processStatusResponse when the login is renewed. Both branches end in applyRemoteStatus,
     * which writes into the catalog entity on the model, so that entity must already be set.
     */
    public void loadControlStatus() {
        // When a previous status exists, the stored last status is parsed and merged locally with
        // no network request. Otherwise the current status is fetched for this remote.
        if (getModel2().getPreIrAirconControlStatusEntity() != null) {
            // getIrAirconControlLastStatusEntity supplies an entity whose getStringValue holds a
            // status as JSON text. Gson parses that text into a new IrAirconControlStatusEntity.
            IrAirconControlStatusEntity irAirconControlStatusEntity = getModel2().getIrAirconControlLastStatusEntity();
            DLog.d("irAirconLastControlStatus", irAirconControlStatusEntity.getStringValue());
            Gson jsonConverters = new Gson();
            // If getStringValue is null, Gson.fromJson returns null, and applyRemoteStatus takes
            // its reset branch and puts every condition back to its default.
            applyRemoteStatus(jsonConverters.fromJson(irAirconControlStatusEntity.getStringValue(), IrAirconControlStatusEntity.class));
            // This local branch has no response handler, so it closes the progress that
            // refreshView opened itself.
            getView().hideProgress();
        } else {
            // When the network check fails, no request is made and no status is merged into the
            // catalog.
            if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
                return;
            }

            // showProgress runs before the request is sent. The result handlers call hideProgress
            // on every outcome.
            getView().showProgress();
            // The request runs on the IO scheduler, and both result handlers run on the Android
            // main thread, where the view calls are made. The subscription is kept in
            // getDisposables.
            getDisposables().add(getDataManager()
                    .getRemoteControlStatus(getModel2().getLoginItem().getToken(), getModel2().getIrRemoconItem().getIrEntity().getRemoteNo())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> processStatusResponse(response), throwable -> showStatusError(throwable)));
        }

    }

    @Override
    public void refreshView() {
        // Unlike loadControlStatus, this entry point always goes to the network. With no
        // connection it returns before showProgress.
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        getView().showProgress();

        // Fetches the catalog for the brand and model. On result "100" it is stored on the model
        // and then loadControlStatus runs, so the status is always merged into a loaded catalog.
        getDisposables().add(getDataManager()
                .getIrModelStatus(getModel2().getLoginItem().getToken(),
                        getModel2().getIrRemoconItem().getIrEntity().getBrandNo(),
                        getModel2().getIrRemoconItem().getIrEntity().getModelNo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> processModelResponse(response), throwable -> showModelError(throwable)));
    }

    @Override
    public void updateControlValue(IrAirconControlStatusEntity.ConditionType conditionName, String conditionValue) {
        // Builds a change entity for one condition, tags exec with the condition name and also
        // writes the value straight to the model entity before applyStatusChange runs.
        IrAirconControlStatusEntity irAirconControlStatusRecentlyEntity = getModel2().initControlValueEntity(conditionName, conditionValue);
        switch (conditionName) {
            case POWER:
                // exec carries the condition name as a fixed lower-case string: "power", "mode",
                // "temp", "fan", or "swing" in updateValueList.
                irAirconControlStatusRecentlyEntity.setExec("power");
                irAirconControlStatusRecentlyEntity.getPower().setValue(conditionValue);
                // getModel() returns the same object as getModel2(), so this write reaches the
                // entity that applyStatusChange reads next.
                getModel().getIrAirconControlStatusEntity().getPower().setValue(irAirconControlStatusRecentlyEntity.getPower().getValue());
                break;
            case MODE:
                irAirconControlStatusRecentlyEntity.setExec("mode");
                irAirconControlStatusRecentlyEntity.getMode().setValue(conditionValue);
                getModel().getIrAirconControlStatusEntity().getMode().setValue(irAirconControlStatusRecentlyEntity.getMode().getValue());
                break;
            case TEMP:

                String unit;
                // The unit comes from the current mode's temp entry when there is one, otherwise
                // from the top-level temp.
                TempModeEntity tempModeEntity = getModel2().getTempModeEntity();
                if (tempModeEntity != null) {
                    unit = tempModeEntity.getUnit();
                } else {
                    unit = getModel2().getIrAirconControlStatusEntity().getTemp().getUnit();
                }
                irAirconControlStatusRecentlyEntity.setExec("temp");
                irAirconControlStatusRecentlyEntity.getTemp().setValue(conditionValue);
                // The unit travels on the change entity, so applyStatusChange shows the
                // temperature with the unit of the entry that was current when the step was made.
                irAirconControlStatusRecentlyEntity.getTemp().setUnit(unit);
                // Example: changeTemp stepping 24 up to 25 arrives here with conditionValue "25".
                // That value is written to the top-level temp now and to the mode entry in
                // applyStatusChange.
                getModel().getIrAirconControlStatusEntity().getTemp().setValue(irAirconControlStatusRecentlyEntity.getTemp().getValue());
                break;
            case FAN:
                irAirconControlStatusRecentlyEntity.setExec("fan");
                irAirconControlStatusRecentlyEntity.getFan().setValue(conditionValue);
                // The fan position is not touched here. applyStatusChange recomputes it from this
                // value.
                getModel().getIrAirconControlStatusEntity().getFan().setValue(irAirconControlStatusRecentlyEntity.getFan().getValue());
                break;
        }
        // A condition type outside these four cases gets no exec or value from this switch, and
        // applyStatusChange runs with the entity exactly as initControlValueEntity built it.
        applyStatusChange(conditionName, irAirconControlStatusRecentlyEntity);
    }

    private void processModelResponse(Response response) {
        // NetworkResponseHandler chooses which listener method runs. Only onHttpSucceceAction
        // reads the body, and hideProgressAfterRefresh is passed as the last argument.
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // After the login is renewed, the same request is sent again with the new token.
                getModel2().setLoginItem(loginItem);
                // refreshView repeats the network check and showProgress, then sends the catalog
                // request again with the renewed login's token.
                refreshView();
            }

            @Override
            public void onHttpSucceceAction(int errorCode) {
                // Result codes are compared as strings, so only the exact text "100" counts as
                // success. Any other code shows a dialog.
                switch (((ApiResponse) response.body()).getResultCode()) {
                    case "100":
                        // The result data replaces the model's entity as a whole, so any status
                        // merged into the previous catalog is dropped before loadControlStatus
                        // merges again.
                        getModel2().setIrAirconControlStatusEntity((IrAirconControlStatusEntity) ((ApiResponse) response.body()).getResultData());
                        // hideProgress is not called on this path, because loadControlStatus
                        // continues with its own request or local merge.
                        loadControlStatus();
                        break;
                    default:
                        getView().hideProgress();
                        // The dialog title is filled with the result code, and the body text comes
                        // from ErrorMessages mapping the server's result message.
                        getView().showConfirmDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, ((ApiResponse) response.body()).getResultCode()), ErrorMessages.getErrorMessage(getContext(), ((ApiResponse) response.body()).getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgressAfterRefresh());
    }

    private void hideProgressAfterStatusLoad() {
        getView().hideProgress();
    }

    private void processStatusResponse(Response response) {
        // Follows the same handler pattern as the catalog request, but on success the received
        // status is merged instead of stored.
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel2().setLoginItem(loginItem);
                // loadControlStatus runs again with the new login. With no previous status on the
                // model, it sends the status request again.
                loadControlStatus();
            }

            @Override
            public void onHttpSucceceAction(int errorCode) {
                // The view is reset before the result code is checked, because this is the last
                // step of the load.
                getView().hideProgress();
                switch (((ApiResponse) response.body()).getResultCode()) {
                    case "100":
                        // A "100" response whose resultData is null takes the reset branch of
                        // applyRemoteStatus, so every condition falls back to its default.
                        applyRemoteStatus((IrAirconControlStatusEntity) ((ApiResponse) response.body()).getResultData());
                        break;
                    default:
                        getView().showConfirmDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, ((ApiResponse) response.body()).getResultCode()), ErrorMessages.getErrorMessage(getContext(), ((ApiResponse) response.body()).getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgressAfterStatusLoad());
    }

    private void showStatusError(Throwable throwable) {
        // Works the same as showModelError: the throwable is not inspected, and the single
        // network-error dialog is shown.
        getView().hideProgress();
        getView().showConfirmDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    /**
     * Merges a received status into the catalog entity already on the model, then pushes every
     * condition to the view. The catalog must be loaded first, because values are written into its
     * fields and per-mode entries.
     */
    private void applyRemoteStatus(IrAirconControlStatusEntity irAirconControlStatusRecentlyEntity) {

        // The catalog entity must be non-null, since both branches below use it and its mode,
        // power, temp, fan and swing without checks.
        IrAirconControlStatusEntity irAirconControlStatusEntity = getModel2().getIrAirconControlStatusEntity();

        if (irAirconControlStatusRecentlyEntity != null) {

            // Mode is merged first on purpose: the temp and fan loops below compare each per-mode
            // entry's condition with the model's mode value, so that value must already be the new
            // one.
            if(irAirconControlStatusRecentlyEntity.getMode().getValue() == null){
                // A missing mode falls back to the catalog's mode default, and that value is what
                // the per-mode loops below match against.
                irAirconControlStatusEntity.getMode().setValue(irAirconControlStatusEntity.getMode().getDefaultValue());
            } else {
                irAirconControlStatusEntity.getMode().setValue(irAirconControlStatusRecentlyEntity.getMode().getValue());
            }

            // Power follows the same rule: the received value when present, otherwise the catalog
            // default.
            if(irAirconControlStatusRecentlyEntity.getPower().getValue() == null){
                irAirconControlStatusEntity.getPower().setValue(irAirconControlStatusEntity.getPower().getDefaultValue());
            } else {
                irAirconControlStatusEntity.getPower().setValue(irAirconControlStatusRecentlyEntity.getPower().getValue());
            }

            // With no received temperature, every per-mode entry and the top-level temp take their
            // own defaults.
            if (irAirconControlStatusRecentlyEntity.getTemp().getValue() == null) {
                if (irAirconControlStatusEntity.getTemp().getDepend() != null) {
                    for (TempModeEntity tempModeEntity : irAirconControlStatusEntity.getTemp().getDepend().getMode()) {
                        tempModeEntity.setValue(tempModeEntity.getDefaultValue());
                    }
                }
                irAirconControlStatusEntity.getTemp().setValue(irAirconControlStatusEntity.getTemp().getDefaultValue());
            } else {
                // Only the entry whose condition equals the current mode takes the received
                // temperature. Every other mode's entry is reset to its own default, so switching
                // modes later shows that mode's default.
                if (irAirconControlStatusEntity.getTemp().getDepend() != null) {
                    for (TempModeEntity tempModeEntity : irAirconControlStatusEntity.getTemp().getDepend().getMode()) {
                        // Each entry's condition must be non-null, since equals is called on it.
                        if (tempModeEntity.getCondition().equals(irAirconControlStatusEntity.getMode().getValue())) {
                            tempModeEntity.setValue(irAirconControlStatusRecentlyEntity.getTemp().getValue());
                        } else {
                            tempModeEntity.setValue(tempModeEntity.getDefaultValue());
                        }
                    }

                }
                // The top-level temp takes the received value even when a matching mode entry was
                // found, so both hold the same value.
                irAirconControlStatusEntity.getTemp().setValue(irAirconControlStatusRecentlyEntity.getTemp().getValue());
            }

            Logger.d("response.body getResultData : " + irAirconControlStatusRecentlyEntity.toString());

            // With no received fan value, every per-mode entry and the top-level fan go back to
            // their defaults.
            if (irAirconControlStatusRecentlyEntity.getFan().getValue() == null) {
                if (irAirconControlStatusEntity.getFan().getDepend() != null) {
                    for (FanModeEntity fanModeEntity : irAirconControlStatusEntity.getFan().getDepend().getMode()) {
                        fanModeEntity.setValue(fanModeEntity.getDefaultValue());
                        // In this branch each entry's position comes from the single-argument
                        // getFanValuePosition, which does not take the entry's own valueTypeList.
                        fanModeEntity.setFanValuePosition(getModel2().getFanValuePosition(fanModeEntity.getValue()));
                    }
                }
                irAirconControlStatusEntity.getFan().setValue(irAirconControlStatusEntity.getFan().getDefaultValue());
                irAirconControlStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(irAirconControlStatusEntity.getFan().getDefaultValue()));
            } else {
                // abc records whether a fan entry matched the current mode. If none did, the
                // top-level fan takes the value directly further down.
                boolean abc = false;
                if (irAirconControlStatusEntity.getFan().getDepend() != null) {
                    for (FanModeEntity fanModeEntity : irAirconControlStatusEntity.getFan().getDepend().getMode()) {
                        Logger.d("fanModeEntity getCondition() : " + fanModeEntity.getCondition());
                        Logger.d("fanModeEntity Mode : " + irAirconControlStatusEntity.getMode().getValue());
                        // Matching is exact string equality between the entry's condition and the
                        // mode merged above. The condition must be non-null.
                        if (fanModeEntity.getCondition().equals(irAirconControlStatusEntity.getMode().getValue())) {
                            abc = true;
                            Logger.d("fanModeEntity1 : " + fanModeEntity.getValueTypeList().toString());
                            Logger.d("fanModeEntity1 : " + irAirconControlStatusRecentlyEntity.getFan().getValue());
                            Logger.d("fanModeEntity1 position: " + getModel2().getFanValuePosition(fanModeEntity.getValueTypeList(), fanModeEntity.getValue()));
                            Logger.d("fanModeEntity1 position o : " + getModel2().getFanValuePosition(fanModeEntity.getValueTypeList(), fanModeEntity.getValue()));
                            fanModeEntity.setValue(irAirconControlStatusRecentlyEntity.getFan().getValue());
                            // The position is looked up in the matched entry's own valueTypeList,
                            // so it indexes the same list that changeFan steps through.
                            fanModeEntity.setFanValuePosition(getModel2().getFanValuePosition(fanModeEntity.getValueTypeList(), fanModeEntity.getValue()));
                            // The top-level fan mirrors the matched entry's value and position, so
                            // both describe the same step.
                            irAirconControlStatusEntity.getFan().setValue(fanModeEntity.getValue());
                            irAirconControlStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(fanModeEntity.getValueTypeList(), fanModeEntity.getValue()));

                        } else {
                            Logger.d("fanModeEntity1-1 : " + fanModeEntity.getValueTypeList().toString());
                            Logger.d("fanModeEntity1-1 value : " + fanModeEntity.getDefaultValue());
                            Logger.d("fanModeEntity1-1 position: " + getModel2().getFanValuePosition(fanModeEntity.getValue()));

                            // Entries for other modes go back to their defaults, with positions
                            // from the single-argument overload.
                            fanModeEntity.setValue(fanModeEntity.getDefaultValue());
                            fanModeEntity.setFanValuePosition(getModel2().getFanValuePosition(fanModeEntity.getValue()));
                        }

                    }
                }

                // With no matching per-mode entry, the top-level fan takes the received value, and
                // its position comes from the single-argument getFanValuePosition overload.
                if (!abc) {
                    if (irAirconControlStatusRecentlyEntity.getFan().getValue() != null) {
                        Logger.d("fanModeEntity valuesetF : " + irAirconControlStatusEntity.getFan().getValue());
                        Logger.d("fanModeEntity valuesetF position: " + getModel2().getFanValuePosition(irAirconControlStatusEntity.getFan().getValue()));
                        // Example: a received value "level2" with no entry for the current mode is
                        // written to the top-level fan, and its position is the overload's index
                        // for "level2".
                        irAirconControlStatusEntity.getFan().setValue(irAirconControlStatusRecentlyEntity.getFan().getValue());
                        irAirconControlStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(irAirconControlStatusRecentlyEntity.getFan().getValue()));
                    } else {
                        Logger.d("fanModeEntity valuesetF null: " + irAirconControlStatusEntity.getFan().getDefaultValue());
                        Logger.d("fanModeEntity valuesetF null position: " + getModel2().getFanValuePosition(irAirconControlStatusEntity.getFan().getDefaultValue()));
                        irAirconControlStatusEntity.getFan().setValue(irAirconControlStatusEntity.getFan().getDefaultValue());
                        irAirconControlStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(irAirconControlStatusEntity.getFan().getDefaultValue()));
                    }
                }


            }
            // Swing has no default fallback in this branch. The received list replaces the stored
            // one as it is.
            irAirconControlStatusEntity.getSwing().setValueList(irAirconControlStatusRecentlyEntity.getSwing().getValueList());
        } else {
            // A null status means nothing is known: mode, power, every per-mode temp and fan entry
            // and the top-level values go back to their defaults, and swing to its default list.
            irAirconControlStatusEntity.getMode().setValue(irAirconControlStatusEntity.getMode().getDefaultValue());
            irAirconControlStatusEntity.getPower().setValue(irAirconControlStatusEntity.getPower().getDefaultValue());

            if (irAirconControlStatusEntity.getTemp().getDepend() != null) {
                for (TempModeEntity tempModeEntity : irAirconControlStatusEntity.getTemp().getDepend().getMode()) {
                    tempModeEntity.setValue(tempModeEntity.getDefaultValue());
                }
            }
            irAirconControlStatusEntity.getTemp().setValue(irAirconControlStatusEntity.getTemp().getDefaultValue());

            if (irAirconControlStatusEntity.getFan().getDepend() != null) {
                for (FanModeEntity fanModeEntity : irAirconControlStatusEntity.getFan().getDepend().getMode()) {
                    fanModeEntity.setValue(fanModeEntity.getDefaultValue());
                    Logger.d("fanModeEntity2 : " + fanModeEntity.getValueTypeList().toString());
                    // Reset positions come from each entry's default through the single-argument
                    // overload.
                    fanModeEntity.setFanValuePosition(getModel2().getFanValuePosition(fanModeEntity.getDefaultValue()));
                }
            }
            irAirconControlStatusEntity.getFan().setValue(irAirconControlStatusEntity.getFan().getDefaultValue());
            irAirconControlStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(irAirconControlStatusEntity.getFan().getDefaultValue()));
            irAirconControlStatusEntity.getSwing().setValueList(irAirconControlStatusEntity.getSwing().getDefaultList());
        }

        // For an execute-only power the toast always shows "on", whatever value was stored.
        if (irAirconControlStatusEntity.getPower().isExecuteOnly()) {
            getView().showPower("on");
        } else {
            getView().showPower(irAirconControlStatusEntity.getPower().getValue());
        }
        // Mode is shown after the merge, followed by the whole entity through showStatus.
        getView().showMode(irAirconControlStatusEntity.getMode().getValue());
        getView().showStatus(irAirconControlStatusEntity);

        String fanValue;
        // The fan entry is looked up after the merge, so it belongs to the mode value stored
        // above.
        FanModeEntity fanModeEntity = getModel2().getFanModeEntity();
        if (fanModeEntity != null) {
            // With an entry, the value shown is that entry's value, which the merge above wrote
            // for the current mode.
            fanValue = fanModeEntity.getValue();
            // true only when there is more than one fan value to step through.
            getView().setFanEnabled(fanModeEntity.getValueTypeList().size() > 1);
        } else {
            // Without an entry, the top-level fan value and list decide what is shown and whether
            // stepping is allowed.
            fanValue = irAirconControlStatusEntity.getFan().getValue();
            getView().setFanEnabled(irAirconControlStatusEntity.getFan().getValueTypeList().size() > 1);

            // With no entry for the current mode, one is built from the top-level fan at position
            // 0 and appended, so the per-mode list gains an entry for this mode. Appending is
            // skipped when fan.getDepend() is null.
            FanModeEntity fanModeEntityadd = new FanModeEntity();
            fanModeEntityadd.setCondition(irAirconControlStatusEntity.getMode().getValue());
            // The appended entry takes the top-level default as its value, not the value just
            // merged, while the view is shown the merged value.
            fanModeEntityadd.setValue(irAirconControlStatusEntity.getFan().getDefaultValue());
            fanModeEntityadd.setDefaultValue(irAirconControlStatusEntity.getFan().getDefaultValue());
            fanModeEntityadd.setValueTypeList(irAirconControlStatusEntity.getFan().getValueTypeList());
            fanModeEntityadd.setFanValuePosition(0);

            if (irAirconControlStatusEntity.getFan().getDepend() != null) {
                irAirconControlStatusEntity.getFan().getDepend().getMode().add(fanModeEntityadd);
            }

        }

        getView().showFan(fanValue);

        // The temp entry lookup also runs after the merge, so it matches the new mode.
        TempModeEntity tempModeEntity = getModel2().getTempModeEntity();
        String tempValue, unit;
        int min, max;
        if (tempModeEntity != null) {
            tempValue = tempModeEntity.getValue();
            Logger.d("showTemp  tempValue5 : " + tempValue);
            unit = tempModeEntity.getUnit();
            // min and max must parse as integers here too. They are used only for the enabled
            // flag.
            min = Integer.parseInt(tempModeEntity.getMin());
            max = Integer.parseInt(tempModeEntity.getMax());
        } else {
            tempValue = irAirconControlStatusEntity.getTemp().getValue();
            Logger.d("showTemp  tempValue6 : " + tempValue);
            unit = irAirconControlStatusEntity.getTemp().getUnit();
            min = Integer.parseInt(irAirconControlStatusEntity.getTemp().getMin());
            max = Integer.parseInt(irAirconControlStatusEntity.getTemp().getMax());

            // Same pattern for temperature: the new entry copies the current value, default, unit
            // and range of the top-level temp for the current mode.
            TempModeEntity tempModeEntityadd = new TempModeEntity();
            tempModeEntityadd.setCondition(irAirconControlStatusEntity.getMode().getValue());
            tempModeEntityadd.setValue(tempValue);
            tempModeEntityadd.setDefaultValue(irAirconControlStatusEntity.getTemp().getDefaultValue());
            tempModeEntityadd.setUnit(unit);
            tempModeEntityadd.setMin(irAirconControlStatusEntity.getTemp().getMin());
            tempModeEntityadd.setMax(irAirconControlStatusEntity.getTemp().getMax());

            if (irAirconControlStatusEntity.getTemp().getDepend() != null) {
                irAirconControlStatusEntity.getTemp().getDepend().getMode().add(tempModeEntityadd);
            }
        }

        // true only when the range holds more than one value; for example min "18" and max "18"
        // pass false.
        getView().setTempEnabled(min != max);
        // The unit comes from the same source as the value: the mode entry when present, otherwise
        // the top-level temp.
        getView().showTemp(tempValue, unit);

        // showUpdatedStatus gets the fully merged entity last, after every single-condition view
        // call.
        getView().showUpdatedStatus(irAirconControlStatusEntity);
    }


    @Override
    public void updateValueList(IrAirconControlStatusEntity.ConditionType type, List<String> list) {
        // Only SWING carries a list. For any other type the change entity is passed on exactly as
        // initControlValueEntity built it with a null value.
        IrAirconControlStatusEntity irAirconControlStatusRecentlyEntity = getModel2().initControlValueEntity(type, null);
        switch (type) {
            case SWING:
                irAirconControlStatusRecentlyEntity.setExec("swing");
                // The new list reaches the model in applyStatusChange, which replaces the stored
                // swing list with it and calls showStatus.
                irAirconControlStatusRecentlyEntity.getSwing().setValueList(list);
                break;
        }
        applyStatusChange(type, irAirconControlStatusRecentlyEntity);
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    /**
     * Strips catalog-only data in place and returns the same object. Value lists, defaults,
     * ranges, units and per-mode entries are emptied, while the chosen values, the swing valueList
     * and the executeOnly flags remain.
     */
    @Override
    public IrAirconControlStatusEntity applyControlStatus(IrAirconControlStatusEntity irAirconControlStatusEntity) {
        // Mode keeps its value, while its list of allowed values is cleared and its default
        // emptied. A null mode is skipped.
        if (irAirconControlStatusEntity.mode != null) {
            irAirconControlStatusEntity.getMode().valueTypeList.clear();
            irAirconControlStatusEntity.getMode().defaultValue = "";
        }

        // executeOnly is cleared first so it is true only when the entry for the current mode says
        // so in this call.
        if (irAirconControlStatusEntity.temp != null) {
            irAirconControlStatusEntity.getTemp().executeOnly = false;
        }

        // Every field this loop needs must be non-null, and each entry's condition must be
        // non-null for equals. The match is exact string equality with the mode value.
        if (irAirconControlStatusEntity.temp != null && irAirconControlStatusEntity.temp.value != null && irAirconControlStatusEntity.temp.depend != null &&
                irAirconControlStatusEntity.getMode() != null && irAirconControlStatusEntity.getMode().value != null) {
            // Several entries may match. Any execute-only match is enough to set the flag, and
            // later entries never clear it.
            for (TempModeEntity tempModeEntity : irAirconControlStatusEntity.getTemp().getDepend().mode) {
                if (tempModeEntity.condition.equals(irAirconControlStatusEntity.getMode().value)) {
                    if (tempModeEntity.isExecuteOnly()) {
                        irAirconControlStatusEntity.getTemp().executeOnly = true;
                    }
                }
            }
        }

        // The catalog fields are cleared only after the executeOnly checks above, because those
        // checks read temp.depend before it is replaced with an empty TempDependEntity.
        if (irAirconControlStatusEntity.temp != null) {
            // After this, only temp.value and temp.executeOnly carry data. min, max, unit and
            // default become empty strings, and depend becomes a new TempDependEntity.
            irAirconControlStatusEntity.getTemp().min = "";
            irAirconControlStatusEntity.getTemp().max = "";
            irAirconControlStatusEntity.getTemp().unit = "";
            irAirconControlStatusEntity.getTemp().depend = new TempDependEntity();
            irAirconControlStatusEntity.getTemp().defaultValue = "";
        }

        // Fan follows the same order as temp: the per-mode executeOnly flag is read from
        // fan.depend before the list, default and depend are cleared. Unlike temp, fan's
        // executeOnly is not reset to false first, so a true value already on the entity stays.
        if (irAirconControlStatusEntity.fan != null) {
            // A null fan.depend skips the execute-only check, but the list and default are still
            // cleared and a new FanDependEntity is installed.
            if (irAirconControlStatusEntity.fan.depend != null) {
                if (irAirconControlStatusEntity.fan != null && irAirconControlStatusEntity.fan.value != null) {
                    for (FanModeEntity fanModeEntity : irAirconControlStatusEntity.getFan().getDepend().mode) {
                        // This loop does not check the mode for null, so getMode() and each
                        // entry's condition must be non-null once fan.depend and fan.value are
                        // set.
                        if (fanModeEntity.condition.equals(irAirconControlStatusEntity.getMode().value)) {
                            if (fanModeEntity.isExecuteOnly()) {
                                // Every fan value, listed or not, reaches the same assignment, so
                                // any non-null fan value sets executeOnly when the matching entry
                                // is execute-only.
                                switch (irAirconControlStatusEntity.getFan().value) {
                                    case "auto":
                                    case "level1":
                                    case "level2":
                                    case "level3":
                                    case "level4":
                                    case "level5":
                                    case "silence":
                                    case "windless":
                                    default:
                                        irAirconControlStatusEntity.getFan().executeOnly = true;
                                        break;
                                }
                            }
                        }
                    }
                }
            }
            // valueTypeList must be non-null, since clear() is called on it for any non-null fan.
            irAirconControlStatusEntity.getFan().valueTypeList.clear();
            irAirconControlStatusEntity.getFan().defaultValue = "";
            irAirconControlStatusEntity.getFan().depend = new FanDependEntity();

        }

        // Swing keeps its chosen valueList. Only the allowed-value list and the default list are
        // emptied.
        if (irAirconControlStatusEntity.swing != null) {
            irAirconControlStatusEntity.getSwing().valueTypeList.clear();
            irAirconControlStatusEntity.getSwing().defaultList.clear();
        }

        // The argument itself is returned, now holding only the fields the stripping above left.
        return irAirconControlStatusEntity;
    }


    @Override
    public void changeTemp(boolean isEnabled) {
        IrAirconControlStatusEntity irAirconControlStatusEntity = getModel2().getIrAirconControlStatusEntity();
        int min, max, value;
        // The temp entry for the current mode, when present, supplies the range and value.
        // Otherwise the top-level temp does.
        TempModeEntity tempModeEntity = getModel2().getTempModeEntity();
        // min, max and value must be integer strings; null, empty or non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        if (tempModeEntity != null) {
            min = Integer.parseInt(tempModeEntity.getMin());
            max = Integer.parseInt(tempModeEntity.getMax());
            int tempModeEntityValue = Integer.parseInt(tempModeEntity.getValue());
            value = tempModeEntityValue;
        } else {
            min = Integer.parseInt(irAirconControlStatusEntity.getTemp().getMin());
            max = Integer.parseInt(irAirconControlStatusEntity.getTemp().getMax());
            int irAirconControlStatusTempValue = Integer.parseInt(irAirconControlStatusEntity.getTemp().getValue());
            value = irAirconControlStatusTempValue;
        }


        int temp;
        // isEnabled true steps up by one and false steps down by one. Example: value 24 gives 25
        // or 23.
        if (isEnabled) {
            temp = value + 1;
        } else {
            temp = value - 1;
        }
        // The temperature moves one step, but only inside [min, max]. Outside it, the current
        // value is sent again so the view still refreshes. Example: min 18, max 30, value 30, step
        // up gives 31, so 30 is sent.
        if (temp >= min && temp <= max) {
            // Each step goes through updateControlValue, which writes the model and then updates
            // the view through applyStatusChange.
            updateControlValue(IrAirconControlStatusEntity.ConditionType.TEMP, String.valueOf(temp));
        } else {
            updateControlValue(IrAirconControlStatusEntity.ConditionType.TEMP, String.valueOf(value));
        }
    }

    @Override
    public void changeFan(boolean isEnabled) {
        // Both the mode entry and the top-level entity are read up front. The entry, when present,
        // decides which list and position are used.
        FanModeEntity fanModeEntity = getModel2().getFanModeEntity();
        IrAirconControlStatusEntity irAirconControlStatusEntity = getModel2().getIrAirconControlStatusEntity();
        if (isEnabled) {
            // fanPosition defaults to 0, which is the wrap target when the next index would pass
            // the end of the list.
            int fanPosition = 0;
            if (fanModeEntity != null) {
                // Moving up wraps around: the next index is used only while it stays within the
                // list, otherwise fanPosition stays 0. Example: size 4, position 3 gives 0;
                // position 1 gives 2.
                if (fanModeEntity.getFanValuePosition() + 1 <= fanModeEntity.getValueTypeList().size() - 1) {
                    fanPosition = fanModeEntity.getFanValuePosition() + 1;
                }
                Logger.d("fan List up : " + fanModeEntity.getValueTypeList().toString() + "/ position : " + fanPosition);
                // With a per-mode entry the step uses that entry's own list and position and
                // returns here, so the top-level fan list is never consulted. An empty
                // valueTypeList makes get(0) throw.
                updateControlValue(IrAirconControlStatusEntity.ConditionType.FAN, fanModeEntity.getValueTypeList().get(fanPosition));
                return;
            } else {
                // The top-level fan wraps the same way when no mode entry exists. Example: size 3,
                // position 2 gives 0.
                if (irAirconControlStatusEntity.getFan().getFanValuePosition() + 1 <= irAirconControlStatusEntity.getFan().getValueTypeList().size() - 1) {
                    fanPosition = irAirconControlStatusEntity.getFan().getFanValuePosition() + 1;
                }
            }
            // The chosen value goes to updateControlValue, and applyStatusChange then stores its
            // new position.
            updateControlValue(IrAirconControlStatusEntity.ConditionType.FAN, irAirconControlStatusEntity.getFan().getValueTypeList().get(fanPosition));
        } else {
            int fanPosition = 0;
            if (fanModeEntity != null) {
                // Moving down wraps the other way: from position 0 the index becomes size, and the
                // shared "- 1" below turns it into the last index. Example: size 4, position 0
                // gives 3; position 2 gives 1.
                if (fanModeEntity.getFanValuePosition() - 1 < 0) {
                    fanPosition = fanModeEntity.getValueTypeList().size();
                } else {
                    fanPosition = fanModeEntity.getFanValuePosition();
                }
                fanPosition = fanPosition - 1;
                Logger.d("fan List down : " + fanModeEntity.getValueTypeList().toString() + "/ position : " + fanPosition);
                // An empty list here gives index -1, so get throws; the list must hold at least
                // one value.
                updateControlValue(IrAirconControlStatusEntity.ConditionType.FAN, fanModeEntity.getValueTypeList().get(fanPosition));
                return;
            } else {
                // Without a mode entry, the top-level list wraps downward the same way. Example:
                // size 3, position 0 gives 2.
                if (irAirconControlStatusEntity.getFan().getFanValuePosition() - 1 < 0) {
                    fanPosition = irAirconControlStatusEntity.getFan().getValueTypeList().size();
                } else {
                    fanPosition = irAirconControlStatusEntity.getFan().getFanValuePosition();
                }
                fanPosition = fanPosition - 1;
            }
            // Example: size 3, position 1 gives index 0, so the first listed value is sent.
            updateControlValue(IrAirconControlStatusEntity.ConditionType.FAN, irAirconControlStatusEntity.getFan().getValueTypeList().get(fanPosition));
        }
    }
}
