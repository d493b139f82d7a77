/*
 * Handles the result of the household auth-token request. Progress is shown on construction, and
 * the Retrofit response is routed through NetworkResponseHandler, which calls back with a
 * refreshed login or an HTTP code. The token is cached in GsonPrefs under a global key and a
 * per-home key, along with a per-home approval flag. Result code 100 stores these values and has
 * the parent presenter load visit cars, while HTTP 403 or result code 111 blanks them. Network
 * failures hide progress and show the generic network error dialog.
 */
package com.ht.connected.home.mobile.presentation.convenience.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.convenience.ConveniencePresentationModel;
import com.ht.connected.home.mobile.presentation.convenience.ConveniencePresenter;
import com.ht.connected.home.mobile.presentation.convenience.ConvenienceView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import com.google.gson.Gson;

import retrofit2.Response;

public class AuthTokenPresenter extends ResponseHandler<ConvenienceView, ConveniencePresenter, ConveniencePresentationModel, Response<ApiResponse<TokenInfo>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<TokenInfo>>>  {

    /**
     * The progress shown here is hidden at the start of onSuccess and in onError, so it never
     * outlives the request.
     */
    public AuthTokenPresenter(ConveniencePresenter parent) {
        super(parent);
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResponse<TokenInfo>> response) {
        getView().hideProgress();
        new NetworkResponseHandler(getContext(), response,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadAuthToken();
                    }

                    @Override
                    public void onHttpSucceceAction(int code) {
                        GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new Gson());

                        // An HTTP 403 clears all three cached entries for the current home without
                        // reading the response body. The keys stay present, holding an empty
                        // string and false.
                        if (code == 403) {
                            // preference - clear
                            gsonPrefs.putString("auth_token", "");
                            gsonPrefs.putString("auth_token_" + getModel().getMyHomeItem().getMyHomeNo(), "");
                            gsonPrefs.putBoolean("auth_token_approve_danji_" + getModel().getMyHomeItem().getMyHomeNo(), false);
                        } else {
                            // For any other HTTP code, the result code in the body decides the
                            // outcome, so the body and its result code must be non-null here.
                            String resultCode = response.body().getResultCode();
                            //100 – 성공
                            switch (resultCode) {
                                case "100":
                                    // preference - update
                                    gsonPrefs.putString("auth_token", response.body().getResultData().accessToken);
                                    gsonPrefs.putString("auth_token_"+getModel().getMyHomeItem().getMyHomeNo(), response.body().getResultData().accessToken);
                                    gsonPrefs.putBoolean("auth_token_approve_danji_"+getModel().getMyHomeItem().getMyHomeNo(), true);

                                    getPresenter().loadVisitCar();
                                    break;
                                case "111":
                                    // preference - clear
                                    gsonPrefs.putString("auth_token", "");
                                    gsonPrefs.putString("auth_token_"+getModel().getMyHomeItem().getMyHomeNo(), "");
                                    gsonPrefs.putBoolean("auth_token_approve_danji_" + getModel().getMyHomeItem().getMyHomeNo(), false);
                                    break;
                                default:
                                    // Any other result code leaves the cached token untouched. It
                                    // shows a dialog whose title embeds the code, with a message
                                    // looked up from the body's result message.
                                    getView().showErrorDialog(
                                            getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                            ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                    break;
                            }
                        }
                    }
                },
                () -> hideLoading(),
                403
        );
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void hideLoading() {
        getView().hideProgress();
    }

}
