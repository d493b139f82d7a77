package com.ht.connected.home.mobile.presentation.my_home_setting.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class MyHomeSettingLoadRequest extends RequestExecutor<Response<ApiResponse<HomeListEntity>>, MyHomeSettingPresentationModel> {

    public MyHomeSettingLoadRequest(Context context, ApiFacade dataManager, MyHomeSettingPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<HomeListEntity>>> createObservable() {
        // The home list comes from fetchHomeList with the model's current token and true. Reading the
        // token here lets a rerun after a refresh use the new login.
        return getDataManager().fetchHomeList(getModel().getLoginItem().getToken(), true);
    }
}
