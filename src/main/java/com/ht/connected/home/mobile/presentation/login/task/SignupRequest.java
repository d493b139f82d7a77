/*
 * Builds the request that sends the sign-up confirmation mail again for one address. Unlike the
 * other login requests, it reads nothing from the model and sends no token.
 */
package com.ht.connected.home.mobile.presentation.login.task;

import android.content.Context;

import com.ht.connected.home.mobile.account.EmailRequest;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.login.LoginPresentationModel;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Sends the sign-up confirmation mail again (PUT api/v1/user/email).
 */
public class SignupRequest extends RequestExecutor<Response<ApiResult>, LoginPresentationModel> {

    /**
     * Set once by the constructor, then wrapped in a new EmailRequest each time createObservable
     * runs.
     */
    private String email;

    public SignupRequest(Context context, ApiFacade dataManager, LoginPresentationModel model, String email) {
        super(context, dataManager, model);
        this.email = email;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        return getDataManager().updateEmail(new EmailRequest(email));
    }
}
