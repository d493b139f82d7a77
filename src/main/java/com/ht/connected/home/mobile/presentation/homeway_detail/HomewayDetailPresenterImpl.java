/*
 * Presenter behind a homeway's detail screen. Each user action checks the network, builds a
 * request object around the shared presentation model, and subscribes a handler that is built with
 * this presenter, so results come back through the public methods here. Device resets are tracked
 * with a countdown: a 200 reset acknowledgement starts it with a progress indicator, and a later
 * reset response with status 0 or 255 stops it. If it runs out, the not-responding dialog appears.
 * Two containers hold subscriptions: getDisposables holds requests and subscriptions holds
 * countdowns, and clear2 empties both.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.device.list.DeviceListRequest;
import com.ht.connected.home.mobile.device.list.DeviceSetting;
import com.ht.connected.home.mobile.api.model.request.visitor.VisitorEventBody;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.device.DeviceStatus;
import com.ht.connected.home.mobile.api.device.FirmwareUpdateInfo;
import com.ht.connected.home.mobile.api.device.WaitTimeInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.ErrorLoggingSubscriber;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.ChangeLabelTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.ClientIdUpdateTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.ConfirmTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.DeleteHomewayPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.DeleteHomewayRequest;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.DeviceIdTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.FetchHomewayDetailTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.FetchHomewayInfoTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.FetchHomewayStatusTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.HomewayStatusTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.HomewayVersionRequest;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.ResultCodeTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.SendInfoPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.SendInfoRequest;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.SipPushUpdateTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.SubmitConfigLTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.SubmitConfigTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.UpdateCheckPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.UpdateCheckRequest;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.UpdateWaitPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.VisitorEventUpdateTask;
import com.ht.connected.home.mobile.presentation.homeway_detail.request.ZigbeeZwaveTask;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.repository.data.entity.zwave.security.ResultEntity;
import com.ht.connected.home.mobile.repository.data.entity.zwave.security.StatusEntity;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

/**
 * Most callbacks here start one request through a task or request class and hand the result to a
 * handler that receives this presenter. Every request method first calls
 * NetworkChecks.checkNetworkOrShowError and does nothing more when it returns false.
 */
public class HomewayDetailPresenterImpl extends BasePresenter<HomewayDetailPresenter,HomewayDetailPresentationModel> implements HomewayDetailView{

    /**
     * Holds only the countdown from startCountdown, apart from getDisposables, so stopCountdown can
     * call clear() on it without touching the other requests.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * The view gets this presenter through render as soon as the base constructor has run.
     */
    public HomewayDetailPresenterImpl(Context context, HomewayDetailPresenter view,HomewayDetailPresentationModel model) {
        super(context,view, model);
        getView().render(this);
    }

    @Override
    public void setVisitorEvent(boolean isOpened) {
        // Sends the visitor event flag keyed by the homeway serial number; the same isOpened value
        // goes to VisitorEventUpdateTask to handle the result.
        if(NetworkChecks.checkNetworkOrShowError(getContext())){
            VisitorEventBody body = new VisitorEventBody();
            body.setSerial(getModel2().getHomewayItem().getSerialNo());
            body.setVisitorEvent(isOpened);

            // This request is subscribed directly and not added to getDisposables, so the
            // getDisposables().clear() in clear2 does not cover it.
            new SubmitConfigLTask(getContext(),getDataManager(),getModel2(),body)
                    .subscribe(new VisitorEventUpdateTask(this,isOpened));
        }
    }

    @Override
    public void checkFirmwareUpdate() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The FirmwareUpdateInfo response goes to UpdateCheckPresenter, which is built with
            // this presenter.
            RequestExecutor<Response<ApiResponse<FirmwareUpdateInfo>>, HomewayDetailPresentationModel> requestExecutor =
                    new HomewayVersionRequest(getContext(), getDataManager(), getModel2());

            // Kept in getDisposables, the container clear2 calls clear() on.
            getDisposables().add(requestExecutor.subscribe(new UpdateCheckPresenter(this)));
        }
    }

    @Override
    public void sendZwaveNodeInfo() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            // UpdateCheckRequest yields a bare ApiResult response, which SendInfoPresenter
            // handles.
            RequestExecutor<Response<ApiResult>, HomewayDetailPresentationModel> requestExecutor =
                    new UpdateCheckRequest(getContext(), getDataManager(), getModel2());

            getDisposables().add(requestExecutor.subscribe(new SendInfoPresenter(this)));
        }
    }

    @Override
    public void updateIpcTimezone() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The same pattern applies with FetchHomewayStatusTask and HomewayStatusTask; the
            // response carries only an ApiResult.
            RequestExecutor<Response<ApiResult>, HomewayDetailPresentationModel> requestExecutor =
                    new FetchHomewayStatusTask(getContext(), getDataManager(), getModel2());

            getDisposables().add(requestExecutor.subscribe(new HomewayStatusTask(this)));
        }
    }

    @Override
    public void loadSipRegistration() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            // DeviceIdTask is subscribed directly, like setVisitorEvent's request, so it is not in
            // getDisposables.
            new DeviceIdTask(getContext(), getDataManager(), getModel2()).subscribe(new ClientIdUpdateTask(this));
        }
    }

    @Override
    public void updateZwaveNetwork() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The ApiResult response of FetchHomewayInfoTask goes to ResultCodeTask.
            RequestExecutor<Response<ApiResult>, HomewayDetailPresentationModel> requestExecutor =
                    new FetchHomewayInfoTask(getContext(), getDataManager(), getModel2());

            getDisposables().add(requestExecutor.subscribe(new ResultCodeTask(this)));
        }
    }

    @Override
    public HomewayDetailPresentationModel getPresentationModel() {
        // Returns the same model object that every request in this class is built around.
        return getModel2();
    }

    @Override
    public void updateFirmware() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            // FetchHomewayDetailTask answers with WaitTimeInfo, which goes to UpdateWaitPresenter.
            RequestExecutor<Response<ApiResponse<WaitTimeInfo>>, HomewayDetailPresentationModel> requestExecutor =
                    new FetchHomewayDetailTask(getContext(), getDataManager(), getModel2());

            getDisposables().add(requestExecutor.subscribe(new UpdateWaitPresenter(this)));
        }
    }


    @Override
    public void updateNickname() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            // DeleteHomewayRequest is built with the model that setLabel writes the new label
            // into, and ChangeLabelTask handles the ApiResult.
            RequestExecutor<Response<ApiResult>, HomewayDetailPresentationModel> requestExecutor =
                    new DeleteHomewayRequest(getContext(), getDataManager(), getModel2());

            getDisposables().add(requestExecutor.subscribe(new ChangeLabelTask(this)));
        }
    }

    /**
     * Only stores the label in the model; no request is made here.
     */
    @Override
    public void setLabel(String newLabel) {
        getModel2().setChangeLabel(newLabel);
    }

    /**
     * Base cleanup runs first, then the view reloads, then the request container and the countdown get clear().
     */
    @Override
    public void clear2() {
        super.clear2();
        // Hides any spinner left by startCountdown or by a request.
        getView().hideProgress();
        // clear() cancels what the containers hold but, unlike dispose(), leaves them able to
        // accept new subscriptions, so requests and countdowns can still start after clear2.
        getDisposables().clear();
        subscriptions.clear();
    }

    /**
     * Handles reset acknowledgements. Result 200 on the zwave or zigbee reset ack starts the
     * countdown. Result 400 always calls stopCountdown first and then, for those two paths only,
     * shows the delay message. Other codes and paths change nothing.
     */
    @Override
    public void onResetAck(String path, String homewayConfigEventData) {

        // Parses the payload with the presenter's converter into a ResultEntity, whose int result
        // code chooses the branch below.
        ResultEntity event = getConverter().fromJson(homewayConfigEventData, ResultEntity.class);
        int resultCode = event.getResultCode();
        // Example: 200 with path /v1/zigbee/device/reset/ack starts a countdown, while 200 with
        // any other path changes nothing. Because the inner switches are on a String, a null path
        // throws NullPointerException.
        switch (resultCode) {
            case 200: {
                switch (path) {
                    case "/v1/zwave/device/reset/ack":
                    case "/v1/zigbee/device/reset/ack":
                        // Each call adds one more countdown to subscriptions. A second 200 before
                        // the first countdown ends leaves two running, and stopCountdown clears
                        // both.
                        startCountdown(getContext().getString(R.string.fragment_homeway_detail_iot_device_reset), getContext().getString(R.string.dialog_homeway_not_responding_content));
                        break;
                }
                break;
            }
            case 400: {
                // Runs for every path, so a 400 from any path ends all countdowns and hides
                // progress.
                stopCountdown();
                switch (path) {
                    case "/v1/zwave/device/reset/ack":
                    case "/v1/zigbee/device/reset/ack":
                        // Shows the delay content under the reset title once the countdown and
                        // spinner are gone.
                        getView().showMessage(getContext().getString(R.string.fragment_homeway_detail_iot_device_reset), getContext().getString(R.string.dialog_homeway_delay_content));
                        break;
                }
                break;
            }
        }
    }

    /**
     * Called by onResetAck when a reset ack returns 200. The value and error handlers do nothing;
     * only the last argument to Y acts, showing the not-responding dialog. deviceType is the title
     * string passed in and becomes the first argument to showMessage.
     */
    public void startCountdown(String deviceType,String content) {
        // Progress stays up until stopCountdown, clear2 or the end of the countdown hides it.
        // intervalRange(1, 60, 0, 1000 ms) emits 1 to 60, the first at once and then one per
        // second, so the 60th arrives at 59 seconds; completion then calls
        // showNotRespondingDialog. Ticks are produced on the io scheduler and handled on the main
        // thread, where the view may be touched.
        getView().showProgress();
        //倒數60 秒
        subscriptions.add( io.reactivex.Observable
                .intervalRange(1L, 60L, 0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(Long::intValue)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggingSubscriber<Integer>() {
                    // Ticks are ignored; only completion has an effect.
                    @Override
                    public void accept(Integer second) {
                    }
                }, new ErrorLoggingSubscriber<Throwable>() {
                    // An error also ends the sequence but skips completion, so no dialog appears
                    // and the progress indicator stays until stopCountdown or clear2.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }, () -> showNotRespondingDialog(deviceType)));
    }

    /**
     * Reloads the view, then shows the not-responding content under the given title.
     */
    private void showNotRespondingDialog(String deviceType) {
        // Hides the spinner from startCountdown before the dialog appears; the content is always
        // the not-responding string looked up here.
        getView().hideProgress();
        getView().showMessage(deviceType, getContext().getString(R.string.dialog_homeway_not_responding_content));
    }

    /**
     * A status event has an effect only when applyStatusIfMatch returns an item; a null result
     * leaves the view as it is. STATUS_REMOVED calls onStart3, every other status calls onResume3.
     */
    @Override
    public void onHostStatusMessage(String homewayStatusEventData) {
        // Parses the payload into a DeviceStatus and passes it, with the model's current item, to
        // applyStatusIfMatch.
        DeviceStatus status = getConverter().fromJson(homewayStatusEventData, DeviceStatus.class);
        HomewayItem newItem = HomewayItemUtils.applyStatusIfMatch(getModel2().getHomewayItem(), status);
        if(newItem == null){
            return;
        }
        // The switch reads the status of the returned item, not of the raw DeviceStatus.
        switch (newItem.getStatusType()) {
            case STATUS_REMOVED:
                // A removed homeway ends the screen through finishScreen; any other status only
                // redraws through refreshViews.
                getView().finishScreen();
                break;
            default:
                getView().refreshViews();
                break;
        }
    }

    @Override
    public void resetProtocol() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            // ZigbeeZwaveTask's response has no body type (Response<Void>), and ConfirmTask
            // handles it.
            RequestExecutor<Response<Void>, HomewayDetailPresentationModel> submitConfigRequest =
                    new ZigbeeZwaveTask(getContext(), getDataManager(), getModel2());

            getDisposables().add(submitConfigRequest.subscribe(new ConfirmTask(this)));
        }
    }

    /**
     * Handles reset responses. Status 0 calls stopCountdown only on the zwave or zigbee reset
     * response path. Status 255 calls stopCountdown for any path, then shows the network update
     * message for those two paths. Other statuses do nothing.
     */
    @Override
    public void onResetResponse(String path, String homewayConfigData) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds an
        // ApiResponse holding a StatusEntity instead of leaving the result data untyped.
        Type type = new com.google.gson.reflect.TypeToken<ApiResponse<StatusEntity>>() {
        }.getType();
        ApiResponse<StatusEntity> response = getConverter().fromJson(homewayConfigData, type);
        // resultData is read with no null check, so the payload must carry it.
        StatusEntity statusEntity = response.getResultData();
        int status = statusEntity.getStatus();
        switch (status) {
            // Example: status 0 on /v1/zwave/device/reset/response ends the countdown quietly.
            // Status 0 on any other path leaves a running countdown to reach its dialog.
            case 0: {
                switch (path) {
                    case "/v1/zwave/device/reset/response":
                    case "/v1/zigbee/device/reset/response":
                        // Ends the countdown before its 60th tick, so the not-responding dialog
                        // never shows for this reset.
                        stopCountdown();
                        break;
                }
                break;
            }
            case 255: {
                // Stops every countdown before the network update message appears.
                stopCountdown();
                switch (path) {
                    case "/v1/zwave/device/reset/response":
                    case "/v1/zigbee/device/reset/response":
                        // Shows the network update title string as the message body, under the
                        // reset title.
                        getView().showMessage(getContext().getString(R.string.fragment_homeway_detail_iot_device_reset), getContext().getString(R.string.dialog_update_network_title_update_network));
                        break;
                }
                break;
            }
        }
    }

    /**
     * Shared by both event handlers: clear() on subscriptions reaches only the countdown, then the
     * view reloads.
     */
    @Override
    public void stopCountdown() {
        // Clears every countdown held, however many startCountdown added, and hides progress even
        // when none was running.
        subscriptions.clear();
        getView().hideProgress();
    }

    /**
     * Called by the handlers on a network error; ends the countdown.
     */
    public void onNetworkError() {
        // Unlike stopCountdown, this leaves the progress indicator as it is.
        subscriptions.clear();
    }

    @Override
    public void removeHomeway() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The ApiResult response of SendInfoRequest goes to DeleteHomewayPresenter.
            RequestExecutor<Response<ApiResult>, HomewayDetailPresentationModel> requestExecutor =
                    new SendInfoRequest(getContext(), getDataManager(), getModel2());

            getDisposables().add(requestExecutor.subscribe(new DeleteHomewayPresenter(this)));
        }
    }

    /**
     * Sends one device setting built from the homeway number, not the serial number used by
     * setVisitorEvent. Example: state true sends a list with one entry: deviceNo =
     * getHomewayNo(), deviceType "homeway", sipPush true.
     */
    @Override
    public void setSipPush(boolean state) {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            DeviceListRequest request = new DeviceListRequest();
            DeviceSetting setting = new DeviceSetting();
            setting.setDeviceNo(getModel2().getHomewayItem().getHomewayNo());
            setting.setDeviceType("homeway");
            setting.setSipPush(state);
            request.getDeviceList().add(setting);
            // Subscribed directly, so this request is not in getDisposables either.
            new SubmitConfigTask(getContext(), getDataManager(), getModel2(), request).subscribe(new SipPushUpdateTask(this, state));
        }
    }


}
