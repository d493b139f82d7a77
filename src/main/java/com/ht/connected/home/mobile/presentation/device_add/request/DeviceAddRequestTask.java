package com.ht.connected.home.mobile.presentation.device_add.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import d.b.j_2;

import j.t;


/**
 * Emits the raw HTTP response wrapping the home list, so DeviceAddPresenter can check both the
 * HTTP status and the body's result code.
 */
public class DeviceAddRequestTask extends RequestExecutor<t<ApiResponse<HomeListEntity>>, DeviceAddPresentationModel> {

    public DeviceAddRequestTask(Context context, ApiFacade facade, DeviceAddPresentationModel requestModel) {
        super(context, facade, requestModel);
    }

    @Override
    protected j_2<t<ApiResponse<HomeListEntity>>> createObservable() {
        // The token is read from the model's login item when the observable is built; a null login
        // item throws here.
        return getDataManager().setFlag(getModel().getLoginItem().getToken(), true);
    }
}
