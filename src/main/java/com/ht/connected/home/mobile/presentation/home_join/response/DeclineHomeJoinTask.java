/*
 * Builds the request that declines a home invitation. createObservable fills a HomeShareRequest
 * with the roleSelf origin and the roleRequest type, then sends it through deleteHomeShare with
 * the current token and home number.
 */
package com.ht.connected.home.mobile.presentation.home_join.response;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.home.HomeShareRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class DeclineHomeJoinTask extends RequestExecutor<Response<ApiResult>, HomeJoinPresentationModel> {

    public DeclineHomeJoinTask(Context context, ApiFacade dataManager, HomeJoinPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        HomeShareRequest request = new HomeShareRequest();
        // Both fields come from HomeShareRequest constants. The token and home number are read
        // from the model each time, so a refreshed LoginItem is picked up when the decline is
        // resent.
        request.setFrom(HomeShareRequest.roleSelf);
        request.setType(HomeShareRequest.roleRequest);

        return getDataManager().deleteHomeShare(
                getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo(), request);
    }
}
