/*
 * Handles the outcome of a reset request. It shows progress as soon as it is built, registers
 * itself as its own result callback, and passes a Retrofit response to NetworkResponseHandler.
 * That handler either reports a refreshed login or reports success. On a refresh, the new
 * LoginItem is stored in the shared ResetPresentationModel and the retry Runnable sends the reset
 * again. On success, the body's result code decides between doing nothing and showing an error
 * dialog. A thrown error reaches onError, which hides progress and shows a generic network error.
 */
package com.ht.connected.home.mobile.presentation.reset.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel;
import com.ht.connected.home.mobile.presentation.reset.ResetPresenterImpl;
import com.ht.connected.home.mobile.presentation.reset.ResetView;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class ResetRequestPresenter extends ResponseHandler<ResetView, ResetPresenterImpl, ResetPresentationModel, Response<ApiResult>>
                                    implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * The reset that is sent again after a token refresh.
     */
    private final Runnable retry;

    public ResetRequestPresenter(final ResetPresenterImpl presenter) {
        // By default the retry calls the presenter's resetHistory again, so a refresh repeats the
        // same reset using the updated model.
        this(presenter, presenter::resetHistory);
    }

    /**
     * Accepts any retry action; it runs once for each refresh that NetworkResponseHandler reports.
     */
    public ResetRequestPresenter(final ResetPresenterImpl presenter, final Runnable retry) {
        super(presenter);
        this.retry = retry;
        // Progress is shown at construction, so this handler belongs at the start of a request;
        // the refresh branch below does not hide it and leaves it up while the retry runs.
        getView().showProgress();
        super.setResultCallback(this);
    }

    //=================================================================================================================
    // Override
    //=================================================================================================================
    @Override
    public void onSuccess(final Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, (new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The login must be stored before retrying, because ResetLoginRequest reads the
                // token from the model when it builds the call.
                getModel().setLoginItem(loginItem);
                retry.run();
            }

            @Override
            public void onHttpSucceceAction(final int taskId) {
                getView().hideProgress();

                // Any code other than the success code shows a titled error, with the code
                // formatted into the title and the message mapped through ErrorMessages.
                switch (response.body().getResultCode()) {
                    // "100" is the success result code
                    case "100":
                        break;
                    default:
                        getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }

            }
        }), this::hideProgress);
    }

    @Override
    public void onError(final Throwable e) {
        // Progress is hidden before the dialog appears, so an error never leaves the spinner
        // behind it.
        hideProgress();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    //=================================================================================================================
    // Private
    //=================================================================================================================
    private void hideProgress() {
        getView().hideProgress();
    }
}
