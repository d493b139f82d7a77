/*
 * Builds the call that deletes the IR remote currently selected in the model, sending the stored
 * login token and that remote's number. The selection must be an IrRemoteItem, since it is cast
 * before its entity's remote number is read. Both values are taken from the model when
 * createObservable runs.
 */
package com.ht.connected.home.mobile.presentation.modify.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;

import io.reactivex.Observable;
import retrofit2.Response;

public class ModifyRemoteDetailRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public ModifyRemoteDetailRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        return getDataManager().deleteIrRemote(
                getModel().getLoginItem().getToken(),
                ((IrRemoteItem) getModel().getSelectModifyGroupItem()).getIrEntity().getRemoteNo());
    }
}
