/*
 * Builds the request that renames an IR remote on the server. The pending label from the
 * presentation model goes into a GatewayNicknameRequest. That request is sent through
 * ApiFacade.updateIrRemote together with the login token and the remote's number. The observable
 * yields the same Response<ApiResult> type that AirconDetailPresenter handles in onSuccess.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.presenter;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.gateway.GatewayNicknameRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.IrAirconDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class AirconDetailRequest extends RequestExecutor<Response<ApiResult>, IrAirconDetailPresentationModel> {

    public AirconDetailRequest(Context context, ApiFacade model, IrAirconDetailPresentationModel irAirconDetailPresentationModel) {
        super(context, model, irAirconDetailPresentationModel);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        IrRemoteItem irRemoconItem = getModel().getIrRemoconItem();

        GatewayNicknameRequest gatewayNicknameRequest = new GatewayNicknameRequest();
        // Only the nickname is filled in, and it is the requested label, not the remote's current
        // one.
        gatewayNicknameRequest.setNickname(getModel().getChangeLabel());

        return getDataManager().updateIrRemote(getModel().getLoginItem().getToken(), irRemoconItem.getIrEntity().getRemoteNo(), gatewayNicknameRequest);
    }
}
