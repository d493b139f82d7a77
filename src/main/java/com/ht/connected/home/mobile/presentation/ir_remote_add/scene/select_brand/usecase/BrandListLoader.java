/*
 * Supplies the request that RequestExecutor runs. It fetches the IR brand list for the remote type
 * of the model's IR entity, authorised with the login token held in the model.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.usecase;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.BrandListEntity;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 브랜드 목록 조회에 대한 로더 클래스입니다.
 */
public class BrandListLoader extends RequestExecutor<Response<ApiResponse<BrandListEntity>>, IrRemoteSelectBrandPresentationModel> {

    public BrandListLoader(Context context, ApiFacade dataManager, IrRemoteSelectBrandPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<BrandListEntity>>> createObservable() {
        // The token and remote type are read from the model on each call, so a login stored in the
        // model beforehand is the one used.
        return getDataManager().getIrDb(getModel().getLoginItem().getToken(), getModel().getIrEntity().getRemoteType());
    }
}
