package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;

import j.t;

import d.b.j_2;

public class RoomListRequest extends RequestExecutor<t<ApiResponse<RoomList>>, AutomationDeviceListPresentationModel> {
    public RoomListRequest(Context context, ApiFacade dataManager, AutomationDeviceListPresentationModel model) {
        super(context, dataManager, model);
    }

    /**
     * The token and home number are read from the model when this is called, so a login item
     * replaced after a token refresh is used.
     */
    @Override
    protected j_2<t<ApiResponse<RoomList>>> createObservable() {
        return getDataManager().fetchRooms(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
