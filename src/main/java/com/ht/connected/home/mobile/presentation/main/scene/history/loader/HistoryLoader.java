/*
 * Runs the home-list request through the shared RequestExecutor flow: createObservable asks the
 * data manager for the home list, using the login token held by the presentation model.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.loader;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import io.reactivex.Observable;
import retrofit2.Response;

public class HistoryLoader extends RequestExecutor<Response<ApiResponse<HomeListEntity>>, HistoryPresentationModel> {

    public HistoryLoader(Context context, ApiFacade apiFacade, HistoryPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResponse<HomeListEntity>>> createObservable() {
        // The token is read when the observable is built, so the model's login item must be set by
        // then; the meaning of the true argument is defined by fetchHomeList.
        return getDataManager().fetchHomeList(getModel().getLoginItem().getToken(), true);
    }
}
