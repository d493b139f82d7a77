/*
 * Handles the response to a home-group request on the modify screen and turns it into view
 * updates. The constructor shows progress and registers the object as its own result callback.
 * onError covers a failed call, while onSuccess hands the Response to NetworkResponseHandler,
 * whose listener hides progress and branches on the body's result code. A success hands control to
 * the presenter's saveGroupLabel, and a refreshed login is stored in the shared model before
 * loadMyHomeDetail runs again.
 */
package com.ht.connected.home.mobile.presentation.modify.homegroup;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler.ResultCallback;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;

import retrofit2.Response;

public class ModifyGroupErrorPresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>> implements ResultCallback<Response<ApiResult>> {
    /**
     * Given to NetworkResponseHandler in onSuccess as a method reference; calling it only hides
     * the progress indicator.
     */
    private void dismissProgress() {
        getView().hideProgress();
    }

    public ModifyGroupErrorPresenter(ModifyPresenter presenter) {
        super(presenter);
        // Progress is shown as soon as the handler is created, before any result arrives; onError
        // and onHttpSucceceAction each hide it again.
        getView().showProgress();
        // Registers this object, so the base ResponseHandler delivers results to this class's own
        // onSuccess and onError.
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable t) {
        getView().hideProgress();
        // A failed call gets the generic network-error title and text, and nothing is retried
        // here.
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title) , getContext().getString(R.string.dialog_common_message_network_error_contents));

    }

    @Override
    public void onSuccess(Response<ApiResult> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {

                    @Override
                    public void onHttpSucceceAction(int code) {
                        getView().hideProgress();

                        // "100" is the success result code; "201" and any other code are shown as an error
                        switch (response.body().getResultCode()) {
                            case "100":
                                // On success the presenter goes on with saveGroupLabel; this
                                // listener changes no model state itself.
                                getPresenter().saveGroupLabel();
                                break;
                            case "201":
                                // The title string has the result code formatted into it, and the
                                // body text comes from ErrorMessages, given the server's result
                                // message.
                                getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()) , ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                            default:
                                getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()) , ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }
                    }

                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // The request classes in this package read the token from
                        // getModel().getLoginItem(), so the refreshed login has to be stored
                        // before loadMyHomeDetail issues the next call.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadMyHomeDetail();
                    }

                }
                , this::dismissProgress);
    }

}
