/*
 * Handles the sign-up result for the presenter's view: the constructor shows the progress bar and
 * registers this object as its own result callback, and each outcome hides the bar before acting.
 * Transport errors show a generic network message; HTTP 200 and 202 branch on the body's result
 * code, and any other status shows that code with a message taken from the response headers.
 */
package com.ht.connected.home.mobile.presentation.sign_up.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.sign_up.SignUpPresentationModel;
import com.ht.connected.home.mobile.presentation.sign_up.SignUpPresenter;
import com.ht.connected.home.mobile.presentation.sign_up.SignUpPresenterView;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class SignUpResponseCallback extends ResponseHandler<SignUpPresenterView, SignUpPresenter, SignUpPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public SignUpResponseCallback(SignUpPresenter presenter) {
        super(presenter);
        getView().showProgress();
        // Registering itself means the handler routes results back to onSuccess and onError of
        // this same object.
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable t) {
        getView().hideProgressBar();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        getView().hideProgressBar();
        int httpResultCode = response.code();

        switch (httpResultCode) {
            case 200:
            case 202:
                ApiResult result = response.body();
                // Result code "100" moves on to email authentication with the model's email;
                // "103", "109" and "102" each show their own fixed message with no title.
                if (result.getResultCode().equals("100")) {
                    getView().goToEmailAuthAndFinish(getModel().getUserEmail());
                } else if (result.getResultCode().equals("103")) {
                    getView().showMessage(null, getContext().getString(R.string.fragment_signup_password_error));
                } else if (result.getResultCode().equals("109")) {
                    getView().showMessage(null, getContext().getString(R.string.fragment_signup_email_error));
                } else if (result.getResultCode().equals("102")) {
                    getView().showMessage(null, getContext().getString(R.string.fragment_signup_existing_user_error));
                } else {
                    // Any other result code goes into the title, and ErrorMessages turns the
                    // body's result message into the text.
                    getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                }
                break;
            default:
                // A 500 status, for example, puts "500" into the title, while the message comes
                // from the "message" response header through ErrorMessages.
                getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_code, Integer.toString(response.code())), ErrorMessages.getErrorMessage(getContext(), response.headers().get("message")));
                break;
        }
    }
}
