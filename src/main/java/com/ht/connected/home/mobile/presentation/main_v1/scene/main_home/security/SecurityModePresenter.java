/*
 * Handles the result of a request to change the home's security mode for one device. The
 * constructor keeps the requested mode and device number and registers the object as its own
 * result callback. A network failure reaches onError. A received response goes through
 * NetworkResponseHandler, with a listener for a refreshed login and one for a completed HTTP call.
 * On result code 100 the model's SelectSecurityItem takes the requested mode, the view is told the
 * new state and a sound is played. Other codes become error dialogs. Both onError and the
 * completed-call path ask the view to reload home data.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.security;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.HomePresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1Presenter;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class SecurityModePresenter extends ResponseHandler<HomePresenter, MainHomeV1Presenter,
        MainHomeV1PresentationModel,
        Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * Requested mode: it becomes the current mode on success and is sent again after a login
     * refresh.
     */
    private int securityMode;
    /**
     * Device the change is for, handed to the view for the sound and to the presenter on retry.
     */
    private int deviceNo;


    public SecurityModePresenter(MainHomeV1Presenter presenter, int securityMode, int deviceNo) {
        super(presenter);
        this.securityMode = securityMode;
        this.deviceNo = deviceNo;
        // The view's onEmergencyClick is called as soon as the handler is built, before any
        // response arrives.
        getView().onEmergencyClick();
        // Registers this object as its own ResultCallback, so the onSuccess and onError below
        // receive the outcome.
        setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> result) {
        new NetworkResponseHandler(getContext(), result, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login item must be in the model before the retry, because the request
                // classes here read the token from getModel().getLoginItem() when they build their
                // call.
                getModel().setLoginItem(loginItem);
                getPresenter().changeSecurityMode(securityMode, deviceNo);
            }

            @Override
            public void onHttpSucceceAction(int statusCode) {
                hideLoading();

                String resultCode = result.body().getResultCode();
                switch (resultCode) {
                    case "100":
                        SelectSecurityItem selectSecurityItem = getModel().getSelectSecurityItem();
                        selectSecurityItem.setCurrentSecurityMode(securityMode);
                        // The mode is read back from the item. A requested mode of 6 goes to
                        // onEmergencyStatusChanged; any other value, say 3, goes to
                        // onDeviceStateChanged(3, ipcEnabled).
                        if (selectSecurityItem.getCurrentSecurityMode() == 6) {
                            getView().onEmergencyStatusChanged(selectSecurityItem.isIpcEnabled());
                        } else {
                            getView().onDeviceStateChanged(securityMode, selectSecurityItem.isIpcEnabled());
                        }
                        // The sound is played after either branch, with the requested mode and
                        // device.
                        getView().playSecurityModeSound(securityMode, deviceNo);
                        break;
                    // Codes 702 to 706 and 708 each show a fixed message under the security mode
                    // error title. 707 has no case and falls to the default.
                    case "702":
                        getView().showMessage(getContext().getString(R.string.security_mode_error_title),
                                getContext().getString(R.string.no_sensors_added_error_message));
                        break;
                    case "703":
                        getView().showMessage(getContext().getString(R.string.security_mode_error_title),
                                getContext().getString(R.string.magnetic_sensor_open_error_message));
                        break;
                    case "704":
                        getView().showMessage(getContext().getString(R.string.security_mode_error_title),
                                getContext().getString(R.string.emergency_set_secuity_mode_error_message));
                        break;
                    case "705":
                        getView().showMessage(getContext().getString(R.string.security_mode_error_title),
                                getContext().getString(R.string.unexpected_security_code_error_message));
                        break;
                    case "706":
                        getView().showMessage(getContext().getString(R.string.security_mode_error_title),
                                getContext().getString(R.string.no_magnetic_sensor_added_error_message));
                        break;
                    case "708":
                        getView().showMessage(getContext().getString(R.string.security_mode_error_title),
                                getContext().getString(R.string.dialog_homeway_down_content));
                        break;
                    // Any other code, for example "500", is formatted into the title string, and
                    // the body's result message is looked up through ErrorMessages.
                    default: {
                        getView().showMessage(getContext().getString(
                                R.string.dialog_common_message_error_title_result_code, result.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), result.body().getResultMessage()));
                    }
                    break;
                }
            }
        }, () -> hideLoading());
    }

    /**
     * Only calls the view's loadHomeData; both onError and the completed-call path use it.
     */
    private void hideLoading() {
        getView().loadHomeData();
    }
}
