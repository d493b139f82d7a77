/*
 * Handles the result of the request that starts device mode on the gateway, registered as its own
 * ResultCallback for the ResponseHandler base. Only result code "100" sets the model's
 * device-mode-enabling flag to true. Every failure clears the flag, shows an error dialog and
 * posts a STEP_MODE_READY DeviceGroupEvent on the default EventBus, so that subscribers go back to
 * the ready step. A refreshed login is stored on the model before startRemoveMode is called again.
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

public class StartReadyPresenter
        extends ResponseHandler<DeviceModeSearchNavigator, DeviceModeSearchPresenter, DeviceModeSearchPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public StartReadyPresenter(DeviceModeSearchPresenter presenter) {
        super(presenter);

        super.setResultCallback(this);
    }

    /**
     * This fallback for the response handler does the same flag reset and event post as onError,
     * but shows no dialog.
     */
    private void returnToReady() {
        getModel().setDeviceModeEnabling(false);
        EventBus.getDefault().post(new DeviceGroupEvent(DeviceGroupEvent.StepType.STEP_MODE_READY));
    }

    @Override
    public void onError(Throwable e) {
        getModel().setDeviceModeEnabling(false);
        // The ready event is posted alongside the cleared flag, so subscribers and the model agree
        // that the start did not happen.
        EventBus.getDefault().post(new DeviceGroupEvent(DeviceGroupEvent.StepType.STEP_MODE_READY));

        this.getView().showErrorDialog(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);

                // The refreshed LoginItem is stored before startRemoveMode is called, so any
                // request it builds reads the new token from the model.
                getPresenter().startRemoveMode();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                String stringResultCode = response.body().getResultCode();
                switch (stringResultCode) {
                    case "100": // OK
                        // This is the only path in this class that sets the flag to true; every
                        // other outcome sets it to false.
                        getModel().setDeviceModeEnabling(true);
                        break;

                    default:
                        getModel().setDeviceModeEnabling(false);
                        StartReadyPresenter.this.getView().showErrorDialog(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));

                        // On a rejected result code the ready event is posted after the dialog is
                        // requested, just as it is on a transport error.
                        EventBus.getDefault().post(new DeviceGroupEvent(DeviceGroupEvent.StepType.STEP_MODE_READY));
                        break;
                }
            }
        }, () -> returnToReady());
    }
}
