/*
 * Builds the request that fetches the IR remote list for the model's current home, using the token
 * of the model's login item. Each emitted response is delayed by 300 ms. Both values are read from
 * the model when createObservable runs, so the login and home must already be set there.
 */
package com.ht.connected.home.mobile.presentation.modify.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;

import io.reactivex.Observable;
import retrofit2.Response;

import java.util.concurrent.TimeUnit;

public class ModifyHomeListRefreshRequest extends RequestExecutor<Response<IrResponseEntity>, ModifyPresentationModel> {

    public ModifyHomeListRefreshRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<IrResponseEntity>> createObservable() {
        return getDataManager().getIrList(getModel().getLoginItem().getToken(),
                getModel().getMyHomeItem().getMyHomeNo()).delay(300L, TimeUnit.MILLISECONDS);
    }
}
