/*
 * Handles the reply to a device removal request, using a timeout countdown instead of a progress
 * indicator. The constructor starts the countdown through the presenter, with the delete dialog
 * title and a not-responding message, and then registers itself for the result. A network error
 * stops the countdown and shows the generic network error dialog. A successful HTTP reply goes to
 * NetworkResponseHandler. Its listener either stores a new LoginItem and calls refreshZwaveStatus,
 * or branches on the result code and the device's protocol type.
 */
package com.ht.connected.home.mobile.presentation.device_detail.changelabel;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresenter;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class DeviceDeleteSubscriber extends ResponseHandler<DeviceDetailPresenter, DeviceDetailPresenterImpl, DeviceDetailPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public DeviceDeleteSubscriber(DeviceDetailPresenterImpl presenter) {
        super(presenter);
        // The countdown starts here, so every path that ends the flow has to call stopCountdown.
        // onError, the zigbee branch and the non-"100" branch do so.
        presenter.startTimeoutCountdown(getContext().getString(R.string.dialog_delete_title), getContext().getString(R.string.dialog_homeway_not_responding_content));
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable exception) {
        getPresenter().stopCountdown();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResult> response) {
        // No closing lambda is passed here, since this flow shows no progress indicator to hide.
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // After the refreshed login item is stored, the presenter's refreshZwaveStatus is
                // called; the delete request is not sent again from here.
                getPresenter().refreshZwaveStatus();
            }

            @Override
            public void onHttpSucceceAction(int refreshTimes) {
                // On result "100" only zigbee devices move on: the empty state is shown, then
                // finishScreen. Other protocol types get no UI change. Any other code shows that
                // code with the message mapped by ErrorMessages.
                switch (response.body().getResultCode()) {
                    case "100": {
                        switch (response.body().getResultCode()) {
                            case "100":
                                // The protocol type is read from the view's current group item.
                                // For any type other than "zigbee", this branch calls nothing, so
                                // the countdown started in the constructor keeps running.
                                switch (getView().getDeviceGroupItem().getProtocol().getProtocolType()) {
                                    case "zigbee": {
                                        // stopCountdown comes before finishScreen and ends the
                                        // timer started in the constructor.
                                        getPresenter().stopCountdown();
                                        getView().finishScreen();
                                    }
                                    break;
                                }
                                break;
                        }
                    }
                    break;
                    default: {
                        getPresenter().stopCountdown();
                        // The countdown is stopped before the error dialog appears. The dialog
                        // title carries the raw result code.
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                    }
                    break;
                }
            }
        });
    }
}
