/*
 * Handles the room list response and saves the room list that ProtocolDeviceListPresenter later
 * reads to group devices. On result code "100" it builds room items, reverses them, applies the
 * saved "room" favorites, puts an empty-room item in front and stores the list on the shared
 * model. It then calls refreshDevices to load devices. A token refresh stores the new login item
 * and restarts through loadDevices.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.ContextFavoriteDataList;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListPresentationModel;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListPresenterImpl;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.helper.RoomItemHelper;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

public class RoomListPresenter
        extends ResponseHandler<AutomationDeviceListView, AutomationDeviceListPresenterImpl, AutomationDeviceListPresentationModel, Response<ApiResponse<RoomList>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<RoomList>>> {

    public RoomListPresenter(AutomationDeviceListPresenterImpl presenter) {
        super(presenter);
        getView2().showProgress();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView2().hideProgress();
    }


    /**
     * 에러가 발생한 경우
     *
     * @param error 예외
     */
    @Override
    public void onError(Throwable error) {
        getView2().hideProgress();
        getView2().showMessage(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    /**
     * 정상적으로 수신된 경우
     *
     * @param response 응답
     */
    @Override
    public void onSuccess(final Response<ApiResponse<RoomList>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);
                // After a token refresh the retry goes through loadDevices rather than straight
                // back to this request.
                getPresenter().loadDevices();
            }

            @Override
            public void onHttpSucceceAction(int type) {
                switch (response.body().getResultCode()) {
                    case "100":
                        // The same result data is built twice, with false here and true further
                        // down, and only the true build is searched for the empty-room item.
                        List<BaseCommonGroupItem> items = RoomItemHelper.createRoomItems(getContext2(), response.body().getResultData(), false);

                        // The list is reversed in place before favorites are applied, so the
                        // favorite pass sees the reversed order.
                        Collections.reverse(items);

                        // 즐겨찾기 처리
                        ContextFavoriteDataList favoriteList = new ContextFavoriteDataList(getContext2(), getModel3().getLoginItem(), getModel3().getMyHomeItem(), "room");
                        // Favorites come from the "room" category for the current login and home.
                        // The list this call returns, not items, is what gets stored.
                        List<BaseCommonGroupItem> favoritedItems = favoriteList.applyFavoritesToGroupList(getContext2(), items);

                        // The empty-room item is inserted at index 0 after favorites are applied,
                        // so it leads the list whatever the favorite order. The protocol step
                        // casts every room entry to RoomItem, so this item must be one too.
                        favoritedItems.add(0, RoomItemHelper.findEmptyRoomItem(RoomItemHelper.createRoomItems(getContext2(), response.body().getResultData(), true)));

                        getModel3().setRoomItemList(favoritedItems);

                        // Devices are requested only after the room list is on the model, because
                        // the protocol step groups devices by it.
                        getPresenter().refreshDevices();
                        break;
                    default:
                        // On any code other than "100" no device request is made, and the dialog
                        // title carries the result code.
                        getView2().showMessage(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }
}
