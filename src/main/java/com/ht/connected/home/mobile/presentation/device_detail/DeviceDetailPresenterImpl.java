/*
 * Drives the device detail fragment. It turns user actions into server requests, applies device
 * state messages and trait results to the fragment's group item, and runs the gateway remove flow.
 * Each request checks the network, builds a RequestExecutor over the shared
 * DeviceDetailPresentationModel and subscribes a subscriber holding this presenter, so the result
 * comes back here. State updates wrap the fragment's single group item in a one-element list, pass
 * it to the DeviceItemFactory or DeviceTraitBinder helpers, and then ask the fragment to redraw.
 * onModeResponse matches the gateway's remove-mode reply by status against the countdown.
 */
package com.ht.connected.home.mobile.presentation.device_detail;

import android.content.Context;
import android.widget.CheckBox;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.ErrorLoggingSubscriber;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.device.event.DeviceLoadingEvent;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.device.list.DeviceListRequest;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.device_detail.changelabel.C2cProtocolSubscriber;
import com.ht.connected.home.mobile.presentation.device_detail.changelabel.ChangeLabelPresenter;
import com.ht.connected.home.mobile.presentation.device_detail.changelabel.ChangeLabelRequest;
import com.ht.connected.home.mobile.presentation.device_detail.changelabel.DeviceDeleteSubscriber;
import com.ht.connected.home.mobile.presentation.device_detail.changelabel.DeviceInfoRequest;
import com.ht.connected.home.mobile.presentation.device_detail.changelabel.DeviceLoadSubscriber;
import com.ht.connected.home.mobile.presentation.device_detail.changelabel.DeviceRequest;
import com.ht.connected.home.mobile.presentation.device_detail.changelabel.ProtocolsRequest;
import com.ht.connected.home.mobile.presentation.device_detail.changelabel.PushToggleRequest;
import com.ht.connected.home.mobile.presentation.device_detail.changelabel.PushToggleSubscriber;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.repository.data.entity.zwave.security.StatusEntity;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for the device detail screen. Each server request's subscription goes into
 * getDisposables(). The no-response countdown is kept apart in countdownDisposables so it can be ended on
 * its own.
 */
public class DeviceDetailPresenterImpl extends BasePresenter<DeviceDetailPresenter, DeviceDetailPresentationModel> implements DeviceDetailView {
    /**
     * Holds only the countdown from startTimeoutCountdown; stopCountdown calls clear() on it without
     * touching getDisposables().
     */
    private CompositeDisposable countdownDisposables = new CompositeDisposable();

    public DeviceDetailPresenterImpl(Context context, DeviceDetailPresenter deviceListPresenter, DeviceDetailPresentationModel deviceDetailPresentationModel) {
        // The view passed in is the fragment, whose render stores this presenter for its click and
        // event handlers.
        super(context, deviceListPresenter, deviceDetailPresentationModel);
        // The view renders against this presenter inside the constructor, so only state set by the
        // superclass constructor exists at that point.
        getView().render(this);
    }

    @Override
    public void clear2() {
        // Order is superclass cleanup, then a device reload on the view, then clear() on the request
        // container and on the countdown container.
        super.clear2();
        // Progress is hidden before both containers are cleared, so a spinner started by a request
        // or by startTimeoutCountdown does not stay visible.
        getView().hideProgress();
        getDisposables().clear();
        // clear() on a CompositeDisposable disposes what it holds but leaves the container usable,
        // so a countdown started afterwards still runs.
        countdownDisposables.clear();
    }

    @Override
    public void bindDeviceCheckBox(final CheckBox checkBox, final DeviceListRequest deviceListRequest, final Device device) {
        // When the network check fails, no request is built and nothing is added to
        // getDisposables(); the same rule holds for every request method here.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<Void>>, DeviceDetailPresentationModel> requestExecutor = new PushToggleRequest(getContext(), getDataManager(), getModel2(), deviceListRequest);
            getDisposables().add(requestExecutor.subscribe(new PushToggleSubscriber(this, checkBox, deviceListRequest, device)));
        }
    }

    @Override
    public DeviceDetailPresentationModel getPresentationModel() {
        return getModel2();
    }

    public void refreshZwaveStatus() {
        // Sends DeviceInfoRequest, and its result goes to DeviceDeleteSubscriber. deleteDevice
        // calls this for disconnected devices and for connected ones whose protocol type is not
        // smartlight, zigbee or zwave.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, DeviceDetailPresentationModel> requestExecutor = new DeviceInfoRequest(getContext(), getDataManager(), getModel2());
            getDisposables().add(requestExecutor.subscribe(new DeviceDeleteSubscriber(this)));
        }
    }

    @Override
    public void changeLabel() {
        // Sends the name stored by setLabel; the fragment calls setLabel just before this.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, DeviceDetailPresentationModel> requestExecutor = new ChangeLabelRequest(getContext(), getDataManager(), getModel2());
            getDisposables().add( requestExecutor.subscribe(new ChangeLabelPresenter(this)));
        }
    }

    @Override
    public void setLabel(String label) {
        // Only stores the text in the model; nothing is sent until changeLabel.
        getModel2().setChangeLabel(label);
    }

    @Override
    public void onDeviceStatusMessage(String deviceStatusTopic) {
        // The argument is parsed as a Protocol payload and then applied exactly like a direct
        // showProtocol call.
        Protocol protocol = getConverter().fromJson(deviceStatusTopic, Protocol.class);
        com.orhanobut.logger.Logger.d("event getTopic : DEVICE_STATUS_TOPIC : " + deviceStatusTopic);
        // A null parse result is skipped and nothing is redrawn.
        if (protocol != null) {
            showProtocol(protocol);
        }
    }

    /**
     * Tick values and errors are ignored; only completion matters, and it shows the no-response
     * dialog for topic. stopCountdown is what ends it early: onModeResponse reaches it on status
     * 255, and on status 0 for the remove response.
     */
    public void startTimeoutCountdown(final String topic, final String message) {
        // intervalRange(1, 60, 0, 1000 ms) emits 1 at once and 60 at 59 seconds, then completes.
        // The no-response dialog therefore appears about 59 seconds after the start unless
        // stopCountdown clears it first. A second call adds a second countdown, and stopCountdown
        // clears both.
        getView().showProgress();

        // Added to countdownDisposables rather than getDisposables(), so clearing requests does not affect
        // it.
        countdownDisposables.add( io.reactivex.Observable.intervalRange(1L, 60L, 0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(i -> i.intValue())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggingSubscriber<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                    }
                }, new ErrorLoggingSubscriber<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }, () -> {
                    // Runs only when the sequence completes; an error goes to the empty handler
                    // and shows no dialog.
                    showNoResponseDialog(topic);
                }));
    }

    private void showNoResponseDialog(String topic) {

        // The list is reloaded before the dialog so it reflects current state behind the dialog.
        getView().hideProgress();
        // topic becomes the dialog title and the text says the homeway is not responding.
        getView().showMessage(topic, getContext().getString(R.string.dialog_homeway_not_responding_content));
    }

    @Override
    public void showProtocolTrait(Protocols protocols, Trait uiTrait) {
        // Only the first protocol and its first device are used; an empty list in either place
        // throws here.
        Protocol protocol = protocols.getProtocols().get(0);
        Device relDevice = protocol.getDevices().get(0);

        com.orhanobut.logger.Logger.d("uiTrait.getTraitType() : "+ uiTrait.getTraitType());
        List<BaseCommonGroupItem> groupItems = new ArrayList<>();
        // The group item is read from the view on every call, so the item the fragment currently
        // holds is the one passed to startLoading.
        groupItems.add(getView().getDeviceGroupItem());
        // startLoading reports whether it already handled loading; the start event below is posted
        // only when the trait is flagged loading and startLoading returned false.
        boolean startedloading = DeviceTraitBinder.startLoading(groupItems, relDevice, uiTrait);

        // Emit "loading started" event
        if (uiTrait.getLoading() && !startedloading) {
            // Key is device id and trait type joined by an underscore, e.g. device "12" with trait
            // "POWER" gives "12_POWER".
            String getKey = relDevice.getDeviceId() + "_" + uiTrait.getTraitType();
            EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, getKey));
        }

        // The loading event above is posted even when this check then fails and no request is
        // sent.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<Protocols>>, DeviceDetailPresentationModel> requestExecutor = new ProtocolsRequest(getContext(), getDataManager(), getModel2(), protocols);
            getDisposables().add(requestExecutor.subscribe(new C2cProtocolSubscriber(this, protocols, uiTrait)));
        }
    }

    @Override
    public void showProtocol(Protocol protocol) {
        com.orhanobut.logger.Logger.d("event getTopic : DEVICE_STATUS_TOPIC Protocol : " + protocol.toString());

        // The helpers work on lists, so the single detail group item is wrapped in a one-element
        // list.
        List<BaseCommonGroupItem> groupItems = new ArrayList<>();
        groupItems.add(getView().getDeviceGroupItem());

        // The list holds the fragment's own item object, not a copy, so whatever the factory
        // changes on it is what drawDevice reads next.
        DeviceItemFactory.updateDevicesInProtocol(groupItems, protocol);
        getView().drawDevice();
    }

    @Override
    public void onDeviceLoadingFinished(String key) {
        com.orhanobut.logger.Logger.d("finishDeviceLoading key : " + key);
        // This log line dereferences the group item and its device, so both must be set; the
        // fragment forwards loading events only after its item exists.
        com.orhanobut.logger.Logger.d("finishDeviceLoading DeviceGroupItem : " + getView().getDeviceGroupItem().getDevice().toString());

        List<BaseCommonGroupItem> groupItems = new ArrayList<>();
        groupItems.add(getView().getDeviceGroupItem());

        // Loading state is cleared first. The list is redrawn only if the key names a trait in
        // this device's group item; keys for other devices change nothing visible.
        DeviceTraitBinder.clearLoadingState(key, groupItems);
        if (DeviceTraitBinder.findTraitInGroups(groupItems, key) != null) {
            getView().drawDevice();
        }
    }

    @Override
    public void onModeResponse(String topic, String jsonResponse) {
        Type type = new com.google.gson.reflect.TypeToken<ApiResponse<StatusEntity>>() {
        }.getType();
        ApiResponse<StatusEntity> response = getConverter().fromJson(jsonResponse, type);
        // Only statuses 0 and 255 are handled. Any other status leaves the countdown running, so
        // the no-response dialog can still appear.
        int status = response.getResultData().getStatus();

        // Traced: status 0 on the remove topic clears the countdown, hides progress and finishes
        // the activity. Status 255 on the same topic clears the countdown, hides progress and
        // shows the delete title with the delay text, leaving the screen open. A status such as 1
        // does nothing.
        switch (status) {
            case 0:
                // Status 0 acts only on the remove response topic; other topics do nothing.
                switch (topic) {
                    case "/v1/zwave/mode/remove/response":
                        stopCountdown();
                        getView().finishScreen();
                        break;
                }
                break;
            case 255:
                // Status 255 ends the countdown and reloads for every topic, but shows the delay
                // dialog only for the remove response.
                stopCountdown();
                switch (topic) {
                    case "/v1/zwave/mode/remove/response":
                        getView().showMessage(getContext().getString(R.string.dialog_delete_title),
                                getContext().getString(R.string.dialog_homeway_delay_content));
                        break;
                }
                break;
        }
    }

    @Override
    public void stopCountdown() {
        // Ends the countdown before reloading, so a reply that arrives in time suppresses the
        // no-response dialog.
        countdownDisposables.clear();
        // Progress is hidden here because the countdown's completion handler, the other place that
        // hides it, will no longer run.
        getView().hideProgress();
    }

    @Override
    public void deleteDevice() {
        // Connected smartlight, zigbee and zwave devices set the count from the gateway number.
        // Any other connected protocol type, and any disconnected device, refresh status from the
        // server instead.
        switch (getView().getDeviceGroupItem().getConnectedType()) {
            case CONNECTED:
                Protocol protocol = getView().getDeviceGroupItem().getProtocol();
                switch (protocol.getProtocolType()) {
                    case "smartlight":
                    case "zigbee":
                    case "zwave":
                        // This opens device mode in GATEWAY_REMOVE_MODE through the fragment. The
                        // screen closes only when the remove response with status 0 reaches
                        // onModeResponse.
                        getView().openGatewayRemoveMode(getView().getDeviceGroupItem().getDevice().getGatewayNo());
                        break;
                    default:
                        refreshZwaveStatus();
                }
                break;
            case DISCONNECTED:
                refreshZwaveStatus();
                break;
        }
    }

    @Override
    public void loadDevice() {
        // Triggered by the fragment's secondary button; the fetched device goes to
        // DeviceLoadSubscriber together with this presenter.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<Device>>, DeviceDetailPresentationModel> requestExecutor = new DeviceRequest(getContext(), getDataManager(), getModel2());
            getDisposables().add(requestExecutor.subscribe(new DeviceLoadSubscriber(this)));
        }
    }
}
