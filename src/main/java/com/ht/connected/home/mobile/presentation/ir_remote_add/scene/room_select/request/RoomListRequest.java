/*
 * Builds the network call that fetches the rooms of the current home. createObservable passes the
 * login token and the home number from the presentation model to ApiFacade.fetchRooms and returns
 * the resulting Observable of the Retrofit response.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.RoomSelectPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import io.reactivex.Observable;

import retrofit2.Response;

public class RoomListRequest
        extends RequestExecutor<Response<ApiResponse<RoomList>>, RoomSelectPresentationModel> {

    public RoomListRequest(Context context, ApiFacade dataManager,
                           RoomSelectPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<RoomList>>> createObservable() {
        // The model must already hold a login item and a home item when this runs; otherwise the
        // getter chain throws NullPointerException.
        return getDataManager().fetchRooms(
                this.getModel().getLoginItem().getToken(),
                this.getModel().getMyHomeItem().getMyHomeNo());
    }
}
