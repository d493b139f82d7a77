/*
 * Handles the server's reply to a rename of an air-conditioner remote. Loading is shown as soon as
 * the handler is built. A network failure hides loading and shows a generic network error. A
 * successful HTTP response is passed to NetworkResponseHandler, which this class registers as its
 * own result callback. On result code "100" the requested label is broadcast through EventBus and
 * copied onto the remote item; any other code is shown to the user with the code in the title and
 * a message looked up from the result message.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.presenter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.AirconPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.IrAirconDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.IrAirconDetailPresenter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AirconDetailPresenter extends ResponseHandler<AirconPresenter, IrAirconDetailPresenter, IrAirconDetailPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public AirconDetailPresenter(IrAirconDetailPresenter view) {
        super(view);
        getView2().showLoading();
        // Registering itself here is what routes the outcome to onSuccess and onError below.
        super.setResultCallback(this);
    }

    private void dismissProgress() {
        getView2().hideLoading();
    }


    @Override
    public void onError(Throwable e) {
        getView2().hideLoading();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResult> response) {
        // Both the listener and dismissProgress are handed over, so the handler can either refresh
        // the login, run the success action or just hide loading.
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login replaces the one on the model before the presenter redraws,
                // so anything built from the model afterwards reads the new login item.
                getModel().setLoginItem(loginItem);
                getPresenter().refreshView();
            }

            @Override
            public void onHttpSucceceAction(int step) {
                getView2().hideLoading();
                // Only the string "100" counts as success; any other result code, including an
                // unexpected one, falls to the error branch.
                switch (response.body().getResultCode()) {
                    case "100":
                        // Listeners receive the model's changeLabel, the name that was requested;
                        // the remote item's own label is then set to that same value.
                        EventBus.getDefault().post(new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL, getModel().getChangeLabel()));
                        getModel().getIrRemoconItem().setLabel(getModel().getChangeLabel());
                        break;
                    default:
                        // The dialog title embeds the raw result code, while the body is mapped
                        // from the server's result message through ErrorMessages.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, this::dismissProgress);
    }
}
