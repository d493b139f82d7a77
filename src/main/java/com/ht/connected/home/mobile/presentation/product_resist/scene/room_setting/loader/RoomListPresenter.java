/*
 * Handles the rooms response for the room-setting screen: it shows progress as soon as it is built
 * and turns transport errors into a network-error dialog. A successful HTTP response goes to
 * NetworkResponseHandler, which calls back here with the body or with a refreshed login. On result
 * code "100" the rooms are sorted by descending room number. The full result is stored on the home
 * item, and a list of selectable room entries plus a trailing add-room entry is built and pushed
 * to both the model and the view. A token refresh stores the new login and asks the presenter to
 * load the rooms again.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.loader;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.helper.RoomItemHelper;
import com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresenterImpl;
import com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingView;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RoomListPresenter extends ResponseHandler<RoomSettingView, RoomSettingPresenterImpl, RoomSettingPresentationModel,
		Response<ApiResponse<RoomList>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<RoomList>>> {

	/**
	 * Progress appears as soon as the handler is built, and registering itself as result callback
	 * routes both onSuccess and onError to this class.
	 */
	public RoomListPresenter(RoomSettingPresenterImpl presenter) {
		super(presenter);

		getView().showProgress();
		super.setResultCallback(this);
	}

	@Override
	public void onError(Throwable throwable) {
		// Progress is hidden before the dialog so the error message is not covered by the spinner.
		getView().hideProgress();
		getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
				getContext().getString(R.string.dialog_common_message_network_error_contents));
	}

	@Override
	public void onSuccess(Response<ApiResponse<RoomList>> response) {

		// The listener covers the success and token-refresh branches, and the lambda passed last
		// hides the progress indicator.
		new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener(){

			@Override
			public void onHttpSucceceAction(int resultCode) {

				getView().hideProgress();

                // The result code is a string compared by value. Only "100" fills the list; any
                // other code shows a dialog whose title carries the code and whose text is the
                // message mapped from the server's result message.
                switch (response.body().getResultCode()) {
                    case "100":
                        List<Room> roomList = response.body().getResultData().getRooms();
						// Sorts in place from highest to lowest room number, so rooms numbered 3,
						// 1, 5 become 5, 3, 1 and the entries below follow that order.
						Collections.sort(roomList, new RoomNoComparator());

                        // The home item gets its typed room items built from the whole result
                        // data, independently of the filtered list built below.
                        getModel().getMyHomeItem().setRoomList(RoomItemHelper.createTypedRoomItems(getContext(), response.body().getResultData(), true));

						List<RoomItem> roomItemList = new ArrayList<>();

						//roomNo가 -1인 방 제외
						for(int i = 0; i< roomList.size(); i++) {
							// Each remaining room becomes an unchecked LIST_ROOM entry that
							// carries the room object and shows its nickname.
							if (roomList.get(i).roomNo != 0xFFFFFFFF) {
								RoomItem roomItem = new RoomItem();
								roomItem.setRoomType(RoomItem.RoomType.LIST_ROOM);
								roomItem.setRoom(roomList.get(i));
								roomItem.setRoomName(roomList.get(i).nickname);
								roomItem.setChecked(false);
								roomItemList.add(roomItem);
							}
						}

						Collections.reverse(roomList);

						// The add-room entry is appended after the loop, so it is always the last
						// item, even when no rooms pass the filter.
						RoomItem roomItem = new RoomItem();
						roomItem.setRoomType(RoomItem.RoomType.ADD_ROOM);
						roomItem.setRoomName(getContext().getResources().getString(R.string.room_registration_add_room));

						roomItemList.add(roomItem);

						// The model and the view receive the same list instance.
						getModel().setRoomItemList(roomItemList);

						getView().updateRoomList(roomItemList);

                        break;
                    default:
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
			}

			@Override
			public void onHttpRefresh(LoginItem loginItem) {
				// The login is stored before reloading because the loader reads the token from the
				// model, so the retried request uses the new token.
				getModel().setLoginItem(loginItem);
				getPresenter().loadRooms();
			}
		}, () -> hideLoading());
	}

	/**
	 * Orders rooms by room number, highest first, because it compares the second room's number
	 * against the first's.
	 */
	class RoomNoComparator implements Comparator<Room> {
		@Override
		public int compare(Room o1, Room o2) {
			Integer roomNo = o1.roomNo;
			return Integer.valueOf(o2.roomNo).compareTo(roomNo);
		}
	}

	/**
	 * Runs as the final action passed to NetworkResponseHandler.
	 */
	private void hideLoading() {
		getView().hideProgress();
	}
}
