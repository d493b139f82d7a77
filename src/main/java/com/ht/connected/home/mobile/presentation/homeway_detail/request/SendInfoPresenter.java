/*
 * Handles the reply to the request sent from the detail screen's send-info action. The constructor
 * opens the send-info countdown and registers this object as its result callback. A transport
 * error stops the countdown and shows the network error message. A reply goes through
 * NetworkResponseHandler: a token refresh stores the new login item and sends again, result "100"
 * does nothing here, and any other code shows the server message and stops the countdown.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.annotation.SuppressLint;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenter;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

public class SendInfoPresenter extends ResponseHandler<HomewayDetailPresenter, HomewayDetailPresenterImpl, HomewayDetailPresentationModel, retrofit2.Response<ApiResult>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResult>> {

    public SendInfoPresenter(HomewayDetailPresenterImpl view) {
        super(view);
        view.startCountdown(getContext2().getString(R.string.dialog_send_info_title_send_info), getContext2().getString(R.string.dialog_homeway_not_responding_content));
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable error) {
        // Unlike the other presenters in this package, onError here does not call onNetworkError
        // on the presenter. It only ends the countdown and shows the generic network error.
        getPresenter().stopCountdown();
        getView2().showMessage(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents)
        );
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onSuccess(retrofit2.Response<ApiResult> response) {

        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem entity) {
                getModel().setLoginItem(entity);
                // After a token refresh the node info is sent again with the new login item
                // stored.
                getPresenter().sendZwaveNodeInfo();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                switch (response.body().getResultCode()){
                    // On "100" the countdown is left running, because nothing in this handler
                    // stops it for a successful reply.
                    case "100":
                        break;
                    default:
                        getView2().showMessage(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage())
                        );
                        // For an error code the message dialog is shown first and the countdown is
                        // stopped after it.
                        getPresenter().stopCountdown();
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
