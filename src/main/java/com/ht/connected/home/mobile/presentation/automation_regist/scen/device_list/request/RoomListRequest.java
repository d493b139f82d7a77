/*
 * Builds the room list call from the shared model's login token and home number, read when
 * createObservable runs. RoomListPresenter turns its response into the room list that device
 * grouping later uses.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import retrofit2.Response;

import io.reactivex.Observable;

public class RoomListRequest extends RequestExecutor<Response<ApiResponse<RoomList>>, AutomationDeviceListPresentationModel> {
    public RoomListRequest(Context context, ApiFacade dataManager, AutomationDeviceListPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<RoomList>>> createObservable() {
        return getDataManager().fetchRooms(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
