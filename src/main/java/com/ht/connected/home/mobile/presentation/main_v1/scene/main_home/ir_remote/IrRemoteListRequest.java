/*
 * Builds the Observable that fetches the IR remote list for the current home, producing the
 * Response type that IrRemoteListCallback handles.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.ir_remote;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class IrRemoteListRequest extends RequestExecutor<Response<IrResponseEntity>, MainHomeV1PresentationModel> {
    public IrRemoteListRequest(final Context context, final ApiFacade dataManager, final MainHomeV1PresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<IrResponseEntity>> createObservable() {
        // The model must already hold a login item and a home item. Both are read when
        // createObservable runs, not when the request is constructed.
        return getDataManager().getIrList(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
