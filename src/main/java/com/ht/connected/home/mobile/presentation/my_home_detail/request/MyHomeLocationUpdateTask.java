/*
 * Builds the updateHome request that sends the model's location item coordinates for the current
 * home, with the login token from the model.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.home.HomeLocationRequest;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;

public class MyHomeLocationUpdateTask extends RequestExecutor<retrofit2.Response<ApiResult>, MyHomeDetailPresentationModel> {

    public MyHomeLocationUpdateTask(Context context, ApiFacade dataManager, MyHomeDetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<retrofit2.Response<ApiResult>> createObservable() {
        HomeLocationRequest request = new HomeLocationRequest();
        // Only latitude and longitude are set on this request; the nickname is left unset.
        request.setLatitude(getModel().getLocationItem().getLatitude());
        request.setLongitude(getModel().getLocationItem().getLongitude());

        // The token and home number are read at call time, so a refreshed login item in the model
        // is used on the next build.
        return getDataManager().updateHome(getModel().getLoginItem().getToken(),
                getModel().getMyHomeItem().getMyHomeNo(), request);
    }
}
