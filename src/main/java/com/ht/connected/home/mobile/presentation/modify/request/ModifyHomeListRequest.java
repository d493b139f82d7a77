/*
 * Supplies the observable that loads the IR remote list of the model's current home with the token
 * of its stored login item, delaying each emitted response by 300 ms. The model must hold a login
 * item and a home item before createObservable is called, or the chained getters throw
 * NullPointerException.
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

public class ModifyHomeListRequest extends RequestExecutor<Response<IrResponseEntity>, ModifyPresentationModel> {

    public ModifyHomeListRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<IrResponseEntity>> createObservable() {
        return getDataManager().getIrList(getModel().getLoginItem().getToken(),
                getModel().getMyHomeItem().getMyHomeNo()).delay(300L, TimeUnit.MILLISECONDS);
    }
}
