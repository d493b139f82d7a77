/*
 * Builds a deleteHomeShare request for the model's home, with the share body's from field set to
 * roleSelf and its type set to roleAccept.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.home.HomeShareRequest;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;

public class MyHomeSettingsFetchTask extends RequestExecutor<retrofit2.Response<ApiResult>, MyHomeDetailPresentationModel> {

    public MyHomeSettingsFetchTask(Context context, ApiFacade dataManager, MyHomeDetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<retrofit2.Response<ApiResult>> createObservable() {
        HomeShareRequest request = new HomeShareRequest();
        // Both fields take the HomeShareRequest constants as they stand; no value from the model
        // goes into the body.
        request.setFrom(HomeShareRequest.roleSelf);
        request.setType(HomeShareRequest.roleAccept);

        // The token and home number come from the model at call time, so a refreshed token stored
        // there is used on the next build.
        return getDataManager().deleteHomeShare(getModel().getLoginItem().getToken(),
                getModel().getMyHomeItem().getMyHomeNo(), request);
    }
}
