/*
 * Handles the outcome of the removal request. The constructor shows progress and registers itself
 * as the result callback. onError hides progress and shows a network error dialog. onSuccess hands
 * the Response to NetworkResponseHandler, which either calls onHttpRefresh with a new login item
 * or calls onHttpSucceceAction, where the body's result code picks the outcome. A final lambda
 * passed to the handler hides progress.
 */
package com.ht.connected.home.mobile.presentation.leave_service.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresenterImpl;
import com.ht.connected.home.mobile.presentation.leave_service.LeaveServicePresentationModel;
import com.ht.connected.home.mobile.presentation.leave_service.LeaveServiceView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class VerifyPasswordCallback
        extends ResponseHandler<LeaveServiceView, LeaveServicePresenterImpl, LeaveServicePresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * Keeps the hash so the same request can be sent again after a token refresh.
     */
    private String password;

    public VerifyPasswordCallback(LeaveServicePresenterImpl presenter, String password) {
        super(presenter);
        this.password = password;
        // Progress is shown here, before the task runs, and is hidden in each result path.
        getView2().showProgress();
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView2().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        getView2().hideProgress();
        getView2().showErrorDialog(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(),
                response,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem item) {
                        // The refreshed login item is stored first, so the retried request sends
                        // the new token. The retry builds a fresh callback, which shows progress
                        // again.
                        getModel3().setLoginItem(item);
                        getPresenter().verifyPassword(password);
                    }

                    @Override
                    public void onHttpSucceceAction(int statusCode) {
                        getView2().hideProgress();
                        // Code "100" clears local data and shows the completion dialog. "104"
                        // shows the wrong-password message with no title. "105" and any other code
                        // put the code into the error title, for example "105", and map the server
                        // message through ErrorMessages.
                        switch (response.body().getResultCode()) {
                            case "100":
                                getPresenter().clearLocalData();
                                getView2().showCompleteDialog();
                                break;
                            case "104":
                                getView2().showErrorDialog(null, getContext2().getString(R.string.fragment_leave_service_password_error));
                                break;
                            case "105":
                            default:
                                getView2().showErrorDialog(
                                        getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                                                response.body().getResultCode()),
                                        ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                                break;
                        }
                    }
                },
                () -> hideLoading());
    }
}
