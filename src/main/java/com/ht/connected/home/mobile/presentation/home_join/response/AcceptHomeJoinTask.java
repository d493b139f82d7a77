/*
 * Builds the request that accepts a home invitation. createObservable sends the model's change
 * label as the nickname through acceptHomeShare, with the current token and home number, and
 * returns the Observable to the RequestExecutor base.
 */
package com.ht.connected.home.mobile.presentation.home_join.response;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.home.HomeNicknameRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class AcceptHomeJoinTask extends RequestExecutor<Response<ApiResult>, HomeJoinPresentationModel> {

    public AcceptHomeJoinTask(Context context, ApiFacade dataManager, HomeJoinPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        HomeNicknameRequest request = new HomeNicknameRequest();
        request.setNickname(getModel().getChangeLabel());

        // The token is read from the model each time the Observable is created, so a LoginItem
        // replaced after a refresh is used on the next run.
        return getDataManager().acceptHomeShare(
                getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo(), request);
    }
}
