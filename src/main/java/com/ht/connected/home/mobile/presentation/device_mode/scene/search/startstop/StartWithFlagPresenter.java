/*
 * Handles the result of a start-mode request whose ending depends on the closeWhenDone flag given
 * at construction: when it is true the screen is closed, otherwise a STEP_MODE_READY
 * DeviceGroupEvent may be posted on the default EventBus. It registers itself as its own
 * ResultCallback and hides the loading indicator on the error, result and fallback paths.
 * Transport errors and result codes other than "100" show an error dialog. A refreshed login is
 * stored on the model and passed back, with the same flag, to startRemoveGateway.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.startstop;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.device_mode.event.DeviceGroupEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchNavigator;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresenter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class StartWithFlagPresenter
        extends ResponseHandler<DeviceModeSearchNavigator, DeviceModeSearchPresenter, DeviceModeSearchPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * The flag is fixed at construction and forwarded unchanged on a login refresh, so the retried
     * call keeps the same ending.
     */
    private boolean closeWhenDone;

    public StartWithFlagPresenter(DeviceModeSearchPresenter presenter, boolean closeWhenDone) {
        super(presenter);

        super.setResultCallback(this);
        this.closeWhenDone = closeWhenDone;
    }

    /**
     * This fallback for the response handler hides the loading indicator, then either closes the
     * screen or posts the ready event, matching how onError ends.
     */
    private void finishFlow() {
        this.getView().hideLoading();
        if (this.closeWhenDone) {
            this.getView().closeScreen();
        } else {
            EventBus.getDefault().post(new DeviceGroupEvent(DeviceGroupEvent.StepType.STEP_MODE_READY));
        }
    }

    @Override
    public void onError(Throwable e) {
        this.getView().hideLoading();
        this.getView().showErrorDialog(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));


        // This is the same branch as finishFlow, taken only after the error dialog has been
        // requested.
        if (this.closeWhenDone) {
            this.getView().closeScreen();
        } else {
            EventBus.getDefault().post(new DeviceGroupEvent(DeviceGroupEvent.StepType.STEP_MODE_READY));
        }
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);

                getPresenter().startRemoveGateway(closeWhenDone);
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                // Loading is hidden before the result code is checked, so it goes away for both
                // "100" and any other code.
                StartWithFlagPresenter.this.getView().hideLoading();

                String stringResultCode = response.body().getResultCode();
                switch (stringResultCode) {
                    case "100":
                        break;

                    default:
                        StartWithFlagPresenter.this.getView().showErrorDialog(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));

                        break;
                }

                // This runs after the switch for every code. When closeWhenDone is false, this
                // path posts no ready event, unlike onError and finishFlow.
                if (closeWhenDone) {
                    getView().closeScreen();
                }
            }
        }, () -> finishFlow());
    }
}
