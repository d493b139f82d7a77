/*
 * Presenter behind DeviceFragment: it hands itself to the view in its constructor, keeps the
 * device and home state in the presentation model, and starts the server requests. Each request is
 * built as a loader subscribed to a companion result object, only after a network check, and the
 * subscription is added to the base class's disposables. MQTT device-state and host-status
 * payloads are parsed and merged into the model, and trait updates mark items as loading, with
 * start and finish announced through DeviceLoadingEvent.
 */
package com.ht.connected.home.mobile.presentation.device;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.device.event.DeviceLoadingEvent;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.api.device.DeviceStatus;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.device.loader.DeviceListLoader;
import com.ht.connected.home.mobile.presentation.device.loader.IrRemoteListLoader;
import com.ht.connected.home.mobile.presentation.device.loader.IrRemoteLoader;
import com.ht.connected.home.mobile.presentation.device.loader.ProtocolDetailLoader;
import com.ht.connected.home.mobile.presentation.device.loader.ProtocolListLoader;
import com.ht.connected.home.mobile.presentation.device.loader.TraitProtocolLoader;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class DevicePresenter extends BasePresenter<DeviceV1Presenter, DeviceV1PresentationModel>
        implements DeviceV1View {

    private HashMap<String, Disposable> pendingRequests;

    public DevicePresenter(Context context, DeviceV1Presenter view, DeviceV1PresentationModel model) {
        super(context, view, model);
        // Gives the view its presenter reference during construction, so the view can call back as
        // soon as this object exists.
        getView().render(this);
        pendingRequests = new HashMap<>();
    }

    @Override
    public void clear2() {
        super.clear2();
        // Hides the view's progress bar after the base cleanup.
        getView().hideProgress();
    }

    @Override
    public DeviceV1PresentationModel getModel() {
        return getModel2();
    }

    public void loadProtocols() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // ProtocolListLoader fetches the data and DeviceListLoader receives the result with
            // this presenter.
            getDisposables().add(new ProtocolListLoader(getContext(), getDataManager(),
                    getModel2())
                    .subscribe(new DeviceListLoader(this)));
        }
    }

    @Override
    public void onDeviceStatusMessage(String json) {
        // A null parse result is ignored and nothing is updated.
        Protocol protocol = getConverter().fromJson(json, Protocol.class);

        com.orhanobut.logger.Logger.d("event getTopic : DEVICE_STATUS_TOPIC : " + json);

        if (protocol != null) {
            handleDeviceStatus(protocol);
        }
    }

    @Override
    public void onHostStatusMessage(String json) {
        DeviceStatus deviceStatus = getConverter().fromJson(json, DeviceStatus.class);
        // The status is applied to the matching homeway in the current home; a null return means
        // no homeway matched.
        HomewayItem homewayItem = HomewayItemUtils.findAndApplyStatus(getModel2().getMyHomeItem().getHomewayItemList(), deviceStatus);
        if (homewayItem != null) {
            switch (homewayItem.getStatusType()) {
                // A removed homeway is dropped from the home's list and the view redrawn; other
                // statuses cause no redraw here.
                case STATUS_REMOVED:
                    getModel2().getMyHomeItem().getHomewayItemList().remove(homewayItem);
                    getView().notifyDataChanged();
                    break;
            }
        }
    }

    @Override
    public void loadIrRemotes() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            getDisposables().add(new IrRemoteLoader(getContext(), getDataManager(),
                    getModel2())
                    .subscribe(new IrRemoteListLoader(this)));
        }
    }

    @Override
    public void updateTrait(Protocols protocols, Trait uiTrait) {
        // Uses the first device of the first protocol; callers must pass protocols with at least
        // one of each or this throws.
        Device device = protocols.getProtocols().get(0).getDevices().get(0);

        com.orhanobut.logger.Logger.d("uiTrait.getTraitType() : " + uiTrait.getTraitType());

        boolean isLoading = DeviceTraitBinder.startLoading(getModel2()
                .getAllDeviceItemList(), device, uiTrait);

        // The start event is posted only when the trait is flagged as loading and startLoading
        // returned false. Its id is deviceId + "_" + traitType, e.g. device "d1" with trait
        // "AllOnOff" gives "d1_AllOnOff". It is posted even when the network check below then
        // fails.
        if (uiTrait.getLoading() && !isLoading) {
            EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START,
                    device.getDeviceId() + "_" + uiTrait.getTraitType()));
        }

        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // ProtocolDetailLoader sends the protocols and TraitProtocolLoader handles the result
            // with the protocols and trait.
            getDisposables().add(new ProtocolDetailLoader(getContext(), getDataManager(), getModel2(), protocols)
                    .subscribe(new TraitProtocolLoader(this, protocols, uiTrait)));
        }
    }

    public void handleDeviceStatus(Protocol protocol) {

        com.orhanobut.logger.Logger.d("event getTopic : DEVICE_STATUS_TOPIC Protocol : " + protocol.toString());

        // Merges the pushed device state into every device item in the model before redrawing.
        DeviceItemFactory.updateDevicesInProtocol(getModel2().getAllDeviceItemList(), protocol);

        getView().notifyDataChanged();
    }

    @Override
    public void onDeviceLoadingFinished(String traitId) {

        // Clears the loading flag for the trait with this id across all device items.
        DeviceTraitBinder.clearLoadingState(traitId, getModel2().getAllDeviceItemList());

        getView().notifyDataChanged();
    }

    @Override
    public void refreshDevices() {
        // Refreshing only reloads the IR remotes; loadProtocols is not called from here.
        loadIrRemotes();
    }
}
