/*
 * Handles the reply to a mode request by tracking the outcome in the model's deviceModeEnabling
 * flag, with no loading indicator. The flag turns true only for result code "100". A network
 * failure, any other code, or the reset callback sets it false, and failures also show an error
 * dialog. A token refresh stores the new login and calls startAddMode on the presenter.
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

public class EnableDeviceModePresenter extends ResponseHandler<DeviceModeSearchNavigator, DeviceModeSearchPresenter, DeviceModeSearchPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public EnableDeviceModePresenter(final DeviceModeSearchPresenter presenter) {
        super(presenter);
        super.setResultCallback(this);
    }

    private void resetEnabling() {
        getModel3().setDeviceModeEnabling(false);
    }

    @Override
    public void onError(Throwable throwable) {
        // Clearing the flag first means a failed call never leaves the model reporting the mode as
        // enabled.
        getModel3().setDeviceModeEnabling(false);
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
                getPresenter().startAddMode();
            }

            @Override
            public void onHttpSucceceAction(final int resultCode) {
                // Switches on the body's result code string, and "100" is the only value accepted.
                switch (response.body().getResultCode()) {
                    case "100":
                        getModel3().setDeviceModeEnabling(true);
                        break;
                    default:
                        getModel3().setDeviceModeEnabling(false);
                        // The dialog title is formatted with the raw code, and the text is looked
                        // up from the result message through ErrorMessages.
                        getView2().showErrorDialog(getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                                response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> resetEnabling());
    }
}
