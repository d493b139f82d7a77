/*
 * Builds the network call that sends mode "stop" for the home gateway through
 * ApiFacade.removeProtocolMode; it differs from the start request only in this mode string.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.startstop;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.model.request.body.DeviceModeBody;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class StopRequest extends RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> {

    public StopRequest(Context context, ApiFacade dataManager, DeviceModeSearchPresentationModel presentationModel) {
        super(context, dataManager, presentationModel);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        // Body
        DeviceModeBody body = new DeviceModeBody();
        body.setSerial(this.getModel().getHomewayItem().getSerialNo());
        body.setMode("stop");

        // The gateway serial, the token of the current LoginItem and the protocol type are all
        // read from the shared model when the request is built.
        return this.getDataManager().removeProtocolMode(this.getModel().getLoginItem().getToken(), this.getModel().getProtocolType(), body);
    }
}
