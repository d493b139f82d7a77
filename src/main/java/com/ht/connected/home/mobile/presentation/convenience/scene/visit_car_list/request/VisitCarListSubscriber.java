/*
 * Handles the household token response for the visit car list screen. The constructor shows
 * progress and registers itself as the result callback, and onError and onSuccess hide it again. A
 * successful HTTP response is passed to NetworkResponseHandler, which calls back either with a
 * refreshed login item or with the result to act on. Result code 100 stores the access token both
 * globally and per home, sets the home's auth_token_approve_danji_ flag, and asks the presenter to
 * refresh the visit cars; code 111 clears those entries; any other code shows an error dialog.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.request;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresentationModel;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListPresenterImpl;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

public class VisitCarListSubscriber extends
        ResponseHandler<VisitCarListView, VisitCarListPresenterImpl, VisitCarListPresentationModel, Response<ApiResponse<TokenInfo>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<TokenInfo>>> {

    public VisitCarListSubscriber(VisitCarListPresenterImpl presenterImpl) {
        super(presenterImpl);
        // Progress appears as soon as the subscriber is built, before any response arrives, and
        // each result path below hides it.
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        // Every failure shows the same generic network error dialog, and the throwable itself is
        // not inspected.
        getView().hideProgress();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));

    }

    @Override
    public void onSuccess(final Response<ApiResponse<TokenInfo>> response) {

        getView().hideProgress();

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // 토큰이 만료되었을 경우, 로그인 item을 갱신해주고
                // 갱신된 로그인 item을 가지고, API를 다시 콜 한다.
                getModel().setLoginItem(loginItem);
                getPresenter().refreshVisitCars();
            }

            @Override
            public void onHttpSucceceAction(int httpStatusCode) {
                GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new Gson());

                // Result codes are compared as strings, and keys are suffixed with getMyHomeNo so
                // each home keeps its own token and flag next to the shared auth_token.
                switch (response.body().getResultCode()) {
                    case "111":
                        // Code 111 blanks both tokens and sets the flag to false without calling
                        // refresh, so the list is not reloaded on this path.
                        gsonPrefs.putString("auth_token", "");
                        gsonPrefs.putString("auth_token_" + getModel().getMyHomeItem().getMyHomeNo(), "");
                        gsonPrefs.putBoolean("auth_token_approve_danji_" + getModel().getMyHomeItem().getMyHomeNo(), false);
                        break;

                    case "100":
                        // accessToken 저장
                        gsonPrefs.putString("auth_token", response.body().getResultData().accessToken);
                        gsonPrefs.putString("auth_token_" + getModel().getMyHomeItem().getMyHomeNo(), response.body().getResultData().accessToken);

                        // 단지 승인 여부 저장
                        gsonPrefs.putBoolean("auth_token_approve_danji_" + getModel().getMyHomeItem().getMyHomeNo(), true);

                        // Refresh is called only after the writes above, so anything it reads from
                        // these preferences is already updated.
                        getPresenter().refreshVisitCars();
                        break;

                    default:
                        // The result code goes into the dialog title, and the message is mapped
                        // through ErrorMessages.
                        getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }
}
