/*
 * Turns the result of a change-password request into screen updates. The constructor shows
 * progress and registers this object as its own result callback. onError hides progress and shows
 * the common network error. onSuccess passes the HTTP response to NetworkResponseHandler, whose
 * listener either stores a refreshed login item and re-runs the presenter's confirm action, or
 * hides progress and branches on the server's result code.
 */
package com.ht.connected.home.mobile.presentation.change_password.flow;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.change_password.ChangePasswordPresentationModel;
import com.ht.connected.home.mobile.presentation.change_password.ChangePasswordPresenterImpl;
import com.ht.connected.home.mobile.presentation.change_password.ChangePasswordView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

public class ChangePasswordPresenter extends ResponseHandler<ChangePasswordView, ChangePasswordPresenterImpl, ChangePasswordPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    public ChangePasswordPresenter(ChangePasswordPresenterImpl presenter) {
        super(presenter);
        // Progress is shown as soon as the handler is built; only onError and the success listener
        // hide it again.
        getView2().showProgress();
        // Without this registration the base class would have no callback to deliver onSuccess and
        // onError to.
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView2().hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        getView2().hideProgress();
        getView2().showError(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // 토큰 재발급 후 다시 요청
                getModel3().setLoginItem(loginItem);
                // The model gets the new login item before the confirm action runs again, so the
                // retry starts from updated state.
                getPresenter().onConfirmClicked();
            }

            @Override
            public void onHttpSucceceAction(int responseCode) {
                getView2().hideProgress();

                // "100" shows the finish dialog. "104" shows the incorrect-password message with
                // no title. Any other code is formatted into the error title, and the server
                // message is mapped through ErrorMessages.
                switch(response.body().getResultCode()) {
                    case "100":
                        getView2().showFinishDialog();
                        break;

                    case "104":
                        getView2().showError(null, getContext2().getString(R.string.fragment_modify_password_incorrect_error));
                        break;

                    default:
                        getView2().showError(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode())
                                , ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, ()->hideLoading());

    }

}
