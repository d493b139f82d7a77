/*
 * Handles the server reply to a mode request, with a loading indicator shown from construction.
 * The closeOnSuccess value fixed at construction decides whether result code "100" closes the
 * screen. Any other code shows an error dialog titled with that code. A network failure hides
 * loading and shows a generic network error, and a token refresh stores the new login and calls
 * startAddGateway with the same flag.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.request.mode;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchNavigator;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresenter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

public class ModeEnablePresenter extends ResponseHandler<DeviceModeSearchNavigator, DeviceModeSearchPresenter, DeviceModeSearchPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * Set once in the constructor: true closes the screen after a "100" result, and false leaves
     * it open.
     */
    private boolean closeOnSuccess;

    public ModeEnablePresenter(final DeviceModeSearchPresenter presenter, boolean closeOnSuccess) {
        super(presenter);
        getView2().showLoading();
        super.setResultCallback(this);
        this.closeOnSuccess = closeOnSuccess;
    }

    private void dismissLoading() {
        getView2().hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        getView2().hideLoading();
        getView2().showErrorDialog(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler(getContext2(), response, new com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(final LoginItem loginItem) {
                // retry the request with the refreshed login
                getModel3().setLoginItem(loginItem);
                // Passing closeOnSuccess on keeps the repeated call's close behaviour the same as
                // this one's.
                getPresenter().startAddGateway(closeOnSuccess);
            }

            @Override
            public void onHttpSucceceAction(final int resultCode) {
                // Loading is hidden before the code is checked, so it is gone whether the screen
                // closes or an error dialog appears.
                getView2().hideLoading();
                switch (response.body().getResultCode()) {
                    case "100":
                        if (closeOnSuccess) {
                            getView2().closeScreen();
                        }
                        break;
                    default:
                        getView2().showErrorDialog(getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                                response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> dismissLoading());
    }

}
