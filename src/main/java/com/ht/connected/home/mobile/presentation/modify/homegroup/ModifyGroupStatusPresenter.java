/*
 * Handles the ApiResult of a home change on the modify screen and picks one of three outcomes from
 * the result code. "100" reloads through the presenter's loadList, "203" shows a fixed local
 * message, and any other code shows the server's error. The constructor shows progress and
 * registers the object as result callback, and onSuccess routes the Response through
 * NetworkResponseHandler. A refreshed login is saved in the model before loadMyHomeMaster runs
 * again.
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

public class ModifyGroupStatusPresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>> implements ResultCallback<Response<ApiResult>> {
    /**
     * Passed to NetworkResponseHandler in onSuccess as a method reference; it only hides progress.
     */
    private void dismissProgress() {
        getView().hideProgress();
    }

    public ModifyGroupStatusPresenter(ModifyPresenter presenter) {
        super(presenter);
        // Progress is shown on creation, and onError and onHttpSucceceAction each hide it.
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable t) {
        getView().hideProgress();
        // A failed call shows the generic network-error dialog and reloads nothing.
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title) , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {

                    @Override
                    public void onHttpSucceceAction(int code) {
                        getView().hideProgress();

                        // "100" is success; "203" means the one remaining home has to be kept
                        switch (response.body().getResultCode()) {
                            case "100":
                                getPresenter().loadList();
                                break;
                            case "203":
                                // Passes null as the title with the one-home text as the message,
                                // so for this code the server's message is not used.
                                getView().showMessage(null , getContext().getString(R.string.fragment_modify_dialog_myhome_one_home_maintained));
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
                        // item, so loadMyHomeMaster uses the refreshed one.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadMyHomeMaster();
                    }

                }
                , this::dismissProgress);
    }
}
