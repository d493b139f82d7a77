/*
 * Runs the device add or remove search screen against the shared presentation model from
 * getModel2(). startSearch sends the mode-start request chosen by the gateway mode type and starts
 * a percent countdown that ends in a retry dialog. Topic callbacks parse JSON through
 * getConverter() and then change the model or open dialogs. onDeviceProtocolReceived saves the
 * found device and posts it on the EventBus. Security-mode JSON is mapped into a
 * DeviceSecurityModeItem on the model, which onSecModeToggled later edits in place. Each request
 * receives the same model and a result presenter that holds this object as its callback.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search;

import android.content.Context;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.event.SaveDeviceDataEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.item.DeviceSecurityModeItem;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.item.mapper.DeviceSecurityModeMapper;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.request.DeviceLabelPresenter;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.request.DeviceLabelRequest;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.request.mode.EnableDeviceModePresenter;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.request.mode.ModeEnablePresenter;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.request.mode.StartModeRequest;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.request.mode.StopModeRequest;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.security.DskRequest;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.security.SecurityDskPresenter;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.security.SecurityModePresenter;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.security.SecurityModeRequest;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.startstop.StartReadyPresenter;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.startstop.StartRequest;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.startstop.StartWithFlagPresenter;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.startstop.StopRequest;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.zwave.security.ResultEntity;
import com.ht.connected.home.mobile.repository.data.entity.zwave.security.SecuritySettingWrapperEntity;
import com.ht.connected.home.mobile.repository.data.entity.zwave.security.StatusEntity;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for the device-mode search screen. Countdown subscriptions go into countdownDisposables, apart
 * from getDisposables(), so clearDisposables() can act on the countdown alone while request and
 * polling subscriptions stay untouched.
 */
public class DeviceModeSearchPresenter extends BasePresenter<DeviceModeSearchNavigator, DeviceModeSearchPresentationModel>
    implements DeviceModeSearchCallback {

    private CompositeDisposable countdownDisposables = new CompositeDisposable();

    /**
     * The view gets this presenter through render right after the base constructor runs. That call
     * depends on super having already stored the view.
     */
    public DeviceModeSearchPresenter(Context context, DeviceModeSearchNavigator view, DeviceModeSearchPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    private void showProgressCount(Integer count) {
        getView().showStep(count);
    }

    /**
     * The count is written back to the model because startCountdown starts from
     * getStartPercentCount. A countdown that is cleared and then started again therefore resumes
     * at the last shown percent instead of starting at zero.
     */
    private void updateCountdown(Long count) {
        getView().updateProgress(count);
        getModel2().setStartPercentCount(count);
    }

    /**
     * Both error and normal completion clear the enabling flag. Only completion opens the retry
     * dialog.
     */
    private void onCountdownError(Throwable error) {
        getModel2().setDeviceModeEnabling(false);
    }

    private void onCountdownComplete() {
        getModel2().setDeviceModeEnabling(false);
        getView().showRetryDialog();
    }

    /**
     * Clears both containers, so requests and polling stop along with the countdown.
     * CompositeDisposable.clear disposes the members but leaves the container usable, so later
     * adds still work.
     */
    @Override
    public void disposeAll() {
        this.getDisposables().clear();
        this.countdownDisposables.clear();
    }

    /**
     * The request is subscribed before the countdown starts. Both begin at once because the
     * countdown's first tick has no delay.
     */
    @Override
    public void startSearch() {
        startGatewayMode();
        startCountdown();
    }

    @Override
    public void showSecurityMode(String jsonMessage) {
        // Replaces the model's security item with a new mapped instance. onSecModeToggled indexes
        // into this item, so this method has to run before any toggle arrives.
        SecuritySettingWrapperEntity securityModeItems = getConverter().fromJson(jsonMessage, SecuritySettingWrapperEntity.class);
        DeviceSecurityModeMapper mapper = new DeviceSecurityModeMapper();
        DeviceSecurityModeItem deviceSecurityModeItem = mapper.toSecurityModeItem(getContext(), securityModeItems);
        getModel2().setDeviceSecurityModeItem(deviceSecurityModeItem);
    }

    @Override
    public void clear2() {
        // Lets the base class clear its own state first, then stops the countdown, which the base
        // class does not track.
        super.clear2();
        this.countdownDisposables.clear();
    }

    @Override
    public void onAckResponse(String topicName, String jsonMessage) {
        // Both dispatch levels fall through silently when nothing matches. A 200 ack on either
        // mode topic sets the enabling flag. A 400 ack opens an error dialog whose title depends
        // on the topic. For example, 400 on the remove ack shows the delete title with the delay
        // text. Any other result code, or any other topic, does nothing.
        ResultEntity responseEntity = getConverter().fromJson(jsonMessage, ResultEntity.class);
        Logger.d("DeviceModeSearchFragment mqttResponseAck  responseEntity  : " + responseEntity);

        switch(responseEntity.resultCode) {
            case 200:
                switch (topicName) {
                    case "/v1/zwave/mode/add/ack":
                    case "/v1/zwave/mode/remove/ack":
                        getModel2().setDeviceModeEnabling(true);
                        break;
                }
                break;
            case 400:
                switch (topicName) {
                    case "/v1/zwave/mode/add/ack":
                        getView().showErrorDialog(
                            getContext().getString(R.string.dialog_title_registration),
                            getContext().getString(R.string.dialog_homeway_delay_content));
                        break;
                    case "/v1/zwave/mode/remove/ack":
                        getView().showErrorDialog(
                            getContext().getString(R.string.dialog_delete_title),
                            getContext().getString(R.string.dialog_homeway_delay_content));
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeviceProtocolReceived(String messageString) {
        // Only the first device of the protocol is used. An empty device list leaves the view and
        // the model unchanged.
        Protocol protocol = getConverter().fromJson(messageString, Protocol.class);
        if (protocol.getDevices().size() > 0) {
            DeviceGroupItem item = DeviceItemFactory.createGroupItem(getContext(),
                protocol, protocol.getDevices().get(0),
                BaseCommonGroupItem.ListMode.COMMAND_MODE, new HashMap<>());
            // The dialogs are dismissed and the item is stored before the event is posted, so
            // subscribers read the model's current item.
            getView().dismissDialogs();

            getModel2().setDeviceGroupItem(item);

            final SaveDeviceDataEvent.Action action = SaveDeviceDataEvent.Action.SAVE_DEVICE_DATA;
            org.greenrobot.eventbus.EventBus.getDefault().post(new SaveDeviceDataEvent(action, getModel2().getDeviceGroupItem()));
            // UNSUPPORTED and NORMAL both open the label dialog, prefilled with the device label.
            // NONORMAL shows the room-setting warning. Any other installed type posts the event
            // but opens no dialog.
            switch (item.getInstalledType()) {
                case UNSUPPORTED:
                case NORMAL:
                    getView().showChangeLabelDialog(getModel2().getDeviceGroupItem().getLabel());
                    break;
                case NONORMAL:
                    getView().showRoomSettingDialog(R.string.fragment_iot_device_detail_nonormal_warning);
                    break;
            }
        }
    }

    @Override
    public void onGatewayAction(boolean isAddAction) {
        // Add mode sends StopModeRequest and remove mode sends StopRequest. isAddAction is passed
        // to the result presenter only, not to the request. Any other mode type sends nothing.
        switch (getModel2().getGetewayModeType()) {
            case GATEWAY_ADD_MODE:
                startAddGateway(isAddAction);
                break;
            case GATEWAY_REMOVE_MODE:
                startRemoveGateway(isAddAction);
                break;
        }
    }

    @Override
    public void clearDisposables() {
        this.countdownDisposables.clear();
    }

    @Override
    public void startSecurityCheck() {
        // This request goes into getDisposables(), as do the other requests, so clearDisposables()
        // does not cancel it.
        RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> dskRequest = new SecurityModeRequest(
            getContext(),
            getDataManager(), getModel2());

        getDisposables().add(dskRequest.subscribe(new SecurityModePresenter(this)));
    }

    @Override
    public DeviceModeSearchPresentationModel getPresentationModel() {
        return getModel2();
    }

    @Override
    public void startCountdown() {
        // intervalRange(start, count, 0, 2400 ms) emits start through start+count-1 with no delay
        // before the first value. Because count = 101 - start, the last value is always 100.
        // Starting at 0 gives 101 ticks and ends after 240 s. Starting at 40 gives 61 ticks. A
        // start of 101 completes at once and opens the retry dialog. A larger start gives a
        // negative count, which intervalRange rejects. The timer runs on the io scheduler, and
        // results come back on the main thread for the view.
        countdownDisposables.add(
            io.reactivex.Observable.intervalRange(getModel2().getStartPercentCount(), 101 - getModel2().getStartPercentCount(), 0, 2400, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(count -> updateCountdown(count), error -> onCountdownError(error), () -> onCountdownComplete()));
    }

    @Override
    public void onInputDsk(String dskKey) {
        // Only stores the typed key on the model. Nothing is sent here.
        getModel2().setInputDSK(dskKey);
    }

    @Override
    public void onResponse(String topicName, String jsonMessage) {
        // An anonymous TypeToken subclass keeps the generic StatusEntity argument, which Gson
        // needs to build the nested result data.
        Type type = new com.google.gson.reflect.TypeToken<ApiResponse<StatusEntity>>() {
        }.getType();
        ApiResponse<StatusEntity> response = getConverter().fromJson(jsonMessage, type);
        Logger.d("topic : " + topicName + " / jsonMessage : " + jsonMessage);
        // Status 0 matters only for the remove response, which opens the completion dialog. An add
        // response with status 0 is ignored here. Status 255 opens the add-failed or delete-failed
        // dialog, depending on the topic. Other statuses are ignored.
        switch (response.getResultData().getStatus()) {
            case 0:
                switch (topicName) {
                    case "/v1/zwave/mode/remove/response":
                        getView().showCompleteDialog(
                            getContext().getString(R.string.dialog_delete_title),
                            getContext().getString(R.string.dialog_delete_device_delete_complete));
                        break;
                }
                break;
            case 255:
                switch (topicName) {
                    case "/v1/zwave/mode/add/response":
                        getView().showErrorDialog(
                            getContext().getString(R.string.floating_iot_device_add),
                            getContext().getString(R.string.dialog_learn_device_add_failed));
                        break;
                    case "/v1/zwave/mode/remove/response":
                        getView().showErrorDialog(
                            getContext().getString(R.string.dialog_delete_title),
                            getContext().getString(R.string.dialog_delete_device_delete_failed));
                        break;
                }
                break;
        }
    }

    public void startGatewayMode() {
        // Mode types other than add and remove start no request.
        switch (getModel2().getGetewayModeType()) {
            case GATEWAY_ADD_MODE:
                startAddMode();
                break;
            case GATEWAY_REMOVE_MODE:
                startRemoveMode();
                break;
        }
    }

    public void startAddMode() {
        // Add mode: EnableDeviceModePresenter handles the result and reports back through this
        // callback.
        RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> flagRequest = new StartModeRequest(
            getContext(),
            getDataManager(), getModel2());
        getDisposables().add(flagRequest.subscribe(new EnableDeviceModePresenter(this)));
    }

    @Override
    public void onSecModeToggled(int position, boolean check) {
        // The position selects a key from secModeList, and that key's entry in secModeMap is
        // overwritten. With list [A, B], position 1 and check false, the map gets B to false. The
        // position must lie within the list.
        String item = getModel2().getDeviceSecurityModeItem().getSecModeList().get(position);
        getModel2().getDeviceSecurityModeItem().getSecModeMap().put(item, check);
    }

    public void startRemoveMode() {
        // Remove mode uses StartRequest with StartReadyPresenter, not the StartModeRequest used
        // for add mode.
        RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> stopRequest = new StartRequest(
            getContext(),
            getDataManager(), getModel2());
        getDisposables().add(stopRequest.subscribe(new StartReadyPresenter(this)));
    }

    @Override
    public void startSecureInclusion() {
        // Sends DeviceLabelRequest with the shared model. DeviceLabelPresenter receives the
        // result.
        RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> deviceLabelRequest = new DeviceLabelRequest(
            getContext(),
            getDataManager(), getModel2());
        getDisposables().add(deviceLabelRequest.subscribe(new DeviceLabelPresenter(this)));
    }

    public void startAddGateway(boolean isAdd) {
        // Called from onGatewayAction in add mode. isAdd is kept by ModeEnablePresenter.
        RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> stopRequest = new StopModeRequest(
            getContext(),
            getDataManager(), getModel2());
        getDisposables().add(stopRequest.subscribe(new ModeEnablePresenter(this, isAdd)));
    }

    public void startRemoveGateway(boolean isAdd) {
        // Called from onGatewayAction in remove mode. isAdd is kept by StartWithFlagPresenter.
        RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> stopRequest = new StopRequest(
            getContext(),
            getDataManager(), getModel2());
        getDisposables().add(stopRequest.subscribe(new StartWithFlagPresenter(this, isAdd)));
    }

    @Override
    public void startPollingTimer() {
        // Goes into getDisposables(), not countdownDisposables, so clearDisposables() leaves polling
        // running. Counts are narrowed to int for showProgressCount.
        getDisposables().add(
            io.reactivex.Observable.intervalRange(0, 3, 0, 300, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(count -> count.intValue())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(count -> showProgressCount(count))
        );
    }

    @Override
    public void startKeyVerification() {
        // The DSK request receives the same model that onInputDsk writes the typed key into.
        RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> dskRequest = new DskRequest(
            getContext(),
            getDataManager(), getModel2());
        getDisposables().add(dskRequest.subscribe(new SecurityDskPresenter(this)));
    }
}
