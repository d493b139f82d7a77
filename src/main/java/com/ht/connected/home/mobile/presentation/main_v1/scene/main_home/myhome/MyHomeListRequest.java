/*
 * Builds the Observable for the home-list request: it calls searchMyHomes with the token of the
 * model's current LoginItem and delays each emitted response by 300 ms before it reaches
 * subscribers.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.myhome;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.concurrent.TimeUnit;

public class MyHomeListRequest extends RequestExecutor<Response<ApiResponse<HomeListEntity>>, MainHomeV1PresentationModel> {

    public MyHomeListRequest(Context context, ApiFacade dataManager, MainHomeV1PresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<HomeListEntity>>> createObservable() {
        // The token is read when createObservable runs, so a LoginItem replaced in the model
        // beforehand is the one used.
        return getDataManager().searchMyHomes(getModel().getLoginItem().getToken()).delay(300L, TimeUnit.MILLISECONDS);
    }
}
