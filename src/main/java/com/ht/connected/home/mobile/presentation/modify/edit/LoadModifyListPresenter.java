/*
 * Turns a getDevices reply either into cached home data for automation editing or into the edit
 * list for one room. On "100", the Protocols result is converted twice, into homeway items and
 * into device items, both in edit mode. AUTOMATION_MODIFY stores both lists in the model,
 * subscribes MQTT topics for the home and moves on to the scenario list. Every other type merges
 * the two lists, keeps the items in the current room, reverses them, applies favorites and shows
 * them. Progress shown by the constructor is hidden by the success action, by onError and by the
 * lambda given to NetworkResponseHandler.
 */
package com.ht.connected.home.mobile.presentation.modify.edit;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.BaseApplication;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.device.item.factory.SampleDevices;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import retrofit2.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 홈웨이/디바이스 목록을 로딩하고 결과를 처리하는 클래스
 *
 */
public class LoadModifyListPresenter
        extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResponse<Protocols>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    public LoadModifyListPresenter(ModifyPresenter presenter) {
        super(presenter);
        getView().showProgress();
        setResultCallback(this);
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Protocols>> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int responseCode) {
                getView().hideProgress();
                switch (response.body().getResultCode()) {
                    case "100":
                        Protocols protocols = response.body().resultData;

                        // When SampleDevices reports support, the server data is replaced by
                        // sample protocols, so every step below runs on the sample set.
                        if (SampleDevices.isSupported()) {
                            protocols = SampleDevices.getDeviceProtocols().resultData;
                        }

                        List<BaseCommonGroupItem> homewayList = HomewayItemUtils.fromProtocols(getContext(), protocols, BaseCommonGroupItem.ListMode.EDIT_MODE);
                        // Both lists are built from the same Protocols object; which of them are
                        // used depends on the modify type below.
                        List<BaseCommonGroupItem> abstractItems = DeviceItemFactory.buildProtocolItems(getContext(), protocols, BaseCommonGroupItem.ListMode.EDIT_MODE, new HashMap<>());

                        switch (getModel().getModifyType()) {
                            // The automation path stores the full, unfiltered lists and does not
                            // touch the modify list.
                            case AUTOMATION_MODIFY:
                                /* 전체 디바이스 목록을 저장한다. */
                                getModel().setDeviceItemList(abstractItems);
                                /* 전체 Homeway 목록을 저장한다. */
                                getModel().getMyHomeItem().setHomewayItemList(HomewayItemUtils.castToHomewayItems(homewayList));
                                ((BaseApplication) getContext().getApplicationContext()).subscribeMqttTopics(getModel().getMyHomeItem());

                                // The scenario list is requested only after the model holds both
                                // lists.
                                getPresenter().loadScenarioList();
                                break;
                            default:

                                /* 홈웨이 목록과 디바이스 목록을 합쳐서 하나의 아이템 리스트를 만든다. */
                                abstractItems.addAll(homewayList);

                                // Items are appended to whatever the modify list already holds,
                                // and it is not cleared here. Homeways sit after devices, so the
                                // later reverse puts them first: room devices D1, D2 and homeway
                                // H1 give D1, D2, H1, then H1, D2, D1.
                                for (BaseCommonGroupItem abstractItem : abstractItems) {
                                    switch (abstractItem.getItemType()) {
                                        case HOMEWAY_ITEM:
                                            // Inside the switch, continue moves on to the next
                                            // item in the for loop, skipping the add.
                                            if (((HomewayItem) abstractItem).getRoomNo() != getModel().getRoomItem().getRoomNo()) continue;
                                            break;
                                        case DEVICE_ITEM:
                                            // The device's room number is boxed and unboxed with
                                            // intValue, so a device with a null room number throws
                                            // NullPointerException here.
                                            if (((DeviceGroupItem) abstractItem).getDevice().getRoomNo().intValue() != getModel().getRoomItem().getRoomNo()) continue;
                                            break;
                                        default:
                                            // Items of any other type are never added to the edit
                                            // list.
                                            continue;
                                    }
                                    /* 해당 방에 속한 디바이스(DeviceGroup) 또는 Homeway만 추가한다. */
                                    getModel().getModifyGroupItemList().add(abstractItem);
                                }

                                /* 목록 순서를 뒤집는다. */
                                Collections.reverse(getModel().getModifyGroupItemList());

                                /* 전체 목록 항목에 즐겨 찾기 정보를 적용한다. */
                                List<BaseCommonGroupItem> modifyDeviceItemList = new FavoriteDataList(getModel().getLoginItem(), getModel().getMyHomeItem(), getModel().getRoomItem(), "allDevice").applyFavoritesToGroupList(getModel().getModifyGroupItemList());
                                // The favorite-applied list replaces the model's list, so the view
                                // steps below read that list.
                                getModel().setModifyGroupItemList(modifyDeviceItemList);

                                /* 화면에 변경된 아이템 리스트를 표시한다. */
                                getView().toggleEmptyText(getModel().getModifyGroupItemList().size());
                                // The empty-text toggle gets the size first, so a room with no
                                // matching items reaches the list update with size 0.
                                getView().updateDeviceList(getModel().getModifyGroupItemList());
                                break;
                        }

                        break;
                    default:
                        getView().showMessage(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                        );
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // After a new LoginItem is stored, loading restarts through loadZwaveHomeways
                // instead of repeating this response handling.
                getPresenter().loadZwaveHomeways();
            }
        }, () -> hideLoading());

    }

    @Override
    public void onError(Throwable error) {
        // A network error leaves the model's lists unchanged and shows the generic network error
        // texts.
        getView().hideProgress();
        getView().showMessage(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents)
        );
    }

    private void hideLoading() {
        getView().hideProgress();
    }

}
