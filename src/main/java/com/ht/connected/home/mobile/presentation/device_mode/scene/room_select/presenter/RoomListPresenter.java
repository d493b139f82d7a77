/*
 * Handles the room-list response for the room picker. The constructor shows progress and registers
 * this object as the result callback. onError hides progress and shows a network error. onSuccess
 * passes the response to NetworkResponseHandler, and on result code "100" it sorts the rooms by
 * number from highest to lowest, updates the home's typed room list, builds one picker item per
 * real room plus a final add-room item, stores the list in the model and hands it to the view. Any
 * other code shows an error message.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.presenter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.RoomSelectPresenterImpl;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.RoomSelectPresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.RoomSelectView;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.helper.RoomItemHelper;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RoomListPresenter
        extends ResponseHandler<RoomSelectView, RoomSelectPresenterImpl, RoomSelectPresentationModel,
        Response<ApiResponse<RoomList>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<RoomList>>> {

    public RoomListPresenter(RoomSelectPresenterImpl presenter) {
        super(presenter);
        getView2().showProgress();
        // Registers this instance so the base handler routes the response to onSuccess or onError.
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable t) {
        hideProgress();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<RoomList>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Stores the refreshed login item in the model so later requests use it.
                getModel3().setLoginItem(loginItem);
            }

            @Override
            public void onHttpSucceceAction(int httPconde) {
                // Progress is hidden before the result code is checked, so it goes away on both
                // the success path and the error-message path.
                hideProgress();
                switch (response.body().getResultCode()) {
                    // The result code is compared as a string, and only "100" counts as success.
                    case "100":
                        List<Room> sortRooms = response.body().getResultData().getRooms();
                        // Sorts the list returned by getRooms in place.
                        Collections.sort(sortRooms, new RoomNoComparator());

                        // Also stores typed room items on the home item, built by RoomItemHelper
                        // from the same result data.
                        getModel3().getMyHomeItem().setRoomList(RoomItemHelper.createTypedRoomItems(getContext2(), response.body().getResultData(), true));
                        // create room items for the regular rooms, followed by the add item
                        List<RoomItem> sortedRooms = new ArrayList<>();
                        for (int iRoom = 0; iRoom < sortRooms.size(); ++iRoom) {
                            // Rooms numbered -1 get no row. For example, rooms numbered 3, -1 and
                            // 7 sort to 7, 3, -1, and only 7 and 3 become LIST_ROOM items.
                            if (sortRooms.get(iRoom).roomNo != -1) {
                                RoomItem r = new RoomItem();
                                r.setRoomType(RoomItem.RoomType.LIST_ROOM);
                                r.setRoom(sortRooms.get(iRoom));
                                r.setRoomName(sortRooms.get(iRoom).nickname);
                                r.setChecked(false);
                                sortedRooms.add(r);
                            }
                        }
                        // The add-room entry is always appended last. It has no Room and takes its
                        // name from the room_registration_add_room string.
                        RoomItem addRoomItem = new RoomItem();
                        addRoomItem.setRoomType(RoomItem.RoomType.ADD_ROOM);
                        addRoomItem.setRoomName(getContext2().getResources().getString(R.string.room_registration_add_room));
                        sortedRooms.add(addRoomItem);

                        // The same list is stored in the model and passed to the view, so both see
                        // the same items.
                        getModel3().setRoomItemList(sortedRooms);
                        getView2().onRoomsLoaded(sortedRooms);

                        break;
                    default:
                        // The title includes the result code, and the body is the text
                        // ErrorMessages gives for the server's message.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }

    // sorts rooms by room number, highest first
    class RoomNoComparator implements Comparator<Room> {
        @Override
        public int compare(Room lhs, Room rhs) {
            // The comparison runs rhs against lhs, giving descending order. For example, with lhs
            // 3 and rhs 7 the result is positive, so 7 comes first.
            return Integer.valueOf(rhs.roomNo).compareTo(lhs.roomNo);
        }
    }

    private void hideProgress() {
        getView2().hideProgress();
    }
}
