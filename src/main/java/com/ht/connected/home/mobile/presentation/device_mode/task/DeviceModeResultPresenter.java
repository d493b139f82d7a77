/*
 * Handles the outcome of a device mode request on behalf of the device mode presenter. Loading is
 * shown as soon as the handler is built and hidden again on the error and success paths. A failed
 * call shows the common network error dialog. A received response goes through
 * NetworkResponseHandler, whose listener stores a refreshed login in the model. Any result code
 * other than "100" shows an error dialog built from that code and the body's result message.
 */
package com.ht.connected.home.mobile.presentation.device_mode.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresenter;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class DeviceModeResultPresenter extends ResponseHandler<DeviceModePresenter, DeviceModePresenterImpl, DeviceModePresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * Loading appears before any result arrives. This object then registers itself as its own
     * result callback, so onError and onSuccess below receive the outcome.
     */
    public DeviceModeResultPresenter(DeviceModePresenterImpl presenter) {
        super(presenter);
        getView2().showLoading();
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView2().hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        getView2().hideLoading();
        getView2().showError(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {

        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Stores the refreshed login in the model, so requests built from this model
                // afterwards read the new token.
                getModel3().setLoginItem(loginItem);
            }

            @Override
            public void onHttpSucceceAction(int responseCode) {

                    getView2().hideLoading();
                    // Example: a body with result code "100" just closes loading. A body with any
                    // other code, such as "200", shows an error dialog titled with that code and a
                    // message looked up from the body's result message.
                    switch (response.body().getResultCode()) {
                        case "100":
                            break;
                        default:
                            getView2().showError(getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                                    response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                            break;
                    }
            }
        }, () -> hideLoading());
    }
}
