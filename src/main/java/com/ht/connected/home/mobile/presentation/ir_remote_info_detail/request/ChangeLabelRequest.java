/*
 * Builds the rename call for the IR remote shown on the detail screen.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_info_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.gateway.GatewayNicknameRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class ChangeLabelRequest extends RequestExecutor<Response<ApiResult>, IrInfoDetailPresentationModel> {

    public ChangeLabelRequest(Context context, ApiFacade dataManager, IrInfoDetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        IrRemoteItem irItem = getModel().getIrRemoconItem();

        GatewayNicknameRequest gatewayNicknameRequest = new GatewayNicknameRequest();
        // The nickname is the label that setLabel() stored; the remote item's own label changes
        // only after a "100" reply.
        gatewayNicknameRequest.setNickname(getModel().getChangeLabel());

        // Token and remote number are read from the model when the observable is created, so a
        // resent request uses a refreshed login stored in the model.
        return getDataManager().updateIrRemote(getModel().getLoginItem().getToken(),
                irItem.getIrEntity().getRemoteNo(), gatewayNicknameRequest);
    }
}
