/*
 * Handles the outcome of a label change on the V1 aircon screen. Progress is shown when the
 * callback is created and hidden on each outcome. Result code "100" posts a ChangeLabelEvent on
 * the default EventBus with the requested label, then copies that label into the model's remote
 * item. Other codes show an error dialog. A token refresh stores the new login item in the shared
 * model and asks the presenter to run refreshLabel again.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailMvpView;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailPresenter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class ChangeLabelCallback extends ResponseHandler<IrAirconV1DetailMvpView, IrAirconV1DetailPresenter, IrAirconV1DetailPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
    public ChangeLabelCallback(IrAirconV1DetailPresenter presenter) {
        super(presenter);

        getView2().showProgress();
        // Registers itself as the result callback, so the base handler routes results to onSuccess
        // and onError here.
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(final Response<ApiResult> result) {
        // The extra callback passed last only hides progress.
        new NetworkResponseHandler(getContext2(), result, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The model is shared with the presenter, so the retried request built by
                // refreshLabel reads the new token. Its new callback shows progress again.
                getModel3().setLoginItem(loginItem);
                getPresenter().refreshLabel();
            }

            @Override
            public void onHttpSucceceAction(int httpCode) {
                getView2().hideProgress();
                // "100" is the success result code
                switch (result.body().getResultCode()) {
                    case "100": {
                        // The event and the item update both use getChangeLabel, the label that
                        // was requested, and the event is posted first.
                        EventBus.getDefault().post(new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL, getModel3().getChangeLabel()));
                        getModel3().getIrRemoconItem().setLabel(getModel3().getChangeLabel());
                        break;
                    }
                    default: {
                        getView2().showError(getContext2().getString(R.string.dialog_common_message_error_title_result_code, result.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), result.body().getResultMessage()));
                    }
                }
            }
        }, this::hideLoading);
    }

    @Override
    public void onError(final Throwable t) {
        // Transport failures are not told apart; each one gives the same generic network error
        // after progress is hidden.
        getView2().hideProgress();
        getView2().showError(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void hideLoading() {
        getView2().hideProgress();
    }
}
