/*
 * Builds the request for the sites of one area. createObservable asks the data manager for C2C
 * sites, passing the token from the model's login item and the area id given to the constructor.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteListEntity;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 선택한 지역의 단지 목록 조회
 */
public class SiteListTask extends RequestExecutor<Response<ApiResponse<C2cSiteListEntity>>, AptLoginPresentationModel> {

    /**
     * Fixed for the task's life, so another area needs a new task.
     */
    private String areaId;

    public SiteListTask(Context context, ApiFacade apiFacade, AptLoginPresentationModel model, String areaId) {
        super(context, apiFacade, model);
        this.areaId = areaId;
    }

    @Override
    protected Observable<Response<ApiResponse<C2cSiteListEntity>>> createObservable() {
        // The token is read from the model each time the observable is built, not at construction.
        return getDataManager()
                .fetchC2cSites(getModel().getLoginItem().getToken(), areaId);
    }

}
