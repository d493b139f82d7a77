/*
 * Handles a plain result-code reply for the user screen, where success ends the session. HTTP 403
 * and result 100 both clear the view's data and restart the app. Other result codes show the
 * server's message, and transport errors show the generic network error. After a token refresh the
 * new login item is stored and the presenter finishes the update.
 */
package com.ht.connected.home.mobile.presentation.user.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.user.UserPresentationModel;
import com.ht.connected.home.mobile.presentation.user.UserPresenterImpl;
import com.ht.connected.home.mobile.presentation.user.UserView;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class ResultCodePresenter
        extends ResponseHandler<UserView, UserPresenterImpl, UserPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public ResultCodePresenter(UserPresenterImpl presenter) {
        super(presenter);

        getView().showProgress();
        super.setResultCallback(this);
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
    public void onSuccess(Response<ApiResult> response) {
        // The status is compared as text. A 403 is matched before NetworkResponseHandler sees the
        // response, and the body is not read on this branch.
        if (String.valueOf(response.code()).equals("403")) {
            getView().clearData();
            // clearData runs before restartApp, in the same order as in the result 100 branch
            // below.
            getView().restartApp();
        } else {

            new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
                @Override
                public void onHttpRefresh(LoginItem loginItem) {
                    getModel().setLoginItem(loginItem);
                    getPresenter().finishSipUpdate();
                }

                @Override
                public void onHttpSucceceAction(int code) {
                    // Progress is hidden before the result code is checked, so both the restart
                    // path and the message path start without it.
                    getView().hideProgress();
                    switch (response.body().getResultCode()) {
                        case "100":
                            getView().clearData();
                            getView().restartApp();

                            break;

                        default:
                            getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                    ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                            break;
                    }
                }
            }, this::hideProgress);
        }
    }
}
