/*
 * Produces the request that fetches the room list. createObservable calls the data manager's
 * fetchRooms with the login token and home number taken from the shared
 * RoomSelectPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.presenter;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.RoomSelectPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Loads the room list of the current home.
 */
public class RoomListLoader extends RequestExecutor<Response<ApiResponse<RoomList>>, RoomSelectPresentationModel> {
    public RoomListLoader(Context context, ApiFacade apiFacade, RoomSelectPresentationModel roomSelectPresentationModel) {
        super(context, apiFacade, roomSelectPresentationModel);
    }

    @Override
    protected Observable<Response<ApiResponse<RoomList>>> createObservable() {
        // The model must already hold a login item and a home item; if either is null, this line
        // throws NullPointerException.
        return getDataManager().fetchRooms(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }

}
