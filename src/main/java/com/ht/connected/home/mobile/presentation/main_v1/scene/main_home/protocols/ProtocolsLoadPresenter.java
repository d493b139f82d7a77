/*
 * Handles the device-protocol response for the current home. On result code "100" it turns the
 * Protocols data into device and homeway list items, stores them in the shared
 * MainHomeV1PresentationModel and selects the first room, then calls selectIpcHomeway,
 * loadZwaveStatus and loadAptHomes on the presenter. Other result codes and network errors call
 * the view's loadHomeData and show an error dialog. On a login refresh, the new LoginItem is
 * stored in the model before loadDeviceProtocols is called again.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.protocols;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.BaseApplication;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem.ListMode;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.device.item.factory.SampleDevices;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.HomePresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1Presenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

public class ProtocolsLoadPresenter extends ResponseHandler<HomePresenter, MainHomeV1Presenter, MainHomeV1PresentationModel, Response<ApiResponse<Protocols>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    /**
     * Same setup as the home-list handler: onEmergencyClick on the view, then itself as the result
     * callback.
     */
    public ProtocolsLoadPresenter(MainHomeV1Presenter presenter) {
        super(presenter);
        getView().onEmergencyClick();
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView().loadHomeData();
    }

    @Override
    public void onError(Throwable error) {
        getView().loadHomeData();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<Protocols>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().loadDeviceProtocols();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                switch (response.body().getResultCode()) {
                    case "100":
                        Protocols resultData = response.body().resultData;

                        // When SampleDevices.isSupported() is true, the server's data is ignored
                        // and the sample protocols' resultData is used for everything below.
                        if (SampleDevices.isSupported()) {
                            resultData = SampleDevices.getDeviceProtocols().resultData;
                        }

                        List<BaseCommonGroupItem> homewayItemList = HomewayItemUtils.fromProtocols(getContext(), resultData, ListMode.COMMAND_MODE);

                        // Device items come first and homeway items are appended after them, so
                        // devices [D1, D2] and homeways [H1] make deviceList [D1, D2, H1].
                        List<BaseCommonGroupItem> deviceList = DeviceItemFactory.buildProtocolItems(getContext(), resultData, ListMode.COMMAND_MODE, getModel().getUiDeviceLoadingMap());

                        deviceList.addAll(homewayItemList);

                        // The filtered homeway list is set on the home item before that item is
                        // passed to subscribeMqttTopics.
                        getModel().getMyHomeItem().setHomewayItemList(HomewayItemUtils.filterHomewayItems(homewayItemList));

                        ((BaseApplication) getContext().getApplicationContext()).subscribeMqttTopics(getModel().getMyHomeItem());


                        // Items are appended to whatever allDeviceItemList already holds, and the
                        // whole list is then reversed; starting empty, [D1, D2, H1] becomes [H1,
                        // D2, D1]. deviceItemList is then cleared and refilled in that same order.
                        getModel().getAllDeviceItemList().addAll(deviceList);

                        Collections.reverse(getModel().getAllDeviceItemList());

                        getModel().getDeviceItemList().clear();
                        getModel().getDeviceItemList().addAll(getModel().getAllDeviceItemList());

                        // Requires at least one entry in the model's room list; the first entry is
                        // cast to RoomItem and selected with index 0.
                        RoomItem roomItem = (RoomItem) getModel().getRoomItemList().get(0);
                        getPresenter().selectRoom(0, roomItem);

                        getView().showRoomDevices(-2);

                        // The IPC view is hidden unless the home both contains an IPC and its
                        // HomeAuth allows IPC.
                        if (!getModel().getMyHomeItem().isContainIPC() || !getModel().getMyHomeItem().getHomeAuth().isIpc()) {
                            getView().hideIpc();
                        }
                        getModel().setResume(true);

                        getPresenter().selectIpcHomeway();
                        getPresenter().loadZwaveStatus();
                        getPresenter().loadAptHomes();
                        break;
                    default:
                        getView().loadHomeData();
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                        );
                        break;
                }
            }
        }, () -> hideLoading());
    }
}
