/*
 * Builds the request observable that calls deleteHome with the current login token and the home
 * number of the model's home item.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;

public class MyHomeDetailFetchTask extends RequestExecutor<retrofit2.Response<ApiResult>, MyHomeDetailPresentationModel> {

    public MyHomeDetailFetchTask(Context context, ApiFacade dataManager, MyHomeDetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<retrofit2.Response<ApiResult>> createObservable() {
        // Both values are read from the model each time this method runs, so a login item stored
        // after a token refresh is picked up on retry.
        return getDataManager().deleteHome(getModel().getLoginItem().getToken(),
                getModel().getMyHomeItem().getMyHomeNo());
    }
}
