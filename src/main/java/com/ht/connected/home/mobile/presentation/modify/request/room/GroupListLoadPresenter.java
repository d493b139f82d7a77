/*
 * Turns the room-list response for the modify screen into the group list the view shows. The
 * constructor shows progress and registers this object as its own result callback, so onSuccess or
 * onError receive the outcome. onSuccess passes the HTTP response to NetworkResponseHandler. That
 * handler either reports a refreshed login, after which the room list is requested again, or a
 * completed call, whose result code decides between filling the list and showing an error dialog.
 */
package com.ht.connected.home.mobile.presentation.modify.request.room;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.ContextFavoriteDataList;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.helper.RoomItemHelper;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

public class GroupListLoadPresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResponse<RoomList>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<RoomList>>> {

    /**
     * Progress is shown as soon as the handler is built. It is hidden again in the success action,
     * in the callback passed as NetworkResponseHandler's last argument, and in onError.
     */
    public GroupListLoadPresenter(ModifyPresenter presenter) {
        super(presenter);

        getView2().showProgress();

        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResponse<RoomList>> response) {
        //성공
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login item is stored before reloading, so the repeated fetch reads
                // its token from the new login.
                getModel3().setLoginItem(loginItem);
                getPresenter().loadRoomList(); // 방목록
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView2().hideProgress();

                switch (response.body().getResultCode()) {
                    case "100": // 정상
                        List<BaseCommonGroupItem> list = RoomItemHelper.createRoomItems(getContext2(), response.body().getResultData(), false);

                        // The items are reversed before favorites are applied, so favorites and
                        // the view see the reverse of createRoomItems' order.
                        Collections.reverse(list);

                        // Favorites are looked up for the current login and home under the "room"
                        // key, and the returned list replaces the local one.
                        ContextFavoriteDataList favoriteDataList = new ContextFavoriteDataList(getContext2(), getModel3().getLoginItem(), getModel3().getMyHomeItem(), "room");
                        list = favoriteDataList.applyFavoritesToGroupList(getContext2(), list);

                        getModel3().setModifyGroupItemList(list);
                        getView2().toggleEmptyText(getModel3().getModifyGroupItemList().size());
                        getView2().updateDeviceList(getModel3().getModifyGroupItemList());
                        break;
                    default:
                        // Any other result code shows a dialog whose title embeds the code and
                        // whose body is the server message mapped through ErrorMessages.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> {
            dismissProgress();
        });
    }

    /**
     * The throwable is not inspected, so every stream failure shows the same network error dialog.
     */
    @Override
    public void onError(Throwable e) {
        getView2().hideProgress();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void dismissProgress(){
        getView2().hideProgress();
    }
}
