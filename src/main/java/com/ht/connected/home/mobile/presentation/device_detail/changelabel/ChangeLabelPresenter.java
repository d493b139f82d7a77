/*
 * Handles the result of a request that renames a device on the device detail screen. The
 * constructor shows progress and registers this object as its own result callback. onError reports
 * a network failure. onSuccess hands the response to NetworkResponseHandler, which either shows a
 * result-code error, applies the new label locally, or stores a refreshed login and retries
 * through the presenter.
 */
package com.ht.connected.home.mobile.presentation.device_detail.changelabel;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresenter;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ChangeLabelPresenter extends ResponseHandler<DeviceDetailPresenter, DeviceDetailPresenterImpl, DeviceDetailPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public ChangeLabelPresenter(DeviceDetailPresenterImpl view) {
        super(view);

        // Progress is shown as soon as the handler is built. onError, the success branch and the
        // closing callback each hide it again.
        getView2().showProgress();
        // Registering this object as the callback routes the request's outcome to onError and
        // onSuccess below.
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable e) {
        getView2().hideProgress();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int status) {
                getView2().hideProgress();

                // Only the result code string "100" counts as success. Any other code goes into
                // the dialog title, and the body's result message is mapped through ErrorMessages
                // for the text.
                if (!response.body().getResultCode().equals("100")) {
                    getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                            ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                } else {
                    // On success the new label is posted on the default EventBus and written into
                    // both the device group item's label and its device's nickname.
                    EventBus.getDefault().post(new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL, getModel3().getChangeLabel()));
                    getView2().getDeviceGroupItem().setLabel(getModel3().getChangeLabel());
                    getView2().getDeviceGroupItem().getDevice().setNickname(getModel3().getChangeLabel());
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login replaces the stored one before changeLabel runs again, so
                // the retried request can read its token.
                getModel3().setLoginItem(loginItem);

                getPresenter().changeLabel();
            }
        }, () -> {
            // The closing callback given to NetworkResponseHandler does nothing but hide the
            // progress indicator.
            hideLoading();
        });
    }

    private void hideLoading() {
        getView2().hideProgress();
    }

}
