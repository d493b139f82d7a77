/*
 * Builds the network call that sends the security modes the user has checked for the home gateway.
 * It reads the gateway serial, the mode list, the checked map and the login token from the shared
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

import java.util.ArrayList;
import java.util.List;

public class SecurityModeRequest extends RequestExecutor<Response<ApiResult>, DeviceModeSearchPresentationModel> {

    public SecurityModeRequest(Context context, ApiFacade dataManager, DeviceModeSearchPresentationModel presentationModel) {
        super(context, dataManager, presentationModel);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {

        // Body
        SecurityModeBody body = new SecurityModeBody();
        body.setSerial(this.getModel().getHomewayItem().getSerialNo());
        body.setMode("s2_sec");

        // The checked list keeps the order of getSecModeList. For example, the list [a, b, c] with
        // the map {a: true, b: false, c: true} yields [a, c], and an empty list yields an empty
        // list.
        List<String> checkedSecMode = new ArrayList<>();
        for (String secMode : this.getModel().getDeviceSecurityModeItem().getSecModeList()) {
            // The map value is a Boolean that is unboxed here, so every name in the list needs an
            // entry in the map.
            if (this.getModel().getDeviceSecurityModeItem().getSecModeMap().get(secMode)) {
                checkedSecMode.add(secMode);
            }
        }
        body.setSecMode(checkedSecMode);

        return this.getDataManager().addSecurityDevice(this.getModel().getLoginItem().getToken(), this.getModel().getProtocolType(), body);
    }

}
