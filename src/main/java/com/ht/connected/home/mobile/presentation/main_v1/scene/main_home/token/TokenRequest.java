/*
 * Builds the household token request. createObservable calls ApiFacade.getHouseholdToken with the
 * model's current login token plus the service id, session key and user code given at
 * construction.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.token;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class TokenRequest extends RequestExecutor<Response<ApiResponse<TokenInfo>>, MainHomeV1PresentationModel> {
    /**
     * The constructor's stbId argument is stored here as userCode.
     */
    private String sessionKey, userCode, serviceId;
    public TokenRequest(@NonNull Context context, @NonNull ApiFacade dataManager, @NonNull MainHomeV1PresentationModel model, String sessionKey, String stbId, String serviceId) {
        super(context, dataManager, model);
        this.sessionKey = sessionKey;
        this.userCode = stbId;
        this.serviceId = serviceId;

    }

    @Override
    protected Observable<Response<ApiResponse<TokenInfo>>> createObservable() {
        // The login token is read when the observable is created rather than at construction, so a
        // login item replaced in the model beforehand is used. The arguments follow the order
        // token, serviceId, sessionKey, userCode, which is not the constructor's order.
        return getDataManager()
                .getHouseholdToken(getModel().getLoginItem().getToken(), serviceId, sessionKey, userCode);
    }
}
