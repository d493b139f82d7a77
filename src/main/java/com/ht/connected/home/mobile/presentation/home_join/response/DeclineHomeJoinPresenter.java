/*
 * Handles the server reply to declining a home invitation, in the same shape as the accept
 * handler. The constructor shows loading and registers the object as its own ResultCallback.
 * onError shows the network error dialog, and onSuccess hands the Retrofit response to
 * NetworkResponseHandler. A token refresh stores the new LoginItem in the model and calls
 * declineInvite again, so the decline is resent with the new token. Result code "100" shows the
 * decline toast and closes the screen; any other code shows a dialog titled with the code and the
 * message mapped by ErrorMessages.
 */
package com.ht.connected.home.mobile.presentation.home_join.response;

import android.widget.Toast;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresenter;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class DeclineHomeJoinPresenter extends ResponseHandler<HomeJoinView, HomeJoinPresenter, HomeJoinPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public DeclineHomeJoinPresenter(HomeJoinPresenter presenter) {
        super(presenter);
        getView().showLoading();

        // With this object as the ResultCallback, results from the base handler arrive in
        // onSuccess and onError below.
        super.setResultCallback(this);
    }

    private void dismissProgress() {
        getView().hideLoading();
    }

    @Override
    public void onError(Throwable t) {
        getView().hideLoading();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().declineInvite();
            }

            @Override
            public void onHttpSucceceAction(int statusCode) {
                getView().hideLoading();
                // Only the exact string "100" means success. For every other code,
                // getResultMessage is passed through ErrorMessages to build the dialog text.
                switch (response.body().getResultCode()) {
                    case "100":
                        Toast.makeText(getContext(), getContext().getString(com.ht.connected.home.mobile.R.string.fragment_home_join_decline_message), Toast.LENGTH_SHORT).show();
                        getView().closeScreen();
                        break;
                    default:
                        getView().showMessage(
                                getContext().getString(com.ht.connected.home.mobile.R.string.dialog_common_message_error_title_result_code,
                                        response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }

            }
        }, () -> dismissProgress());
    }
}
