/*
 * Handles the household-token response for the home detail screen. Construction shows progress and
 * registers the task as its own result callback; onError or onSuccess later takes the progress
 * down. A successful response goes to NetworkResponseHandler, whose listener either stores a
 * refreshed login item and retries loadHouseholdToken, or acts on the HTTP status and result code.
 * On code "100" the access token is saved under "auth_token", and configureSip runs only when the
 * screen was not opened from the list.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresenter;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresenterImpl;

public class MyHomeAuthTask extends ResponseHandler<MyHomeDetailPresenter, MyHomeDetailPresenterImpl, MyHomeDetailPresentationModel, retrofit2.Response<ApiResponse<TokenInfo>>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResponse<TokenInfo>>> {
    private boolean navigateOnSave = false;
    /**
     * fromList gates two branches below: it allows resetSipPush(false) on a 403 status, and it
     * suppresses configureSip after a "100" result.
     */
    private boolean fromList = false;

    /**
     * enableSave is stored as navigateOnSave and passed on unchanged to loadHouseholdToken and
     * configureSip.
     */
    public MyHomeAuthTask(MyHomeDetailPresenterImpl view, boolean enableSave, boolean fromList) {
        super(view);

        // Progress is shown before the callback is registered. The matching hide happens in
        // onError or onSuccess, so every task instance must reach one of them.
        getView2().showProgress();

        // Registering this instance routes the request's outcome to onError and onSuccess below.
        super.setResultCallback(this);

        this.navigateOnSave = enableSave;
        this.fromList = fromList;
    }

    private void hideLoading() {
        getView2().hideProgress();
    }

    @Override
    public void onError(final Throwable throwable) {
        hideLoading();

        // The network error dialog uses fixed title and body strings; the throwable's own message
        // is never shown.
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final retrofit2.Response<ApiResponse<TokenInfo>> response) {
        // hideProgress runs before the response is examined, so it happens even when no result
        // code is read.
        getView2().hideProgress();

        // Unlike the other handlers in this package, this call passes 403 as an extra argument
        // after the hideLoading runnable, matching the listener's own 403 branch.
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);
                // A refresh retries loadHouseholdToken with the same two flags, after the new login item
                // is stored.
                getPresenter().loadHouseholdToken(navigateOnSave, fromList);
            }

            @Override
            public void onHttpSucceceAction(int status) {
                GsonPrefs prefs = new GsonPrefs(getContext2(), new Gson());

                // On 403 only disable editing when opened from the list
                if (status == 403) {
                    if (fromList)
                        getPresenter().getView().resetSipPush(false);
                    // Returning here skips the body entirely, so a 403 neither saves a token nor
                    // shows any message.
                    return;
                }

                // "111" is accepted silently: no token is saved and no dialog opens. Any other
                // unlisted code puts the code in the dialog title and the mapped result message in
                // its body.
                switch (response.body().getResultCode()) {
                    case "100":

                        // The stored value comes from resultData.accessToken of the same response
                        // body whose code was just matched.
                        prefs.putString("auth_token", response.body().getResultData().accessToken);

                        // When opened from the list, the token is still saved but SIP setup is
                        // left out.
                        if (!fromList) {
                            getPresenter().configureSip(navigateOnSave);
                        }
                        break;
                    case "111":
                        break;
                    default:
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                                response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideLoading(), 403);
    }
}
