/*
 * Builds the observable that sends mode "stop" for the serial number of the model's homeway item
 * to addProtocolMode, with the model's login token and protocol type.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.request.mode;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.model.request.body.DeviceModeBody;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class StopModeRequest extends RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> {
    public StopModeRequest(final Context context, final ApiFacade apiFacade, final DeviceModeSearchPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        DeviceModeBody deviceModeBody = new DeviceModeBody();
        deviceModeBody.setSerial(getModel().getHomewayItem().getSerialNo());
        // Apart from this string, the request is built exactly as StartModeRequest builds it.
        deviceModeBody.setMode("stop");

        // The homeway item and login item are read without null checks, so both must be set on the
        // model first.
        return getDataManager().addProtocolMode(getModel().getLoginItem().getToken(),
                getModel().getProtocolType(), deviceModeBody);
    }
}
