/*
 * Builds the request for the state (region) list. createObservable asks the data manager for C2C
 * states using only the token from the model's login item. Unlike the site task, it takes no area
 * id.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateListEntity;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 세부지역 |시,도| 리스트 조회
 */
public class StateListTask extends RequestExecutor<Response<ApiResponse<C2cStateListEntity>>, AptLoginPresentationModel> {

    public StateListTask(Context context, ApiFacade apiFacade, AptLoginPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResponse<C2cStateListEntity>>> createObservable() {
        // The token is looked up from the model when the observable is built, not when the task is
        // constructed.
        return getDataManager()
                .fetchC2cStates(getModel().getLoginItem().getToken());
    }

}
