/*
 * Loads the room list of the current home by calling the rooms endpoint with the login token and
 * home number held in the shared room-setting model.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.loader;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 방 불러오기
 */
public class RoomListLoader extends RequestExecutor<Response<ApiResponse<RoomList>>, RoomSettingPresentationModel> {

	/**
	 * Keeps the model so createObservable can read its login and home items when the request runs.
	 */
	public RoomListLoader(Context context, ApiFacade dataManager, RoomSettingPresentationModel model) {
		super(context, dataManager, model);
	}

	@Override
	protected Observable<Response<ApiResponse<RoomList>>> createObservable() {
		// Reads the token and home number at call time, so both the login item and the home item
		// must be set on the model before the request runs. A refreshed token stored in the model
		// is picked up by the next call.
		return getDataManager().fetchRooms(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
	}
}
