/*
 * Builds the request stream that deletes the room currently selected in the modify model. It sends
 * a list request that holds only that room's number.
 */
package com.ht.connected.home.mobile.presentation.modify.request.room;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.device.binding.RoomNoListRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class RoomDeleteTask extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public RoomDeleteTask(Context context, ApiFacade api, ModifyPresentationModel model) {

        super(context, api, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The selected group item must be a RoomItem, or this cast throws ClassCastException
        // before any request is built.
        RoomItem item = (RoomItem) getModel().getSelectModifyGroupItem();

        RoomNoListRequest request = new RoomNoListRequest();

        // Only one room number is added, so one call deletes exactly the selected room.
        request.getRoomNos().add(item.getRoomNo());

        return getDataManager().deleteRoom(getModel().getLoginItem().getToken(), request);
    }
}
