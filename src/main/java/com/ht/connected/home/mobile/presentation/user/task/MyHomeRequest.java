/*
 * Builds the server call that fetches the user's home list with the current login token.
 */
package com.ht.connected.home.mobile.presentation.user.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.user.UserPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import retrofit2.Response;

import java.util.concurrent.TimeUnit;

public class MyHomeRequest extends RequestExecutor<Response<ApiResponse<HomeListEntity>>, UserPresentationModel> {
    public MyHomeRequest(Context context, ApiFacade apiFacade, UserPresentationModel userPresentationModel) {
        super(context, apiFacade, userPresentationModel);
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResponse<HomeListEntity>>> createObservable() {
        // Each result is held back 300 milliseconds before subscribers receive it. The model's
        // login item must already be set when this runs.
        return getDataManager().getMyHomeList(getModel().getLoginItem().getToken()).delay(300L, TimeUnit.MILLISECONDS);
    }
}
