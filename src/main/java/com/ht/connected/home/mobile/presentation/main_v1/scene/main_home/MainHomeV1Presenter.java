/*
 * Drives the main home screen. It loads homes, devices, IR remotes, security mode and trait
 * protocols, applies incoming JSON status messages, and hands the results to the HomePresenter
 * view. Every outgoing request follows one pattern: check the network, which shows an error when
 * it is absent; build a RequestExecutor over the shared presentation model; then subscribe a
 * callback that holds this presenter so it can call back into the public methods here. The
 * presentation model is the shared state: the full device list, the room-filtered device list, the
 * selected room, home, security item and IPC homeway. APT homes are handled as a chain.
 * loadAptHomes starts it at position 0, and bindSipAccount and bindSipToken either move to the
 * next position or end the chain by setting a stored flag.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home;

import android.content.Context;

import com.ht.connected.home.mobile.api.common.ErrorApi;
import com.ht.connected.home.mobile.base.viewmodel.BaseViewModel;
import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.base.viewmodel.SipRepository;
import com.ht.connected.home.mobile.common.ui.base.BaseApplication;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.device.event.DeviceLoadingEvent;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.device.DeviceStatus;
import com.ht.connected.home.mobile.api.security.HomeSecurityStatus;
import com.ht.connected.home.mobile.api.security.SecurityStatus;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewPresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.trait_control.BrightnessCallback;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.trait_control.BrightnessRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.trait_control.OnOffCallback;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.trait_control.OnOffRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.trait_control.TemperatureCallback;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.trait_control.TemperatureRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.security.HomeInfoRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.security.SecurityModePresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.security.SecurityModeQueryPresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.security.SecurityModeSetRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.token.AuthTokenPresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.token.TokenRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.protocols.ProtocolsLoadPresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.protocols.ProtocolsRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.protocols.TraitProtocolPresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.protocols.TraitProtocolRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.myhome.MyHomeListPresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.myhome.MyHomeListRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.ir_remote.IrRemoteListCallback;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.ir_remote.IrRemoteListRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import java.util.List;

/**
 * Presenter that doubles as the HomeView the request callbacks talk to, so callbacks only need
 * this one object to reach both the model and the view.
 */
public class MainHomeV1Presenter extends BasePresenter<HomePresenter, MainHomeV1PresentationModel> implements HomeView {

    /**
     * Registers this presenter with the view as soon as it is built, so view events can reach it
     * before any data has loaded.
     */
    public MainHomeV1Presenter(final Context context, final HomePresenter views, final MainHomeV1PresentationModel presentationModel) {
        super(context, views, presentationModel);
        getView().render(this);


    }

    /**
     * Decides whether an item belongs in the visible list for the current room. Only homeway,
     * device and IR remote items carry a room number. Any other item type keeps -2, so it is shown
     * only when every room is selected. Example: with room 5 selected, a device in room 5 passes
     * and one in room 7 does not.
     */
    private boolean isInSelectedRoom(final BaseCommonGroupItem item) {
        int currentRoomNo = -2;
        switch (item.getItemType()) {
            case HOMEWAY_ITEM:
                final HomewayItem housingDevice = (HomewayItem) item;
                currentRoomNo = housingDevice.getRoomNo();
                break;
            case DEVICE_ITEM:
                final DeviceGroupItem deviceGroupItem = (DeviceGroupItem) item;
                currentRoomNo = deviceGroupItem.getDevice().getRoomNo();
                break;
            case IR_REMOCON_ITEM:
                final IrRemoteItem irRemoteItem = (IrRemoteItem) item;
                currentRoomNo = irRemoteItem.getIrEntity().getRoomNo();
                break;

        }

        // room number -2 selects every room
        if (-2 == getModel2().getSelectRoomItem().getRoomNo()) {
            return true;
        } else {
            return currentRoomNo == getModel2().getSelectRoomItem().getRoomNo();
        }
    }

    /**
     * Called on the main thread from filterDevicesByRoom's subscriber, so the visible list is only
     * changed on that thread.
     */
    private void addDeviceItem(final BaseCommonGroupItem item) {
        getModel2().getDeviceItemList().add(item);
    }

    /**
     * Runs once the room filter completes. It notifies the room list first, then reorders the
     * filtered list by favorites only when a single room is chosen. With the every-room selection
     * (-2), the list is sent to the view in its filtered order.
     */
    private void updateDeviceItems() {
        getView().notifyRoomListChanged();
        if (getModel2().getSelectRoomItem().getRoomNo() != -2) {
            // Favorites are keyed by login, home and selected room under the "allDevice" group, so
            // each room keeps its own favorite order.
            final FavoriteDataList favoriteDataList = new FavoriteDataList(getModel2().getLoginItem(), getModel2().getMyHomeItem(), getModel2().getSelectRoomItem(), "allDevice");
            final List<BaseCommonGroupItem> groupItemList = favoriteDataList.applyFavoritesToGroupList(getModel2().getDeviceItemList());
            // Replaces the model's visible list with the reordered list, so any later reads of
            // getDeviceItemList see favorites applied.
            getModel2().setDeviceItemList(groupItemList);
        }

        getView().onDeviceListLoaded(getModel2().getDeviceItemList());
    }

    /**
     * Re-syncs the room chips with the model's selected room, then reloads devices. Every entry
     * must be a RoomItem, or the cast throws ClassCastException.
     */
    public void refreshRoomList() {
        final List<BaseCommonGroupItem> roomItems = getModel2().getRoomItemList();
        for (final BaseCommonGroupItem item : roomItems) {
            final RoomItem roomItem = (RoomItem) item;
            // Clears every check before setting the match, so at most one room is checked unless
            // several rooms share the selected number.
            roomItem.getRoom().setChecked(false);
            if (roomItem.getRoomNo() == getModel2().getSelectRoomItem().getRoomNo()) {
                roomItem.getRoom().setChecked(true);
            }
        }

        getView().onRoomListLoaded(roomItems);
        // Chains straight into the IR remote request, so showing the room list always triggers a
        // device refresh when the network is available.
        refreshDevices();
    }

    @Override
    public void clear2() {
        super.clear2();
        // Reloads home data after the base cleanup, so the screen is rebuilt from fresh data.
        getView().loadHomeData();
    }

    @Override
    public void updateColorTemperature(final int secure) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The chosen value goes both into the request and into the callback, so the callback
            // knows what was asked for when the response arrives.
            final RequestExecutor<Response<ApiResult>, MainHomeV1PresentationModel> requestExecutor = new TemperatureRequest(getContext(), getDataManager(), getModel2(), secure);
            getDisposables().add(requestExecutor.subscribe(new TemperatureCallback(MainHomeV1Presenter.this, secure)));
        }
    }

    @Override
    public void changeSecurityMode(final int firstState, final int secondState) {
        // Equal states mean nothing would change, so no request is sent and no network error is
        // shown.
        if (secondState == firstState) {
            return;
        }

        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // Only firstState is sent to the server. SecurityModePresenter gets both states so it
            // can compare them when handling the response.
            final RequestExecutor<Response<ApiResult>, MainHomeV1PresentationModel> requestExecutor = new SecurityModeSetRequest(getContext(), getDataManager(), getModel2(), firstState);
            getDisposables().add(requestExecutor.subscribe(new SecurityModePresenter(MainHomeV1Presenter.this, firstState, secondState)));
        }
    }

    @Override
    public MainHomeV1PresentationModel getModel() {
        // Returns the same presentation model as getModel2, so code using either accessor shares
        // one state object.
        return getModel2();
    }

    /**
     * Starts one APT step for the home at position in the APT list, sending its dong, ho and
     * siteId for a token. The position must be inside that list, or get throws
     * IndexOutOfBoundsException. AuthTokenPresenter receives the position so the chain can
     * continue from it.
     */
    public void loadAptHomeInfo(final int position) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<ApiResponse<TokenInfo>>, MainHomeV1PresentationModel> requestExecutor = new TokenRequest(getContext(), getDataManager(), getModel2(),
                    getModel().getMyAPTHomeItemList().get(position).getDong(),
                    getModel().getMyAPTHomeItemList().get(position).getHo(),
                    getModel().getMyAPTHomeItemList().get(position).getSiteId());
            getDisposables().add(requestExecutor.subscribe(new AuthTokenPresenter(MainHomeV1Presenter.this, position)));
        }
    }

    /**
     * Picks which IPC homeway to show and opens its camera view. It first uses the serial saved
     * for this home. If that serial is missing from the IPC list, it falls back to the last IPC
     * item and saves that choice. Example: with three IPC items and no saved match, the third item
     * is selected and its serial is stored for the home number.
     */
    public void selectIpcHomeway() {
        final List<HomewayItem> homewayItems = HomewayItemUtils.filterIpcItems(getModel2().getMyHomeItem().getHomewayItemList());
        String selectedSerial = AppPrefs.getSelectedIpcHomewaySerial(getContext(), getModel2().getMyHomeItem().getMyHomeNo());
        boolean isSelected = false;

        for (final HomewayItem homewayItem : homewayItems) {
            // Calling equals on the item's serial means a null saved serial simply never matches,
            // and the fallback below takes over.
            if (homewayItem.getSerialNo().equals(selectedSerial)) {
                homewayItem.setSelected(true);
                isSelected = true;
                break;
            }
        }

        if (!isSelected && homewayItems.size() > 0) {
            homewayItems.get(homewayItems.size() - 1).setSelected(true);
            selectedSerial = homewayItems.get(homewayItems.size() - 1).getSerialNo();
            AppPrefs.setSelectedIpcHomewaySerial(getContext(), getModel2().getMyHomeItem().getMyHomeNo(), selectedSerial);
        }
        // Copied into a final local so the anonymous callback below can read it.
        final String finalSelectedSerial = selectedSerial;
        DeviceCacheUtils.fetchDeviceList(getContext(), getModel2().getLoginItem().getIpcToken(), new DeviceCacheUtils.DeviceListCallback() {
            @Override
            public void onSuccess(final List<EZDeviceInfo> ezDeviceInfoList) {
                // An empty IPC list hides the IPC status area instead of opening a view. The
                // failure branch below does the same.
                if (homewayItems.size() != 0) {
                    for (final HomewayItem homewayItem : homewayItems) {
                        final EZDeviceInfo deviceInfo = DeviceCacheUtils.searchDeviceInfo(ezDeviceInfoList, homewayItem.getSerialNo());

                        if (deviceInfo != null) {
                            final EZCameraInfo cameraInfo = DeviceCacheUtils.searchCameraInfo(deviceInfo);

                            // Only the selected serial opens a view. The loop breaks after
                            // handling it, so later items are not examined.
                            if (homewayItem.getSerialNo().equals(finalSelectedSerial)) {

                                // The first IPC selection for this model always opens the view and
                                // starts video.
                                if (getModel2().getSelectIPCHomeway() == null) {
                                    getModel2().setSelectIPCHomeway(homewayItem);
                                    // The last argument is the inverse of the security item's IPC
                                    // flag, so the view is opened restricted when IPC is disabled
                                    // there.
                                    getView().openIpcView(homewayItem, deviceInfo, cameraInfo, IpcViewPresentationModel.IpcViewType.IPC_MAIN, !getModel2().getSelectSecurityItem().isIpcEnabled());
                                    EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.SELECT_IPC_DATA, homewayItem, deviceInfo, cameraInfo));
                                    // VIDEO_START is keyed by the model's hash code, which ties
                                    // the start request to this presentation model instance.
                                    EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.VIDEO_START, getModel2().hashCode()));
                                } else {
                                    // The view is reopened only when the selected serial changed.
                                    // When it is the same camera, the two events below are still
                                    // posted to reselect it and restart video.
                                    if (!getModel2().getSelectIPCHomeway().getSerialNo().equals(finalSelectedSerial)) {
                                        getModel2().setSelectIPCHomeway(homewayItem);
                                        getView().openIpcView(homewayItem, deviceInfo, cameraInfo, IpcViewPresentationModel.IpcViewType.IPC_MAIN, !getModel2().getSelectSecurityItem().isIpcEnabled());
                                    }
                                    EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.SELECT_IPC_DATA, homewayItem, deviceInfo, cameraInfo));
                                    EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.VIDEO_START, getModel2().hashCode()));
                                }

                                break;
                            }
                        } else {
                            // Device info is missing from the fetched camera list but the serial
                            // is selected. The view opens with null device and camera info, and no
                            // VIDEO_START is posted.
                            if (homewayItem.getSerialNo().equals(finalSelectedSerial)) {
                                //실제 디바이스 삭제된 아이피시에 시리얼넘버가 선택 중일때
                                EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.SELECT_IPC_DATA, homewayItem, null, null));
                                getModel2().setSelectIPCHomeway(homewayItem);
                                getView().openIpcView(homewayItem, null, null, IpcViewPresentationModel.IpcViewType.IPC_MAIN, !getModel2().getSelectSecurityItem().isIpcEnabled());
                                break;
                            }
                        }
                    }
                } else {
                    EventBus.getDefault().post(new DeviceActionEvent(DeviceActionEvent.DeviceActionType.SHOW_IPC_STATUS, false));
                }
            }

            @Override
            public void onFailure(final int statusCode, final String errorMessage) {
                EventBus.getDefault().post(new DeviceActionEvent(DeviceActionEvent.DeviceActionType.SHOW_IPC_STATUS, false));
            }
        });
    }

    /**
     * Second APT step: fetches the SIP config for the home at position, using its siteId. The
     * siteId string must parse as an int, or Integer.parseInt throws NumberFormatException before
     * any request is made.
     */
    public void bindSipAccount(final int position) {
        final GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new com.google.gson.Gson());
        getView().onEmergencyClick();
        final InfoRepository instance = (InfoRepository) org.koin.java.KoinJavaComponent.get(InfoRepository.class);
        instance.setCallback(new BaseViewModel.ResponseCallback() {
            @Override
            public void onAuthError(Response response) {
                // An auth error repeats this same position with no count or limit in this method.
                bindSipAccount(position);
            }

            @Override
            public void onSuccess(final Response response) {
                getView().loadHomeData();
                final com.ht.connected.home.mobile.api.common.ApiResponse responseObject = (com.ht.connected.home.mobile.api.common.ApiResponse) response.body();
                // Stores the SIP config payload as JSON under a fixed key before moving on to the
                // push-token step for the same position.
                gsonPrefs.putObject("SIP_CONFIG_JSON_DATA", responseObject.getData());
                bindSipToken(position);
            }

            @Override
            public void onError(final ErrorApi errorApi) {
                getView().loadHomeData();
                // Example: with two APT homes, an error at position 0 moves to position 1. An
                // error at position 1 ends the chain.
                if (getModel2().getMyAPTHomeItemList().size() > position + 1) {
                    loadAptHomeInfo(position + 1);
                } else {
                    // Ending the chain sets the flag that makes loadAptHomes skip the whole chain
                    // on later calls, and it clears the stored auth token.
                    gsonPrefs.putBoolean("set_apt_sip_push", true);
                    gsonPrefs.putString("auth_token", "");
                }
            }
        });
        instance.getSipConfig(Integer.parseInt(getModel().getMyAPTHomeItemList().get(position).getSiteId()));
    }

    @Override
    public void onDeviceStateMessage(final String event) {
        // A message that does not convert to a Protocol is dropped without changing any device.
        final Protocol protocol = getConverter().fromJson(event, Protocol.class);
        com.orhanobut.logger.Logger.d("event getTopic : DEVICE_STATUS_TOPIC : " + event);
        if (protocol != null) {
            applyDeviceStatus(protocol);
        }
    }

    @Override
    public void onSecurityMessage(final String event) {
        final SecurityStatus securityStatus = getConverter().fromJson(event, SecurityStatus.class);
        if (securityStatus != null) {
            final SelectSecurityItem selectSecurityItem = getModel2().getSelectSecurityItem();
            selectSecurityItem.setCurrentSecurityMode(securityStatus.getSecurityStatus());

            // Security mode 6 is routed to the emergency callback instead of the general state
            // callback. Both callbacks also receive the IPC flag.
            if (selectSecurityItem.getCurrentSecurityMode() == 6) {
                getView().onEmergencyStatusChanged(selectSecurityItem.isIpcEnabled());
            } else {
                getView().onDeviceStateChanged(securityStatus.getSecurityStatus(), selectSecurityItem.isIpcEnabled());
            }
        }
    }

    @Override
    public void onHostStatusMessage(final String event) {
        // The helper looks up the homeway matching this status. When it returns null, the message
        // changes nothing here.
        final DeviceStatus deviceStatus = getConverter().fromJson(event, DeviceStatus.class);
        final HomewayItem homewayItem = HomewayItemUtils.findAndApplyStatus(getModel2().getMyHomeItem().getHomewayItemList(), deviceStatus);
        if (homewayItem != null) {
            switch (homewayItem.getStatusType()) {
                // Only a removal changes this presenter's state: the homeway leaves the current
                // home's list and the device list is redrawn. Every other status type is ignored.
                case STATUS_REMOVED:
                    getModel2().getMyHomeItem().getHomewayItemList().remove(homewayItem);
                    getView().refreshDeviceList();
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    public void selectRoom(final int position, final RoomItem roomItem) {
        // Unchecks every room before checking the new one, so exactly this roomItem ends up
        // checked, whatever was checked before.
        for (final BaseCommonGroupItem baseCommonGroupItem : getModel2().getRoomItemList()) {
            ((RoomItem) baseCommonGroupItem).getRoom().setChecked(false);
        }

        roomItem.getRoom().setChecked(true);
        getModel2().setSelectRoomItem(roomItem);
        // The selected room must be stored before filtering, because isInSelectedRoom reads it for
        // each item.
        filterDevicesByRoom();
    }


    @Override
    public void refreshDevices() {
        // Device refresh starts with the IR remote list. IrRemoteListCallback handles what follows
        // the response.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<IrResponseEntity>, MainHomeV1PresentationModel> requestExecutor = new IrRemoteListRequest(getContext(), getDataManager(), getModel2());
            getDisposables().add(requestExecutor.subscribe(new IrRemoteListCallback(MainHomeV1Presenter.this)));
        }
    }

    public void loadMyHomes() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // Loads the user's home list. It is reached both through resume and after
            // selectMyHome.
            final RequestExecutor<Response<ApiResponse<HomeListEntity>>, MainHomeV1PresentationModel> requestExecutor = new MyHomeListRequest(getContext(), getDataManager(), getModel2());
            getDisposables().add(requestExecutor.subscribe(new MyHomeListPresenter(MainHomeV1Presenter.this)));
        }
    }

    @Override
    public void controlDevice(final Protocols protocols, final Trait trait) {
        // Controls only the first device of the first protocol, so protocols with an empty
        // protocol or device list throw on get(0).
        final Device device = protocols.getProtocols().get(0).getDevices().get(0);

        com.orhanobut.logger.Logger.d("uiTrait.getTraitType() : " + trait.getTraitType());
        // startLoading marks the trait as loading in the visible list and reports a boolean. A
        // loading event is posted only when the trait asks for loading and startLoading returned
        // false.
        final boolean isLoading = DeviceTraitBinder.startLoading(getModel2().getDeviceItemList(), device, trait);
        if (trait.getLoading() && !isLoading) {
            // The loading key joins device id and trait type with an underscore, for example "d1_"
            // followed by the trait type, so each trait of a device has its own spinner.
            EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, device.getDeviceId() + "_" + trait.getTraitType()));
        }

        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<ApiResponse<Protocols>>, MainHomeV1PresentationModel> requestExecutor = new TraitProtocolRequest(getContext(), getDataManager(), getModel2(), protocols);
            // The callback keeps the original protocols and trait, so it can match the response to
            // the control that was requested.
            getDisposables().add(requestExecutor.subscribe(new TraitProtocolPresenter(MainHomeV1Presenter.this, protocols, trait)));
        }
    }

    /**
     * Loads device protocols into the model through ProtocolsLoadPresenter.
     */
    public void loadDeviceProtocols() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<ApiResponse<Protocols>>, MainHomeV1PresentationModel> requestExecutor = new ProtocolsRequest(getContext(), getDataManager(), getModel2());
            getDisposables().add(requestExecutor.subscribe(new ProtocolsLoadPresenter(MainHomeV1Presenter.this)));
        }
    }

    /**
     * Updates matching device items in the visible list in place, then redraws without rebuilding
     * the list.
     */
    public void applyDeviceStatus(final Protocol protocol) {
        com.orhanobut.logger.Logger.d("event getTopic : DEVICE_STATUS_TOPIC Protocol : " + protocol.toString());
        DeviceItemFactory.updateDevicesInProtocol(getModel2().getDeviceItemList(), protocol);
        getView().refreshDeviceList();
    }

    /**
     * Homes without a Z-Wave homeway skip the security query. They reload home data and report
     * state 3 with IPC disabled straight away.
     */
    public void loadZwaveStatus() {
        if (getModel2().getMyHomeItem().isContainZwaveHomeway()) {
            if (NetworkChecks.checkNetworkOrShowError(getContext())) {
                final RequestExecutor<Response<ApiResponse<HomeSecurityStatus>>, MainHomeV1PresentationModel> requestExecutor = new HomeInfoRequest(getContext(), getDataManager(), getModel2());
                getDisposables().add(requestExecutor.subscribe(new SecurityModeQueryPresenter(MainHomeV1Presenter.this)));
            }
        } else {
            getView().loadHomeData();
            getView().onDeviceStateChanged(3, false);
        }
    }

    @Override
    public void changeViewMode(final boolean selected) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The on/off choice is sent to the server and also passed to the callback, so the
            // response can be checked against it.
            final RequestExecutor<Response<ApiResult>, MainHomeV1PresentationModel> requestExecutor = new OnOffRequest(getContext(), getDataManager(), getModel2(), selected);
            getDisposables().add(requestExecutor.subscribe(new OnOffCallback(MainHomeV1Presenter.this, selected)));
        }
    }


    /**
     * Rebuilds the visible list from the full device list for the selected room. The visible list
     * is cleared at once, so it stays empty until items arrive on the main thread. The filter runs
     * on the io scheduler, each match is added on the main thread, and completion calls
     * updateDeviceItems once.
     */
    public void filterDevicesByRoom() {
        getModel2().getDeviceItemList().clear();

        getDisposables().add(io.reactivex.Observable.fromIterable(getModel2().getAllDeviceItemList())
                .filter(baseCommonGroupItem -> isInSelectedRoom(baseCommonGroupItem))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(baseCommonGroupItem -> addDeviceItem(baseCommonGroupItem),
                        throwable -> {
                        },
                        () -> updateDeviceItems()));
    }

    @Override
    public void onDeviceLoadingFinished(final String deviceId) {
        // Clears the loading flags for this device id in the visible list, then redraws it.
        DeviceTraitBinder.clearLoadingState(deviceId, getModel2().getDeviceItemList());
        getView().refreshDeviceList();
    }

    @Override
    public void resume() {
        // Resuming reloads the home list, and everything else on the screen hangs off that result.
        loadMyHomes();
    }

    /**
     * Step two of the APT chain. Success and plain errors both move on to the next home or end the
     * chain. A retryable error repeats this position once, and then counts as a plain error.
     */
    public void bindSipToken(final int position) {
        bindSipToken(position, true);
    }

    /**
     * retryAllowed limits the retry to one per position: the first call passes true and the retry
     * passes false. Example: two retryable errors in a row at position 0 end in the plain error
     * path, which then moves to position 1 when it exists.
     */
    private void bindSipToken(final int position, final boolean retryAllowed) {
        // Tells the view through onEmergencyClick, the same call bindSipAccount makes at the start
        // of its step.
        getView().onEmergencyClick();
        final GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new com.google.gson.Gson());
        final SipRepository instance = (SipRepository) org.koin.java.KoinJavaComponent.get(SipRepository.class);
        // The callback is set before postPushTokenAT, so it is in place when the response is
        // handled.
        instance.setCallback(new SipRepository.SipCallback() {
            @Override
            public void onSuccess(Response response) {
                getView().loadHomeData();
                // Success advances the same way as an error. A failed push-token post does not
                // stop later APT homes from being processed.
                if (getModel2().getMyAPTHomeItemList().size() > position + 1) {
                    loadAptHomeInfo(position + 1);
                } else {
                    gsonPrefs.putBoolean("set_apt_sip_push", true);
                    gsonPrefs.putString("auth_token", "");
                }
            }

            @Override
            public void onRetryableError(Response response) {
                if (retryAllowed) {
                    bindSipToken(position, false);
                } else {
                    onError(null);
                }
            }

            @Override
            public void onError(String error) {
                getView().loadHomeData();
                if (getModel2().getMyAPTHomeItemList().size() > position + 1) {
                    loadAptHomeInfo(position + 1);
                } else {
                    gsonPrefs.putBoolean("set_apt_sip_push", true);
                    gsonPrefs.putString("auth_token", "");
                }
            }
        });
        // Sends the locally stored push token.
        instance.postPushTokenAT(AppPrefs.getPushToken(getContext()));
    }

    /**
     * Runs the APT chain only while the stored flag is unset. It collects APT homes with SIP push
     * turned on, in home-list order, and starts with the first one. With no such homes, nothing is
     * requested and the flag stays unset.
     */
    public void loadAptHomes() {
        final GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new com.google.gson.Gson());
        if (!gsonPrefs.getBoolean("set_apt_sip_push")) {
            for (final MyHomeItem item : getModel2().getMyHomeItemList()) {
                if (item.getHomeType() == MyHomeItem.HomeType.APT && item.isSipPush()) {
                    // Appends to the model's APT list, so the positions used later in the chain
                    // index into this list.
                    getModel().getMyAPTHomeItemList().add(item);
                }
            }

            if (getModel().getMyAPTHomeItemList().size() > 0) {
                loadAptHomeInfo(0);
            }
        }
    }

    @Override
    public void selectMyHome(final MyHomeItem myHomeItem) {
        // Compares home numbers, not object identity. Each match is selected, saved as the
        // selected home, posted as a MY_HOME_DATA event and subscribed to its topics, and every
        // other home is deselected.
        for (final MyHomeItem item : getModel2().getMyHomeItemList()) {
            if (myHomeItem.getMyHomeNo() == item.getMyHomeNo()) {
                AppPrefs.setSelectedMyHome(getContext(), myHomeItem.getMyHomeNo());
                item.setSelected(true);
                EventBus.getDefault().post(new MyHomeEvent(MyHomeEvent.EventType.MY_HOME_DATA, item));
                ((BaseApplication) getContext().getApplicationContext()).subscribeMqttTopics(item);
            } else {
                item.setSelected(false);
            }
        }
        // After the selection, reloads the home list so the screen reflects the newly selected
        // home.
        resume();
    }

    @Override
    public void updateBrightness(final int selected) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // Sends the chosen brightness value and passes it to BrightnessCallback as well, so
            // the result can be related to the request.
            final RequestExecutor<Response<ApiResult>, MainHomeV1PresentationModel> requestExecutor = new BrightnessRequest(getContext(), getDataManager(), getModel2(), selected);
            getDisposables().add(requestExecutor.subscribe(new BrightnessCallback(MainHomeV1Presenter.this, selected)));
        }
    }

    @Override
    public void setSelectSecurityItem(final SelectSecurityItem selectSecurityItem) {
        // Stores the security item that later reads of the IPC flag and current security mode use.
        getModel2().setSelectSecurityItem(selectSecurityItem);

    }
}
