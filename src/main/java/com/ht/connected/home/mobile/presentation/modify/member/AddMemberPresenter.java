/*
 * Handles the reply to the share call built by AddMemberRequest. The constructor shows a progress
 * indicator and registers this object as the result callback. The indicator is hidden on error, in
 * the finish callback and when the success action runs. Code "100" makes the presenter reload the
 * list and any other code shows an error dialog. A refreshed login is stored in the model, and
 * then the home invite data is loaded.
 */
package com.ht.connected.home.mobile.presentation.modify.member;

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

public class AddMemberPresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    public AddMemberPresenter(ModifyPresenter presenter) {
        super(presenter);
        // Progress is shown as soon as the handler is built, before any result arrives.
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void onRequestFinished() {
        getView().hideProgress();
    }


    @Override
    public void onError(final Throwable e) {
        // A network error only hides progress and shows the generic dialog; nothing is retried
        // here.
        getView().hideProgress();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // After a login refresh, this loads the invite data instead of repeating the share
                // call.
                getPresenter().loadMyHomeInvite();
            }

            @Override
            public void onHttpSucceceAction(int resultCount) {
                getView().hideProgress();

                switch (response.body().getResultCode()) {
                    case "100":
                        // On success the whole list is reloaded, so the view reflects the server's
                        // state and is not patched locally.
                        getPresenter().loadList();
                        break;
                    default:
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> onRequestFinished());
    }
}
