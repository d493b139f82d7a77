/*
 * Handles the server reply to adding IR custom buttons. It shows progress as soon as it is built
 * and registers itself as its own result callback. NetworkResponseHandler then calls back with
 * either a success action or a refreshed login. Result code "100" closes the screen and any other
 * code shows an alert, while a refresh stores the new login and repeats the add request.
 */
package com.ht.connected.home.mobile.ircustom.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresenterImpl;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;

import retrofit2.Response;

public class IrCustomAddButtonPresenter extends ResponseHandler<IrCustomAddButtonView, IrCustomAddButtonPresenterImpl, IrCustomAddButtonPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public IrCustomAddButtonPresenter(IrCustomAddButtonPresenterImpl presenter) {
        super(presenter);
        // Progress appears when the handler is created, and every outcome below hides it.
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int retryCount) {
                getView().hideProgress();
                // The result code is a string, and only "100" counts as success.
                switch (response.body().getResultCode()) {
                    case "100":
                        getView().closeScreen();
                        break;
                    default:
                        // The alert title includes the raw result code, and ErrorMessages maps the
                        // server's result message to the text shown.
                        getView().showAlert(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(),response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login must be in the model before the retry, because the request reads
                // its token from getLoginItem.
                getModel().setLoginItem(loginItem);
                getPresenter().onAddClicked();
            }
        }, () -> dismissDialog());
    }

    @Override
    public void onError(Throwable e) {
        // Any thrown error is shown as a generic network error.
        getView().hideProgress();
        getView().showAlert(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }
    private void dismissDialog() {
        getView().hideProgress();
    }
}
