/*
 * Passes the resend reply through NetworkResponseHandler and shows either a success message or an
 * error dialog on the login view. Unlike the other login handlers, it neither shows nor hides
 * progress, and it passes NetworkResponseHandler no third argument.
 */
package com.ht.connected.home.mobile.presentation.login.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.LoginPresentationModel;
import com.ht.connected.home.mobile.presentation.login.LoginPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.LoginView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

/**
 * Handles the reply to the resent confirmation mail.
 */
public class SignupResultPresenter extends ResponseHandler<LoginView, LoginPresenterImpl, LoginPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public SignupResultPresenter(LoginPresenterImpl presenter) {
        super(presenter);
        // Registering itself as the result callback routes replies to onSuccess and onError below.
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        // A network failure only shows the dialog; no progress is shown here, so there is none to
        // hide.
        getView().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                    }

                    @Override
                    public void onHttpSucceceAction(int resultCode) {
                        // Only the body's "100" code counts as success. Any other code puts its
                        // value in the dialog title, with a message taken from ErrorMessages.
                        switch (response.body().getResultCode()) {
                            case "100":
                                getView().showResendSuccess();
                                break;
                            default:
                                getView().showDialog(
                                        getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode())
                                        , ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }
                    }
                });
    }
}
