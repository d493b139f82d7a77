/*
 * Handles the reply to an on/off change for the selected room. Construction shows the loading
 * indicator and registers the object as its own result callback. onSuccess hands the Response to
 * NetworkResponseHandler. A refreshed login is saved and the same on/off value is passed back to
 * the presenter's changeViewMode. Result code "100" only hides loading, and any other code shows
 * an error dialog.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.trait_control;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.HomePresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1Presenter;

import retrofit2.Response;

public class OnOffCallback extends ResponseHandler<HomePresenter, MainHomeV1Presenter, MainHomeV1PresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    /**
     * Kept only so the refresh path can pass the requested state back to changeViewMode.
     */
    boolean on;


    public OnOffCallback(MainHomeV1Presenter presenter, boolean on) {
        super(presenter);
        getView().showLoading();
        super.setResultCallback(this);
        this.on = on;
    }

    private void hideProgress() {
        getView().hideLoading();
    }

    @Override
    public void onError(Throwable err) {
        // On a failure with no response, loading is hidden and a generic network-error dialog is
        // shown; err is not used.
        getView().hideLoading();
        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login is stored first so that the presenter's follow-up call reads it.
                getModel().setLoginItem(loginItem);
                getPresenter().changeViewMode(on);
            }

            @Override
            public void onHttpSucceceAction(int responseCode) {
                String resultCode = response.body().getResultCode();
                switch (resultCode) {
                    case "100": {
                        getView().hideLoading();
                        break;
                    }
                    default:
                        // The dialog title carries the result code. The message text comes from
                        // ErrorMessages, looked up by the body's result message.
                        getView().hideLoading();
                        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code,
                                response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }
}
