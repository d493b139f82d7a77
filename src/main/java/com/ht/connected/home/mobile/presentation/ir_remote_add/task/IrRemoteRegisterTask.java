/*
 * Builds the request that creates an IR remote and sends it with createIrRemote, using the token
 * from the model's login item. Nickname, remote type and channel come from the model's IrEntity,
 * and the gateway number comes from its HomewayItem.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.gateway.remote.RemoteUpdateRequest;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.RemoteNoEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class IrRemoteRegisterTask extends RequestExecutor<Response<ApiResponse<RemoteNoEntity>> , IrRemoteAddPresentationModel> {


    public IrRemoteRegisterTask(Context context, ApiFacade dataManager, IrRemoteAddPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<RemoteNoEntity>>> createObservable() {

        RemoteUpdateRequest remoteUpdateRequest = new RemoteUpdateRequest();
        remoteUpdateRequest.setNickname(getModel().getIrEntity().getNickname());
        remoteUpdateRequest.setGatewayNo(getModel().getHomewayItem().getHomewayNo());
        remoteUpdateRequest.setRemoteType(getModel().getIrEntity().getRemoteType());
        remoteUpdateRequest.setChannel(getModel().getIrEntity().getChannel());

        // Only "aircon", "tv" and "fan" add brand and model numbers; any other type, for example
        // "light", is sent without them. A null remote type throws NullPointerException here.
        switch (getModel().getIrEntity().getRemoteType()) {
            case "aircon":
            case "tv":
            case "fan":
                remoteUpdateRequest.setBrandNo(getModel().getIrEntity().getBrandNo());
                remoteUpdateRequest.setModelNo(getModel().getIrEntity().getModelNo());
                break;

        }

        // The response type is the one IrRemoteSaveTask handles.
        return getDataManager().createIrRemote(getModel().getLoginItem().getToken(), remoteUpdateRequest);
    }
}
