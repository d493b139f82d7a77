/*
 * Builds the request side of the home-list load. RequestExecutor calls createObservable, which
 * fetches the home list using the token of the login item held in the shared model. Its result
 * type matches what LoadMyHomeSubscriber handles.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class LoadScenarioListTask extends RequestExecutor<Response<ApiResponse<HomeListEntity>>, AutomationPresentationModel> {

    public LoadScenarioListTask(Context context, ApiFacade dataManager, AutomationPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<HomeListEntity>>> createObservable() {
        // The token is read each time the observable is created, so a login item refreshed into
        // the model is used on the next creation.
        return getDataManager().fetchHomeList(getModel().getLoginItem().getToken(), false);
    }
}
