/*
 * Builds the e-mail login call. createObservable hashes the typed password, writes that hash to
 * the model, then posts the e-mail, the hash, the push token and the device locale tag. The hash
 * must be set on the model before the body is built, because the body reads it back through
 * getEncryptPassword. The reply type is the one LoginResultPresenter handles.
 */
package com.ht.connected.home.mobile.presentation.login.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.login.LoginResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.crypto.HashUtils;
import com.ht.connected.home.mobile.presentation.login.LoginPresentationModel;
import com.ht.connected.home.mobile.util.CommonUtils;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * The e-mail and password login (POST api/v1/user/login).
 */
public class LoginRequest extends RequestExecutor<Response<ApiResponse<LoginResult>>, LoginPresentationModel> {

    public LoginRequest(Context context, ApiFacade dataManager, LoginPresentationModel model) {
        super(context, dataManager, model);
    }

    /**
     * Each call hashes the model's current password again, so a new run after the user edits it
     * sends the new hash.
     */
    @Override
    protected Observable<Response<ApiResponse<LoginResult>>> createObservable() {
        // The body carries the hash of the password, as sign-up sent it, not the typed text.
        getModel().setEncryptPassword(HashUtils.hash("SHA-256", getModel().getUserPassword()));

        // The same fixed Basic header as the splash login, since no login item exists yet.
        return getDataManager().login("Basic aHQtYXBwLTEuMC1hbmRyb2lkOkNKaGRXUWlPbHNpYUhRdGIyRjFkR2d5WDJGd2NHeA=="
                , new com.ht.connected.home.mobile.account.LoginRequest("credential", getModel().getUserEmail(), getModel().getEncryptPassword()
                        , true, getModel().getPushToken(), CommonUtils.getLocaleTag(getContext())));
    }
}
