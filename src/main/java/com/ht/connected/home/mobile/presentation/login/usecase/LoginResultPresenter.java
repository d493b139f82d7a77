/*
 * First handler of the login chain. A "100" reply becomes a LoginItem through LoginItemFactory,
 * and the model and AppPrefs keep it before saveCredentials and loadMyHomes run. Codes "105",
 * "104" and "108" end the chain with their own screens, and any other code shows the code and its
 * message in a dialog. A renewed login item from NetworkResponseHandler replaces the model's item,
 * and login runs again. Every path that stops the chain hides the progress first.
 */
package com.ht.connected.home.mobile.presentation.login.usecase;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.login.LoginResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.LoginPresentationModel;
import com.ht.connected.home.mobile.presentation.login.LoginPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.LoginView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.login.item.factory.LoginItemFactory;

import retrofit2.Response;

/**
 * Handles the login reply. On success it stores the login item and the refresh token the splash
 * auto-login reads, saves the credentials and moves on to the home list.
 */
public class LoginResultPresenter extends ResponseHandler<LoginView, LoginPresenterImpl, LoginPresentationModel, Response<ApiResponse<LoginResult>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<LoginResult>>> {

    public LoginResultPresenter(LoginPresenterImpl presenter) {
        super(presenter);
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        // A network error ends the chain, so the progress is hidden before the dialog.
        getView().hideProgress();
        getView().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<LoginResult>> apiResponseResponse) {
        new NetworkResponseHandler(getContext(), apiResponseResponse,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // The renewed item is on the model before login is called again.
                        getModel().setLoginItem(loginItem);
                        getPresenter().login();
                    }

                    @Override
                    public void onHttpSucceceAction(int resultCode) {
                        // The switch reads the body's string code; the int resultCode argument is
                        // not used.
                        switch (apiResponseResponse.body().getResultCode()) {
                            case "100":
                                // The result data is used without a null check, so a "100" reply
                                // must carry it.
                                LoginItem loginItem = LoginItemFactory.fromLoginResult(getContext(), apiResponseResponse.body().getResultData());
                                getModel().setLoginItem(loginItem);
                                // The refresh token is kept encrypted, as the splash auto-login
                                // decrypts it before sending.
                                AppPrefs.setRefreshToken(getContext(), loginItem.getRefreshToken());
                                // saveCredentials runs after the item is on the model and before
                                // loadMyHomes, whose MyHomeRequest reads the item's token.
                                getPresenter().saveCredentials();
                                getPresenter().loadMyHomes();
                                break;
                            case "105":
                                // The account exists but its e-mail address is not confirmed yet.
                                getView().hideProgress();
                                getView().showEmailConfirmDialog(getModel().getUserEmail());
                                break;
                            // Both codes end the same way: the progress is hidden and the login
                            // error is shown.
                            case "104":
                            case "108":
                                getView().hideProgress();
                                getView().showLoginError();
                                break;
                            default:
                                // Any code not handled above shows its value in the dialog title,
                                // with a message taken from ErrorMessages.
                                getView().hideProgress();
                                getView().showDialog(
                                        getContext().getString(R.string.dialog_common_message_error_title_result_code, apiResponseResponse.body().getResultCode())
                                        , ErrorMessages.getErrorMessage(getContext(), apiResponseResponse.body().getResultMessage()));
                                break;
                        }
                    }
                }, () -> getView().hideProgress());
    }
}
