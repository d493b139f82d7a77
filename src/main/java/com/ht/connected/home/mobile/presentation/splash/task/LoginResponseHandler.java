/*
 * Interprets the device login reply during splash. Only an HTTP 200 or 202 reply is read by its
 * result code. "100" builds a login item from the session data, stores it and hands control to the
 * presenter's auto-login check. "109" shows the token-expired dialog, "104" offers a retry, and
 * any other code shows an exit dialog. A transport error also ends in the exit dialog, using the
 * network error texts.
 */
package com.ht.connected.home.mobile.presentation.splash.task;

import android.annotation.SuppressLint;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.login.LoginSession;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.login.item.factory.LoginItemFactory;
import com.ht.connected.home.mobile.presentation.splash.SplashPresentationModel;
import com.ht.connected.home.mobile.presentation.splash.SplashPresenterImpl;
import com.ht.connected.home.mobile.presentation.splash.SplashView;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class LoginResponseHandler extends ResponseHandler<SplashView, SplashPresenterImpl, SplashPresentationModel, Response<ApiResponse<LoginSession>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<LoginSession>>> {

    /**
     * Registering itself as result callback routes the reply to onSuccess and onError below; the
     * view is also asked to prepare the FCM request.
     */
    public LoginResponseHandler(SplashPresenterImpl presenter) {
        super(presenter);
        getView().prepareFcmRequest();
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        getView().onReady();
        getView().showExitDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onSuccess(Response<ApiResponse<LoginSession>> apiResponseResponse) {
        // The loading state ends before any branch runs, so every dialog below appears over a
        // ready view.
        getView().onReady();
        // Only 200 and 202 from code() reach the result-code switch; any other value shows the exit
        // dialog.
        if (apiResponseResponse.code() == 200 || apiResponseResponse.code() == 202) {
            switch (apiResponseResponse.body().getResultCode()) {
                case "100":
                    // The session data becomes a LoginItem and is stored on the model before
                    // checkAutoLogin is called.
                    LoginItem loginItem = LoginItemFactory.fromRefreshInfo(getContext(), apiResponseResponse.body().getResultData());
                    getModel().setLoginItem(loginItem);
                    getPresenter().checkAutoLogin();
                    break;
                case "109":
                    getView().showTokenExpiredDialog();
                    break;
                case "104":
                    // "104" is the only result code that offers a retry. Its title embeds the
                    // code, and its text is looked up from the body's result message.
                    getView().showRetryDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, apiResponseResponse.body().getResultCode())
                            , ErrorMessages.getErrorMessage(getContext(), apiResponseResponse.body().getResultMessage()));
                    break;
                default:
                    // Any result code not matched above, for example "105", ends in an exit dialog
                    // whose title carries that code.
                    getView().showExitDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, apiResponseResponse.body().getResultCode())
                            , ErrorMessages.getErrorMessage(getContext(), apiResponseResponse.body().getResultMessage()));
                    break;
            }
        } else {
            // Here the message is read from headers() under "message", not from body() as in the switch.
            getView().showExitDialog(getContext().getString(R.string.dialog_common_message_error_title_code, Integer.toString(apiResponseResponse.code()))
                    , ErrorMessages.getErrorMessage(getContext(), apiResponseResponse.headers().get("message")));
        }
    }
}
