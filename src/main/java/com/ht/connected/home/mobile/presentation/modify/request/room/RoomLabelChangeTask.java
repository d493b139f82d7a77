/*
 * Builds the request stream that renames the selected room. The new nickname comes from the
 * model's change label, and the request is sent with the login token.
 */
package com.ht.connected.home.mobile.presentation.modify.request.room;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.device.binding.NicknameRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class RoomLabelChangeTask extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public RoomLabelChangeTask(Context context, ApiFacade api, ModifyPresentationModel model) {

        super(context, api, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The selected group item must be a RoomItem, or this cast throws before the request
        // exists.
        RoomItem item = (RoomItem) getModel().getSelectModifyGroupItem();
        NicknameRequest request = new NicknameRequest();
        // The label is read when the observable is created, so the model's change label must be
        // set before this task runs.
        request.setNickname(getModel().getChangeLabel());

        return getDataManager().updateRoom(getModel().getLoginItem().getToken(), item.getRoomNo(), request);
    }
}
