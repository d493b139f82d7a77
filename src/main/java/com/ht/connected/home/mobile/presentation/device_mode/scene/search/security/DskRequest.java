/*
 * Builds the network call that submits a user-entered DSK value for the home gateway's security
 * setup, as a RequestExecutor whose createObservable reads every value it sends from the shared
 * DeviceModeSearchPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.security;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.model.request.body.SecurityModeBody;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class DskRequest extends RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> {

    public DskRequest(Context context, ApiFacade dataManager, DeviceModeSearchPresentationModel presentationModel) {
        super(context, dataManager, presentationModel);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        // Body
        SecurityModeBody body = new SecurityModeBody();
        body.setSerial(this.getModel().getHomewayItem().getSerialNo());
        body.setMode("s2_dsk");
        // The PIN is taken from getInputDSK on the model, so the entered value must be stored
        // there before this request is built.
        body.setS2pin(this.getModel().getInputDSK());

        // The token and protocol type are read at call time, so a LoginItem replaced on the model
        // after a refresh is used by the next request built.
        return this.getDataManager().addSecurityDevice(this.getModel().getLoginItem().getToken(), this.getModel().getProtocolType(), body);
    }
}
