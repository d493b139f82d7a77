/*
 * Handles the room list reply and turns it into the list the view shows. The constructor shows
 * loading and registers the task as its result callback. On result code "100" the rooms become
 * group items, with or without selection, depending on the model's select mode. The selected item
 * is then chosen by room number, the order is reversed, and favorites for the current login and
 * home are applied. Outside select mode a header item is put first. The list is stored in the
 * model and the view is handed the model's copy. A refreshed login is stored and triggers a new
 * list request.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.favorite.ContextFavoriteDataList;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistPresenterImpl;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistView;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.helper.RoomItemHelper;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

/**
 * room list load task
 */
public class RoomLoadTask extends ResponseHandler<RoomRegistView, RoomRegistPresenterImpl, RoomRegistPresentationModel, Response<ApiResponse<RoomList>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<RoomList>>> {

    /**
     * Instantiates a new Room load task.
     *
     * @param presenter the presenter
     */
    public RoomLoadTask(RoomRegistPresenterImpl presenter) {
        super(presenter);
        // The loading view appears when the task is built, and each exit path hides it.
        getView2().showLoading();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResponse<RoomList>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem refreshToken) {
                getModel3().setLoginItem(refreshToken);
                // After the new login is stored, the presenter is asked to reload the list, so a
                // second list request goes out with the refreshed token.
                getPresenter().refreshRoomList();
            }

            @Override
            public void onHttpSucceceAction(int httpAction) {
                getView2().hideLoading();

                switch (response.body().getResultCode()) {
                    case "100": {
                        List<BaseCommonGroupItem> homeRooms;

                        // In select mode the items are built with the model's room number as the
                        // current selection; otherwise they are built without one.
                        if (getModel3().isSelectMode()) {
                            homeRooms = RoomItemHelper.createRoomItemsWithSelection(getContext2(), response.body().getResultData(), false, getModel3().getRoomNo());
                        } else {
                            homeRooms = RoomItemHelper.createRoomItems(getContext2(), response.body().getResultData(), false);
                        }
                        // The selected item is looked up by the model's room number in the built
                        // list, or created when no item matches; this runs before the list is
                        // reordered.
                        getModel3().setSelectedItem(RoomItemHelper.findOrCreateRoomItem(getContext2(), homeRooms, getModel3().getRoomNo()));

                        // Reversal is in place, so the rooms appear in reverse of the server
                        // order, e.g. A, B, C becomes C, B, A.
                        Collections.reverse(homeRooms);

                        // Favorites stored under the "room" key for this login and home are
                        // applied to the reversed list; the returned list is what gets stored and
                        // shown.
                        List<BaseCommonGroupItem> favoriteRooms = new ContextFavoriteDataList(getContext2(), getModel3().getLoginItem(), getModel3().getMyHomeItem(), "room")
                                .applyFavoritesToGroupList(getContext2(), homeRooms);

                        // outside select mode the list starts with a header item built from all rooms
                        if (!getModel3().isSelectMode()) {
                            // The header is inserted after favorites are applied, so it stays at
                            // index 0 whatever favorites reorder. It comes from a second pass over
                            // the same result data with the flag set to true.
                            favoriteRooms.add(0, RoomItemHelper.findEmptyRoomItem(RoomItemHelper.createRoomItems(getContext2(), response.body().getResultData(), true)));
                        }
                        getModel3().setRoomItemList(favoriteRooms);

                        // The view is given the list read back from the model, the same one stored
                        // just above.
                        getView2().showRoomList(getModel3().getRoomItemList());

                        break;
                    }
                    default: {
                        // Any code other than "100" leaves the model's list unchanged and shows a
                        // titled error with the mapped server message.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                    }
                }
            }
        }, () -> {
            // Completion hides loading again, after the success listener has already done so.
            requestDone();
        });

    }

    @Override
    public void onError(Throwable error) {
        getView2().hideLoading();
        // On transport failure the previous list stays in place, and only the network error dialog
        // is shown.
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void requestDone() {
        getView2().hideLoading();
    }
}
