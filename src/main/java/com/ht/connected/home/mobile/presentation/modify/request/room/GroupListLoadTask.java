/*
 * Builds the request stream that fetches the room list for the modify screen, using the login
 * token and home number held in the model.
 */
package com.ht.connected.home.mobile.presentation.modify.request.room;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import io.reactivex.Observable;

import retrofit2.Response;

public class GroupListLoadTask extends RequestExecutor<Response<ApiResponse<RoomList>>, ModifyPresentationModel> {

    public GroupListLoadTask(Context context, ApiFacade api, ModifyPresentationModel model) {
        super(context, api, model);
    }

    @Override
    protected Observable<Response<ApiResponse<RoomList>>> createObservable() {
        // Both values are read when the observable is created, so the model's login item and home
        // item must already be set; if either is null, this line throws.
        return getDataManager().fetchRooms(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
