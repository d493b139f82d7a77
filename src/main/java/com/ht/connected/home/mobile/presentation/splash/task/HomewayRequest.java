/*
 * Builds the request for the current home's homeway devices. It uses the login token and home
 * number held by the model. Both the login item and the home item must be set before
 * createObservable runs, because they are read without checks.
 */
package com.ht.connected.home.mobile.presentation.splash.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.splash.SplashPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import io.reactivex.Observable;
import retrofit2.Response;

public class HomewayRequest extends RequestExecutor<Response<ApiResponse<Protocols>>, SplashPresentationModel> {
    public HomewayRequest(Context context, ApiFacade dataManager, SplashPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        // The third argument is passed as null, and the device category is the literal "homeway".
        return getDataManager().getDevices(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo()
                , null, "homeway");
    }
}
