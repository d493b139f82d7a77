/*
 * Takes the result of the household token request for the security password screen and turns it
 * into stored preferences and view updates. The constructor shows progress and registers this
 * object as the result callback. onError reports a network failure, while onSuccess passes the
 * response to NetworkResponseHandler, whose listener reads the body's result code. Tokens and an
 * approval flag are written through GsonPrefs under keys built from the current home's number. A
 * stored token or a refreshed login both continue with submitGuardSetting on the owning presenter.
 */
package com.ht.connected.home.mobile.presentation.security_password.approve;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordPresentationModel;
import com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordPresenterImpl;
import com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordView;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import retrofit2.Response;

/**
 * Handles the auth token approval response for {@link SecurityPasswordPresenterImpl}
 * and stores or clears the auth token of the current home.
 */
public class SecurityPasswordApprovePresenter extends ResponseHandler<SecurityPasswordView, SecurityPasswordPresenterImpl,
        SecurityPasswordPresentationModel, Response<ApiResponse<TokenInfo>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<TokenInfo>>> {

    public SecurityPasswordApprovePresenter(SecurityPasswordPresenterImpl presenter) {
        super(presenter);

        // Progress is shown as soon as the handler is built, so onError and onSuccess both hide it
        // again first.
        getView().showProgress();
        super.setResultCallback(this);

    }

    @Override
    public void onError(Throwable e) {
        getView().hideProgress();

        getView().showError(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents)
        );
    }

    @Override
    public void onSuccess(Response<ApiResponse<TokenInfo>> response) {
        getView().hideProgress();

        new NetworkResponseHandler(
                getContext(),
                response,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpSucceceAction(int httpResultCode) {
                        GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new com.google.gson.Gson());

                        // The result code is compared as a string. For "100" the token is saved
                        // under a general key and under a per-home key, for example auth_token_5
                        // when getMyHomeNo returns 5, and then the guard setting is submitted.
                        switch (response.body().getResultCode()) {
                            case "100":
                                gsonPrefs.putString("auth_token",
                                        response.body().getResultData().accessToken);
                                gsonPrefs.putString("auth_token_" +
                                                getModel().getMyHomeItem().getMyHomeNo(),
                                        response.body().getResultData().accessToken);
                                gsonPrefs.putBoolean("auth_token_approve_danji_" +
                                                getModel().getMyHomeItem().getMyHomeNo(),
                                        true);
                                getPresenter().submitGuardSetting();
                                break;
                            case "111":
                                // For "111" both token keys are overwritten with empty strings,
                                // the per-home approval flag is set to false, and nothing is
                                // submitted.
                                gsonPrefs.putString("auth_token", "");
                                gsonPrefs.putString("auth_token_" + getModel()
                                        .getMyHomeItem().getMyHomeNo(), "");
                                gsonPrefs.putBoolean("auth_token_approve_danji_" +
                                                getModel().getMyHomeItem().getMyHomeNo(),
                                        false);
                                break;
                            default:
                                // Any other code shows an error whose title carries the raw result
                                // code and whose message is looked up from the result message
                                // through ErrorMessages.
                                getView().showError(
                                        getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                         ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                                );
                                break;
                        }
                    }

                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // The refreshed LoginItem replaces the model's copy before the guard
                        // setting is submitted again, so later reads of the model see the new
                        // login.
                        getModel().setLoginItem(loginItem);
                        getPresenter().submitGuardSetting();
                    }
                }, () -> hideLoading());
    }

    /**
     * Passed to NetworkResponseHandler as its last argument, so that handler can hide progress
     * whenever it invokes it.
     */
    private void hideLoading() {
        getView().hideProgress();
    }
}
