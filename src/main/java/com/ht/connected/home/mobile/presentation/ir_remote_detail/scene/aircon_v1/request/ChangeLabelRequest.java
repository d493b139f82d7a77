/*
 * Builds the network call for a label change. The requested label is wrapped in a
 * GatewayNicknameRequest and sent with the current token and the remote's number. createObservable
 * reads the token and the label from the model when it runs. A request built after a token refresh
 * therefore uses the updated login item.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.gateway.GatewayNicknameRequest;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class ChangeLabelRequest extends RequestExecutor<Response<ApiResult>, IrAirconV1DetailPresentationModel> {
    public ChangeLabelRequest(Context context, ApiFacade dataManager, IrAirconV1DetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        IrRemoteItem item = getModel().getIrRemoconItem();
        GatewayNicknameRequest request = new GatewayNicknameRequest();
        // The same getChangeLabel value is written into the remote item by ChangeLabelCallback
        // once the server answers "100".
        request.setNickname(getModel().getChangeLabel());
        // The label change goes through updateIrRemote keyed by remote number, in the same way
        // sendControl addresses the remote.
        return getDataManager().updateIrRemote(getModel().getLoginItem().getToken(), item.getIrEntity().getRemoteNo(), request);
    }
}
