/*
 * Handles the response to a request that reads the home's current security status. Like the
 * mode-change handler, it registers itself as its own result callback and turns a network failure
 * into a generic error dialog. It also passes a received response through NetworkResponseHandler.
 * On code 100 the status from the response data is stored as the current mode of the model's
 * SelectSecurityItem and the view is updated. No sound is played on this path.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.security;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.security.HomeSecurityStatus;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.HomePresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1Presenter;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class SecurityModeQueryPresenter extends ResponseHandler<HomePresenter, MainHomeV1Presenter,
        MainHomeV1PresentationModel,
        Response<ApiResponse<HomeSecurityStatus>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeSecurityStatus>>> {

    public SecurityModeQueryPresenter(MainHomeV1Presenter presenter) {
        super(presenter);
        // The view's onEmergencyClick is called when the handler is built.
        getView().onEmergencyClick();

        setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<HomeSecurityStatus>> result) {
        new NetworkResponseHandler(getContext(), result, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login item is stored before the presenter's loadZwaveStatus is
                // called, since the requests here take the token from the model's login item.
                getModel().setLoginItem(loginItem);
                getPresenter().loadZwaveStatus();
            }

            @Override
            public void onHttpSucceceAction(int statusCode) {
                hideLoading();
                // Only "100" carries a security status; any other code keeps the current mode and
                // shows the code with its mapped message, as the set path does.
                if (!"100".equals(result.body().getResultCode())) {
                    getView().showMessage(getContext().getString(
                            R.string.dialog_common_message_error_title_result_code, result.body().getResultCode()),
                            ErrorMessages.getErrorMessage(getContext(), result.body().getResultMessage()));
                    return;
                }
                SelectSecurityItem selectSecurityItem = getModel().getSelectSecurityItem();
                // The security status the response carries becomes the current mode.
                selectSecurityItem.setCurrentSecurityMode(result.body().getResultData().getSecurityStatus());
                // A status of 6 goes to onEmergencyStatusChanged. Any other status, such as 2, is
                // passed with the ipc flag to onDeviceStateChanged.
                if (selectSecurityItem.getCurrentSecurityMode() == 6) {
                    getView().onEmergencyStatusChanged(selectSecurityItem.isIpcEnabled());
                } else {
                    getView().onDeviceStateChanged(selectSecurityItem.getCurrentSecurityMode(), selectSecurityItem.isIpcEnabled());
                }
            }

        }, () -> hideLoading());
    }

    /**
     * Asks the view to reload home data on error and after a completed call.
     */
    private void hideLoading() {
        getView().loadHomeData();
    }
}
