/*
 * Builds the device list request for the current home from the login token and home number held in
 * the shared presentation model.
 */
package com.ht.connected.home.mobile.presentation.device.loader;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import io.reactivex.Observable;

import retrofit2.Response;

public class ProtocolListLoader extends RequestExecutor<Response<ApiResponse<Protocols>>, DeviceV1PresentationModel> {

    public ProtocolListLoader(Context context, ApiFacade dataManager, DeviceV1PresentationModel presentationModel) {
        super(context, dataManager, presentationModel);
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        // The two trailing arguments are always null. Only the token and home number vary, and
        // both are read when the observable is created.
        return getDataManager().getDevices(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo(), null, null);
    }
}
