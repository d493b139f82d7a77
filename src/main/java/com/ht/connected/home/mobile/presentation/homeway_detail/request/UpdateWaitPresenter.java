/*
 * Handles the reply that carries the wait time for a firmware update. The constructor opens the
 * update countdown and registers this object as its result callback. A transport error stops the
 * countdown, calls onNetworkError and shows the network error message. A reply goes through
 * NetworkResponseHandler: a token refresh stores the login item and calls updateFirmware again,
 * result "100" saves the wait time on the model, and any other code shows the server message.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.annotation.SuppressLint;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.device.WaitTimeInfo;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

public class UpdateWaitPresenter extends ResponseHandler<HomewayDetailPresenter, HomewayDetailPresenterImpl,
        HomewayDetailPresentationModel, retrofit2.Response<ApiResponse<WaitTimeInfo>>>
        implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResponse<WaitTimeInfo>>> {

    public UpdateWaitPresenter(HomewayDetailPresenterImpl view) {
        super(view);
        view.startCountdown(getContext2().getString(R.string.dialog_update_title_update), getContext2().getString(R.string.dialog_homeway_not_responding_content));
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable error) {
        getPresenter().stopCountdown();
        getPresenter().onNetworkError();
        getView2().showMessage(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents)
        );
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onSuccess(retrofit2.Response<ApiResponse<WaitTimeInfo>> response) {

        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem entity) {
                getModel().setLoginItem(entity);
                // updateFirmware runs only after the refreshed login item is stored, so it reads
                // the new token from the model.
                getPresenter().updateFirmware();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                switch (response.body().getResultCode()) {
                    // On "100" only the wait time is saved to the model, and the countdown keeps
                    // running.
                    case "100":
                        WaitTimeInfo info = response.body().getResultData();
                        getModel().setUpdateWaitTime(info.getWaitTime());
                        break;
                    // Error codes show the result code and the mapped message but leave the
                    // countdown running. In this class only onError and onCancel stop it.
                    default:
                        getView2().showMessage(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage())
                        );
                        break;
                }
            }
        }, this::onCancel);
    }

    /**
     * This is the cancel path given to NetworkResponseHandler. It only ends the countdown.
     */
    private void onCancel() {
        getPresenter().stopCountdown();
    }
}
