/*
 * Handles the response to renaming a remote. Construction shows progress and registers this
 * instance as the result callback. On a reply, NetworkResponseHandler calls the listener: after a
 * refreshed login it stores the login and reloads the remote detail; otherwise it hides progress
 * and, for result code "100", asks the presenter to save the new group label. Other codes show the
 * server's result code with a mapped message, and network failures show a generic error.
 */
package com.ht.connected.home.mobile.presentation.modify.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.device.DeviceInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;

import retrofit2.Response;

public class ModifyLabelPresenter
        extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<DeviceInfo>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public ModifyLabelPresenter(ModifyPresenter p) {
        super(p);
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // Storing the refreshed login first lets the reload build its call from
                        // the new token in the model.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadIrRemoteDetail();
                    }

                    @Override
                    public void onHttpSucceceAction(int agrs) {

                        getView().hideProgress();

                        // result code "100" means success
                        switch (response.body().getResultCode()) {
                            case "100":
                                // saveGroupLabel runs only for code "100"; any other code reaches
                                // just the message below.
                                getPresenter().saveGroupLabel();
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
