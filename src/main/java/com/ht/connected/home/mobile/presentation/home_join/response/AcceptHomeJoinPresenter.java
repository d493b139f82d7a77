/*
 * Handles the server reply to accepting a home invitation. The constructor shows loading and
 * registers the object as its own ResultCallback. onError reports a network failure, and onSuccess
 * passes the Retrofit response to NetworkResponseHandler with a listener. On a token refresh the
 * listener stores the new LoginItem in the shared model and calls joinHome again, so the request
 * repeats with the new token. Result code "100" shows a toast and closes the screen; any other
 * code shows a dialog with the code and its mapped message.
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

public class AcceptHomeJoinPresenter extends ResponseHandler<HomeJoinView, HomeJoinPresenter, HomeJoinPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public AcceptHomeJoinPresenter(HomeJoinPresenter presenter) {
        super(presenter);
        // Loading starts as soon as the handler exists. onError, the success branch and the
        // dismissProgress callback given to NetworkResponseHandler each hide it again.
        getView().showLoading();

        super.setResultCallback(this);
    }

    private void dismissProgress() {
        getView().hideLoading();
    }

    @Override
    public void onError(Throwable t) {
        getView().hideLoading();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().joinHome();
            }

            @Override
            public void onHttpSucceceAction(int statusCode) {
                getView().hideLoading();
                // The code is matched as a string, so only the exact text "100" counts as
                // accepted.
                switch (response.body().getResultCode()) {
                    case "100":
                        Toast.makeText(getContext(), getContext().getString(com.ht.connected.home.mobile.R.string.fragment_home_join_accept_message), Toast.LENGTH_SHORT).show();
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
