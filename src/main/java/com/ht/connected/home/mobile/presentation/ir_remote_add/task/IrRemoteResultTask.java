/*
 * Handles a Response<ApiResult>, the type IrRemoteQueryTask produces, and registers itself as its
 * own result callback in the constructor. A failed request calls onStart4 on the presenter
 * implementation and shows the network error dialog. A response goes through
 * NetworkResponseHandler: a refreshed login is stored in the model, result code "100" needs no
 * more work, and any other code shows a dialog titled with that code.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

public class IrRemoteResultTask extends ResponseHandler<IrRemoteAddPresenter, IrRemoteAddPresenterImpl, IrRemoteAddPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    public IrRemoteResultTask(IrRemoteAddPresenterImpl view) {
        super(view);

        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable e) {
        getView2().onStart4();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Only stores the new login; unlike IrRemoteSaveTask, no presenter method is
                // called afterwards.
                getModel3().setLoginItem(loginItem);
            }

            @Override
            public void onHttpSucceceAction(int type) {
                switch (response.body().getResultCode()) {
                    case "100":

                        break;
                    default:
                        // The title formats the result code into a string resource, and
                        // ErrorMessages looks up the message from the server's result message.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, new NetworkResponseHandler.NetworkRefreshLoadingListener() {
            @Override
            public void onRefreshLoading() {
                hideLoading();
            }
        });
    }

    /**
     * Makes the same onStart4 call that onError makes.
     */
    private void hideLoading() {
        getView2().onStart4();
    }
}
