/*
 * Builds the request that fetches the home list for the device-add screen, using the login token
 * held in the shared presentation model. The RequestExecutor base calls createObservable, and the
 * result type matches what DeviceAddPresenter consumes.
 */
package com.ht.connected.home.mobile.presentation.device_add.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import io.reactivex.Observable;

import retrofit2.Response;


public class DeviceAddRequestTask extends RequestExecutor<Response<ApiResponse<HomeListEntity>>, DeviceAddPresentationModel> {

    public DeviceAddRequestTask(Context context, ApiFacade facade, DeviceAddPresentationModel requestModel) {
        super(context, facade, requestModel);
    }

    @Override
    protected Observable<Response<ApiResponse<HomeListEntity>>> createObservable() {
        // The model's login item must be set before this runs, because its token is read without a
        // null check.
        return getDataManager().fetchHomeList(getModel().getLoginItem().getToken(), true);
    }
}
