/*
 * Builds the home list request of the login chain. Its only input is the token of the model's
 * login item, so a login item must already be set. Its reply type is the one MyHomeLoadPresenter
 * handles, and that handler's refresh path sets a new item and runs it again.
 */
package com.ht.connected.home.mobile.presentation.login.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.login.LoginPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import io.reactivex.Observable;
import retrofit2.Response;

public class MyHomeRequest extends RequestExecutor<Response<ApiResponse<HomeListEntity>>, LoginPresentationModel> {
    public MyHomeRequest(Context context, ApiFacade dataManager, LoginPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<HomeListEntity>>> createObservable() {
        // Needs the login item that LoginResultPresenter stored; its token is the only argument.
        return getDataManager().fetchHomeList(getModel().getLoginItem().getToken());
    }
}
