/*
 * Handles the protocol device response and renders the automation device list from it, merged with
 * the items already on the shared model. It appends to the model's full device list without
 * clearing it, and groups devices by the model's room list, so both must be set before it runs. On
 * result code "100" it stores homeway items on the home item, then merges, orders, filters and
 * groups the devices by room and shows them. A token refresh retries this same request through
 * fetchProtocols.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.device.item.factory.SampleDevices;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListPresentationModel;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListPresenterImpl;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListView;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.filter.AutomationListFilter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 홈위프로토콜 디바이스 리스트를 조회하는 프리젠터입니다.
 */
public class ProtocolDeviceListPresenter
        extends ResponseHandler<AutomationDeviceListView, AutomationDeviceListPresenterImpl, AutomationDeviceListPresentationModel, Response<ApiResponse<Protocols>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    public ProtocolDeviceListPresenter(AutomationDeviceListPresenterImpl presenter) {
        super(presenter);
        // Progress is shown on construction, and the success action below hides it first for every
        // result code, unlike the IR handler.
        getView2().showProgress();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView2().hideProgress();
    }

    @Override
    public void onError(Throwable error) {
        getView2().hideProgress();
        getView2().showMessage(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Protocols>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);
                // Retries this same request once the new login item is stored.
                getPresenter().fetchProtocols();
            }

            @Override
            public void onHttpSucceceAction(int type) {
                getView2().hideProgress();
                switch (response.body().getResultCode()) {
                    case "100":
                        Protocols protocols = response.body().resultData;

                        // When SampleDevices reports support, its sample protocol data replaces
                        // the server's protocols wholesale, and everything below is built from
                        // that data.
                        if (SampleDevices.isSupported()) {
                            protocols = SampleDevices.getDeviceProtocols().resultData;
                        }
                        
                        /*
                         * 1. 일반 디바이스를 생성합니다.
                         * 2. 홈위 리스트를 추출하여 보관합니다.
                         */
                        List<BaseCommonGroupItem> homewayItems = HomewayItemUtils.fromProtocols(getContext2(), protocols, BaseCommonGroupItem.ListMode.COMMAND_MODE);
                        List<BaseCommonGroupItem> deviceItems = DeviceItemFactory.buildProtocolItems(getContext2(), protocols, BaseCommonGroupItem.ListMode.COMMAND_MODE, new HashMap<>());

                        // Only the filtered homeway items are kept on the home item, and
                        // homewayItems itself is never added to the device list.
                        getModel3().getMyHomeItem().setHomewayItemList(HomewayItemUtils.filterHomewayItems(homewayItems));
                        // Appends without clearing, so the list holds the IR items added earlier
                        // followed by these devices.
                        getModel3().getAllDeviceItemList().addAll(deviceItems);

                        // Reverses the model's list in place, which puts the protocol devices
                        // first. For example, IR items [A1, A2] and devices [D1, D2] give [A1, A2,
                        // D1, D2], which becomes [D2, D1, A2, A1].
                        Collections.reverse(getModel3().getAllDeviceItemList());

                        // Filtering depends on the model's page mode and automation item, and
                        // grouping keys the filtered devices by room number against the model's
                        // room list.
                        List<BaseCommonGroupItem> filteredDevices = AutomationListFilter.filterItems(getContext2(), getModel3().getPageMode(), getModel3().getAutomationItem(), getModel3().getAllDeviceItemList());
                        Map<Integer, List<BaseCommonGroupItem>> groupedDevices = AutomationListFilter.groupByRoom(getContext2(), getModel3().getRoomItemList(), filteredDevices);
                        // Each room's group is replaced by its flattened child items. A room
                        // number that has no map entry gets null from get, and that null is passed
                        // on as is. Every room list entry must be a RoomItem or the cast throws.
                        for (BaseCommonGroupItem item : getModel3().getRoomItemList()) {
                            RoomItem roomItem = (RoomItem) item;
                            List<BaseCommonGroupItem> deviceGroup = groupedDevices.get(roomItem.getRoomNo());
                            groupedDevices.put(roomItem.getRoomNo(), DeviceItemFactory.flattenChildItems(deviceGroup));
                        }
                        List<BaseCommonGroupItem> finalDeviceItems = AutomationListFilter.flattenByRoom(getContext2(), getModel3().getRoomItemList(), groupedDevices);
                        getModel3().setResume(true);
                        getView2().showDeviceList(finalDeviceItems, false);
                        break;
                    default:
                        getView2().showMessage(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }
}
