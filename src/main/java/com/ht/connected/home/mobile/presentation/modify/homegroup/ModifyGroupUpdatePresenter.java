/*
 * On result code "100", removes the selected row from the view in place, using the position stored
 * in the model, instead of reloading the list. onSuccess routes the Response through
 * NetworkResponseHandler, whose listener hides progress first. Other codes and failed calls show
 * dialogs, and a refreshed login is saved in the model before loadMyHomeInvite runs.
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

/**
 * Handles the result of the update request on the modify screen. It passes itself to
 * setResultCallback, so its own onSuccess and onError receive the Response<ApiResult>.
 */
public class ModifyGroupUpdatePresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>> implements ResultCallback<Response<ApiResult>> {
    /**
     * Passed to NetworkResponseHandler in onSuccess as a method reference; it only hides progress.
     */
    private void dismissProgress() {
        getView().hideProgress();
    }

    public ModifyGroupUpdatePresenter(ModifyPresenter presenter) {
        super(presenter);
        // Progress is shown on creation, and onError and onHttpSucceceAction each hide it.
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable t) {
        getView().hideProgress();
        // A failed call shows the generic network-error dialog and leaves the displayed rows
        // untouched.
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title) , getContext().getString(R.string.dialog_common_message_network_error_contents));

    }

    @Override
    public void onSuccess(Response<ApiResult> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {

                    @Override
                    public void onHttpSucceceAction(int code) {
                        getView().hideProgress();

                        // "100" is the success result code; anything else is shown as an error
                        switch (response.body().getResultCode()) {
                            case "100":
                                // The row is dropped by the position held in the model, so that
                                // position must still match the displayed list when the response
                                // arrives; otherwise a different row is removed.
                                getView().removeGroupItem(getModel().getSelectGroupPosition());
                                break;
                            default:
                                // The title has the result code formatted in, and the body comes
                                // from ErrorMessages, given the server's message.
                                getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()) , ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }
                    }

                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // Stored first because the requests read the token from the model's login
                        // item, so loadMyHomeInvite uses the refreshed one.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadMyHomeInvite();
                    }

                }
                , this::dismissProgress);

    }

}
