/*
 * Builds the Observable that fetches the user's home list, using the login token held in the
 * shared presentation model.
 */
package com.ht.connected.home.mobile.presentation.convenience.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.convenience.ConveniencePresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class MyHomeLoader extends RequestExecutor<Response<ApiResponse<HomeListEntity>>, ConveniencePresentationModel> {
    public MyHomeLoader(Context context, ApiFacade dataManager, ConveniencePresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<HomeListEntity>>> createObservable() {
        // The login item is read each time the Observable is created, so a token refreshed into
        // the model is used by the next load.
        return getDataManager().fetchHomeList(getModel().getLoginItem().getToken(), false);
    }
}
