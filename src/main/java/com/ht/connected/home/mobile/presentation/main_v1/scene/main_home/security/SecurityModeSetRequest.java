/*
 * Builds the call that sets a home's security status. A SecurityStatusRequest carrying the model's
 * home number and the constructor's mode is sent with the token from the model's login item.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.security;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.security.SecurityStatusRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.concurrent.TimeUnit;

public class SecurityModeSetRequest extends RequestExecutor<Response<ApiResult>, MainHomeV1PresentationModel> {

    /**
     * Mode to send, fixed for the life of this instance.
     */
    private int securityMode;

    public SecurityModeSetRequest(Context context, ApiFacade dataManager, MainHomeV1PresentationModel model, int securityMode) {
        super(context, dataManager, model);
        this.securityMode = securityMode;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        SecurityStatusRequest request = new SecurityStatusRequest();
        request.setHomeNo(getModel().getMyHomeItem().getMyHomeNo());
        request.setSecurityStatus(securityMode);
        // RxJava's delay holds each successful emission back 300 ms before the subscriber sees it;
        // this overload does not delay errors.
        return getDataManager().updateSecurity(getModel().getLoginItem().getToken(), request).delay(300, TimeUnit.MILLISECONDS);
    }
}
