/*
 * Builds the Observable for loading the current home's devices: getDevices receives the model's
 * login token, the home number of the model's MyHomeItem, and two null arguments. Both values are
 * read when createObservable runs, so the model must already hold a MyHomeItem, which
 * MyHomeListPresenter sets after a "100" home-list result.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.protocols;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import io.reactivex.Observable;

import retrofit2.Response;

public class ProtocolsRequest extends RequestExecutor<Response<ApiResponse<Protocols>>, MainHomeV1PresentationModel> {
    public ProtocolsRequest(Context context, ApiFacade dataManager, MainHomeV1PresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        return getDataManager().getDevices(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo(), null, null);
    }
}
