/*
 * Handles the reply to a device fetch, covering the progress indicator and error dialogs. onError
 * hides progress and shows the generic network error dialog. onSuccess hands the response to
 * NetworkResponseHandler. Its listener either stores a new LoginItem and calls loadDevice again,
 * or hides progress and checks the result code. Result code "100" leads to no further action in
 * this class, and the fetched device itself is not read here.
 */
package com.ht.connected.home.mobile.presentation.device_detail.changelabel;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresenter;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

/**
 * Handles the response to a device fetch. The constructor calls showProgress on the view before
 * registering itself as the result callback.
 */
public class DeviceLoadSubscriber extends ResponseHandler<DeviceDetailPresenter, DeviceDetailPresenterImpl, DeviceDetailPresentationModel, Response<ApiResponse<Device>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<Device>>> {

    public DeviceLoadSubscriber(DeviceDetailPresenterImpl presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    /**
     * Passed to NetworkResponseHandler as its last argument. It calls hideProgress, as onError and
     * the success path also do.
     */
    private void hideLoading() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable exception) {
        getView().hideProgress();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Device>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login item is stored before the device is fetched again.
                getModel().setLoginItem(loginItem);
                // DeviceRequest reads the token from the model when its observable is built.
                // Storing the login item first lets a repeat fetch use the new token.
                getPresenter().loadDevice();
            }

            @Override
            public void onHttpSucceceAction(int refreshTimes) {
                getView().hideProgress();
                // Code "100" only hides progress. Any other code shows a dialog whose title
                // carries the code and whose body is the ErrorMessages text for the result
                // message. response.body() must be non-null on this path.
                switch (response.body().getResultCode()) {
                    case "100":
                        break;
                    default: {
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                    }
                    break;
                }
            }
        }, () -> hideLoading());
    }
}
