/*
 * Handles the result of the security-mode request for the device-mode search screen, registering
 * itself as its own ResultCallback for the ResponseHandler base. A network error, or any result
 * code other than "100", sets the model's device-mode-enabling flag to false and opens an error
 * dialog. On a login refresh, the new LoginItem is saved to the model and the presenter's
 * startSecurityCheck runs again.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.security;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchNavigator;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchPresenter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

public class SecurityModePresenter
        extends ResponseHandler<DeviceModeSearchNavigator, DeviceModeSearchPresenter, DeviceModeSearchPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public SecurityModePresenter(DeviceModeSearchPresenter presenter) {
        super(presenter);

        super.setResultCallback(this);
    }

    private void resetEnabling() {
        getModel().setDeviceModeEnabling(false);
    }

    @Override
    public void onError(Throwable e) {
        // The flag is reset before the dialog, so the model stops reporting the mode as enabling
        // as soon as the call fails.
        getModel().setDeviceModeEnabling(false);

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

                // The LoginItem is saved before the retry so that startSecurityCheck picks up the
                // new token from the model.
                getPresenter().startSecurityCheck();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                String stringResultCode = response.body().getResultCode();
                // A result code of "100" changes nothing. Any other code, for example "300",
                // clears the flag; the dialog title is then formatted with "300" and the text
                // comes from ErrorMessages for the result message.
                switch (stringResultCode) {
                    case "100": // OK
                        break;

                    default:
                        getModel().setDeviceModeEnabling(false);
                        SecurityModePresenter.this.getView().showErrorDialog(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> resetEnabling());
    }
}
