package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon;

import android.content.Context;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.presenter.AirconDetailPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.presenter.AirconDetailRequest;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity.ConditionType;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.FanModeEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempModeEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements the AirconView calls; screen updates go out through getView(), and all state read or
 * written here lives in the presentation model returned by getModel2(): login token, remote item
 * and the shown status entity.
 */
public class IrAirconDetailPresenter extends BasePresenter<AirconPresenter, IrAirconDetailPresentationModel> implements AirconView {

    public IrAirconDetailPresenter(final Context context, final AirconPresenter detailPresenter, final IrAirconDetailPresentationModel model) {
        super(context, detailPresenter, model);

        // Passes this presenter to the view's render as the last step of construction, after super
        // has taken the context, view and model.
        getView().render(this);
    }

    /**
     * Merges a status reply into the stored status entity and then redraws the screen from it.
     * Each field takes the reply's value, or its own default when the reply value is null, and a
     * null reply resets every field, including the swing list, to defaults. Callers are
     * handleExecuteResult and handleControlResponse.
     */
    private void applyControlStatus(IrAirconControlStatusEntity result) {
        /**
         *  1. 전원 On / Off 관리
         *  전원이 실행 전용(isExecuteOnly) 이면 전원 값을 on 으로 표시
         */
        IrAirconControlStatusEntity showStatusEntity = getModel2().getIrAirconControlStatusEntity();

        // A null result, from either caller, takes the else branch further down, which resets
        // every field to its default.
        if (result != null) {

            // Mode is settled first because the temp and fan blocks below compare each depend
            // entry's condition with the mode value just written.
            if (result.getMode().getValue() == null) {
                showStatusEntity.getMode().setValue(showStatusEntity.getMode().getDefaultValue());
            } else {
                showStatusEntity.getMode().setValue(result.getMode().getValue());
            }

            if (result.getPower().getValue() == null) {
                showStatusEntity.getPower().setValue(showStatusEntity.getPower().getDefaultValue());
            } else {
                showStatusEntity.getPower().setValue(result.getPower().getValue());
            }

            // A missing temp resets every per-mode entry to its default, not only the current
            // mode's, as well as the top-level temp.
            if (result.getTemp().getValue() == null) {
                if(showStatusEntity.getTemp().getDepend() != null) {
                    for (TempModeEntity tempModeEntity : showStatusEntity.getTemp().getDepend().getMode()) {
                            tempModeEntity.setValue(tempModeEntity.getDefaultValue());
                    }
                }
                showStatusEntity.getTemp().setValue(showStatusEntity.getTemp().getDefaultValue());
            } else {
                if(showStatusEntity.getTemp().getDepend() != null) {
                    for (TempModeEntity tempModeEntity : showStatusEntity.getTemp().getDepend().getMode()) {
                        // Example: with mode A written above and entries for A and B, a reply temp
                        // of 24 lands in the A entry while B returns to its default; the top-level
                        // temp also becomes 24.
                        if (tempModeEntity.getCondition().equals(showStatusEntity.getMode().getValue())) {
                            tempModeEntity.setValue(result.getTemp().getValue());
                        } else {
                            tempModeEntity.setValue(tempModeEntity.getDefaultValue());
                        }
                    }
                }
                showStatusEntity.getTemp().setValue(result.getTemp().getValue());
            }

            Logger.d("response.body getResultData : " + result.toString());

            // isFan records whether any depend entry matched the current mode; if none did, the
            // top-level fan alone takes the reply value further down.
            boolean isFan = false;
            if (result.getFan().getValue() == null) {
                if(showStatusEntity.getFan().getDepend() != null) {
                    for (FanModeEntity fanModeEntity : showStatusEntity.getFan().getDepend().getMode()) {
                            fanModeEntity.setValue(fanModeEntity.getDefaultValue());
                            // Each entry's position is recomputed from its default value with the
                            // one-argument getFanValuePosition overload, so a later changeFan
                            // steps from that index.
                            fanModeEntity.setFanValuePosition(getModel2().getFanValuePosition(fanModeEntity.getValue()));
                    }
                }
                showStatusEntity.getFan().setValue(showStatusEntity.getFan().getDefaultValue());
                showStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(showStatusEntity.getFan().getDefaultValue()));
            } else {
                if(showStatusEntity.getFan().getDepend() != null) {
                    for (FanModeEntity fanModeEntity : showStatusEntity.getFan().getDepend().getMode()) {

                        Logger.d("fanModeEntity getCondition() : " + fanModeEntity.getCondition());
                        Logger.d("fanModeEntity Mode : " + showStatusEntity.getMode().getValue());

                        // The matching entry takes the reply value and its position is looked up
                        // in that entry's own valueTypeList; the top-level fan mirrors both, so
                        // either display source shows the same value.
                        if (fanModeEntity.getCondition().equals(showStatusEntity.getMode().getValue())) {
                            Logger.d("fanModeEntity1 : " + fanModeEntity.getValueTypeList().toString());
                            Logger.d("fanModeEntity1 : " + result.getFan().getValue());
                            Logger.d("fanModeEntity1 position: " + getModel2().getFanValuePosition(fanModeEntity.getValueTypeList(), fanModeEntity.getValue()));
                            Logger.d("fanModeEntity1 position o : " + getModel2().getFanValuePosition(fanModeEntity.getValueTypeList(), fanModeEntity.getValue()));
                            fanModeEntity.setValue(result.getFan().getValue());
                            fanModeEntity.setFanValuePosition(getModel2().getFanValuePosition(fanModeEntity.getValueTypeList(), fanModeEntity.getValue()));
                            showStatusEntity.getFan().setValue(fanModeEntity.getValue());
                            showStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(fanModeEntity.getValueTypeList(), fanModeEntity.getValue()));
                            isFan = true;
                        } else {
                            Logger.d("fanModeEntity1-1 : " + fanModeEntity.getValueTypeList().toString());
                            Logger.d("fanModeEntity1-1 value : " + fanModeEntity.getDefaultValue());
                            Logger.d("fanModeEntity1-1 position: " + getModel2().getFanValuePosition(fanModeEntity.getValue()));
                            // Entries for other modes are reset, so a later switch into one of
                            // those modes starts from its default fan value.
                            fanModeEntity.setValue(fanModeEntity.getDefaultValue());
                            fanModeEntity.setFanValuePosition(getModel2().getFanValuePosition(fanModeEntity.getValue()));
                        }
                    }
                }
                // Reached when there is no depend list or no entry's condition equals the mode;
                // the top-level fan then keeps the reply value, with its position from the
                // one-argument overload.
                if(!isFan) {
                    if(result.getFan().getValue() != null) {
                        Logger.d("fanModeEntity valuesetF : " + showStatusEntity.getFan().getValue());
                        Logger.d("fanModeEntity valuesetF position: " + getModel2().getFanValuePosition(showStatusEntity.getFan().getValue()));
                        showStatusEntity.getFan().setValue(result.getFan().getValue());
                        showStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(result.getFan().getValue()));
                    }else {
                        Logger.d("fanModeEntity valuesetF null: " + showStatusEntity.getFan().getDefaultValue());
                        Logger.d("fanModeEntity valuesetF null position: " + getModel2().getFanValuePosition(showStatusEntity.getFan().getDefaultValue()));
                        showStatusEntity.getFan().setValue(showStatusEntity.getFan().getDefaultValue());
                        showStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(showStatusEntity.getFan().getDefaultValue()));
                    }
                }
            }

            // Swing takes the reply list as it stands, with no default fallback in this branch.
            showStatusEntity.getSwing().setValueList(result.getSwing().getValueList());
        } else {
            // Null result: every field, including all per-mode temp and fan entries and the swing
            // list, returns to its default.
            showStatusEntity.getMode().setValue(showStatusEntity.getMode().getDefaultValue());
            showStatusEntity.getPower().setValue(showStatusEntity.getPower().getDefaultValue());

            if(showStatusEntity.getTemp().getDepend() != null) {
                for (TempModeEntity tempModeEntity : showStatusEntity.getTemp().getDepend().getMode()) {
                        tempModeEntity.setValue(tempModeEntity.getDefaultValue());

                }
            }
            showStatusEntity.getTemp().setValue(showStatusEntity.getTemp().getDefaultValue());

            if(showStatusEntity.getFan().getDepend() != null) {
                for (FanModeEntity fanModeEntity : showStatusEntity.getFan().getDepend().getMode()) {
                    fanModeEntity.setValue(fanModeEntity.getDefaultValue());
                    Logger.d("fanModeEntity2 : " + fanModeEntity.getValueTypeList().toString());
                    fanModeEntity.setFanValuePosition(getModel2().getFanValuePosition(fanModeEntity.getDefaultValue()));
                }
            }
            showStatusEntity.getFan().setValue(showStatusEntity.getFan().getDefaultValue());
            showStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(showStatusEntity.getFan().getDefaultValue()));
            showStatusEntity.getSwing().setValueList(showStatusEntity.getSwing().getDefaultList());
        }

        if (showStatusEntity.getPower().isExecuteOnly()) {
            getView().showPower("on");
        } else {
            getView().showPower(showStatusEntity.getPower().getValue());
        }

        // 3. Mode 값 설정
        getView().onModeChanged(showStatusEntity.getMode().getValue());

        // 4. 셋팅 값 적용
        getView().showStatus(showStatusEntity);

        String fanValue = "";
        // When the model returns no fan entry, the top-level fan value is shown. An entry is then
        // built from the top-level defaults, with the current mode as its condition and position
        // 0, and appended to the depend list, where there is one, so later lookups find it.
        FanModeEntity useFanModeEntity = getModel2().getFanModeEntity();

        // With an entry, its value and its own valueTypeList drive the display; the fan control is
        // enabled only when that list has more than one value, since a single value leaves nothing
        // for changeFan to cycle through.
        if(useFanModeEntity != null) {
            fanValue = useFanModeEntity.getValue();
            getView().setFanEnabled(useFanModeEntity.getValueTypeList().size() > 1);

        }else{
            fanValue = showStatusEntity.getFan().getValue();
            getView().setFanEnabled(showStatusEntity.getFan().getValueTypeList().size() > 1);

            FanModeEntity fanModeEntity = new FanModeEntity();
            fanModeEntity.setCondition(showStatusEntity.getMode().getValue());
            fanModeEntity.setValue(showStatusEntity.getFan().getDefaultValue());
            fanModeEntity.setDefaultValue(showStatusEntity.getFan().getDefaultValue());
            fanModeEntity.setValueTypeList(showStatusEntity.getFan().getValueTypeList());
            fanModeEntity.setFanValuePosition(0);
            if(showStatusEntity.getFan().getDepend() != null) {
                showStatusEntity.getFan().getDepend().getMode().add(fanModeEntity);
            }
        }
        getView().showFan(fanValue);

        // The temp display follows the same pattern as fan: the mode's entry if the model returns
        // one, else the top-level temp, from which a new entry for the current mode is built and
        // appended when a depend list exists.
        String useValue = "";
        String useUnit = "";
        int useMin = 0;
        int useMax = 0;
        TempModeEntity useTempModeEntity = getModel2().getTempModeEntity();

        if(useTempModeEntity != null) {
            useValue = useTempModeEntity.getValue();
            Logger.d("showTemp  tempValue5 : " + useValue);

            useUnit = useTempModeEntity.getUnit();
            // Min and max are stored as strings and must parse as integers; parseInt throws
            // NumberFormatException otherwise.
            useMin = Integer.parseInt(useTempModeEntity.getMin());
            useMax = Integer.parseInt(useTempModeEntity.getMax());


        }else{
            useValue = showStatusEntity.getTemp().getValue();
            Logger.d("showTemp  tempValue6 : " + useValue);

            useUnit = showStatusEntity.getTemp().getUnit();
            useMin = Integer.parseInt(showStatusEntity.getTemp().getMin());
            useMax = Integer.parseInt(showStatusEntity.getTemp().getMax());

            TempModeEntity tempModeEntity = new TempModeEntity();
            tempModeEntity.setCondition(showStatusEntity.getMode().getValue());
            tempModeEntity.setValue(useValue);
            tempModeEntity.setDefaultValue(showStatusEntity.getTemp().getDefaultValue());
            tempModeEntity.setUnit(useUnit);
            tempModeEntity.setMin(showStatusEntity.getTemp().getMin());
            tempModeEntity.setMax(showStatusEntity.getTemp().getMax());

            if(showStatusEntity.getTemp().getDepend() != null) {
                showStatusEntity.getTemp().getDepend().getMode().add(tempModeEntity);
            }
        }

        // Example: min 18 and max 30 enable the temp control; min and max both 18 leave a single
        // setting, so the control is disabled.
        getView().setTempEnabled(useMin != useMax);

        // 6. Temp 값 개별 설정 (Mode 에 해당하는  단위를 달리 매핑)
        getView().showTemp(useValue, useUnit);

        // 7. states 저장
        getView().updateStatus(showStatusEntity);

    }

    /**
     * Sends one control change. Without a network, the method returns before showLoading and
     * subscribes nothing.
     */
    private void sendControlValue(ConditionType code, final IrAirconControlStatusEntity showStatusEntity) {
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }
        getView().showLoading();

        // The request carries the model's token and remote number plus the entity built by
        // changeControlValue or sendControlValues; code travels along so handleControlResponse
        // knows which single field to confirm.
        getDisposables().add(
                getDataManager().sendAirconControl(getModel2().getLoginItem().getToken(), getModel2().getIrRemoconItem().getIrEntity().getRemoteNo(), showStatusEntity)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleControlResponse(code, showStatusEntity, response),
                                throwable -> showNetworkError(throwable))
        );
    }

    /**
     * Hides the loading indicator 700 ms after a control reply succeeds; the timer runs on the io
     * scheduler, the hide runs on the main thread, and the subscription is added to the
     * disposables.
     */
    private void hideProgressDelayed() {
        getDisposables().add(Observable.just(Boolean.TRUE)
                .delay(700L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delay -> onDelayElapsed(delay))
        );
    }

    /**
     * Completion callback handed to NetworkResponseHandler for control replies; it hides the
     * loading indicator directly.
     */
    private void onControlDone() {
        getView().hideLoading();
    }

    /**
     * Handles a control reply. On HTTP success the delayed hide starts, then result code "100"
     * confirms the change for the one field named by code, and any other code shows an error
     * dialog. Whatever the code, if the body carries result data, its execute result is then
     * merged through applyControlStatus, so the per-field update is followed by a full refresh
     * from the server's state.
     */
    private void handleControlResponse(final ConditionType code, final IrAirconControlStatusEntity controlValueEntity, final Response response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int httpCode) {
                hideProgressDelayed();
                switch (((ApiResponse) response.body()).getResultCode()) {
                    case "100":
                        // The stored entity is what the screen shows; controlValueEntity is only
                        // the request that was sent and supplies the confirmed value.
                        IrAirconControlStatusEntity showStatusEntity = getModel2().getIrAirconControlStatusEntity();
                        switch (code) {
                            case POWER:
                                if (showStatusEntity.getPower().isExecuteOnly()) {
                                    showStatusEntity.getPower().setValue("on");
                                    getView().showPower("on");
                                } else {
                                    showStatusEntity.getPower().setValue(controlValueEntity.getPower().getValue());
                                    getView().showPower(showStatusEntity.getPower().getValue());
                                }

                                getView().updateStatus(showStatusEntity);
                                break;
                            // The mode is stored before the temp and fan lookups below, and
                            // entries built here use it as their condition, the same key
                            // applyControlStatus matches on.
                            case MODE: {
                                // mode
                                showStatusEntity.getMode().setValue(controlValueEntity.getMode().getValue());
                                getView().onModeChanged(showStatusEntity.getMode().getValue());

                                String title = "";
                                String content = "";
                                int listType = 0;
                                int listType2 = 0;

                                TempModeEntity useTempModeEntity = getModel2().getTempModeEntity();
                                if(useTempModeEntity != null) {
                                    // A mode entry without a value yet takes its default, so
                                    // entering a mode for the first time shows that default.
                                    if(useTempModeEntity.getValue() == null){
                                        useTempModeEntity.setValue(useTempModeEntity.getDefaultValue());
                                    }
                                    title = useTempModeEntity.getValue();
                                    Logger.d("showTemp  tempValue3 : " + title);
                                    content = useTempModeEntity.getUnit();
                                    listType = Integer.parseInt(useTempModeEntity.getMin());
                                    listType2 = Integer.parseInt(useTempModeEntity.getMax());


                                }else{
                                    // Without an entry for the new mode, the top-level temp is
                                    // reset to its default and a new entry keyed to the new mode
                                    // is appended, so that mode gets its own entry.
                                    title = showStatusEntity.getTemp().getDefaultValue();
                                    showStatusEntity.getTemp().setValue(title);
                                    Logger.d("showTemp  tempValue4 : " + title);
                                    content = showStatusEntity.getTemp().getUnit();
                                    listType = Integer.parseInt(showStatusEntity.getTemp().getMin());
                                    listType2 = Integer.parseInt(showStatusEntity.getTemp().getMax());

                                    TempModeEntity tempModeEntity = new TempModeEntity();
                                    tempModeEntity.setCondition(showStatusEntity.getMode().getValue());
                                    tempModeEntity.setValue(title);
                                    tempModeEntity.setDefaultValue(showStatusEntity.getTemp().getDefaultValue());
                                    tempModeEntity.setUnit(content);
                                    tempModeEntity.setMin(showStatusEntity.getTemp().getMin());
                                    tempModeEntity.setMax(showStatusEntity.getTemp().getMax());

                                    if(showStatusEntity.getTemp().getDepend() != null) {
                                        showStatusEntity.getTemp().getDepend().getMode().add(tempModeEntity);
                                    }
                                }

                                getView().setTempEnabled(listType != listType2);
                                getView().showTemp(title, content);

                                FanModeEntity useFanModeEntity = getModel2().getFanModeEntity();
                                if (useFanModeEntity != null) {
                                    if (useFanModeEntity.getValue() == null) {
                                        useFanModeEntity.setValue(useFanModeEntity.getDefaultValue());
                                    }
                                    getView().setFanEnabled(useFanModeEntity.getValueTypeList().size() > 1);
                                    getView().showFan(useFanModeEntity.getValue());

                                } else {
                                    // Likewise for fan: the top-level fan is reset to its default
                                    // and shown, and an entry for the new mode is appended with
                                    // position 0.
                                    getView().showFan(showStatusEntity.getFan().getDefaultValue());
                                    showStatusEntity.getFan().setValue(showStatusEntity.getFan().getDefaultValue());
                                    getView().setFanEnabled(showStatusEntity.getFan().getValueTypeList().size() > 1);

                                    FanModeEntity fanModeEntity = new FanModeEntity();
                                    fanModeEntity.setCondition(showStatusEntity.getMode().getValue());
                                    fanModeEntity.setValue(showStatusEntity.getFan().getDefaultValue());
                                    fanModeEntity.setDefaultValue(showStatusEntity.getFan().getDefaultValue());
                                    fanModeEntity.setValueTypeList(showStatusEntity.getFan().getValueTypeList());
                                    fanModeEntity.setFanValuePosition(0);
                                    if(showStatusEntity.getFan().getDepend() != null) {
                                        showStatusEntity.getFan().getDepend().getMode().add(fanModeEntity);
                                    }
                                }
                                break;
                            }
                            // The new position is computed from the value that was sent, so the
                            // next changeFan step starts from the confirmed value; an entry
                            // searches its own valueTypeList, the top-level fan uses the
                            // one-argument overload.
                            case FAN: {
                                String title = "";
                                FanModeEntity useFanModeEntity = getModel2().getFanModeEntity();
                                if(useFanModeEntity != null) {
                                    if(useFanModeEntity.getValue() == null)
                                    {
                                        useFanModeEntity.setValue(useFanModeEntity.getDefaultValue());
                                    }
                                    useFanModeEntity.setFanValuePosition(getModel2().getFanValuePosition(useFanModeEntity.getValueTypeList(), controlValueEntity.getFan().getValue()));
                                    title = controlValueEntity.getFan().getValue();
                                    useFanModeEntity.setValue(controlValueEntity.getFan().getValue());
                                    getView().setFanEnabled(useFanModeEntity.getValueTypeList().size() > 1);

                                }else{
                                    showStatusEntity.getFan().setFanValuePosition(getModel2().getFanValuePosition(controlValueEntity.getFan().getValue()));
                                    title = controlValueEntity.getFan().getValue();
                                    showStatusEntity.getFan().setValue(controlValueEntity.getFan().getValue());
                                    getView().setFanEnabled(showStatusEntity.getFan().getValueTypeList().size() > 1);
                                }

                                // 5. Fan 값 개별 설정 (Mode 에 해당하는 값을 달리 매핑)
                                getView().showFan(title);
                                break;
                            }
                            // The value goes to the current mode's temp entry when one exists,
                            // otherwise to the top-level temp. The unit comes from the request
                            // entity, which changeControlValue filled from that same source.
                            case TEMP:
                                String displayValue = "";
                                String displayUnit = "";
                                if(showStatusEntity.getTemp().getDepend() != null) {

                                    TempModeEntity useTempModeEntity2 = getModel2().getTempModeEntity();
                                    if(useTempModeEntity2 != null) {
                                        displayValue = controlValueEntity.getTemp().getValue();
                                        Logger.d("showTemp  tempValue1 : " + displayValue);
                                        useTempModeEntity2.setValue(displayValue);
                                    }else{
                                        displayValue = controlValueEntity.getTemp().getValue();
                                        Logger.d("showTemp  tempValue1-1 : " + displayValue);
                                        showStatusEntity.getTemp().setValue(displayValue);
                                    }
                                }else{
                                    displayValue = controlValueEntity.getTemp().getValue();
                                    Logger.d("showTemp  tempValue2 : " + displayValue);
                                    showStatusEntity.getTemp().setValue(displayValue);
                                }
                                displayUnit = controlValueEntity.getTemp().getUnit();
                                getView().showTemp(displayValue, displayUnit);
                                break;
                            // Swing has no dedicated view call here; showStatus redraws from the
                            // whole entity after the new list is stored.
                            case SWING:
                                showStatusEntity.getSwing().setValueList(controlValueEntity.getSwing().getValueList());
                                getView().showStatus(showStatusEntity);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        // The dialog title carries the result code, and the message comes from
                        // ErrorMessages using the server's result message.
                        getView().showMessage(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, ((ApiResponse) response.body()).getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), ((ApiResponse) response.body()).getResultMessage()));
                        break;
                }

                // Runs after the switch for every result code, so the screen ends up matching the
                // execute result the server returned even when the code was not "100".
                if (((ApiResponse) response.body()).resultData != null) {
                    // Here the result data is an IrAirconControlResultStatusEntity wrapping the
                    // execute result, whereas the status and execute-result replies carry an
                    // IrAirconControlStatusEntity directly.
                    applyControlStatus(((IrAirconControlResultStatusEntity) ((ApiResponse) response.body()).getResultData()).getExecuteResult());
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login item is stored before resending so sendControlValue reads
                // the new token; the same code and request entity are sent again.
                getModel2().setLoginItem(loginItem);
                sendControlValue(code, controlValueEntity);
            }

        }, () -> onControlDone());
    }

    /**
     * Transport failure of a control request: loading is hidden at once and the generic network
     * error is shown, with the stored status left untouched.
     */
    private void showNetworkError(Throwable throwable) {
        getView().hideLoading();

        getView().showMessage(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    /**
     * Called when hideProgressDelayed's timer fires; the emitted value is not used.
     */
    private void onDelayElapsed(Boolean delay) {
        getView().hideLoading();
    }

    /**
     * Completion callback handed to NetworkResponseHandler for status replies; it hides the
     * loading indicator.
     */
    private void onStatusLoadComplete() {
        getView().hideLoading();
    }

    /**
     * On success, the fetched status entity is stored and refreshStatus follows, so the last
     * execute result is applied on top of it. This order is needed because applyControlStatus
     * reads the stored entity. On a token refresh, loadControlStatus is called, which requests the status
     * again.
     */
    private void handleStatusResponse(final Response response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int httpCode) {
                switch (((ApiResponse) response.body()).getResultCode()) {
                    case "100":
                        getModel2().setIrAirconControlStatusEntity((IrAirconControlStatusEntity) ((ApiResponse) response.body()).getResultData());
                        refreshStatus();
                        break;
                    default:
                        // Only this error path hides loading inside the switch; on success
                        // refreshStatus takes over, shows loading again, and handleExecuteResult
                        // hides it when the execute result arrives.
                        getView().hideLoading();

                        getView().showMessage(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, ((ApiResponse) response.body()).getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), ((ApiResponse) response.body()).getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel2().setLoginItem(loginItem);
                loadControlStatus();
            }
        }, () -> onStatusLoadComplete());
    }

    /**
     * Transport failure of the status request: no entity is stored and refreshStatus is not
     * reached, so the screen keeps whatever it showed before.
     */
    private void onStatusLoadError(Throwable throwable) {
        getView().hideLoading();

        getView().showMessage(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    /**
     * Completion callback handed to NetworkResponseHandler for execute-result replies; it hides
     * the loading indicator.
     */
    private void onExecuteResultComplete() {
        getView().hideLoading();
    }

    /**
     * Handles the execute-result reply from refreshStatus: loading is hidden first, then code
     * "100" merges the result data through applyControlStatus, where null data resets every field
     * to its default; other codes show the error dialog.
     */
    private void handleExecuteResult(final Response response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int httpCode) {
                getView().hideLoading();
                switch (((ApiResponse) response.body()).getResultCode()) {
                    case "100":
                        applyControlStatus((IrAirconControlStatusEntity) ((ApiResponse) response.body()).getResultData());
                        break;
                    default:
                        getView().showMessage(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, ((ApiResponse) response.body()).getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), ((ApiResponse) response.body()).getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel2().setLoginItem(loginItem);
                // After a token refresh only the execute result is requested again; the stored
                // status entity is kept as it is.
                refreshStatus();
            }
        }, () -> onExecuteResultComplete());
    }

    /**
     * Transport failure of the execute-result request: the stored status and the screen stay as
     * they were.
     */
    private void onExecuteError(Throwable throwable) {
        getView().hideLoading();

        getView().showMessage(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    /**
     * Builds the request for one control from initControlValueEntity, marks the targeted control
     * with the exec string and the new value, then sends it. The stored status is not changed
     * here; the screen changes only when handleControlResponse confirms the change. Codes other
     * than the four handled below are sent with only what initControlValueEntity filled in.
     */
    @Override
    public void changeControlValue(final ConditionType code, final String value) {
        IrAirconControlStatusEntity showStatusEntity = getModel2().initControlValueEntity(code, value);
        switch (code) {
            case POWER:
                showStatusEntity.setExec("power");
                showStatusEntity.getPower().setValue(value);
                break;
            case MODE:
                showStatusEntity.setExec("mode");
                showStatusEntity.getMode().setValue(value);
                break;
            case FAN:
                showStatusEntity.setExec("fan");
                showStatusEntity.getFan().setValue(value);
                break;
            // The request carries the unit of the current mode's temp entry when the model returns
            // one, otherwise the top-level unit, and handleControlResponse later displays this
            // unit.
            case TEMP:
                String tempUnit = "";
                TempModeEntity useTempModeEntity = getModel2().getTempModeEntity();
                if(useTempModeEntity != null) {
                    tempUnit = useTempModeEntity.getUnit();
                }else{
                    tempUnit = getModel2().getIrAirconControlStatusEntity().getTemp().getUnit();
                }
                showStatusEntity.setExec("temp");
                showStatusEntity.getTemp().setValue(value);
                showStatusEntity.getTemp().setUnit(tempUnit);
                break;
            default:
                break;
        }

        sendControlValue(code, showStatusEntity);
    }

    /**
     * Steps the fan value one place through the current list, wrapping at either end, and sends it
     * through changeControlValue; power true steps forward, false backward. The list is the mode
     * entry's valueTypeList when the model returns one, otherwise the top-level fan list, and the
     * start index is that source's stored fan position.
     */
    @Override
    public void changeFan(boolean power) {
        FanModeEntity useFanModeEntity = getModel2().getFanModeEntity();
        IrAirconControlStatusEntity controlValueEntity = getModel2().getIrAirconControlStatusEntity();

        int position = 0;
        if(power) {
            if(useFanModeEntity != null) {
                // Forward example with 3 values: position 1 gives 2; position 2 gives 3, which
                // exceeds the last index 2, so it wraps to 0.
                position = useFanModeEntity.getFanValuePosition() + 1 > useFanModeEntity.getValueTypeList().size() - 1 ? 0 : useFanModeEntity.getFanValuePosition() + 1;
                Logger.d("fan List up : " + useFanModeEntity.getValueTypeList().toString() + "/ position : " + position);
                // The list must hold at least one value, since get(position) is read from it; the
                // stored position moves only once the server confirms the FAN change.
                changeControlValue(ConditionType.FAN, useFanModeEntity.getValueTypeList().get(position));
            }else {
                position = controlValueEntity.getFan().getFanValuePosition() + 1 > controlValueEntity.getFan().getValueTypeList().size() - 1 ? 0 : controlValueEntity.getFan().getFanValuePosition() + 1;
                changeControlValue(ConditionType.FAN, controlValueEntity.getFan().getValueTypeList().get(position));
            }
        }else {
            if(useFanModeEntity != null) {
                // Backward example with 3 values: position 2 stays 2 and then drops to 1; position
                // 0 is replaced by the size 3 and then drops to 2, the last index.
                position = useFanModeEntity.getFanValuePosition() - 1 < 0 ? useFanModeEntity.getValueTypeList().size() : useFanModeEntity.getFanValuePosition() ;
                position = position - 1;
                Logger.d("fan List down : " + useFanModeEntity.getValueTypeList().toString() + "/ position : " + position);
                changeControlValue(ConditionType.FAN, useFanModeEntity.getValueTypeList().get(position));
            }else {
                position = controlValueEntity.getFan().getFanValuePosition() - 1 < 0 ? controlValueEntity.getFan().getValueTypeList().size() : controlValueEntity.getFan().getFanValuePosition();
                position = position - 1;
                changeControlValue(ConditionType.FAN, controlValueEntity.getFan().getValueTypeList().get(position));
            }
        }
    }

    /**
     * Raises or lowers the temperature by one within the current min and max and sends it as a
     * TEMP change. Bounds and current value come from the mode's temp entry when the model returns
     * one, else from the top-level temp, and all three must parse as integers.
     */
    @Override
    public void changeTemp(boolean up) {
        IrAirconControlStatusEntity controlValueEntity = getModel2().getIrAirconControlStatusEntity();
        TempModeEntity useTempModeEntity = getModel2().getTempModeEntity();
        int min = 0;
        int max = 0;
        int value = 0;
        if(useTempModeEntity != null) {
            min = Integer.parseInt(useTempModeEntity.getMin());
            max = Integer.parseInt(useTempModeEntity.getMax());
            value = Integer.parseInt(useTempModeEntity.getValue());
        }else {
            min = Integer.parseInt(controlValueEntity.getTemp().getMin());
            max = Integer.parseInt(controlValueEntity.getTemp().getMax());
            value = Integer.parseInt(controlValueEntity.getTemp().getValue());
        }

        int nextValue = (up) ? value + 1 : value - 1;
        // Example with min 18 and max 30: at 24, up sends "25"; at 30, up gives 31, which is out
        // of range, so "30" is sent again and a request still goes out.
        if(nextValue >= min && nextValue <= max)
            changeControlValue(ConditionType.TEMP, String.valueOf(nextValue));
        else
            changeControlValue(ConditionType.TEMP, String.valueOf(value));
    }

    /**
     * Hides the loading indicator after the base class has cleared, so the screen is not left with
     * it showing.
     */
    @Override
    public void clear2() {
        super.clear2();
        getView().hideLoading();
    }

    @Override
    public IrAirconDetailPresentationModel getPresentationModel() {
        return getModel2();
    }

    /**
     * Fetches detail data through AirconDetailRequest, whose result goes to an
     * AirconDetailPresenter wrapping this presenter; unlike the status calls, no loading indicator
     * is shown here.
     */
    @Override
    public void refreshView() {
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        RequestExecutor<Response<ApiResult>, IrAirconDetailPresentationModel> executor = new AirconDetailRequest(getContext(), getDataManager(), getModel2());
        getDisposables().add(
                executor.subscribe(new AirconDetailPresenter(this))
        );
    }

    /**
     * Requests the remote's last execute result by token and remote number; handleExecuteResult
     * merges it through applyControlStatus, or onExecuteError shows the network error. It runs as
     * the second step after loadControlStatus and again after a token refresh.
     */
    public void refreshStatus() {
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        getView().showLoading();

        getDisposables().add(
                getDataManager().getAirconExecuteResult(getModel2().getLoginItem().getToken(), getModel2().getIrRemoconItem().getIrEntity().getRemoteNo())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleExecuteResult(response),
                                throwable -> onExecuteError(throwable))
        );
    }

    /**
     * First step of loading: the status request is keyed by brand and model number rather than the
     * remote number, and handleStatusResponse stores its reply before refreshStatus fetches the
     * remote's own execute result.
     */
    @Override
    public void loadControlStatus() {
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        getView().showLoading();

        getDisposables().add(getDataManager().getAirconControlStatus(getModel2().getLoginItem().getToken(), getModel2().getIrRemoconItem().getIrEntity().getBrandNo(), getModel2().getIrRemoconItem().getIrEntity().getModelNo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleStatusResponse(response),
                        throwable -> onStatusLoadError(throwable)));
    }

    /**
     * Sends a control whose value is a list. Only SWING fills the request, with exec "swing" and
     * the given list, on an entity from initControlValueEntity with a null value; other codes are
     * sent with whatever that call filled in.
     */
    @Override
    public void sendControlValues(final ConditionType code, List<String> values) {
        IrAirconControlStatusEntity showStatusEntity = getModel2().initControlValueEntity(code, null);
        switch (code) {
            case SWING:
                showStatusEntity.setExec("swing");
                showStatusEntity.getSwing().setValueList(values);
                break;
            default:
                break;
        }

        sendControlValue(code, showStatusEntity);
    }

}
