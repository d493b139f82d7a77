/*
 * Builds the request that updates a home's push settings: it keeps a HomeListResponse body and,
 * from createObservable, calls updatePushHome with it and the token from the detail model's login
 * item.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.home.HomeListResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;

public class MyHomeDetailRequest extends RequestExecutor<retrofit2.Response<ApiResult>, MyHomeDetailPresentationModel> {
    private HomeListResponse request;

    public MyHomeDetailRequest(Context context, ApiFacade dataManager, MyHomeDetailPresentationModel model, HomeListResponse request) {
        super(context, dataManager, model);

        this.request = request;
    }

    @Override
    protected io.reactivex.Observable<retrofit2.Response<ApiResult>> createObservable() {
        // The token is read from the model each time this method runs, so it is whatever login
        // item the model holds at that moment, not at construction.
        return getDataManager().updatePushHome(getModel().getLoginItem().getToken(), request);
    }
}
