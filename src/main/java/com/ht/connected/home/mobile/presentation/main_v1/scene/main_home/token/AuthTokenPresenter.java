/*
 * Handles the reply to a household token request for one home. Constructing it shows progress and
 * registers itself as the result callback. On an error it hides progress and shows a network error
 * dialog. On success it hides progress and passes the response to NetworkResponseHandler. A
 * refresh stores the new login item and reloads home info for the same home. A handled response
 * stores the access token and binds the SIP account for result code "100", ignores "111" and shows
 * an error dialog for any other code.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.token;

import androidx.annotation.NonNull;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.HomePresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1Presenter;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import com.google.gson.Gson;

import retrofit2.Response;

public class AuthTokenPresenter
    extends ResponseHandler<HomePresenter, MainHomeV1Presenter, MainHomeV1PresentationModel, Response<ApiResponse<TokenInfo>>>
    implements ResponseHandler.ResultCallback<Response<ApiResponse<TokenInfo>>> {
    /**
     * The home number given at construction, reused by both follow-up presenter calls.
     */
    private int homeNo = 0;

    public AuthTokenPresenter(@NonNull MainHomeV1Presenter presenter, int homeNo) {
        super(presenter);
        // Progress shows as soon as the handler exists; each path below hides it, either directly
        // or through the hideProgress callback given to NetworkResponseHandler.
        getView2().showProgress();
        super.setResultCallback(this);
        this.homeNo = homeNo;
    }

    private void hideProgress() {
        getView2().hideProgress();
    }

    @Override
    public void onError(Throwable error) {
        getView2().hideProgress();

        getView2().showErrorDialog(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<TokenInfo>> response) {
        getView2().hideProgress();

        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem item) {
                // The refreshed login item replaces the model's, and the home info load is rerun
                // for the same home number.
                getModel3().setLoginItem(item);
                getPresenter().loadAptHomeInfo(homeNo);
            }
            @Override
            public void onHttpSucceceAction(int statusCode) {
                GsonPrefs gsonPrefs = new GsonPrefs(getContext2(), new Gson());

                // A 403 status returns here without reading the body; 403 is also passed to
                // NetworkResponseHandler as its last argument.
                if(statusCode == 403){
                    return;
                }

                switch (response.body().getResultCode()) {
                    case "100":
                        // The access token is saved under the auth_token key before bindSipAccount
                        // is called.
                        gsonPrefs.putString("auth_token", response.body().getResultData().accessToken);
                        getPresenter().bindSipAccount(homeNo);
                        break;
                    case "111":
                        break;
                    default:
                        getView2().showErrorDialog(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                }
            }
        },()->hideProgress(),403);
    }
}
