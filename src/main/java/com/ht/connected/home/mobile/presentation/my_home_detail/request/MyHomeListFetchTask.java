/*
 * Builds the observable that fetches the home list using the login token from the model and a
 * fixed second argument of true.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

public class MyHomeListFetchTask extends RequestExecutor<retrofit2.Response<ApiResponse<HomeListEntity>>, MyHomeDetailPresentationModel> {

    public MyHomeListFetchTask(Context context, ApiFacade dataManager, MyHomeDetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<retrofit2.Response<ApiResponse<HomeListEntity>>> createObservable() {
        // The token is read from the model on each call, so a login item stored after a refresh is
        // used by the next request built here.
        return getDataManager().fetchHomeList(getModel().getLoginItem().getToken(), true);
    }
}
