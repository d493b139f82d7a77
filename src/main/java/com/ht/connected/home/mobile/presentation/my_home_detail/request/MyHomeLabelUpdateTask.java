/*
 * Builds the updateHome request for the model's home, carrying only the nickname taken from the
 * model's pending changeLabel.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.home.HomeLocationRequest;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;

public class MyHomeLabelUpdateTask extends RequestExecutor<retrofit2.Response<ApiResult>, MyHomeDetailPresentationModel> {

    public MyHomeLabelUpdateTask(Context context, ApiFacade dataManager, MyHomeDetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<retrofit2.Response<ApiResult>> createObservable() {
        HomeLocationRequest request = new HomeLocationRequest();
        // Only the nickname is set on this request; latitude and longitude are left unset.
        request.setNickname(getModel().getChangeLabel());

        // The token and home number are read from the model on each call, so a retry after a token
        // refresh uses the new token.
        return getDataManager().updateHome(getModel().getLoginItem().getToken(),
                getModel().getMyHomeItem().getMyHomeNo(), request);
    }
}
