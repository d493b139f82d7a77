package com.ht.connected.home.mobile.presentation.find_password.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresentationModel;
import com.ht.connected.home.mobile.presentation.find_password.FindPasswordPresenterImpl;
import com.ht.connected.home.mobile.presentation.find_password.FindPasswordView;

import retrofit2.Response;

/**
 * The callback to manage the workflow of a find password request.
 * <p>
 * This callback will:  1) show the progress spinner at the start of a request, 2) hide the spinner upon either error or success, 3) display a popup
 * window with the error message upon error, and 4) finish the screen with the entered e-mail address upon success.
 */
public class FindPasswordResponseCallback
        extends ResponseHandler<FindPasswordView, FindPasswordPresenterImpl, FindPasswordPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * The spinner shows as soon as the callback is created, before any reply arrives.
     */
    public FindPasswordResponseCallback(FindPasswordPresenterImpl presenter) {
        super( presenter);
        getView().showProgress();
        setResultCallback(this);
    }

    @Override
    public void onError(Throwable error) {
        getView().hideProgress();
        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> reply) {
        FindPasswordView v = getView();


        v.hideProgress();
        int responseCode = reply.code();

        // Any value other than 200 or 202 shows an error dialog with that value in the title. The
        // body text comes from the "message" entry of the error body.
        if (responseCode != 200 && responseCode != 202 ) {
            v.showErrorDialog(getContext().getString(R.string.dialog_common_message_error_title_code, Integer.toString(reply.code())), ErrorMessages.getErrorMessage(getContext(), reply.headers().get("message")));
        } else {
            // Result codes returned by the server
            switch (reply.body().getResultCode()) {
                case "100":
                    // Success closes the screen and passes the address from the model, not from
                    // the reply.
                    v.finishWithMessage(getModel().getFindUserEmail());
                    break;
                case "104":
                    // A null title gives these two cases an untitled dialog.
                    v.showErrorDialog(null, getContext().getString(R.string.fragment_find_password_error_message));
                    break;
                case "108":
                    v.showErrorDialog(null, getContext().getString(R.string.fragment_signup_email_error));
                    break;

                default:
                    // Unknown codes show the code in the title and the server's own result message
                    // in the body.
                    v.showErrorDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, reply.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), reply.body().getResultMessage()));
                    break;
            }
        }


    }

}
