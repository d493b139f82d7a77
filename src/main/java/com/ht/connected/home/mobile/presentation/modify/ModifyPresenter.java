/*
 * Runs a screen that lists and edits one kind of home data: homes, homeways, devices, IR remotes,
 * home members, rooms, visit cars or automations, chosen by the model's ModifyType. Most
 * operations follow one pattern: a network check, then a RequestExecutor built from the context,
 * data manager and the shared ModifyPresentationModel, subscribed with a result presenter that
 * receives this instance, with its disposable kept in getDisposables(). Row actions first store
 * the selected item, positions and label in the presentation model, which every request is then
 * given. Visit cars use an InfoRepository from Koin with callbacks instead. A separate countdown,
 * started by startTimeoutCountdown and stopped by stopCountdown or a Z-Wave mode response, times
 * homeway operations.
 */
package com.ht.connected.home.mobile.presentation.modify;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.ErrorLoggingSubscriber;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.base.viewmodel.BaseViewModel;
import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.api.common.ErrorApi;
import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCarsData;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.factory.VisitCarItemFactory;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.modify.scenarioload.ModifyGroupRenamePresenter;
import com.ht.connected.home.mobile.presentation.modify.scenarioload.ModifyScenarioDetailRequest;
import com.ht.connected.home.mobile.presentation.modify.scenarioload.ModifyGroupSelectPresenter;
import com.ht.connected.home.mobile.presentation.modify.scenarioload.ModifyScenarioListRequest;
import com.ht.connected.home.mobile.presentation.modify.scenarioload.ModifyScenarioListLoader;
import com.ht.connected.home.mobile.presentation.modify.edit.ChangeLabelLoader;
import com.ht.connected.home.mobile.presentation.modify.edit.ChangeLabelPresenter;
import com.ht.connected.home.mobile.presentation.modify.edit.ProtocolListLoader;
import com.ht.connected.home.mobile.presentation.modify.edit.ReloadModifyListPresenter;
import com.ht.connected.home.mobile.presentation.modify.edit.DeleteItemLoader;
import com.ht.connected.home.mobile.presentation.modify.edit.HomewayProtocolLoader;
import com.ht.connected.home.mobile.presentation.modify.edit.LoadModifyListPresenter;
import com.ht.connected.home.mobile.presentation.modify.delete.DeleteHomewayRequest;
import com.ht.connected.home.mobile.presentation.modify.delete.DeleteHomewayPresenter;
import com.ht.connected.home.mobile.presentation.modify.request.ModifyHomeListRefreshRequest;
import com.ht.connected.home.mobile.presentation.modify.request.ModifyRemoteListPresenter;
import com.ht.connected.home.mobile.presentation.modify.request.ModifyLabelChangeRequest;
import com.ht.connected.home.mobile.presentation.modify.request.ModifyLabelPresenter;
import com.ht.connected.home.mobile.presentation.modify.request.ModifyHomeListRequest;
import com.ht.connected.home.mobile.presentation.modify.request.ModifyRemoteDetailRequest;
import com.ht.connected.home.mobile.presentation.modify.request.ModifySelectGroupPresenter;
import com.ht.connected.home.mobile.presentation.modify.member.AddMemberPresenter;
import com.ht.connected.home.mobile.presentation.modify.member.MemberListRequest;
import com.ht.connected.home.mobile.presentation.modify.member.MemberListPresenter;
import com.ht.connected.home.mobile.presentation.modify.member.RemoveMemberRequest;
import com.ht.connected.home.mobile.presentation.modify.member.AddMemberRequest;
import com.ht.connected.home.mobile.presentation.modify.member.RemoveMemberPresenter;
import com.ht.connected.home.mobile.presentation.modify.homegroup.ModifyGroupListPresenter;
import com.ht.connected.home.mobile.presentation.modify.homegroup.ModifyGroupListRequest;
import com.ht.connected.home.mobile.presentation.modify.homegroup.ModifyGroupOptionRequest;
import com.ht.connected.home.mobile.presentation.modify.homegroup.ModifyGroupSimplePresenter;
import com.ht.connected.home.mobile.presentation.modify.homegroup.ModifyGroupUpdateRequest;
import com.ht.connected.home.mobile.presentation.modify.homegroup.ModifyGroupUpdatePresenter;
import com.ht.connected.home.mobile.presentation.modify.homegroup.ModifyGroupLabelRequest;
import com.ht.connected.home.mobile.presentation.modify.homegroup.ModifyGroupErrorPresenter;
import com.ht.connected.home.mobile.presentation.modify.homegroup.ModifyGroupFetchRequest;
import com.ht.connected.home.mobile.presentation.modify.homegroup.ModifyGroupStatusPresenter;
import com.ht.connected.home.mobile.presentation.modify.request.room.GroupListLoadPresenter;
import com.ht.connected.home.mobile.presentation.modify.request.room.GroupListLoadTask;
import com.ht.connected.home.mobile.presentation.modify.request.room.RoomLabelChangeTask;
import com.ht.connected.home.mobile.presentation.modify.request.room.GroupUpdatePresenter;
import com.ht.connected.home.mobile.presentation.modify.request.room.RoomDeleteTask;
import com.ht.connected.home.mobile.presentation.modify.request.room.GroupSelectPresenter;
import com.ht.connected.home.mobile.presentation.modify.authtoken.ModifyAuthTokenPresenter;
import com.ht.connected.home.mobile.presentation.modify.authtoken.AuthTokenRequest;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeSharingEntity;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.zwave.security.StatusEntity;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each result presenter created below is handed this instance, and the view reads state through
 * getModel, which returns the same presentation model the requests are built with.
 */
public class ModifyPresenter extends BasePresenter<ModifyPresenterContract, ModifyPresentationModel> implements ModifyView {

    /**
     * Holds only the homeway timeout countdown, apart from the request subscriptions kept in
     * getDisposables(). stopCountdown works on this holder alone.
     */
    private CompositeDisposable timeoutDisposables;

    /**
     * The countdown holder is created before getView().render(this), so it is already non-null if
     * the view calls back into this presenter while rendering.
     */
    public ModifyPresenter(Context context, ModifyPresenterContract view, ModifyPresentationModel model) {
        super(context, view, model);
        timeoutDisposables = new CompositeDisposable();
        getView().render(this);
    }

    /**
     * Runs when the countdown completes. The topic goes into the title slot of showMessage and a
     * fixed not-responding text into the description.
     */
    private void showHomewayError(String topic) {
        getView().hideProgress();
        getView().showMessage(topic, getContext().getString(R.string.dialog_homeway_not_responding_content));
    }

    /**
     * Requests the room list and hands the RoomList response to GroupListLoadPresenter. When the
     * network check returns false, no request is made and nothing is subscribed.
     */
    public void loadRoomList() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<RoomList>>, ModifyPresentationModel> executor = new GroupListLoadTask(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new GroupListLoadPresenter(this)));
        }
    }

    /**
     * Requests the home list for MY_HOME_MODIFY. The response goes to the homegroup
     * ModifyGroupListPresenter, not the request-package class of the same name used by
     * loadIrRemoteListAll.
     */
    public void loadMyHomeList() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<HomeListEntity>>, ModifyPresentationModel> executor = new ModifyGroupListRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyGroupListPresenter(this)));
        }
    }

    /**
     * Reached from addGroupItem for a shared home whose invite type is ACCEPT.
     */
    public void loadSharedHomeList() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new ModifyGroupOptionRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyGroupSimplePresenter(this)));
        }
    }

    /**
     * The countdown and the request subscriptions are both cleared after super.clear().
     * CompositeDisposable.clear disposes what it holds but leaves the holder usable, so new loads
     * and countdowns can still be added later.
     */
    @Override
    public void clear() {
        super.clear();
        timeoutDisposables.clear();
        getView().hideProgress();
        getDisposables().clear();
    }

    /**
     * Shows progress before the repository call. The success and error callbacks hide it, but the
     * auth-error path does not hide it here and goes on to a token request.
     */
    public void loadVisitCarList() {
        getView().showProgress();

        // Looked up from the Koin container on each call rather than kept in a field. The callback
        // is set before getVisitCars so the response reaches this screen's handler.
        InfoRepository infoRepository = (InfoRepository) org.koin.java.KoinJavaComponent.get(InfoRepository.class);
        infoRepository.setCallback(new BaseViewModel.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                getView().hideProgress();
                // The body is cast to the common ApiResponse, not the common2 one used by the
                // executor-based requests. A body of another type throws ClassCastException here.
                VisitCarsData visitCarListInfo = (VisitCarsData) ((com.ht.connected.home.mobile.api.common.ApiResponse) response.body()).getData();

                // A null data block counts as an empty list: the view gets a count of 0 and the
                // stored item list is left unchanged.
                if (visitCarListInfo == null) {
                    getView().toggleEmptyText(0);
                    return;
                }

                // Replaces the whole item list with the newly built visit car items before the
                // view is given that same list.
                getPresentationModel().setModifyGroupItemList(VisitCarItemFactory.createVisitCarItems(getContext(), visitCarListInfo));
                getView().updateDeviceList(getPresentationModel().getModifyGroupItemList());
            }

            @Override
            public void onAuthError(Response response) {
                // Type 1 marks an auth failure while loading the list; deleteVisitCar passes 2 for
                // the same case.
                loadVisitCarStatus(1);
            }

            @Override
            public void onError(ErrorApi error) {
                getView().hideProgress();
                getView().showMessage(error.getErrorTitle(), error.getErrorDescription());
            }
        });
        // The arguments 1 and 100 are passed unchanged. No further call is made here for more
        // results.
        infoRepository.getVisitCars(1, 100);
    }

    public void loadIrRemoteList() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new ModifyRemoteDetailRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifySelectGroupPresenter(this)));
        }
    }

    /**
     * Stores the new label and both positions, and sets childControl to true so later steps can
     * tell a child edit from a group edit. An out-of-range groupPosition throws from the list
     * lookup before anything else is stored.
     */
    @Override
    public void changeChildLabel(String label, int groupPosition, int childPosition) {
        getPresentationModel().setChangeLabel(label);
        getPresentationModel().setSelectModifyGroupItem(getPresentationModel().getModifyGroupItemList().get(groupPosition));
        getPresentationModel().setSelectGroupPosition(groupPosition);
        getPresentationModel().setSelectChildPosition(childPosition);
        getPresentationModel().setChildControl(true);

        // A request is sent only in DEVICE_MODIFY or ALL_DEVICE_MODIFY when the selected group is
        // a DEVICE_ITEM. For example, a child edit under a HOMEWAY_ITEM group stores the selection
        // but sends nothing.
        if (getPresentationModel().getModifyType() == ModifyPresentationModel.ModifyType.DEVICE_MODIFY
                || getPresentationModel().getModifyType() == ModifyPresentationModel.ModifyType.ALL_DEVICE_MODIFY) {
            switch (getPresentationModel().getSelectModifyGroupItem().getItemType()) {
                case DEVICE_ITEM:
                    loadDeviceDetailForGroup();
                    break;
            }
        }
    }

    /**
     * Picks the list loader from the ModifyType. HOMEWAY_MODIFY and DEVICE_MODIFY share the device
     * loader, and AUTOMATION_MODIFY and ALL_DEVICE_MODIFY share the automation loader. A type with
     * no case here loads nothing, and a null type throws when the switch runs.
     */
    @Override
    public void loadList() {
        switch (getPresentationModel().getModifyType()) {
            case MY_HOME_MODIFY:
                loadMyHomeList();
                break;
            case HOMEWAY_MODIFY:
            case DEVICE_MODIFY:
                loadDeviceList();
                break;
            case IR_REMOTE_MODIFY:
                loadIrRemoteListAll();
                break;
            case HOME_MEMBER_MODIFY:
                loadHomeMemberList();
                break;
            case ROOM_MODIFY:
                loadRoomList();
                break;
            case VISIT_CAR_MODIFY:
                loadVisitCarList();
                break;
            case AUTOMATION_MODIFY:
            case ALL_DEVICE_MODIFY:
                loadAutomationList();
                break;
        }
    }

    /**
     * Walks every item returned by DeviceItemFactory.flattenChildItems from the current list.
     * Checked items are added as favorites and unchecked ones removed. The screen then finishes
     * after a delay without waiting on any request.
     */
    @Override
    public void saveFavorites() {
        List<BaseCommonGroupItem> favoriteList = new ArrayList<>();
        FavoriteDataList favoriteDataList;
        for (BaseCommonGroupItem item : DeviceItemFactory.flattenChildItems(getPresentationModel().getModifyGroupItemList())) {
            // A new FavoriteDataList is built for each item from the same login item, home item
            // and "favorite" key, so only the add or remove call differs per item.
            favoriteDataList = new FavoriteDataList(getPresentationModel().getLoginItem(), getPresentationModel().getMyHomeItem(), "favorite");

            if (item.isChecked()) {
                favoriteList.add(item);
                favoriteDataList.addFavorite(item);
            } else {
                favoriteDataList.removeFavorite(item);
            }
        }

        getView().finishAfterDelay();
    }

    @Override
    public ModifyPresentationModel getModel() {
        return getPresentationModel();
    }

    /**
     * Reached from addGroupItem for a member whose type is MEMBER_REQUEST.
     */
    public void loadMemberRequest() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new AddMemberRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new AddMemberPresenter(this)));
        }
    }

    /**
     * Needs a prior selection from changeGroupLabel or changeChildLabel. It writes the stored
     * changeLabel into the group item at the selected position, then reloads that page.
     */
    public void saveGroupLabel() {
        getPresentationModel().getModifyGroupItemList().get(getPresentationModel().getSelectGroupPosition()).setLabel(getPresentationModel().getChangeLabel());
        // The same stored group position is passed to the view, so only that row is refreshed.
        getView().refreshItem(getPresentationModel().getSelectGroupPosition());
    }

    /**
     * Reached from addGroupItem for a member whose type is MEMBER_ACCEPT. It sends the
     * remove-member request.
     */
    public void loadMemberAccepted() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new RemoveMemberRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new RemoveMemberPresenter(this)));
        }
    }

    /**
     * Sends the item request used for device rows that are disconnected or whose protocol is not a
     * gateway type. The result presenter is written out in full because the delete package's
     * DeleteHomewayPresenter is the one imported.
     */
    public void loadDeviceDetail() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new DeleteItemLoader(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new com.ht.connected.home.mobile.presentation.modify.edit.DeleteHomewayPresenter(this)));
        }
    }

    /**
     * The topic argument itself is parsed as the JSON body of a Protocol. When the converter
     * returns null, the message is logged and ignored.
     */
    @Override
    public void onDeviceStatusMessage(String topic) {
        Protocol protocol = getConverter().fromJson(topic, Protocol.class);
        com.orhanobut.logger.Logger.d("event getTopic : DEVICE_STATUS_TOPIC : " + topic);
        if (protocol != null) {
            updateDeviceStatus(protocol);
        }
    }

    /**
     * The type value is handed to ModifyAuthTokenPresenter unchanged. 1 comes from the visit car
     * list load and 2 from the visit car delete.
     */
    public void loadVisitCarStatus(int type) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<TokenInfo>>, ModifyPresentationModel> executor = new AuthTokenRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyAuthTokenPresenter(this, type)));
        }
    }

    /**
     * Because of the short-circuit ||, a home that contains a Z-Wave homeway skips the network
     * check and always sends the request. Otherwise the check decides.
     */
    public void loadZwaveHomeways() {
        if (getPresentationModel().getMyHomeItem().isContainZwaveHomeway() || NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<Protocols>>, ModifyPresentationModel> executor = new HomewayProtocolLoader(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new LoadModifyListPresenter(this)));
        }
    }

    /**
     * Handles a Z-Wave status response. Status 0 acts only on the remove-response topic. Status
     * 255 always calls stopCountdown but shows a message only for that topic. Any other status is
     * ignored.
     */
    @Override
    public void onModeResponse(String topic, String payload) {

        // The anonymous TypeToken subclass keeps the full generic type ApiResponse<StatusEntity>,
        // so the converter can build the nested result. The cast on the next line is unchecked.
        Type remove = new com.google.gson.reflect.TypeToken<ApiResponse<StatusEntity>>() {
        }.getType();
        ApiResponse<StatusEntity> result = (ApiResponse<StatusEntity>) getConverter().fromJson(payload, remove);
        // A payload that parses to null, or one with no result data, throws NullPointerException
        // here before any topic is checked.
        int status = result.getResultData().getStatus();

        switch (status) {
            case 0:
                // String switches compare with equals, so only this exact topic acts. For example,
                // status 0 on "/v1/zwave/mode/add/response" does nothing at all.
                switch (topic) {
                    case "/v1/zwave/mode/remove/response":
                        // stopCountdown runs before the item is removed. For status 0 on other topics
                        // it is not called at all.
                        stopCountdown();
                        // Removes the row at the position stored by addGroupItem when the removal
                        // was started.
                        getView().removeGroupItem(getPresentationModel().getSelectGroupPosition());
                        break;
                }
                break;
            case 255:
                stopCountdown();
                switch (topic) {
                    case "/v1/zwave/mode/remove/response":
                        // Only this topic gets the delete-title message. For status 255 on any
                        // other topic, the countdown stops and progress hides with no message.
                        getView().showMessage(getContext().getString(R.string.dialog_delete_title), getContext().getString(R.string.dialog_homeway_delay_content));
                        break;
                }
                break;
        }
    }

    /**
     * Selects a group row for label editing. It sets childControl to false, unlike
     * changeChildLabel. In ALL_DEVICE_MODIFY, homeway and device items share the device label
     * request. VISIT_CAR_MODIFY and HOME_MEMBER_MODIFY send nothing.
     */
    @Override
    public void changeGroupLabel(String label, int groupPosition) {
        getPresentationModel().setChangeLabel(label);
        getPresentationModel().setSelectModifyGroupItem(getPresentationModel().getModifyGroupItemList().get(groupPosition));
        getPresentationModel().setSelectGroupPosition(groupPosition);
        getPresentationModel().setChildControl(false);

        switch (getPresentationModel().getModifyType()) {
            case MY_HOME_MODIFY:
                loadMyHomeDetail();
                break;
            case HOMEWAY_MODIFY:
            case DEVICE_MODIFY:
                loadDeviceDetailForGroup();
                break;
            case IR_REMOTE_MODIFY:
                loadIrRemoteDetail();
                break;
            case AUTOMATION_MODIFY:
                loadAutomationItems();
                break;
            case ROOM_MODIFY:
                loadRoomDetail();
                break;
            case ALL_DEVICE_MODIFY:
                // In ALL_DEVICE_MODIFY the request depends on the item type, and any other item
                // type sends nothing while the selection stays stored.
                switch (getPresentationModel().getSelectModifyGroupItem().getItemType()) {
                    case HOMEWAY_ITEM:
                    case DEVICE_ITEM:
                        loadDeviceDetailForGroup();
                        break;
                    case IR_REMOCON_ITEM:
                        loadIrRemoteDetail();
                        break;
                }
                break;
        }
    }

    /**
     * Uses the same Z-Wave short-circuit as loadZwaveHomeways. The IR-style refresh response goes
     * to ModifyRemoteListPresenter.
     */
    public void loadAutomationList() {
        if (getPresentationModel().getMyHomeItem().isContainZwaveHomeway() || NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<IrResponseEntity>, ModifyPresentationModel> executor = new ModifyHomeListRefreshRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyRemoteListPresenter(this)));
        }
    }

    /**
     * Used for both HOMEWAY_MODIFY and DEVICE_MODIFY. The network check is skipped when the home
     * contains a Z-Wave homeway.
     */
    public void loadDeviceList() {
        if (getPresentationModel().getMyHomeItem().isContainZwaveHomeway() || NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<Protocols>>, ModifyPresentationModel> executor = new ProtocolListLoader(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ReloadModifyListPresenter(this)));
        }
    }

    /**
     * Loads the home sharing data that the member rows, with their MEMBER_ACCEPT or MEMBER_REQUEST
     * types, are built from.
     */
    public void loadHomeMemberList() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<HomeSharingEntity>>, ModifyPresentationModel> executor = new MemberListRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new MemberListPresenter(this)));
        }
    }

    /**
     * The result presenter is written out in full because the homegroup ModifyGroupListPresenter
     * is the one imported. The Z-Wave short-circuit applies here too.
     */
    public void loadIrRemoteListAll() {
        if (getPresentationModel().getMyHomeItem().isContainZwaveHomeway() || NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<IrResponseEntity>, ModifyPresentationModel> executor = new ModifyHomeListRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new com.ht.connected.home.mobile.presentation.modify.request.ModifyGroupListPresenter(this)));
        }
    }

    /**
     * The protocol must be non-null, because toString is called at once. onDeviceStatusMessage
     * checks for null first, but other callers must do the same.
     */
    public void updateDeviceStatus(Protocol protocol) {
        com.orhanobut.logger.Logger.d("event getTopic : DEVICE_STATUS_TOPIC Protocol : " + protocol.toString());

        // Device items are updated inside the current list, and then the whole list is redrawn,
        // not only the changed rows.
        DeviceItemFactory.updateDevicesInProtocol(getPresentationModel().getModifyGroupItemList(), protocol);

        getView().refreshList();
    }

    /**
     * Loads the scenario list through ModifyScenarioListRequest, with the result going to
     * ModifyScenarioListLoader.
     */
    public void loadScenarioList() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ScenarioListV2Entity>, ModifyPresentationModel> executor = new ModifyScenarioListRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyScenarioListLoader(this)));
        }
    }

    /**
     * Reached from addGroupItem when the selected home's level type is MASTER.
     */
    public void loadMyHomeMaster() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new ModifyGroupFetchRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyGroupStatusPresenter(this)));
        }
    }

    /**
     * Removes the item at position and switches the page using the count that remains. For
     * example, with 3 items, removing index 1 calls toggleEmptyText(2). A position out of range throws.
     */
    @Override
    public void removeItem(int position) {
        getPresentationModel().getModifyGroupItemList().remove(position);
        getView().toggleEmptyText(getPresentationModel().getModifyGroupItemList().size());
    }

    /**
     * Only ROOM_MODIFY, AUTOMATION_MODIFY and ALL_DEVICE_MODIFY reorder the model, and only the
     * room swap needs the context. For any other type a drag leaves the model order unchanged.
     */
    @Override
    public void moveGroupItem(int fromPosition, int toPosition) {
        switch (getPresentationModel().getModifyType()) {
            case ROOM_MODIFY:
                getPresentationModel().swapPositionRoomGroupItem(getContext(), fromPosition, toPosition);
                break;
            case AUTOMATION_MODIFY:
                getPresentationModel().swapPositionAutomationGroupItem(fromPosition, toPosition);
                break;
            case ALL_DEVICE_MODIFY:
                getPresentationModel().swapPositionAllDeviceGroupItem(fromPosition, toPosition);
                break;
        }
    }

    /**
     * Reached from addGroupItem in ROOM_MODIFY. It sends the room delete task and hands the result
     * to GroupSelectPresenter.
     */
    public void loadRoomItems() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new RoomDeleteTask(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new GroupSelectPresenter(this)));
        }
    }

    /**
     * The countdown holder is handled first, then the view is reset. onModeResponse relies on
     * this method when a homeway response arrives.
     */
    @Override
    public void stopCountdown() {
        timeoutDisposables.clear();
        getView().hideProgress();
    }

    /**
     * Handles a row action, in practice removal or a membership change. It stores the item and
     * position first, so the request or callback that follows can read them from the model. Casts
     * to MyHomeItem, HomeMemberItem or DeviceGroupItem throw ClassCastException if the list holds
     * another item type for that mode.
     */
    @Override
    public void addGroupItem(BaseCommonGroupItem item, int groupPosition) {
        getPresentationModel().setSelectModifyGroupItem(item);
        getPresentationModel().setSelectGroupPosition(groupPosition);

        switch (getPresentationModel().getModifyType()) {
            case MY_HOME_MODIFY:
                MyHomeItem myHomeItem = (MyHomeItem) item;
                // A home level or invite type with no case here sends nothing.
                switch (myHomeItem.getMyHomeLevelType()) {
                    case MASTER:
                        loadMyHomeMaster();
                        break;
                    case SHARE:
                        switch (myHomeItem.getHomeInviteType()) {
                            case ACCEPT:
                                loadSharedHomeList();
                                break;
                            case REQUEST:
                                loadMyHomeInvite();
                                break;
                        }
                        break;
                }
                break;
            case HOMEWAY_MODIFY:
                loadHomewayDetail();
                break;
            case DEVICE_MODIFY:
                // A connected device whose protocol type is "smartlight", "zigbee" or "zwave" is
                // not deleted here. The view opens the gateway's remove mode with that gateway
                // number instead. Any other protocol string, or a disconnected device, goes to
                // loadDeviceDetail. A null protocol type throws in the string switch.
                switch (item.getConnectedType()) {
                    case CONNECTED:
                        DeviceGroupItem deviceItem = (DeviceGroupItem) item;
                        switch (deviceItem.getProtocol().getProtocolType()) {
                            case "smartlight":
                            case "zigbee":
                            case "zwave":
                                getView().openGatewayRemoveMode(deviceItem.getDevice().getGatewayNo());
                                break;
                            default:
                                loadDeviceDetail();
                                break;
                        }
                        break;
                    case DISCONNECTED:
                        loadDeviceDetail();
                        break;
                }
                break;
            case IR_REMOTE_MODIFY:
                loadIrRemoteList();
                break;
            case HOME_MEMBER_MODIFY:
                HomeMemberItem homeMemberItem = (HomeMemberItem) item;
                // A member type other than MEMBER_ACCEPT or MEMBER_REQUEST sends nothing.
                switch (homeMemberItem.getMemberType()) {
                    case MEMBER_ACCEPT:
                        loadMemberAccepted();
                        break;
                    case MEMBER_REQUEST:
                        loadMemberRequest();
                        break;
                }
                break;
            case ROOM_MODIFY:
                loadRoomItems();
                break;
            case VISIT_CAR_MODIFY:
                deleteVisitCar();
                break;
            case AUTOMATION_MODIFY:
                loadAutomationDetail();
                break;
            case ALL_DEVICE_MODIFY:
                // Follows the DEVICE_MODIFY rules for device items. For example, a connected
                // DEVICE_ITEM with protocol "zwave" opens gateway remove mode, while a
                // HOMEWAY_ITEM goes to the homeway delete request.
                switch (item.getItemType()) {
                    case HOMEWAY_ITEM:
                        loadHomewayDetail();
                        break;
                    case DEVICE_ITEM:
                        switch (item.getConnectedType()) {
                            case CONNECTED:
                                DeviceGroupItem deviceItem = (DeviceGroupItem) item;
                                switch (deviceItem.getProtocol().getProtocolType()) {
                                    case "smartlight":
                                    case "zigbee":
                                    case "zwave":
                                        getView().openGatewayRemoveMode(deviceItem.getDevice().getGatewayNo());
                                        break;
                                    default:
                                        loadDeviceDetail();
                                        break;
                                }
                                break;
                            case DISCONNECTED:
                                loadDeviceDetail();
                                break;
                        }
                        break;
                    case IR_REMOCON_ITEM:
                        loadIrRemoteList();
                        break;
                }
                break;
        }
    }

    /**
     * Reached from addGroupItem in AUTOMATION_MODIFY. It sends the scenario detail request and
     * hands the result to ModifyGroupSelectPresenter.
     */
    public void loadAutomationDetail() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new ModifyScenarioDetailRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyGroupSelectPresenter(this)));
        }
    }

    /**
     * Used for homeway rows in HOMEWAY_MODIFY and ALL_DEVICE_MODIFY. The result goes to the delete
     * package's DeleteHomewayPresenter.
     */
    public void loadHomewayDetail() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new DeleteHomewayRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new DeleteHomewayPresenter(this)));
        }
    }

    /**
     * Depends on addGroupItem having stored a VisitCarItem as the selected item, because its car
     * number is read from there. Any other item type throws ClassCastException.
     */
    public void deleteVisitCar() {
        getView().showProgress();

        InfoRepository infoRepository = (InfoRepository) org.koin.java.KoinJavaComponent.get(InfoRepository.class);
        infoRepository.setCallback(new BaseViewModel.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                getView().hideProgress();
                // On success the row at the stored group position is removed, without reloading
                // the list.
                getView().removeGroupItem(getPresentationModel().getSelectGroupPosition());
            }

            @Override
            public void onAuthError(Response response) {
                // Type 2 tells the token step that the auth failure happened during a delete.
                loadVisitCarStatus(2);
            }

            @Override
            public void onError(ErrorApi error) {
                getView().hideProgress();
                getView().showMessage(error.getErrorTitle(), error.getErrorDescription());
            }
        });
        infoRepository.deleteVisitCar(((VisitCarItem) getPresentationModel().getSelectModifyGroupItem()).getVisitCar().getCarNo());
    }

    /**
     * Sends the label change for homeway and device rows, from both changeGroupLabel and
     * changeChildLabel. Child edits are marked only through the childControl flag in the model.
     */
    public void loadDeviceDetailForGroup() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new ChangeLabelLoader(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ChangeLabelPresenter(this)));
        }
    }

    /**
     * Reached from addGroupItem for a shared home whose invite type is REQUEST.
     */
    public void loadMyHomeInvite() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new ModifyGroupUpdateRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyGroupUpdatePresenter(this)));
        }
    }

    /**
     * Sends the IR remote label change using the label and selection stored in the model.
     */
    public void loadIrRemoteDetail() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new ModifyLabelChangeRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyLabelPresenter(this)));
        }
    }

    /**
     * Sends the home label change for MY_HOME_MODIFY. The result goes to
     * ModifyGroupErrorPresenter.
     */
    public void loadMyHomeDetail() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new ModifyGroupLabelRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyGroupErrorPresenter(this)));
        }
    }

    /**
     * Sends the room label change, and the result goes to GroupUpdatePresenter.
     */
    public void loadRoomDetail() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new RoomLabelChangeTask(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new GroupUpdatePresenter(this)));
        }
    }

    /**
     * The scenarioload ModifyLabelChangeRequest is written out in full because the request
     * package's class of the same name is the one imported.
     */
    public void loadAutomationItems() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ModifyPresentationModel> executor = new com.ht.connected.home.mobile.presentation.modify.scenarioload.ModifyLabelChangeRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.subscribe(new ModifyGroupRenamePresenter(this)));
        }
    }

    /**
     * Shows progress and starts a countdown. intervalRange(1, 60, 0, 1000 ms) emits 1 at once and
     * 60 about 59 seconds later, then completes on the main thread and reports the topic as not
     * responding. Each call adds another countdown, and stopCountdown clears all of them.
     */
    public void startTimeoutCountdown(String topic, String message) {
        getView().showProgress();
        // Counts 60 ticks one second apart, then reports that the homeway did not respond
        timeoutDisposables.add((io.reactivex.Observable.intervalRange(1L, 60L, 0L, 1000L, TimeUnit.MILLISECONDS))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(Long::intValue)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorLoggingSubscriber<Integer>() {
                    // Ticks are ignored; only completion leads to the error message.
                    @Override
                    public void accept(Integer i) {
                    }
                }, new ErrorLoggingSubscriber<Throwable>() {
                    // This accept is empty, so an error ends the countdown without
                    // showHomewayError running and without hiding progress.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }, () -> showHomewayError(topic)));
    }
}
