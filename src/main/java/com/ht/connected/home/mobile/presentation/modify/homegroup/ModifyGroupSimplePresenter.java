/*
 * Handles an ApiResult response for the modify screen and, on result code "100", has the presenter
 * reload its list through loadList. The constructor shows progress and registers the object as
 * result callback. onSuccess passes the Response to NetworkResponseHandler, whose listener hides
 * progress and branches on the code. A failed call or any other code shows a dialog, and a
 * refreshed login is stored before loadSharedHomeList runs.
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

public class ModifyGroupSimplePresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>> implements ResultCallback<Response<ApiResult>> {
    /**
     * Passed to NetworkResponseHandler in onSuccess as a method reference; it only hides progress.
     */
    private void dismissProgress() {
        getView().hideProgress();
    }

    public ModifyGroupSimplePresenter(ModifyPresenter presenter) {
        super(presenter);
        // Progress is shown on creation, and onError and onHttpSucceceAction each hide it.
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable t) {
        getView().hideProgress();
        // A failed call shows the generic network-error dialog and triggers no reload.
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
                                // The screen is refreshed through the presenter's loadList rather
                                // than by editing any item here.
                                getPresenter().loadList();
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
                        // item, so loadSharedHomeList uses the refreshed login.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadSharedHomeList();
                    }

                }
                , this::dismissProgress);
    }
}
