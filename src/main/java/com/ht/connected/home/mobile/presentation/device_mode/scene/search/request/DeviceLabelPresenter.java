/*
 * Handles the reply to the device-nickname update for the device-mode search screen, with a
 * loading indicator shown from construction. A network failure hides loading and shows a generic
 * error dialog. A reply goes to NetworkResponseHandler, which either supplies a refreshed login or
 * reports success. Only result code "100" writes the new label into the model's DeviceGroupItem
 * and posts a room-setting step event.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.device_mode.event.DeviceGroupEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchNavigator;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresenter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;

import retrofit2.Response;

public class DeviceLabelPresenter extends ResponseHandler<DeviceModeSearchNavigator, DeviceModeSearchPresenter, DeviceModeSearchPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public DeviceLabelPresenter(final DeviceModeSearchPresenter presenter) {
        super(presenter);
        // Loading is shown before the callback is registered, so the indicator is up before any
        // result can reach this handler.
        getView2().showLoading();
        super.setResultCallback(this);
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
                getPresenter().startSecureInclusion();
            }

            @Override
            public void onHttpSucceceAction(final int resultCode) {
                getView2().hideLoading();
                // The branch uses the result code string from the response body, not the int
                // passed to this method.
                switch (response.body().getResultCode()) {
                    case "100":
                        DeviceGroupItem deviceGroupItem = getModel3().getDeviceGroupItem();
                        // The label is copied to both the group item and its device nickname only
                        // after the server accepts it, so the local item keeps matching the
                        // server.
                        deviceGroupItem.setLabel(getModel3().getChangeLabel());
                        deviceGroupItem.getDevice().setNickname(getModel3().getChangeLabel());

                        org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceGroupEvent(DeviceGroupEvent.StepType.STEP_ROOM_SETTING));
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
