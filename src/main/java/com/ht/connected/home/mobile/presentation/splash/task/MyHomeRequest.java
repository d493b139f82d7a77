/*
 * Builds the splash flow's home list request, authenticated with the token of the model's login
 * item. The login item must therefore be set first, as LoginResponseHandler does on result code
 * "100".
 */
package com.ht.connected.home.mobile.presentation.splash.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.splash.SplashPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import io.reactivex.Observable;
import retrofit2.Response;

public class MyHomeRequest extends RequestExecutor<Response<ApiResponse<HomeListEntity>> , SplashPresentationModel> {
    public MyHomeRequest(Context context, ApiFacade dataManager, SplashPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<HomeListEntity>>> createObservable() {
        // The reply type matches what MyHomeLoader handles; the token is read without a null
        // check.
        return getDataManager().fetchHomeList(getModel().getLoginItem().getToken());
    }
}
