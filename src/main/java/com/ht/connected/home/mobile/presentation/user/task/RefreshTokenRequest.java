/*
 * Builds a server call that decrypts the stored refresh token and posts it, together with the
 * access token, to the data manager's logout call.
 */
package com.ht.connected.home.mobile.presentation.user.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.model.request.account.RefreshTokenBody;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.user.UserPresentationModel;
import com.ht.connected.home.mobile.crypto.CryptoUtils;

import retrofit2.Response;

public class RefreshTokenRequest extends RequestExecutor<Response<ApiResult>, UserPresentationModel> {
    public RefreshTokenRequest(Context context, ApiFacade apiFacade, UserPresentationModel userPresentationModel) {
        super(context, apiFacade, userPresentationModel);
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {
        // The login item keeps the refresh token encrypted, so it is decrypted here with the app
        // context before it is placed in the request body.
        String refreshToken = CryptoUtils.getInstance().decrypt(getContext(), getModel().getLoginItem().getRefreshToken());

        return getDataManager().logout(getModel().getLoginItem().getToken(), new RefreshTokenBody(refreshToken));
    }
}
