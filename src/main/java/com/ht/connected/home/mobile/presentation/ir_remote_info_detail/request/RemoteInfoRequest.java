/*
 * Builds the delete call for the IR remote on the detail screen, using the login token and the
 * remote number from the shared model.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_info_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class RemoteInfoRequest extends RequestExecutor<Response<ApiResult>, IrInfoDetailPresentationModel> {

    public RemoteInfoRequest(Context context, ApiFacade dataManager, IrInfoDetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        // The token is read here at build time, so the new request made by deleteRemote() after a
        // token refresh carries the new token.
        return getDataManager().deleteIrRemote(getModel().getLoginItem().getToken(), getModel().getIrRemoconItem().getIrEntity().getRemoteNo());
    }
}
