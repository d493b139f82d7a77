/*
 * Handles the reply to the room list request for the room-select screen. The constructor shows a
 * progress indicator and registers this object as its own result callback; onError and the success
 * path hide it again. On result code "100" the rooms are sorted by descending room number and the
 * home's room list in the model is refreshed. A RoomItem list is then built with one unchecked
 * entry per room, skipping room number -1, followed by a single add-room entry, and that list is
 * saved in the model and shown. Any other code shows an error dialog with the code and message.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.RoomSelectPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.RoomSelectPresenterImpl;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.RoomSelectView;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.helper.RoomItemHelper;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RoomListPresenter extends
        ResponseHandler<RoomSelectView, RoomSelectPresenterImpl, RoomSelectPresentationModel, Response<ApiResponse<RoomList>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<RoomList>>> {

    public RoomListPresenter(RoomSelectPresenterImpl presenter) {
        super(presenter);
        // Progress appears as soon as the handler is created, before any response arrives.
        getView2().showProgress();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView2().hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        getView2().hideProgress();

        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<RoomList>> response) {

        // NetworkResponseHandler decides which listener method runs for the raw Retrofit response.
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // 토큰 갱신 된 경우 model에 저장
                getModel3().setLoginItem(loginItem);
            }

            @Override
            public void onHttpSucceceAction(int statusCode) {
                // Progress is hidden before the result code is examined, so both the success
                // branch and the error branch start with it gone.
                getView2().hideProgress();

                switch (response.body().getResultCode()) {
                    // handle success case
                    case "100":
                        List<Room> roomList = response.body().getResultData().getRooms();

                        // Sorts the response's own list in place; RoomNoComparator puts higher
                        // room numbers first.
                        Collections.sort(roomList, new RoomListPresenter.RoomNoComparator());

                        // MyHomeItem 안에 RoomList 업데이트
                        getModel3().getMyHomeItem().setRoomList(
                                RoomItemHelper.createTypedRoomItems(getContext2(),
                                        response.body().getResultData(), true));

                        List<RoomItem> rooms = new ArrayList<>();

                        for (int p = 0; p < roomList.size(); p++) {

                            // Entries with room number -1 are left out of the picker. For example,
                            // numbers 2, -1, 5 sort to 5, 2, -1 and yield rows for 5 and 2.
                            if(roomList.get(p).roomNo != -1) {
                                RoomItem item = new RoomItem();
                                item.setRoomType(RoomItem.RoomType.LIST_ROOM);
                                item.setRoom(roomList.get(p));
                                item.setRoomName(roomList.get(p).nickname);
                                item.setChecked(false);
                                rooms.add(item);
                            }
                        }

                        // The add-room entry is appended after the loop, so it is always last, and
                        // an empty room list yields a list holding only this entry.
                        RoomItem item = new RoomItem();
                        item.setRoomType(RoomItem.RoomType.ADD_ROOM);
                        item.setRoomName(getContext2().getResources().getString(R.string.room_registration_add_room));
                        rooms.add(item);

                        // The model keeps the same list object that is passed to the view, so both
                        // refer to the same entries.
                        getModel3().setRoomItemList(rooms);
                        getView2().showRooms(rooms);
                        break;

                    // Any result code other than "100" is treated as a failure. The dialog text is
                    // looked up from the server's result message through ErrorMessages.
                    default:
                        // present error message dialog
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));

                        break;
                }
            }
        }, () -> hideProgress());
    }

    class RoomNoComparator implements Comparator<Room> {
        public int compare(Room roomA, Room roomB) {
            Integer key1 = roomA.roomNo;
            Integer key2 = roomB.roomNo;
            // Comparing the second key to the first gives descending order. For roomNo 3 against
            // 7, 7.compareTo(3) is positive, so 3 is placed after 7.
            return (Integer.valueOf(key2).compareTo(key1));
        }
    }
}
