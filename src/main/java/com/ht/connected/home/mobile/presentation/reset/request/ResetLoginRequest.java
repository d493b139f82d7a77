/*
 * Supplies the Observable that the RequestExecutor base runs for the reset screen: a
 * deleteUsageHistory call on the ApiFacade, authorised by the token of the login item currently
 * held in the ResetPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.reset.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Builds the deleteUsageHistory call from the token of the model's current login item.
 */
public class ResetLoginRequest extends RequestExecutor<Response<ApiResult>, ResetPresentationModel> {

    public ResetLoginRequest(final Context context,
                             final ApiFacade dataManager,
                             final ResetPresentationModel model) {
        super(context, dataManager, model);
    }

    //=================================================================================================================
    // Override
    //=================================================================================================================
    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The token is read from the model each time this method runs, not in the constructor, so
        // a login item replaced in the model after a refresh is used by the next call; the model's
        // login item must be non-null here.
        return getDataManager().deleteUsageHistory(
                getModel().getLoginItem().getToken());
    }
}
