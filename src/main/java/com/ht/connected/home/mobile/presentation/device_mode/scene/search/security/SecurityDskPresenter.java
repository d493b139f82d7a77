/*
 * Handles the result of the DSK submission for the device-mode search screen. It registers itself
 * as its own ResultCallback so that the ResponseHandler base routes results to onError and
 * onSuccess. A transport error, or any result code other than "100", clears the model's
 * device-mode-enabling flag and shows an error dialog. A refreshed login is stored on the model,
 * and the DSK step is started again through the presenter.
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

public class SecurityDskPresenter
        extends ResponseHandler<DeviceModeSearchNavigator, DeviceModeSearchPresenter, DeviceModeSearchPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public SecurityDskPresenter(DeviceModeSearchPresenter presenter) {
        super(presenter);

        // This registration is what connects the base handler's results to the two callbacks
        // below.
        super.setResultCallback(this);
    }

    private void resetEnabling() {
        getModel().setDeviceModeEnabling(false);
    }

    @Override
    public void onError(Throwable e) {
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

                // The new LoginItem is stored first so that the retried startKeyVerification reads
                // the refreshed token from the model.
                getPresenter().startKeyVerification();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                String stringResultCode = response.body().getResultCode();
                // Only the exact string "100" leaves the model untouched. For example, "200"
                // clears the flag and shows a dialog whose title is formatted with "200" and whose
                // message is looked up from the result message.
                switch (stringResultCode) {
                    case "100": // OK
                        break;

                    default:
                        getModel().setDeviceModeEnabling(false);
                        SecurityDskPresenter.this.getView().showErrorDialog(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> resetEnabling());
    }
}
