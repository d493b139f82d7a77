/*
 * Handles the reply to a household-token request for the user screen. The constructor shows
 * progress and registers this object as the result callback; onSuccess hides progress and passes
 * the response to a NetworkResponseHandler with a listener. After a token refresh the listener
 * stores the new login item and asks the presenter to register again for the same position. On a
 * normal reply it either ends the update, or stores the access token and loads the configuration,
 * or shows the server's error message.
 */
package com.ht.connected.home.mobile.presentation.user.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.user.UserPresentationModel;
import com.ht.connected.home.mobile.presentation.user.UserPresenterImpl;
import com.ht.connected.home.mobile.presentation.user.UserView;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import retrofit2.Response;

public class AuthTokenPresenter
        extends ResponseHandler<UserView, UserPresenterImpl, UserPresentationModel, Response<ApiResponse<TokenInfo>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<TokenInfo>>> {

    /**
     * Index that the presenter's follow-up calls act on, kept so that a refresh or a successful
     * reply continues with the same item.
     */
    private int position = 0;

    public AuthTokenPresenter(UserPresenterImpl presenter, int position) {
        super(presenter);

        // Progress is shown here and hidden in onError or at the start of onSuccess.
        getView().showProgress();
        super.setResultCallback(this);

        this.position = position;
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        getView().hideProgress();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<TokenInfo>> response) {
        getView().hideProgress();
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().registerAptSip(position);
            }

            @Override
            public void onHttpSucceceAction(int code) {
                GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new com.google.gson.Gson());

                // HTTP 403 is also passed to the handler as its last argument; it ends the update
                // without reading the body.
                if (code == 403) {
                    getPresenter().finishSipUpdate();
                } else {
                    // Result 100 saves the access token under auth_token and then loads the
                    // configuration for this position. Result 111 is accepted without any action,
                    // and any other code shows its message.
                    switch (response.body().getResultCode()) {
                        case "100":
                            gsonPrefs.putString("auth_token", response.body().getResultData().accessToken);
                            getPresenter().loadSipConfig(position);

                            break;

                        case "111":
                            break;

                        default:
                            getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                    ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                            break;
                    }
                }
            }
        }, this::hideProgress, 403);
    }
}
