/*
 * Builds the call that fetches a home's security status, typed as a Retrofit Response around an
 * ApiResponse of HomeSecurityStatus. The base executor gets the context, the ApiFacade and the
 * main home presentation model, and this subclass only supplies the observable.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.security;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.security.HomeSecurityStatus;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class HomeInfoRequest extends RequestExecutor<Response<ApiResponse<HomeSecurityStatus>>,MainHomeV1PresentationModel> {

    public HomeInfoRequest(Context context, ApiFacade dataManager, MainHomeV1PresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<HomeSecurityStatus>>> createObservable() {
        // The token and home number are read from the model each time this runs, so a login item
        // stored in the model before the call is the one used.
        return getDataManager().getSecurity(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
