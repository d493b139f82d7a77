/*
 * Supplies, through createObservable, the request that registers a C2C account: the stored login
 * token and the C2C login request from the shared AptLoginPresentationModel go to
 * ApiFacade.registerAccount.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.apt.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cHomewayEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class C2cRegistTask extends RequestExecutor<Response<ApiResponse<C2cHomewayEntity>>, AptLoginPresentationModel> {

    public C2cRegistTask(Context context, ApiFacade dataManager, AptLoginPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<C2cHomewayEntity>>> createObservable() {
        // Both values are read when the observable is created, so the model must already hold a
        // login item and a C2C login request at that point.
        return getDataManager().registerAccount(getModel().getLoginItem().getToken()
                , getModel().getC2CLoginReq());
    }
}
