/*
 * Handles the server's reply to a request on the selected group and, when it succeeds, removes
 * that group's row from the view. Construction shows progress and registers this instance as its
 * own result callback. NetworkResponseHandler passes the reply to the listener, which after a
 * refreshed login stores it and reloads the IR remote list; otherwise it hides progress and checks
 * the result code. Failures show either the coded server error or a generic network error.
 */
package com.ht.connected.home.mobile.presentation.modify.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;

import retrofit2.Response;

public class ModifySelectGroupPresenter
        extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public ModifySelectGroupPresenter(ModifyPresenter p) {
        super(p);
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // Storing the refreshed login before loadIrRemoteList lets the reloaded
                        // request use the new token held in the model.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadIrRemoteList();
                    }

                    @Override
                    public void onHttpSucceceAction(int agrs) {

                        getView().hideProgress();

                        // result code "100" means success
                        switch (response.body().getResultCode()) {
                            case "100":
                                // Removes by the position recorded in the model, so that position
                                // must still point at the group the request acted on when this
                                // reply arrives.
                                getView().removeGroupItem(getModel().getSelectGroupPosition());
                                break;
                            default:
                                getView().showMessage(
                                        getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                        ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }
                    }
                }, () -> hideProgress());
    }

    @Override
    public void onError(Throwable e) {
        // Any thrown error, whatever its type, gets the same generic network dialog; the throwable
        // itself is not shown.
        getView().hideProgress();

        getView().showMessage(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents)
        );
    }

    private void hideProgress() {
        getView().hideProgress();
    }
}
